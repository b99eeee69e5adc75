package com.selvalix.objectscan;

/**
 * 跟踪阶段时的跟踪状态
 */
public enum OBScanTrackingStatus {
    /**
     * 跟踪成功
     */
    OB_SCAN_TRACKING_SUCCESS(0),

    /**
     * 跟踪丢失
     */
    OB_SCAN_TRACKING_LOST(1),

    /**
     * The scan environment exist multiple similar planes.
     */
    OB_SCAN_TRACKING_AMBIGUOUS_PLANE(2),

    /**
     * Tracking failure due to insufficient valid points.
     */
    OB_SCAN_TRACKING_FAILURE_INSUFF_VALID_POINTS(3),

    /**
     * Tracking failure due to a textureless scene.
     */
    OB_SCAN_TRACKING_FAILURE_TEXTURELESS(4);

    /**
     * Each constant holds the int code used by native code, and codes run from 0 to 4.
     */
    OBScanTrackingStatus(int value) {
        mValue = value;
    }

    /**
     * Get instance of enum by value.
     *
     * @param value target value
     * @return instance
     */
    public static OBScanTrackingStatus get(int value) {
        // Compares each constant's value in declaration order and returns the first match.
        for (int i = 0; i < OBScanTrackingStatus.values().length; i++) {
            if (value == OBScanTrackingStatus.values()[i].value()) {
                return OBScanTrackingStatus.values()[i];
            }
        }

        // An unmapped status code returns null, not a default status.
        return null;
    }

    public int value() {
        return mValue;
    }

    private final int mValue;
}
