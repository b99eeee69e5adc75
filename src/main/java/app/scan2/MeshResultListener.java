/*
 * Relays the meshing stage's callbacks into the scan manager's observables. Progress goes to
 * meshProgress and a debug log, a success message fetches the mesh from the SDK session into
 * meshResult, and failure or cancel outcomes go to meshStatus. Other message IDs are only logged
 * as errors.
 */
package app.scan2;

import android.support.v4.media.LogMessages;

import com.selvalix.objectscan.OBScanMessageID;
import com.selvalix.objectscan.datatype.OBScanTriangleMesh;

import app.scan.ScanCallback;
import logging.Logger;

public class MeshResultListener implements ScanCallback {
    public final ScanManager scanManager;

    public MeshResultListener(ScanManager scanManager) {
        this.scanManager = scanManager;
    }

    @Override
    public void onProgress(int progress) {
        scanManager.meshProgress.setValue(progress);
        Logger.debug(ScanManager.formatProgressMessage(scanManager, "doMeshlization", progress));
    }

    @Override
    public void onMessage(OBScanMessageID messageID) {
        // Stays null if fetching throws, so observers of meshResult then receive null instead of a
        // mesh.
        OBScanTriangleMesh meshlizationResult = null;
        switch (messageID) {
            case OB_SCAN_MESSAGE_ID_MESHLIZATION_SUCCESS:
                try {
                    meshlizationResult = scanManager.sdk.session.getMeshlizationResult();
                } catch (Exception e) {
                    LogMessages.logError(e, LogMessages.builder("Get meshlization result failed:"));
                }
                scanManager.meshResult.setValue(meshlizationResult);
                break;
            case OB_SCAN_MESSAGE_ID_MESHLIZATION_FAILED:
            case OB_SCAN_MESSAGE_ID_MESHLIZATIONCANCEL_SUCCESS:
            case OB_SCAN_MESSAGE_ID_MESHLIZATIONCANCEL_FAILED:
                // Success is never written to meshStatus, so observers must watch meshResult for
                // it.
                scanManager.meshStatus.setValue(messageID);
                break;
            default:
                Logger.error("Unknown messageID of meshlization!");
                break;
        }
    }
}
