package app.scan;

import com.selvalix.objectscan.OBScanFrame;

/**
 * Receives each scanned frame; the frame is released after the call returns.
 */
public interface TrackingListener {
    /**
     * Copy whatever is needed later; the frame must not be kept past return.
     */
    void onFrame(OBScanFrame frame);
}
