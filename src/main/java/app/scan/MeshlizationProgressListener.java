/*
 * Passes SDK meshlization progress to the manager's meshlizationListener as a whole percentage,
 * reading that field on every update so a null callback drops it.
 */
package app.scan;

import com.selvalix.objectscan.OBScanProgressListener;

public class MeshlizationProgressListener implements OBScanProgressListener {
    public final ScanManager manager;

    @Override
    public void onProgress(float progress) {
        ScanCallback scanCallback = this.manager.meshlizationListener;
        if (scanCallback != null) {
            // The cast truncates, so 0.456 becomes 45.
            scanCallback.onProgress((int) (progress * 100.0f));
        }
    }

    public MeshlizationProgressListener(ScanManager scanManager) {
        this.manager = scanManager;
    }
}
