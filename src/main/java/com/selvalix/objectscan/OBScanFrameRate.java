/*
 * Maps the frame-rate choices to integer codes 0 to 5 and back. The code is the position in the
 * list, not the rate, so 30 Hz is 4.
 */
package com.selvalix.objectscan;

/**
 * 帧率。
 */
public enum OBScanFrameRate {
    /**
     * 5 Hz.
     */
    OB_SCAN_FRAME_RATE_5(0),
    /**
     * 10 Hz.
     */
    OB_SCAN_FRAME_RATE_10(1),
    /**
     * 15 Hz.
     */
    OB_SCAN_FRAME_RATE_15(2),
    /**
     * 20 Hz.
     */
    OB_SCAN_FRAME_RATE_20(3),
    /**
     * 30 Hz.
     */
    OB_SCAN_FRAME_RATE_30(4),
    /**
     * 60 Hz.
     */
    OB_SCAN_FRAME_RATE_60(5);

    private final int mValue;

    OBScanFrameRate(int value) {
        this.mValue = value;
    }

    /**
     * Linear search over the constants; a code with no match, such as 6, returns null.
     */
    public static OBScanFrameRate get(int value) {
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
