/*
 * Click listener for the IR exposure mode radio buttons: mode 0 puts the owning IrConfigPopup in
 * auto exposure, and any other mode puts it in manual.
 */
package app.scanconfig;

import android.view.View;

public final class IrModeClickListener implements View.OnClickListener {
    public final int mode;
    public final IrConfigPopup listener;

    public IrModeClickListener(IrConfigPopup popup, int mode) {
        this.mode = mode;
        this.listener = popup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.listener.updateAutoExposure(true);
                return;
            default:
                this.listener.updateAutoExposure(false);
                return;
        }
    }
}
