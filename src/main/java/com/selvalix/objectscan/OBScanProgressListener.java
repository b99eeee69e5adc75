package com.selvalix.objectscan;

/**
 * 获取处理进度
 */
public interface OBScanProgressListener {
    /**
     * 当有处理进度更新时，给应用程序发送通知
     *
     * @param percent 表示当前进度
     */
    void onProgress(float percent);
}
