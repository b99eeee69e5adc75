/*
 * Decodes a single point, a position x, y, z plus an intensity, from a 16-byte block; the cloud
 * classes size their point buffers with this class's BYTES.
 */
package com.selvalix.objectscan.datatype;

import com.selvalix.objectscan.OBScanDataUtilities;

public class OBScanPoint extends OBScanDataType {

    /**
     * Four 4-byte floats: x at 0, y at 4, z at 8 and intensity at 12, giving 16. A cloud of 1000
     * points therefore needs a 16000-byte buffer.
     */
    private static final int OB_SCAN_POINT_BYTES = 16;
    public static final int BYTES = OB_SCAN_POINT_BYTES;
    private float x;
    private float y;
    private float z;
    private float intensity;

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
        // The four fields are decoded in layout order. An exception partway leaves the earlier
        // fields updated, prints the trace and returns false.
        try {
            this.x = OBScanDataUtilities.bytesToFloat(OBScanDataUtilities.subBytes(data, 0, 4));
            this.y = OBScanDataUtilities.bytesToFloat(OBScanDataUtilities.subBytes(data, 4, 4));
            this.z = OBScanDataUtilities.bytesToFloat(OBScanDataUtilities.subBytes(data, 8, 4));
            this.intensity = OBScanDataUtilities.bytesToFloat(OBScanDataUtilities.subBytes(data, 12, 4));
            initialized = true;
        } catch (Exception e) {
            initialized = false;
            e.printStackTrace();
        }
        return initialized;
    }

    @Override
    public String toString() {
        return "OBScanPoint{" + "x=" + x + ", y=" + y + ", z=" + z + ", intensity=" + intensity + '}';
    }

    public float getX() {
        throwInitializeException();
        return x;
    }

    public float getY() {
        throwInitializeException();
        return y;
    }

    public float getZ() {
        throwInitializeException();
        return z;
    }

    public float getIntensity() {
        throwInitializeException();
        return intensity;
    }
}
