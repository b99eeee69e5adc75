/*
 * Maps each calibration target pattern to its int code, with a reverse lookup from code to
 * constant.
 */
package com.selvalix.objectscan;

public enum OBScanCalibPattern {
    OB_SCAN_CALIB_PATTERN_CHESSBOARD_9x7(0),      /*9*7棋盘格*/
    OB_SCAN_CALIB_PATTERN_CIRCLEBOARD_9x7(1),     /*9*7圆点网格*/
    OB_SCAN_CALIB_PATTERN_ARUCO(2),               /*ArUco 标志码*/
    OB_SCAN_CALIB_PATTERN_CHARUCO(3);             /*ChArUco 标志码*/

    private final int mValue;

    OBScanCalibPattern(int value) {
        mValue = value;
    }

    /**
     * Scans all constants in declaration order: get(2) returns OB_SCAN_CALIB_PATTERN_ARUCO, and
     * any code outside 0 to 3 returns null, so callers must check the result.
     */
    public static OBScanCalibPattern get(int value) {
        for (int i = 0; i < OBScanCalibPattern.values().length; i++) {
            if (OBScanCalibPattern.values()[i].value() == value) {
                return OBScanCalibPattern.values()[i];
            }
        }
        return null;
    }

    public int value() {
        return mValue;
    }
}
