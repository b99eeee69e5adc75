/*
 * Logs each emitted message and asks the scan renderer's app object to drop the current point
 * cloud.
 */
package app.listener;

import androidx.lifecycle.Observer;

import com.selvalix.crealityscan.ui.ScanActivity;
import com.selvalix.crealityscan.widget.OsgMainApp;
import logging.Logger;

public class ClearCloudObserver implements Observer<Object> {

    public final ScanActivity activity;

    public ClearCloudObserver(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object object) {
        // Emitted values must be Strings or null, or this cast throws.
        Logger.d((String) object);
        OsgMainApp mOsgMainApp = activity.binding.eglvScanWindow.renderer.osgMainApp;
        // The renderer's app object may not exist yet; in that case only an error is logged.
        if (mOsgMainApp != null) {
            mOsgMainApp.clearCurrentPointCloud();
        } else {
            Logger.error("clearCurrentPointCloud: mOsgMainApp is uninitialized!");
        }
    }
}
