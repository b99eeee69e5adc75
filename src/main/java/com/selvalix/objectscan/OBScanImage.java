/*
 * Wraps a native image handle and reads its width, height, timestamp, depth histogram and a
 * display image. Each accessor runs the inherited initialization check first. The display image
 * comes in two forms: the no-argument overload calls a separate native entry without a color map,
 * while the other passes the color map's integer code. The structured results use the same
 * buffer-fill-then-parse steps as OBScanFrame and throw OBScanException when parsing fails.
 * release frees the native side and zeroes the handle.
 */
package com.selvalix.objectscan;

import com.selvalix.objectscan.datatype.OBScanHistogram;
import com.selvalix.objectscan.datatype.OBScanImageData;

public class OBScanImage extends LobsClass {
    /**
     * OBScanMessage.getData builds this for the RGB, depth and IR new-image messages, so one class
     * serves all three kinds of image.
     */
    public OBScanImage(long mHandle) {
        this.mHandle = mHandle;
    }

    private static native void nGetDepthHistogram(long handle, byte[] histogram);

    private static native void nGetDisplayImage(long handle, int profile, byte[] imageData);

    private static native void nGetDisplayImageWithoutColorMap(long handle, byte[] imageData);

    private static native int nGetHeight(long handle);

    private static native long nGetTimestamp(long handle);

    private static native int nGetWidth(long handle);

    private static native void nRelease(long handle);

    /**
     * 获取深度直方图
     * @return object of OBScanHistogram
     * @exception OBScanException parse bytes error
     */
    public OBScanHistogram getDepthHistogram() {
        throwInitializeException();
        OBScanHistogram obScanHistogram = new OBScanHistogram();
        // The native call fills this array in place, and parseBytes then reads it back through the
        // same object, so the array has to come from obScanHistogram itself.
        final byte[] bytes = OBScanLocalUtils.invokeGetBytes(obScanHistogram);
        nGetDepthHistogram(mHandle, bytes);
        if (OBScanLocalUtils.invokeParseBytes(obScanHistogram)) {
            return obScanHistogram;
        }
        throw new OBScanException("getDepthHistogram parse bytes error!");
    }

    /**
     * 获取图像信息
     * @return object of OBScanImageData
     * @exception OBScanException parse bytes error
     */
    public OBScanImageData getDisplayImage() {
        throwInitializeException();
        OBScanImageData obScanImageData = new OBScanImageData();
        final byte[] bytes = OBScanLocalUtils.invokeGetBytes(obScanImageData);
        // No default color map value is passed here; a distinct native function handles the case
        // with no color map.
        nGetDisplayImageWithoutColorMap(mHandle, bytes);
        if (OBScanLocalUtils.invokeParseBytes(obScanImageData)) {
            return obScanImageData;
        }
        throw new OBScanException("getDisplayImage parse bytes error!");
    }

    /**
     * 获取图像信息
     * @param colorMap see @OBScanColorMap for details.
     * @return object of OBScanImageData
     * @exception OBScanException invalid argument
     * @exception OBScanException parse bytes error
     */
    public OBScanImageData getDisplayImage(OBScanColorMap colorMap) {
        throwInitializeException();
        // Checked before anything is allocated, because colorMap.value() below would otherwise
        // throw NullPointerException; callers get an OBScanException with a clear message instead.
        if (colorMap == null) {
            throw new OBScanException("Invalid argument, colorMap is null!");
        }
        OBScanImageData obScanImageData = new OBScanImageData();
        final byte[] bytes = OBScanLocalUtils.invokeGetBytes(obScanImageData);
        // The color map reaches the native side only as its integer code, passed as the profile
        // argument.
        nGetDisplayImage(mHandle, colorMap.value(), bytes);
        if (OBScanLocalUtils.invokeParseBytes(obScanImageData)) {
            return obScanImageData;
        }
        throw new OBScanException("getDisplayImage parse bytes error!");
    }

    /**
     * 获取图像高度
     * @return int height
     */
    public int getHeight() {
        throwInitializeException();
        return nGetHeight(mHandle);
    }

    /**
     * 获取图像时间戳
     * @return timestamp
     */
    public long getTimestamp() {
        throwInitializeException();
        return nGetTimestamp(mHandle);
    }

    /**
     * 获取图像宽度
     * @return int width
     */
    public int getWidth() {
        throwInitializeException();
        return nGetWidth(mHandle);
    }

    /**
     * Destroy the OBScanImage object and corresponding memory.
     */
    public void release() {
        throwInitializeException();
        nRelease(mHandle);
        // After this, the wrapper no longer holds the freed native address.
        mHandle = 0;
    }
}
