/*
 * Relays point cloud optimization callbacks into the scan manager. Progress goes to
 * optimizeProgress and a debug log, a success message fetches the optimized clouds from the SDK
 * session into pointClouds, and failure or cancel outcomes go to optimizeResult. Any other message
 * ID is only logged.
 */
package app.scan2;

import android.support.v4.media.LogMessages;

import com.selvalix.objectscan.OBScanMessageID;
import com.selvalix.objectscan.datatype.OBScanPointClouds;

import app.scan.ScanCallback;
import logging.Logger;

public class OptimizeResultListener implements ScanCallback {
    public final ScanManager scanManager;

    public OptimizeResultListener(ScanManager scanManager) {
        this.scanManager = scanManager;
    }

    @Override
    public void onProgress(int progress) {
        scanManager.optimizeProgress.setValue(progress);
        Logger.debug(ScanManager.formatProgressMessage(scanManager, "pointCloudOptimize", progress));
    }

    @Override
    public void onMessage(OBScanMessageID messageID) {
        // Remains null if the fetch throws; pointClouds then receives null, which observers must
        // handle.
        OBScanPointClouds optimizationResult = null;
        switch (messageID) {
            case OB_SCAN_MESSAGE_ID_OPTIMIZATION_SUCCESS:
                try {
                    optimizationResult = scanManager.sdk.session.getOptimizationResult();
                } catch (Exception e) {
                    LogMessages.logError(e, LogMessages.builder("Get optimize result failed:"));
                }
                scanManager.pointClouds.setValue(optimizationResult);
                break;
            case OB_SCAN_MESSAGE_ID_OPTIMIZATION_FAILED:
            case OB_SCAN_MESSAGE_ID_OPTIMIZATIONCANCEL_SUCCESS:
            case OB_SCAN_MESSAGE_ID_OPTIMIZATIONCANCEL_FAILED:
                // Success never reaches optimizeResult; it shows up only as a new pointClouds
                // value.
                scanManager.optimizeResult.setValue(messageID);
                break;
            default:
                Logger.error("Unknown messageID of optimization!");
                break;
        }
    }
}
