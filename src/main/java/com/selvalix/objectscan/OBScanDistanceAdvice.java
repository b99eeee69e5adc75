package com.selvalix.objectscan;

/** Object Scan algorithm advice for scan distance */
public enum OBScanDistanceAdvice
{
    /** Too near */
    OB_SCAN_DISTANCE_TOO_NEAR(0),

    /** Perfect */
    OB_SCAN_DISTANCE_PERFECT(1),

    /** Good */
    OB_SCAN_DISTANCE_GOOD(2),

    /** Too far */
    OB_SCAN_DISTANCE_TOO_FAR(3),

    /** Invalid value reserved */
    OB_SCAN_DISTANCE_INVALID_VALUE(4);

    private final int mValue;

    /**
     * Codes 0 to 4 are matched against native values by get.
     */
    OBScanDistanceAdvice(int value)
    {
        mValue = value;
    }

    /**
     * Linear search returns null for an unknown code, so callers must check for it.
     */
    public static OBScanDistanceAdvice get(int value)
    {
        for (int i = 0; i < OBScanDistanceAdvice.values().length; i++) {
            if (OBScanDistanceAdvice.values()[i].value() == value) {
                return OBScanDistanceAdvice.values()[i];
            }
        }

        return null;
    }

    public int value()
    {
        return mValue;
    }
}
