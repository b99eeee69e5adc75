/*
 * Base for fixed-size records passed as byte arrays: each subclass gives its size through BYTES(),
 * decodes fields in parseBytesImpl and encodes them in wrapBytesImpl. One lazily allocated buffer
 * is shared by getBytes, parseBytes and wrapBytes, so a caller fills the array from getBytes and
 * then calls parseBytes, or sets fields, calls wrapBytes and reads the array. The initialized
 * flag, set by the subclass implementations, gates the subclass getters through
 * throwInitializeException.
 */
package com.selvalix.objectscan.datatype;

import com.selvalix.objectscan.OBScanException;

/**
 * FrontEnd为客户端提供的数据类 所有数据将被转换为字节数组形式传递
 */
public abstract class OBScanDataType {

    /**
     * 是否初始化
     */
    public boolean initialized;
    /**
     * 字节数组缓冲区
     */
    private byte[] mBytes;

    /**
     * Native entry points that take a handle, a count and a destination array; the mesh getters
     * size that array as the element type's BYTES times the count.
     */
    public static native void nGetColorsBytes(long colorsHandle, int numVertices, byte[] colorsBytes);

    public static native void nGetNormalsBytes(long normalsHandle, int numVertices, byte[] normalsBytes);

    public static native void nGetPoint2DsBytes(long point2DsHandle, int numPoint2Ds, byte[] point2DsBytes);

    public static native void nGetPointsBytes(long pointsHandle, int numPoints, byte[] pointsBytes);

    public static native void nGetScanImageData(long scanImageDataHandle, int size, byte[] data);

    public static native void nGetScanImageDataBytes(long scanImageDataGroupHandle, int numMaterial, byte[] scanImageDataBytes);

    public static native void nGetScanTexturedFaceDataGroupBytes(long scanTexturedFaceDataGroupHandle, int numMaterial, byte[] scanTexturedFaceDataGroupBytes);

    public static native void nGetTrianglesBytes(long trianglesHandle, int numFaces, byte[] trianglesBytes);

    /**
     * 获取对象字节长度
     *
     * @return 对象字节长度
     */
    public abstract int BYTES();

    /**
     * 获取当前类是否已被初始化且存在数据、如果当前类尚未接收来自客户端的真实数据 则全部数据域抛出异常
     *
     * @return 是否初始化
     */
    public boolean checkInitialized() {
        return initialized;
    }

    /**
     * 获取对象字节数组
     *
     * @return 对象字节数组
     */
    public byte[] getBytes() {
        // Returns the same array on each call, so bytes the caller writes into it are what
        // parseBytes later decodes.
        if (mBytes == null) {
            mBytes = new byte[BYTES()];
        }
        return mBytes;
    }

    /**
     * 解析字节数组 并将其转换为结构体
     *
     * @return 是否初始化
     */
    public boolean parseBytes() {
        if (mBytes == null) {
            // No buffer yet means nothing to decode, so this returns false without touching
            // initialized.
            return false;
        } else {
            // The subclass's return value is ignored and the field is reported instead, so each
            // parseBytesImpl must set initialized itself.
            parseBytesImpl(mBytes);
            return initialized;
        }
    }

    /**
     * 解析字节数组 并将其转换为结构体
     *
     * @param bytes 数据字节数组
     * @return 是否成功
     */
    public abstract boolean parseBytesImpl(byte[] bytes);

    /**
     * 抛出未初始化异常
     */
    public void throwInitializeException() {
        if (!checkInitialized()) {
            // Unchecked, since no throws clause is declared; the message carries the full class
            // name, e.g. com.selvalix.objectscan.datatype.OBScanColor uninitialized!
            throw new OBScanException(getClass().getName() + " uninitialized!");
        }
    }

    /**
     * 将当前结构体转换为字节数组
     *
     * @return 字节数组转换是否成功
     */
    public boolean wrapBytes() {
        if (mBytes == null) {
            mBytes = new byte[BYTES()];
        }
        wrapBytesImpl(mBytes);
        return initialized;
    }

    /**
     * 将当前结构体转换为字节数组
     *
     * @param data 字节数组
     * @return 字节数组转换是否成功
     */
    public abstract boolean wrapBytesImpl(byte[] data);
}
