/*
 * Wraps a native frame handle and reads the frame's bounding box, point cloud, pose, ID, tracking
 * status, timestamp and model-update flag. Every accessor first runs the inherited
 * throwInitializeException check and then reads through mHandle. The three structured results
 * follow one pattern: create an empty data object, fetch its byte buffer through OBScanLocalUtils,
 * let the native call fill that buffer, then parse it, throwing OBScanException when parsing
 * reports false. release frees the native side and zeroes the handle, so it should be the last
 * call made on a frame.
 */
package com.selvalix.objectscan;

import com.selvalix.objectscan.datatype.OBScanCloudBBox;
import com.selvalix.objectscan.datatype.OBScanPointClouds;
import com.selvalix.objectscan.datatype.OBScanPose;

public class OBScanFrame extends LobsClass {
    /**
     * The handle is stored as given, with no check. OBScanMessage.getData builds these objects for
     * frame-ready messages.
     */
    public OBScanFrame(long mHandle) {
        this.mHandle = mHandle;
    }

    private static native void nGetFrameBBox(long handle, byte[] bbox);

    private static native void nGetFrameCloud(long handle, byte[] cloud);

    private static native int nGetFrameID(long handle);

    private static native void nGetFramePose(long handle, byte[] pose);

    private static native int nGetFrameTrackingStatus(long handle);

    private static native long nGetTimestamp(long handle);

    private static native boolean nIsUpdateModel(long handle);

    private static native void nRelease(long handle);

    /**
     * 获取包围盒数据
     * @return OBScanCloudBBox object
     * @exception OBScanException parse bytes error
     */
    public OBScanCloudBBox getFrameBBox() {
        throwInitializeException();
        OBScanCloudBBox obScanCloudBBox = new OBScanCloudBBox();
        // parseBytes is later invoked on the same object with no array passed to it, so the native
        // output can only reach the object through this buffer obtained from its own getBytes.
        final byte[] bytes = OBScanLocalUtils.invokeGetBytes(obScanCloudBBox);
        nGetFrameBBox(mHandle, bytes);
        // A false result, including one caused by a reflection failure inside invokeParseBytes,
        // ends in the exception below instead of returning a half-filled object.
        if (OBScanLocalUtils.invokeParseBytes(obScanCloudBBox)) {
            return obScanCloudBBox;
        }
        throw new OBScanException("getFrameBBox parse bytes error!");
    }

    /**
     * 获取点云数据
     * @return OBScanPointClouds object
     * @exception OBScanException parse bytes error
     */
    public OBScanPointClouds getFrameCloud() {
        throwInitializeException();
        OBScanPointClouds obScanPointClouds = new OBScanPointClouds();
        final byte[] bytes = OBScanLocalUtils.invokeGetBytes(obScanPointClouds);
        nGetFrameCloud(mHandle, bytes);
        if (OBScanLocalUtils.invokeParseBytes(obScanPointClouds)) {
            return obScanPointClouds;
        }
        throw new OBScanException("getFrameCloud parse bytes error!");
    }

    /**
     * 获取当前帧的ID号
     * @return id
     */
    public int getFrameID() {
        throwInitializeException();
        return nGetFrameID(mHandle);
    }

    /**
     * 获取位姿数据
     * @return OBScanPose object
     * @exception OBScanException parse bytes error
     */
    public OBScanPose getFramePose() {
        throwInitializeException();
        OBScanPose obScanPose = new OBScanPose();
        final byte[] bytes = OBScanLocalUtils.invokeGetBytes(obScanPose);
        nGetFramePose(mHandle, bytes);
        if (OBScanLocalUtils.invokeParseBytes(obScanPose)) {
            return obScanPose;
        }
        throw new OBScanException("getFramePose parse bytes error!");
    }

    /**
     * 获取跟踪状态
     * @return OBScanTrackingStatus object, see @OBScanTrackingStatus for details.
     */
    public OBScanTrackingStatus getFrameTrackingStatus() {
        throwInitializeException();
        return OBScanTrackingStatus.get(nGetFrameTrackingStatus(mHandle));
    }

    /**
     * 获取帧时间戳
     * @return timestamp, 时间戳
     */
    public long getTimestamp() {
        throwInitializeException();
        return nGetTimestamp(mHandle);
    }

    /**
     * 是否更新模型
     * @return true:是; false:否
     */
    public boolean isUpdateModel() {
        throwInitializeException();
        return nIsUpdateModel(mHandle);
    }

    /**
     * Destroy the OBScanFrame object and corresponding memory.
     */
    public void release() {
        throwInitializeException();
        // Zeroing after nRelease removes the freed native address from this wrapper only. getData
        // creates a new wrapper on each call, so other wrappers built from the same handle still
        // hold it.
        nRelease(mHandle);
        mHandle = 0;
    }
}
