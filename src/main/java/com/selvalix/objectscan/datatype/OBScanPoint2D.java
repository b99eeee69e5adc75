/*
 * Decodes a 2D point of two floats from an 8-byte block, with x at offset 0 and y at offset 4.
 */
package com.selvalix.objectscan.datatype;

import com.selvalix.objectscan.OBScanDataUtilities;

public class OBScanPoint2D extends OBScanDataType {

    private static final int OB_SCAN_POINT_2D_BYTES = 8;
    public static final int BYTES = OB_SCAN_POINT_2D_BYTES;

    private float x;
    private float y;

    public float getX() {
        throwInitializeException();
        return x;
    }

    public float getY() {
        throwInitializeException();
        return y;
    }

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
        // A block shorter than 8 bytes, or any failing conversion, is caught here: the trace is
        // printed, initialized is set to false, and false goes back to the caller.
        try {
            this.x = OBScanDataUtilities.bytesToFloat(OBScanDataUtilities.subBytes(data, 0, 4));
            this.y = OBScanDataUtilities.bytesToFloat(OBScanDataUtilities.subBytes(data, 4, 4));
            initialized = true;
        } catch (Exception e) {
            initialized = false;
            e.printStackTrace();
        }
        return initialized;
    }

    @Override
    public String toString() {
        return "OBScanPoint2D{" + "x=" + x + ", y=" + y + '}';
    }
}
