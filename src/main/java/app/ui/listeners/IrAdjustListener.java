package app.ui.listeners;

import app.scanconfig.IrConfigPopup;
import logging.Logger;
import com.selvalix.crealityscan.ui.fragments.PreviewFragment;

/**
 * Relays the preview's IR popup changes: a manual exposure value goes straight to the SDK, and the
 * auto-exposure toggle goes through the view model.
 */
public class IrAdjustListener implements IrConfigPopup.IrConfigCallback {
    public final PreviewFragment fragment;

    public IrAdjustListener(PreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onExposureTimeChanged(int i) {
        Logger.debug("Ir onExposureValueChanged: exposureValue = " + i);
        fragment.viewModel.scanManager.sdk.setIrExposureTime(i);
    }

    @Override
    public void onAutoExposureChanged(boolean b) {
        Logger.debug("Ir onExposureModeChanged: isAutoExposure = " + b);
        fragment.viewModel.setIrAutoExposure(b);
    }

}
