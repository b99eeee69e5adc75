/*
 * Lets a dialog whose window is offset by a given rectangle react to touches outside its content
 * view. Touches inside the content bounds, shifted by the rectangle's left and top, return false
 * and go to normal handling. Other touches are copied, rewritten and passed to
 * Dialog.onTouchEvent.
 */
package rendavan;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View content = v.findViewById(android.R.id.content);
        // For example, rect.left 40 and a content left of 0 give a content box starting at x 40.
        int contentLeft = this.left + content.getLeft();
        int contentTop = this.top + content.getTop();
        if (new RectF(contentLeft, contentTop, content.getWidth() + contentLeft, content.getHeight() + contentTop).contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent outsideEvent = MotionEvent.obtain(event);
        // On API 28 and later only the up event is turned into ACTION_OUTSIDE; other actions keep
        // their own type.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Before API 28 the copy becomes a down event one pixel beyond the window touch slop,
        // above and left of the origin. With a slop of 8 it lands at (-9, -9), outside the window
        // by more than the slop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);
            outsideEvent.setLocation((-this.touchSlop) - 1, (-this.touchSlop) - 1);
        }
        v.performClick();
        return this.dialog.onTouchEvent(outsideEvent);
    }
}
