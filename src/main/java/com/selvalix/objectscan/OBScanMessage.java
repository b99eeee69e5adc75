/*
 * Holds one message: its ID, a timestamp and a native data handle. getData wraps the handle in the
 * type that the ID calls for.
 */
package com.selvalix.objectscan;

public class OBScanMessage {
    private OBScanMessageID scanMessageID;
    private long timestamp;
    private long dataHandle;

    public OBScanMessage(OBScanMessageID scanMessageID, long timestamp, long dataHandle) {
        this.scanMessageID = scanMessageID;
        this.timestamp = timestamp;
        this.dataHandle = dataHandle;
    }

    /**
     * 根据scanMessageID获取数据
     * @param <T> see scanMessageID for details
     * @return 当前帧数据
     */
    @SuppressWarnings("unchecked")
    public <T> T getData() {
        // FRAME_READY yields an OBScanFrame, the three new-image IDs yield an OBScanImage, and
        // every other ID yields null. Because the cast is unchecked, assigning the result to the
        // wrong type throws ClassCastException at the caller. A null ID makes the switch throw
        // NullPointerException.
        switch (scanMessageID) {
            case OB_SCAN_MESSAGE_ID_FRAME_READY:
                return (T) (new OBScanFrame(dataHandle));
            case OB_SCAN_MESSAGE_ID_NEW_RGB_IMAGE:
            case OB_SCAN_MESSAGE_ID_NEW_DEPTH_IMAGE:
            case OB_SCAN_MESSAGE_ID_NEW_IR_IMAGE:
                return (T) (new OBScanImage(dataHandle));
            default:
                return null;
        }
    }

    public OBScanMessageID getScanMessageID() {
        return scanMessageID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "OBScanMessage{" +
                "scanMessageID=" + scanMessageID +
                ", timestamp=" + timestamp +
                ", dataHandle=" + dataHandle +
                '}';
    }
}
