/*
 * Gives each computation speed mode an int code and resolves codes back to constants.
 */
package com.selvalix.objectscan;

public enum OBScanComputeSpeed {
    OB_SCAN_SPEED_FAST(0),      /*快速模式*/
    OB_SCAN_SPEED_NORMAL(1);     /*普通模式*/

    private final int mValue;

    OBScanComputeSpeed(int value) {
        mValue = value;
    }

    /**
     * get(0) returns OB_SCAN_SPEED_FAST; any code other than 0 or 1 falls through the loop and
     * returns null.
     */
    public static OBScanComputeSpeed get(int value) {
        for (int i = 0; i < OBScanComputeSpeed.values().length; i++) {
            if (OBScanComputeSpeed.values()[i].value() == value) {
                return OBScanComputeSpeed.values()[i];
            }
        }
        return null;
    }

    public int value() {
        return mValue;
    }
}
