/*
 * Clears the scan window's model point cloud on every change of the observed value.
 */
package app.listener;

import androidx.lifecycle.Observer;

import com.selvalix.crealityscan.ui.ScanActivity;

public class ScanProgressObserver implements Observer<Object> {

    public final ScanActivity activity;

    public ScanProgressObserver(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object object) {
        // The emitted value itself is ignored.
        activity.binding.eglvScanWindow.clearModelPointCloud();
    }
}
