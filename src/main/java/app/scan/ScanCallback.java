/*
 * Receives one processing stage's result message ids and its whole-percent progress.
 */
package app.scan;

import com.selvalix.objectscan.OBScanMessageID;

public interface ScanCallback {
    void onMessage(OBScanMessageID messageId);

    void onProgress(int progress);
}
