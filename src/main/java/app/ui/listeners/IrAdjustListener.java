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
    public void onExposureTimeChanged(int exposureTime) {
        Logger.debug("Ir onExposureValueChanged: exposureValue = " + exposureTime);
        // Goes straight to the SDK; the view model is not told of the new value.
        fragment.viewModel.scanManager.sdk.setIrExposureTime(exposureTime);
    }

    @Override
    public void onAutoExposureChanged(boolean autoExposure) {
        Logger.debug("Ir onExposureModeChanged: isAutoExposure = " + autoExposure);
        // Through the view model, so its state follows the toggle.
        fragment.viewModel.setIrAutoExposure(autoExposure);
    }

}
