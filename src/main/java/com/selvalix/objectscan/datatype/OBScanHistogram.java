/*
 * Holds a 256-bin histogram decoded from 2048 bytes: the first 1024 bytes give 256 bin-center
 * floats and the next 1024 give 256 frequency floats, 4 bytes each.
 */
package com.selvalix.objectscan.datatype;

import com.selvalix.objectscan.OBScanDataUtilities;

import java.util.Arrays;

/**
 * 直方图
 */
public class OBScanHistogram extends OBScanDataType {
    public static final int BYTES = 2048;
    private static final int OB_SCAN_HISTOGRAM_BYTES = 2048;


    /**
     * 范围中心值向量
     */
    private float[] centers;

    /**
     * 频率向量
     */
    private float[] frequencies;

    @Override
    public int BYTES() {
        return OB_SCAN_HISTOGRAM_BYTES;
    }

    /**
     * 范围中心值向量
     *
     * @return 范围中心值向量
     */
    public float[] getCenters() {
        // Returns the array field itself, so a caller's changes show up in later calls and in
        // toString.
        throwInitializeException();
        return centers;
    }

    /**
     * 频率向量
     *
     * @return 频率向量
     */
    public float[] getFrequencies() {
        throwInitializeException();
        return frequencies;
    }

    @Override
    public boolean parseBytesImpl(byte[] data) {
        try {
            // 256 floats at 4 bytes each span exactly 1024 bytes, so the two halves together fill
            // BYTES() = 2048.
            centers = OBScanDataUtilities.bytesToFloats(OBScanDataUtilities.subBytes(data, 0, 1024), 256);
            frequencies = OBScanDataUtilities.bytesToFloats(OBScanDataUtilities.subBytes(data, 1024, 1024), 256);
            initialized = true;
        } catch (Exception e) {
            initialized = false;
            e.printStackTrace();
        }
        return initialized;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("OBScanHistogram{");
        sb.append("centers=").append(Arrays.toString(centers));
        sb.append(", frequencies=").append(Arrays.toString(frequencies));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean wrapBytesImpl(byte[] data) {
        // Sets initialized without writing data, so the getters return the current arrays, null if
        // parseBytes never succeeded.
        initialized = true;
        return true;
    }
}
