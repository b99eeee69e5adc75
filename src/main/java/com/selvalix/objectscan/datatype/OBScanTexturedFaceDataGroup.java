/*
 * Describes a group of textured faces held natively. Its 28-byte block gives an id count and three
 * long handles, for vertex ids, texture ids and normal ids. Each getter copies numIds triangles
 * from its own handle through the inherited nGetTrianglesBytes and converts them into
 * OBScanTriangle objects. The block must therefore be parsed first, and all three results are
 * sized by the same count.
 */
package com.selvalix.objectscan.datatype;

import com.selvalix.objectscan.OBScanDataUtilities;

public class OBScanTexturedFaceDataGroup extends OBScanDataType {

    /**
     * Count as a 4-byte int at 0, then 8-byte handles at 4, 12 and 20: 4 + 3 × 8 = 28.
     */
    private static final int OB_SCAN_TEXTURED_FACE_DATA_GROUP_BYTES = 28;
    public static final int BYTES = OB_SCAN_TEXTURED_FACE_DATA_GROUP_BYTES;

    private int numIds;
    private long vertexIdsHandle;
    private long vertexTextureIdsHandle;
    private long vertexNormalIdsHandle;

    public OBScanTexturedFaceDataGroup() { }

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
            // Any exception during decoding prints its trace, sets initialized to false and
            // returns false; fields decoded before the failure keep their new values.
            this.numIds = OBScanDataUtilities.bytesToInt(OBScanDataUtilities.subBytes(data, 0, 4));
            this.vertexIdsHandle = OBScanDataUtilities.bytesToLong(OBScanDataUtilities.subBytes(data, 4, 8));
            this.vertexTextureIdsHandle = OBScanDataUtilities.bytesToLong(OBScanDataUtilities.subBytes(data, 12, 8));
            this.vertexNormalIdsHandle = OBScanDataUtilities.bytesToLong(OBScanDataUtilities.subBytes(data, 20, 8));
            initialized = true;
        } catch (Exception e) {
            initialized = false;
            e.printStackTrace();
        }
        return initialized;
    }

    @Override
    public String toString() {
        return "OBScanTexturedFaceDataGroup{" + "numIds=" + numIds + ", vertexIdsHandle=" + vertexIdsHandle + ", vertexTextureIdsHandle=" + vertexTextureIdsHandle + ", vertexNormalIdsHandle=" + vertexNormalIdsHandle + '}';
    }

    public int getNumIds() {
        throwInitializeException();
        return numIds;
    }

    public long getVertexIdsHandle() {
        throwInitializeException();
        return vertexIdsHandle;
    }

    public long getVertexTextureIdsHandle() {
        throwInitializeException();
        return vertexTextureIdsHandle;
    }

    public long getVertexNormalIdsHandle() {
        throwInitializeException();
        return vertexNormalIdsHandle;
    }

    public OBScanTriangle[] getVertexIds() {
        throwInitializeException();
        // The buffer holds numIds triangles of OBScanTriangle.BYTES each. A negative count throws
        // NegativeArraySizeException, zero gives an empty buffer, and a large count can overflow
        // the int product.
        byte[] data = new byte[OBScanTriangle.BYTES * this.numIds];
        super.nGetTrianglesBytes(this.vertexIdsHandle, this.numIds, data);
        return OBScanDataUtilities.bytesToOBScanTriangles(data, this.numIds);
    }

    public OBScanTriangle[] getVertexTextureIds() {
        throwInitializeException();
        byte[] data = new byte[OBScanTriangle.BYTES * this.numIds];
        // The same copy as getVertexIds, but from the texture-id handle; only the handle differs
        // between the three getters.
        super.nGetTrianglesBytes(this.vertexTextureIdsHandle, this.numIds, data);
        return OBScanDataUtilities.bytesToOBScanTriangles(data, this.numIds);
    }

    public OBScanTriangle[] getVertexNormalIds() {
        throwInitializeException();
        byte[] data = new byte[OBScanTriangle.BYTES * this.numIds];
        super.nGetTrianglesBytes(this.vertexNormalIdsHandle, this.numIds, data);
        return OBScanDataUtilities.bytesToOBScanTriangles(data, this.numIds);
    }
}
