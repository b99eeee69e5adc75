/*
 * Holds one triangle decoded from a 12-byte record. parseBytesImpl reads the three vertex indices
 * into fields, while wrapBytesImpl only marks the object initialized and leaves them at 0.
 */
package com.selvalix.objectscan.datatype;

import com.selvalix.objectscan.OBScanDataUtilities;

/**
 * 12-byte triangle of three int vertex indices at offsets 0, 4 and 8.
 */
public class OBScanTriangle extends OBScanDataType {

    private static final int OB_SCAN_TRIANGLE_BYTES = 12;
    public static final int BYTES = OB_SCAN_TRIANGLE_BYTES;
    private int v0;
    private int v1;
    private int v2;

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
        // If a read throws, initialized becomes false, but indices read earlier in the same call
        // keep their new values.
        try {
            this.v0 = OBScanDataUtilities.bytesToInt(OBScanDataUtilities.subBytes(data, 0, 4));
            this.v1 = OBScanDataUtilities.bytesToInt(OBScanDataUtilities.subBytes(data, 4, 4));
            this.v2 = OBScanDataUtilities.bytesToInt(OBScanDataUtilities.subBytes(data, 8, 4));
            initialized = true;
        } catch (Exception e) {
            initialized = false;
            e.printStackTrace();
        }
        return initialized;
    }

    @Override
    public String toString() {
        return "OBScanTriangle{" + "v0=" + v0 + ", v1=" + v1 + ", v2=" + v2 + '}';
    }
}
