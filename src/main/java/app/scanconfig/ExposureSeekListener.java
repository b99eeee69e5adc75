/*
 * Forwards user drags of the color exposure seekbar to the ColorConfigPopup callback, passing
 * progress unchanged as the exposure time.
 */
package app.scanconfig;

import android.widget.SeekBar;

public class ExposureSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ColorConfigPopup popup;

    public ExposureSeekListener(ColorConfigPopup colorConfigPopup) {
        popup = colorConfigPopup;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Skips changes made by setProgress, so only user edits are reported.
        if (fromUser) {
            if (popup.callback != null) {
                popup.callback.onExposureTimeChanged(progress);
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
