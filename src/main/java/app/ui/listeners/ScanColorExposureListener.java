package app.ui.listeners;

import app.scanconfig.ColorConfigPopup;
import logging.Logger;
import app.viewmodel.ScanViewModel;
import com.selvalix.crealityscan.ui.fragments.ScanFragment;

/**
 * Relays color popup changes: exposure goes straight to the SDK, while auto-exposure and depth
 * transparency go through the view model.
 */
public class ScanColorExposureListener implements ColorConfigPopup.ColorConfigCallback {
    public final ScanFragment fragment;

    public ScanColorExposureListener(ScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onExposureTimeChanged(int i) {
        Logger.debug("Color onExposureValueChanged: exposureValue = " + i);
        ScanViewModel vm = fragment.viewModel;
        vm.scanManager.sdk.setColorExposureTime(i);
    }

    @Override
    public void onAutoExposureChanged(boolean b) {
        Logger.debug("Color onExposureModeChanged: isAutoExposure = " + b);
        fragment.viewModel.setColorAutoExposure(b);
    }

    @Override
    public void onDepthTransparencyChanged(float v) {
        Logger.debug("onDepthTransparentChanged: transparent = " + v);
        fragment.viewModel.setDepthTransparency(v);
    }

}
