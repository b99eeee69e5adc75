/*
 * Decodes a pose as sixteen doubles from a 128-byte block and returns them as an array.
 */
package com.selvalix.objectscan.datatype;

import com.selvalix.objectscan.OBScanDataUtilities;

import java.util.Arrays;

public class OBScanPose extends OBScanDataType {

    /**
     * Sixteen 8-byte doubles: 16 × 8 = 128, which matches the 128 bytes and the count of 16 passed
     * to bytesToDoubles.
     */
    private static final int OB_SCAN_POSE_BYTES = 128;
    public static final int BYTES = OB_SCAN_POSE_BYTES;

    private double[] data;

    @Override
    public int BYTES() {
        return BYTES;
    }

    @Override
    public boolean wrapBytesImpl(byte[] data) {
        initialized = true;
        return initialized;
    }

    @Override
    public boolean parseBytesImpl(byte[] data) {
        try {
            this.data = OBScanDataUtilities.bytesToDoubles(OBScanDataUtilities.subBytes(data, 0, 128), 16);
            initialized = true;
        } catch (Exception e) {
            initialized = false;
            e.printStackTrace();
        }
        return initialized;
    }

    @Override
    public String toString() {
        return "OBScanPose{" + "data=" + Arrays.toString(data) + '}';
    }

    public double[] getData() {
        throwInitializeException();
        // The stored array itself is returned, so a caller who changes its elements changes this
        // pose's data.
        return data;
    }
}
