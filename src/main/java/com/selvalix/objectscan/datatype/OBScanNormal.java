/*
 * Decodes one normal vector, three floats nx, ny and nz, from a 12-byte block and exposes them
 * through checked getters.
 */
package com.selvalix.objectscan.datatype;

import com.selvalix.objectscan.OBScanDataUtilities;

public class OBScanNormal extends OBScanDataType {

    /**
     * Three 4-byte floats at offsets 0, 4 and 8, so 3 × 4 = 12; the cloud classes size their
     * normal buffers as this value times the point count.
     */
    private static final int OB_SCAN_NORMAL_BYTES = 12;
    public static final int BYTES = OB_SCAN_NORMAL_BYTES;
    private float nx;
    private float ny;
    private float nz;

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
        // If the block is too short or a conversion throws, the stack trace is printed,
        // initialized becomes false and false goes back to the caller of parseBytes.
        try {
            this.nx = OBScanDataUtilities.bytesToFloat(OBScanDataUtilities.subBytes(data, 0, 4));
            this.ny = OBScanDataUtilities.bytesToFloat(OBScanDataUtilities.subBytes(data, 4, 4));
            this.nz = OBScanDataUtilities.bytesToFloat(OBScanDataUtilities.subBytes(data, 8, 4));
            initialized = true;
        } catch (Exception e) {
            initialized = false;
            e.printStackTrace();
        }
        return initialized;
    }

    @Override
    public String toString() {
        return "OBScanNormal{" + "nx=" + nx + ", ny=" + ny + ", nz=" + nz + '}';
    }

    public float getNx() {
        throwInitializeException();
        return nx;
    }

    public float getNy() {
        throwInitializeException();
        return ny;
    }

    public float getNz() {
        throwInitializeException();
        return nz;
    }
}
