package app.ui.listeners;

import app.scanconfig.IrConfigPopup;
import logging.Logger;
import app.viewmodel.ScanViewModel;
import com.selvalix.crealityscan.ui.fragments.ScanFragment;

/**
 * Relays IR popup changes: a manual exposure value goes straight to the SDK, and the auto-exposure
 * toggle goes through the view model.
 */
public class ScanIrExposureListener implements IrConfigPopup.IrConfigCallback {
    public final ScanFragment fragment;

    public ScanIrExposureListener(ScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onExposureTimeChanged(int i) {
        Logger.debug("Ir onExposureValueChanged: exposureValue = " + i);
        ScanViewModel vm = fragment.viewModel;
        vm.scanManager.sdk.setIrExposureTime(i);
    }

    @Override
    public void onAutoExposureChanged(boolean b) {
        Logger.debug("Ir onExposureModeChanged: isAutoExposure = " + b);
        fragment.viewModel.setIrAutoExposure(b);
    }

}
