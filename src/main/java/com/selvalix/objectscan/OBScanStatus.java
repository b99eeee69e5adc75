package com.selvalix.objectscan;

/**
 * The OBScanStatus enumeration lists the status constants that 3D scan could return
 * directly.
 */
public enum OBScanStatus {
    /**
     * The method call was successful.
     */
    OB_SCAN_SUCCESS(0),

    /**
     * The action cannot be performed due to an invalid argument.
     */
    OB_SCAN_ERROR_INVALID_ARGUMENT(1),

    /**
     * An action could not be performed due to an unrecoverable error.
     */
    OB_SCAN_ERROR_FATAL(2),

    /**
     * The action cannot be performed because the device is disconnected.
     */
    OB_SCAN_ERROR_DEVICE_DISCONNECT(15),

    /**
     * The action cannot be performed because the ObjectScan session is
     * paused.
     */
    OB_SCAN_ERROR_SESSION_PAUSED(3),

    /**
     * The action cannot be performed because the ObjectScan session is not
     * paused.
     */
    OB_SCAN_ERROR_SESSION_NOT_PAUSED(4),

    /**
     * The action cannot be performed because of an unsupported configuration.
     */
    OB_SCAN_ERROR_UNSUPPORTED_CONFIGURATION(5),

    /**
     * CAMERA permission has not been granted.
     */
    OB_SCAN_ERROR_CAMERA_PERMISSION_NOT_GRANTED(6),

    /**
     * A call to an asynchronous ObjectScan method did not run to completion
     * within the deadline.
     */
    OB_SCAN_ERROR_DEADLINE_EXCEEDED(7),

    /**
     * An action could not be performed due to insufficient valid depth.
     */
    OB_SCAN_ERROR_DEPTH_INSUFFICIENT_VALID(8),

    /**
     * An action cannot be performed with a empty section.
     */
    OB_SCAN_ERROR_EMPTY_SECTION(9),

    /**
     * An action cannot be performed on the last section.
     */
    OB_SCAN_ERROR_LAST_SECTION(10),

    /**
     * An action cannot be performed due to listener not found.
     */
    OB_SCAN_ERROR_LISTENER_NOT_FOUND(11),

    /**
     * An action cannot be performed due to insufficient snapshot data.
     */
    OB_SCAN_ERROR_INSUFF_SNAPSHOTS(12),

    /**
     * This function is called multiple times.
     */
    OB_SCAN_ERROR_MULTI_CALLED(13),

    /**
     * The camera is not register.
     */
    OB_SCAN_ERROR_CAMERA_NOT_REGISTER(14);

    /**
     * Each constant carries the int code used by native code, and get() looks it up.
     */
    OBScanStatus(int value) {
        mValue = value;
    }

    /**
     * Get instance of enum by value.
     *
     * @param value target value
     * @return instance
     */
    public static OBScanStatus get(int value) {
        // This is a linear scan over values(), and each values() call returns a new array copy.
        for (int i = 0; i < OBScanStatus.values().length; i++) {
            if (value == OBScanStatus.values()[i].value()) {
                return OBScanStatus.values()[i];
            }
        }

        // An int that matches no constant returns null, not an exception, so callers must check
        // the result for null.
        return null;
    }

    public int value() {
        return mValue;
    }

    private final int mValue;
}
