/*
 * Pairs the geometry and RGBD fuse modes with codes 0 and 1; value gives the code and get turns a
 * code back into a constant.
 */
package com.selvalix.objectscan;

/**
 * 融合模式。
 */
public enum OBScanFuseMode {
    /**
     * 几何模式。
     */
    OB_SCAN_FUSE_MODE_GEOMETRY(0),
    /**
     * rgbd融合模式。
     */
    OB_SCAN_FUSE_MODE_RGBD(1);

    private final int mValue;

    OBScanFuseMode(int value) {
        this.mValue = value;
    }

    /**
     * Any code other than 0 or 1 returns null.
     */
    public static OBScanFuseMode get(int value) {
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
