/*
 * Describes a point cloud kept on the native side. The parsed 20-byte block gives a point count
 * and two long handles. getPoints and getNormals pass these to inherited native calls that copy
 * the per-point data into Java arrays. The block must be parsed before either copy, because both
 * size their buffers from numPoints.
 */
package com.selvalix.objectscan.datatype;

import com.selvalix.objectscan.OBScanDataUtilities;

public class OBScanPointClouds extends OBScanDataType {

    /**
     * An int count at offset 0 followed by two 8-byte handles at offsets 4 and 12, with no
     * padding: 4 + 8 + 8 = 20.
     */
    private static final int OB_SCAN_POINT_CLOUDS_BYTES = 20;
    public static final int BYTES = OB_SCAN_POINT_CLOUDS_BYTES;

    private static final String TAG = OBScanPointClouds.class.getSimpleName();

    private int numPoints;
    private long pointsHandle;
    private long normalsHandle;

    public OBScanPointClouds() { }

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
            this.numPoints = OBScanDataUtilities.bytesToInt(OBScanDataUtilities.subBytes(data, 0, 4));
            this.pointsHandle = OBScanDataUtilities.bytesToLong(OBScanDataUtilities.subBytes(data, 4, 8));
            this.normalsHandle = OBScanDataUtilities.bytesToLong(OBScanDataUtilities.subBytes(data, 12, 8));
            initialized = true;
        } catch (Exception e) {
            initialized = false;
            e.printStackTrace();
        }
        return initialized;
    }

    @Override
    public String toString() {
        return "OBScanPointClouds{" + "numPoints=" + numPoints + ", pointsHandle=" + pointsHandle + ", normalsHandle=" + normalsHandle + '}';
    }

    public int getNumPoints() {
        throwInitializeException();
        return numPoints;
    }

    public long getPointsHandle() {
        throwInitializeException();
        return pointsHandle;
    }

    public OBScanPoint[] getPoints() {
        throwInitializeException();
        // The buffer is sized count × 16 bytes, so 250 points need 4000. A negative count makes
        // the allocation throw, and zero yields an empty buffer. A count of 134,217,728 or more
        // overflows the int product.
        byte[] data = new byte[OBScanPoint.BYTES * this.numPoints];
        super.nGetPointsBytes(this.pointsHandle, this.numPoints, data);
        return OBScanDataUtilities.bytesToOBScanPoints(data, this.numPoints);
    }

    public long getNormalsHandle() {
        throwInitializeException();
        return normalsHandle;
    }

    public OBScanNormal[] getNormals() {
        throwInitializeException();
        // The same pattern with 12 bytes per normal, so the same 250 points need 3000 bytes; the
        // normals handle and numPoints come from the same parsed block.
        byte[] data = new byte[OBScanNormal.BYTES * this.numPoints];
        super.nGetNormalsBytes(this.normalsHandle, this.numPoints, data);
        return OBScanDataUtilities.bytesToOBScanNormals(data, this.numPoints);
    }
}
