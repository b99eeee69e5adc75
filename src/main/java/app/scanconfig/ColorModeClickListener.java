/*
 * Click listener for the color exposure mode radio buttons: mode 0 switches the owning
 * ColorConfigPopup to auto exposure, and any other mode switches it to manual.
 */
package app.scanconfig;

import android.view.View;

public final class ColorModeClickListener implements View.OnClickListener {
    public final int mode;
    public final ColorConfigPopup listener;

    public ColorModeClickListener(ColorConfigPopup colorConfigPopup, int mode) {
        this.mode = mode;
        listener = colorConfigPopup;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                listener.updateAutoExposure(true);
                return;
            default:
                listener.updateAutoExposure(false);
                return;
        }
    }
}
