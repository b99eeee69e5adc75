/*
 * Describes a colored point cloud held on the native side. Its 28-byte block holds a count and
 * three long handles, for points, normals and colors. Each array getter allocates count × element
 * size bytes and has the inherited native copy for its handle fill them. It then converts the
 * bytes into element objects. All three copies are sized by the one numPoints, so the block must
 * be parsed first.
 */
package com.selvalix.objectscan.datatype;

import com.selvalix.objectscan.OBScanDataUtilities;

public class OBScanPointColorClouds extends OBScanDataType {

    /**
     * Count at 0, points handle at 4, normals handle at 12 and colors handle at 20, each handle 8
     * bytes: 4 + 3 × 8 = 28.
     */
    private static final int OB_SCAN_POINT_COLOR_CLOUDS_BYTES = 28;
    public static final int BYTES = OB_SCAN_POINT_COLOR_CLOUDS_BYTES;

    private int numPoints;
    private long pointsHandle;
    private long normalsHandle;
    private long colorsHandle;

    public OBScanPointColorClouds() { }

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
            // Fields are read in layout order. If decoding fails partway, earlier fields keep
            // their new values, initialized turns false and false is returned.
            this.numPoints = OBScanDataUtilities.bytesToInt(OBScanDataUtilities.subBytes(data, 0, 4));
            this.pointsHandle = OBScanDataUtilities.bytesToLong(OBScanDataUtilities.subBytes(data, 4, 8));
            this.normalsHandle = OBScanDataUtilities.bytesToLong(OBScanDataUtilities.subBytes(data, 12, 8));
            this.colorsHandle = OBScanDataUtilities.bytesToLong(OBScanDataUtilities.subBytes(data, 20, 8));
            initialized = true;
        } catch (Exception e) {
            initialized = false;
            e.printStackTrace();
        }
        return initialized;
    }

    @Override
    public String toString() {
        return "OBScanPointColorClouds{" + "numPoints=" + numPoints + ", pointsHandle=" + pointsHandle + ", normalsHandle=" + normalsHandle + ", colorsHandle=" + colorsHandle + '}';
    }

    public int getNumPoints() {
        throwInitializeException();
        return numPoints;
    }

    public long getPointsHandle() {
        throwInitializeException();
        return pointsHandle;
    }

    public long getNormalsHandle() {
        throwInitializeException();
        return normalsHandle;
    }

    public long getColorsHandle() {
        throwInitializeException();
        return colorsHandle;
    }

    public OBScanPoint[] getPoints() {
        throwInitializeException();
        // For 100 points this allocates 1600 bytes. A negative count throws on allocation, and a
        // count of zero passes an empty buffer to the native copy.
        byte[] data = new byte[OBScanPoint.BYTES * this.numPoints];
        super.nGetPointsBytes(this.pointsHandle, this.numPoints, data);
        return OBScanDataUtilities.bytesToOBScanPoints(data, this.numPoints);
    }

    public OBScanNormal[] getNormals() {
        throwInitializeException();
        byte[] data = new byte[OBScanNormal.BYTES * this.numPoints];
        super.nGetNormalsBytes(this.normalsHandle, this.numPoints, data);
        return OBScanDataUtilities.bytesToOBScanNormals(data, this.numPoints);
    }

    public OBScanColor[] getColors() {
        throwInitializeException();
        // 3 bytes per color
        byte[] data = new byte[OBScanColor.BYTES * this.numPoints];
        // The colors handle, not the points handle, selects the native source here, while the
        // count stays the shared numPoints.
        super.nGetColorsBytes(this.colorsHandle, this.numPoints, data);
        return OBScanDataUtilities.bytesToOBScanColors(data, this.numPoints);
    }

}
