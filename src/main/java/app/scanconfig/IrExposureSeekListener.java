/*
 * Forwards user drags of the IR exposure seekbar to the IrConfigPopup callback, passing progress
 * unchanged as exposure time. Programmatic changes and a null callback are skipped.
 */
package app.scanconfig;

import android.widget.SeekBar;

public class IrExposureSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final IrConfigPopup popup;

    public IrExposureSeekListener(IrConfigPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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
