/*
 * Each callback logs the new value at debug level and then passes it on.
 */
package app.ui.listeners;

import app.scanconfig.ColorConfigPopup;
import logging.Logger;
import com.selvalix.crealityscan.ui.fragments.PreviewFragment;

/**
 * Relays the preview's colour popup changes: exposure goes straight to the SDK, while
 * auto-exposure and depth transparency go through the view model.
 */
public class ColorAdjustListener implements ColorConfigPopup.ColorConfigCallback {
    public final PreviewFragment fragment;

    public ColorAdjustListener(PreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onExposureTimeChanged(int exposureTime) {
        Logger.debug("Color onExposureValueChanged: exposureValue = " + exposureTime);
        // Goes through viewModel.scanManager.sdk on every call, so the view model and its scan
        // manager must exist whenever the popup reports a change.
        fragment.viewModel.scanManager.sdk.setColorExposureTime(exposureTime);
    }

    @Override
    public void onAutoExposureChanged(boolean autoExposure) {
        Logger.debug("Color onExposureModeChanged: isAutoExposure = " + autoExposure);
        fragment.viewModel.setColorAutoExposure(autoExposure);
    }

    @Override
    public void onDepthTransparencyChanged(float transparency) {
        Logger.debug("onDepthTransparentChanged: transparent = " + transparency);
        fragment.viewModel.setDepthTransparency(transparency);
    }

}
