package app.scan;

import com.selvalix.objectscan.OBScanMessageID;

/**
 * Receives the message that stopped or failed a scan; called on the SDK message thread.
 */
public interface MessageListener {
    /**
     * Runs off the UI thread; view updates must be posted to the main looper.
     */
    void onMessage(OBScanMessageID messageId);
}
