/*
 * Forwards user drags of the depth transparency seekbar to the popup's callback as a fraction, so
 * progress 35 becomes 0.35. Programmatic progress changes and a null callback are ignored.
 */
package app.scanconfig;

import android.widget.SeekBar;

public class DepthSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ColorConfigPopup popup;

    public DepthSeekListener(ColorConfigPopup colorConfigPopup) {
        popup = colorConfigPopup;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            if (popup.callback != null) {
                popup.callback.onDepthTransparencyChanged(progress * 1.0f / 100.0f);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
