/*
 * Maps each scan accuracy level to the int code that the native calls use.
 */
package com.selvalix.objectscan;

public enum OBScanAccuracy {
    OB_SCAN_ACCURACY_FAST(0),     /*粗模模式*/
    OB_SCAN_ACCURACY_HIGH(1);     /*精模模式*/

    private final int mValue;

    OBScanAccuracy(int value) {
        mValue = value;
    }

    /**
     * Searches linearly by code: get(1) gives OB_SCAN_ACCURACY_HIGH, while an unknown code such as
     * 5 returns null.
     */
    public static OBScanAccuracy get(int value) {
        for (int i = 0; i < OBScanAccuracy.values().length; i++) {
            if (OBScanAccuracy.values()[i].value() == value) {
                return OBScanAccuracy.values()[i];
            }
        }
        return null;
    }

    public int value() {
        return mValue;
    }
}
