package com.selvalix.objectscan;

/**
 * 当有新消息时，给应用程序发送通知。
 */
public interface OBScanMessageListener {
    /**
     * 当有新消息时，给应用程序发送通知。
     *
     * @param message 类型为 @OBScanMessage
     */
    void onMessage(OBScanMessage message);
}
