/*
 * Gives each color map an int code and looks constants up from those codes.
 */
package com.selvalix.objectscan;

public enum OBScanColorMap {
    OB_SCAN_COLOR_MAP_BONE(0),
    OB_SCAN_COLOR_MAP_JET(1),
    OB_SCAN_COLOR_MAP_RAINBOW(2);

    private final int mValue;

    OBScanColorMap(int value) {
        mValue = value;
    }

    /**
     * get(1) returns OB_SCAN_COLOR_MAP_JET; a code with no constant, such as 3, returns null.
     */
    public static OBScanColorMap get(int value) {
        for (int i = 0; i < OBScanColorMap.values().length; i++) {
            if (OBScanColorMap.values()[i].value() == value) {
                return OBScanColorMap.values()[i];
            }
        }
        return null;
    }

    public int value() {
        return mValue;
    }
}
