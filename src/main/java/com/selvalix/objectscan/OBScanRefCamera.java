/*
 * Chooses the left (code 0) or right (code 1) reference camera; value and get convert between a
 * constant and its code.
 */
package com.selvalix.objectscan;

/**
 * 参考摄像机类型。
 */
public enum OBScanRefCamera {
    /**
     * 左摄像机。
     */
    OB_SCAN_REF_CAM_LEFT(0),
    /**
     * 右摄像机。
     */
    OB_SCAN_REF_CAM_RIGHT(1);

    private final int mValue;

    OBScanRefCamera(int value) {
        this.mValue = value;
    }

    /**
     * Any code other than 0 or 1 returns null.
     */
    public static OBScanRefCamera get(int value) {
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
