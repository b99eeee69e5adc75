/*
 * Describes one image held on the native side: parseBytes decodes an 18-byte record of a native
 * data handle, width, height, stride and format code. getData then builds a new Java array and has
 * nGetScanImageData fill it through that handle. The getters throw until a parse succeeds or
 * wrapBytes is called.
 */
package com.selvalix.objectscan.datatype;

import com.selvalix.objectscan.OBScanDataUtilities;
import com.selvalix.objectscan.OBScanImageFormat;

/**
 * 彩图数据
 */
public class OBScanImageData extends OBScanDataType {
    public static final int BYTES = 18;
    private static final int OB_SCAN_IMAGE_DATA_BYTES = 18;

    /**
     * 图像数据指针
     */
    private long dataHandle;

    /**
     * 图像宽度
     */
    private short width;

    /**
     * 图像高度
     */
    private short height;

    /**
     * 图像行跨度
     */
    private short stride;

    /**
     * 图片格式
     */
    private OBScanImageFormat format;

    @Override
    public int BYTES() {
        return OB_SCAN_IMAGE_DATA_BYTES;
    }

    /**
     * 获取图像的像素值 单个像素包含等同于stride值的字节数
     *
     * @return 图像字节数组
     */
    public byte[] getData() {
        throwInitializeException();
        // Size is width × height × stride, taking stride as bytes per pixel as the Javadoc states,
        // e.g. 640 × 480 × 3 = 921600 bytes; the shorts widen to int before multiplying, and a
        // fresh array is built and filled on each call.
        final byte[] data = new byte[width * height * stride];
        nGetScanImageData(dataHandle, data.length, data);
        return data;
    }

    /**
     * 图像数据句柄
     *
     * @return 图像数据句柄
     */
    public long getDataHandle() {
        throwInitializeException();
        // Raw handle value from the record; OBScanMaterialTexturedMesh returns its image groups as
        // arrays of these records, each with its own handle.
        return dataHandle;
    }

    /**
     * 获取图片格式
     *
     * @return 图片格式
     */
    public OBScanImageFormat getFormat() {
        throwInitializeException();
        return format;
    }


    /**
     * 获取图像高度
     *
     * @return 图像高度
     */
    public int getHeight() {
        throwInitializeException();
        return height;
    }

    /**
     * 获取图像行跨度
     *
     * @return 图像行跨度
     */
    public int getStride() {
        throwInitializeException();
        return stride;
    }

    /**
     * 获取图像宽度
     *
     * @return 图像宽度
     */
    public int getWidth() {
        throwInitializeException();
        return width;
    }

    @Override
    public boolean parseBytesImpl(final byte[] data) {
        try {
            // Layout: 8-byte handle at 0, then 2-byte width, height and stride at 8, 10 and 12,
            // then a 4-byte format code at 14, ending at byte 18 = BYTES().
            dataHandle = OBScanDataUtilities.bytesToLong(OBScanDataUtilities.subBytes(data, 0, 8));
            width = OBScanDataUtilities.bytesToShort(OBScanDataUtilities.subBytes(data, 8, 2));
            height = OBScanDataUtilities.bytesToShort(OBScanDataUtilities.subBytes(data, 10, 2));
            stride = OBScanDataUtilities.bytesToShort(OBScanDataUtilities.subBytes(data, 12, 2));
            format = OBScanImageFormat.get(OBScanDataUtilities.bytesToInt(OBScanDataUtilities.subBytes(data, 14, 4)));
            initialized = true;
        } catch (Exception e) {
            initialized = false;
            e.printStackTrace();
        }
        return initialized;
    }


    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("OBScanImageData{");
        sb.append("dataHandle=").append(dataHandle);
        sb.append(", width=").append(width);
        sb.append(", height=").append(height);
        sb.append(", stride=").append(stride);
        sb.append(", format=").append(format);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean wrapBytesImpl(final byte[] data) {
        initialized = true;
        return true;
    }
}
