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
    public void onExposureTimeChanged(int i) {
        Logger.debug("Color onExposureValueChanged: exposureValue = " + i);
        fragment.viewModel.scanManager.sdk.setColorExposureTime(i);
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
