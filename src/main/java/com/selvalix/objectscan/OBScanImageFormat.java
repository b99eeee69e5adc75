/*
 * Lists four pixel formats: 8-bit gray, RGB888, 16-bit depth and YUV 422. Their codes run from 0
 * to 3, and value and get convert both ways.
 */
package com.selvalix.objectscan;

/**
 * 数据格式。
 */
public enum OBScanImageFormat {
    /**
     * 灰度数据格式，其中每个像素由一个字节表示。
     */
    OB_SCAN_IMAGE_FORMAT_Y8(0),
    /**
     * RGB888的数据格式
     */
    OB_SCAN_IMAGE_FORMAT_RGB_888(1),
    /**
     * 16位深度数据格式
     */
    OB_SCAN_IMAGE_FORMAT_DEPTH16(2),
    /**
     * YUV_422数据格式
     */
    OB_SCAN_IMAGE_FORMAT_YUV_422(3);

    private final int mValue;
    OBScanImageFormat(int value) {
        this.mValue = value;
    }

    /**
     * Returns null for a code with no constant, such as 4 or -1.
     */
    public static OBScanImageFormat get(int value) {
        for (int i = 0; i < values().length; i++) {
            if (values()[i].value() == value) {
                return values()[i];
            }
        }
        return null;
    }

    public int value() {
        return mValue;
    }
}
