/*
 * Names the scan modes (face; small, medium and big objects; human body; calibration) with codes 0
 * to 5. value and get convert between a constant and its code.
 */
package com.selvalix.objectscan;

/**
 * 扫描模式。
 */
public enum OBScanMode {
    /**
     * 用于扫描人脸。
     */
    OB_SCAN_MODE_FACE(0),
    /**
     * 用于扫描小型物体。
     */
    OB_SCAN_MODE_OBJECT_SMALL(1),
    /**
     * 用于扫描中型物体。
     */
    OB_SCAN_MODE_OBJECT_MEDIUM(2),
    /**
     * 用于扫描大型物体。
     */
    OB_SCAN_MODE_OBJECT_BIG(3),
    /**
     * 用于扫描人体。
     */
    OB_SCAN_MODE_HUMAN(4),
    /**
     * 用于标定流程。
     */
    OB_SCAN_MODE_CALIBRATION(5);

    private final int mValue;

    OBScanMode(int value) {
        this.mValue = value;
    }

    /**
     * A code with no matching constant, such as 6, returns null.
     */
    public static OBScanMode get(int value) {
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
