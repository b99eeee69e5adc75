/*
 * Passes SDK texturization progress to the manager's textureListener as a whole percentage,
 * reading that field on every update so a null callback drops it.
 */
package app.scan;

import com.selvalix.objectscan.OBScanProgressListener;

public class TextureProgressListener implements OBScanProgressListener {
    public final ScanManager manager;

    @Override
    public void onProgress(float progress) {
        ScanCallback scanCallback = this.manager.textureListener;
        if (scanCallback != null) {
            // The cast truncates, so 0.5 becomes 50.
            scanCallback.onProgress((int) (progress * 100.0f));
        }
    }

    public TextureProgressListener(ScanManager scanManager) {
        this.manager = scanManager;
    }
}
