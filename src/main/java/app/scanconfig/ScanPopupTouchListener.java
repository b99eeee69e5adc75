/*
 * Swipe-down-to-close for ScanConfigPopup. A press records the raw Y; each move with the finger
 * below that point pushes the window down and shrinks it by the drag distance; a release below the
 * start closes it. startY and endY are one-element arrays created in ScanConfigPopup's
 * constructor. Every event returns true, so the touch is always consumed.
 */
package app.scanconfig;

import android.view.MotionEvent;
import android.view.View;

import logging.AppConfig;

public class ScanPopupTouchListener implements View.OnTouchListener {

    public final ScanConfigPopup owner;
    public final float[] startY;
    public final float[] endY;
    public ScanPopupTouchListener(ScanConfigPopup owner, float[] startY, float[] endY) {
        this.owner = owner;
        this.startY = startY;
        this.endY = endY;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN: {
                startY[0] = event.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // dragging down moves the popup down and shrinks it by the drag distance
                if (owner.popup.isShowing()) {
                    var moveY = event.getRawY();
                    // Positive when the finger is below where it went down; upward moves leave the
                    // window unchanged.
                    var yoff = moveY - startY[0];
                    if(yoff > 0){
                        // The y offset is screenX − height + drag + screenHeight: screenX 0,
                        // height 800, screen 2400 and a drag of 100 give 1700. The window moves
                        // only while this exceeds the popup height.
                        int offHeight = (int)(AppConfig.screenX - owner.height + yoff + AppConfig.screenHeight);
                        if(offHeight > owner.height) {
                            owner.popup.update(owner.offsetX,offHeight,owner.width,(int)(owner.height-yoff));
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                endY[0] = event.getRawY();
                // Any net downward movement, even one pixel, closes the popup. Otherwise it stays
                // at its dragged size until showAsDropDown restores it.
                if(endY[0] - startY[0] > 0){
                    if (owner.popup.isShowing()) {
                        owner.popup.dismiss();
                    }
                }
                break;
            }
        }
        return true;
    }
}
