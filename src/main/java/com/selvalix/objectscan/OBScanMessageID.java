/*
 * Names the kinds of OBScanMessage: new RGB, depth and IR images; a processed frame; device
 * connect and disconnect; the frame-limit and buffer-full notices; and success or failure results
 * for scanning, clipping, optimization, meshing, texturing, their cancellations and device
 * upgrade. Each constant carries a code from 0 to 29 that equals its position in the list, and get
 * maps a code back to a constant. OBScanMessage.getData builds a data object only for codes 0 to
 * 3.
 */
package com.selvalix.objectscan;

/**
 * 消息ID
 */
public enum OBScanMessageID {
    /** 有新的彩色图输入 */
    OB_SCAN_MESSAGE_ID_NEW_RGB_IMAGE(0),
    /** 有新的深度图输入 */
    OB_SCAN_MESSAGE_ID_NEW_DEPTH_IMAGE(1),
    /** 有新的ir图输入 */
    OB_SCAN_MESSAGE_ID_NEW_IR_IMAGE(2),
    /** 已经处理完当前输入帧 */
    OB_SCAN_MESSAGE_ID_FRAME_READY(3),
    /** 设备已经连接 */
    OB_SCAN_MESSAGE_ID_DEVICE_CONNECT(4),
    /** 设备已经断开 */
    OB_SCAN_MESSAGE_ID_DEVICE_DISCONNECT(5),
    /** 扫描到达了的设定的扫描帧数 */
    OB_SCAN_MESSAGE_ID_MAX_FRAMES_REACHED(6),
    /** 帧缓存满 */
    OB_SCAN_MESSAGE_ID_FRAME_BUFFER_FULL(7),
    /** 扫描成功 */
    OB_SCAN_MESSAGE_ID_SCANNING_SUCCESS(8),
    /** 扫描失败 */
    OB_SCAN_MESSAGE_ID_SCANNING_FAILED(9),
    /** 剪裁成功 */
    OB_SCAN_MESSAGE_ID_CLIPPINGPLANE_SUCCESS(10),
    /** 剪裁失败 */
    OB_SCAN_MESSAGE_ID_CLIPPINGPLANE_FAILED(11),
    /** 剪裁取消成功 */
    OB_SCAN_MESSAGE_ID_CLIPPINGPLANECANCEL_SUCCESS(12),
    /** 剪裁取消失败 */
    OB_SCAN_MESSAGE_ID_CLIPPINGPLANECANCEL_FAILED(13),
    /** 优化处理成功 */
    OB_SCAN_MESSAGE_ID_OPTIMIZATION_SUCCESS(14),
    /** 优化处理失败 */
    OB_SCAN_MESSAGE_ID_OPTIMIZATION_FAILED(15),
    /** 优化处理取消成功 */
    OB_SCAN_MESSAGE_ID_OPTIMIZATIONCANCEL_SUCCESS(16),
    /** 优化处理取消失败 */
    OB_SCAN_MESSAGE_ID_OPTIMIZATIONCANCEL_FAILED(17),
    /** 网格化处理成功 */
    OB_SCAN_MESSAGE_ID_MESHLIZATION_SUCCESS(18),
    /** 网格化处理失败 */
    OB_SCAN_MESSAGE_ID_MESHLIZATION_FAILED(19),
    /** 网格化处理取消成功 */
    OB_SCAN_MESSAGE_ID_MESHLIZATIONCANCEL_SUCCESS(20),
    /** 网格化处理取消失败 */
    OB_SCAN_MESSAGE_ID_MESHLIZATIONCANCEL_FAILED(21),
    /** 纹理化处理成功 */
    OB_SCAN_MESSAGE_ID_TEXTURIZATION_SUCCESS(22),
    /** 纹理化处理失败 */
    OB_SCAN_MESSAGE_ID_TEXTURIZATION_FAILED(23),
    /** 纹理化处理取消成功 */
    OB_SCAN_MESSAGE_ID_TEXTURIZATIONCANCEL_SUCCESS(24),
    /** 纹理化处理取消失败 */
    OB_SCAN_MESSAGE_ID_TEXTURIZATIONCANCEL_FAILED(25),
    /** 设备升级成功 */
    OB_SCAN_MESSAGE_ID_DEVICE_UPGRADE_SUCCESS(26),
    /** 设备升级失败 */
    OB_SCAN_MESSAGE_ID_DEVICE_UPGRADE_FAILED(27),
    /** 设备升级重启失败 */
    OB_SCAN_MESSAGE_ID_DEVICE_UPGRADE_REBOOT_FAILED(28),
    /** 设备升级因镜像问题失败 */
    OB_SCAN_MESSAGE_ID_DEVICE_UPGRADE_FAILED_IMAGE_PROBLEM(29);

    /**
     * The code is stored per constant rather than taken from ordinal(), so reordering the
     * declarations does not change any code.
     */
    private final int mValue;

    OBScanMessageID(int value) {
        this.mValue = value;
    }

    /**
     * Returns null for any code outside 0 to 29. A message built with that null ID would then
     * throw NullPointerException in getData's switch.
     */
    public static OBScanMessageID get(int value) {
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
