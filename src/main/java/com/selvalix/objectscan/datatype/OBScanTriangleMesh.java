/*
 * Decodes a mesh header that points by handle at vertex, normal and triangle data kept elsewhere,
 * rather than holding that data. parseBytesImpl fills the count and handle fields from the byte
 * array, while wrapBytesImpl marks the object initialized without reading any bytes, so its fields
 * stay 0. Each getter calls throwInitializeException before returning its field.
 */
package com.selvalix.objectscan.datatype;

import com.selvalix.objectscan.OBScanDataUtilities;

/**
 * 36-byte mesh header: vertex count (int) at 0 and vertices handle at 4, normal count at 12 and
 * normals handle at 16, triangle count at 24 and triangles handle at 28.
 */
public class OBScanTriangleMesh extends OBScanDataType {

    /**
     * Four-byte counts and eight-byte handles alternate with no padding: 4 + 8 + 4 + 8 + 4 + 8 =
     * 36.
     */
    private static final int OB_SCAN_TRIANGLE_MESH_BYTES = 36;
    public static final int BYTES = OB_SCAN_TRIANGLE_MESH_BYTES;

    private int numVertices;
    private long verticesHandle;
    private int numNormals;
    private long normalsHandle;
    private int numTriangles;
    private long trianglesHandle;

    public OBScanTriangleMesh() { }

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
            // Each offset is the previous offset plus the previous field's width; for example, the
            // normal count sits at 4 + 8 = 12. An exception in any read sets initialized false,
            // and fields already read in this call keep their new values.
            this.numVertices = OBScanDataUtilities.bytesToInt(OBScanDataUtilities.subBytes(data, 0, 4));
            this.verticesHandle = OBScanDataUtilities.bytesToLong(OBScanDataUtilities.subBytes(data, 4, 8));
            this.numNormals = OBScanDataUtilities.bytesToInt(OBScanDataUtilities.subBytes(data, 12, 4));
            this.normalsHandle = OBScanDataUtilities.bytesToLong(OBScanDataUtilities.subBytes(data, 16, 8));
            this.numTriangles = OBScanDataUtilities.bytesToInt(OBScanDataUtilities.subBytes(data, 24, 4));
            this.trianglesHandle = OBScanDataUtilities.bytesToLong(OBScanDataUtilities.subBytes(data, 28, 8));
            initialized = true;
        } catch (Exception e) {
            initialized = false;
            e.printStackTrace();
        }
        return initialized;
    }

    @Override
    public String toString() {
        return "OBScanTriangleMesh{" + "numVertices=" + numVertices + ", verticesHandle=" + verticesHandle + ", numNormals=" + numNormals + ", normalsHandle=" + normalsHandle + ", numTriangles=" + numTriangles + ", trianglesHandle=" + trianglesHandle + '}';
    }

    /**
     * Counts are read from four bytes and handles from eight, which is why the handle getters
     * return long.
     */
    public int getNumVertices() {
        throwInitializeException();
        return numVertices;
    }

    public long getVerticesHandle() {
        throwInitializeException();
        return verticesHandle;
    }

    public int getNumNormals() {
        throwInitializeException();
        return numNormals;
    }

    public long getNormalsHandle() {
        throwInitializeException();
        return normalsHandle;
    }

    public int getNumTriangles() {
        throwInitializeException();
        return numTriangles;
    }

    public long getTrianglesHandle() {
        throwInitializeException();
        return trianglesHandle;
    }
}
