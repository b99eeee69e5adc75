/*
 * Relays texturing callbacks into the scan manager. Progress goes to textureProgress and a debug
 * log, a success message fetches the textured mesh from the SDK session into textureResult, and
 * failure or cancel outcomes go to textureStatus. Any other message ID is logged as an error and
 * dropped.
 */
package app.scan2;

import android.support.v4.media.LogMessages;

import com.selvalix.objectscan.OBScanMessageID;
import com.selvalix.objectscan.datatype.OBScanMaterialTexturedMesh;

import app.scan.ScanCallback;
import logging.Logger;

public class TextureResultListener implements ScanCallback {
    public final ScanManager scanManager;

    public TextureResultListener(ScanManager scanManager) {
        this.scanManager = scanManager;
    }

    @Override
    public void onProgress(int progress) {
        scanManager.textureProgress.setValue(progress);
        Logger.debug(ScanManager.formatProgressMessage(scanManager, "doTexturization", progress));
    }

    @Override
    public void onMessage(OBScanMessageID messageID) {
        // Stays null when the fetch throws, and that null is still published to textureResult.
        OBScanMaterialTexturedMesh texturizationResult = null;
        switch (messageID) {
            case OB_SCAN_MESSAGE_ID_TEXTURIZATION_SUCCESS:
                try {
                    texturizationResult = scanManager.sdk.session.getTexturizationResult();
                } catch (Exception e) {
                    LogMessages.logError(e, LogMessages.builder("Get texturization result failed:"));
                }
                scanManager.textureResult.setValue(texturizationResult);
                break;
            case OB_SCAN_MESSAGE_ID_TEXTURIZATION_FAILED:
            case OB_SCAN_MESSAGE_ID_TEXTURIZATIONCANCEL_SUCCESS:
            case OB_SCAN_MESSAGE_ID_TEXTURIZATIONCANCEL_FAILED:
                // Success is never written here; observers learn of it only through textureResult.
                scanManager.textureStatus.setValue(messageID);
                break;
            default:
                Logger.error("Unknown messageID of texturization!");
                break;
        }
    }
}
