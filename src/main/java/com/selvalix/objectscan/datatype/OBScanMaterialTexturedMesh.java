/*
 * Describes a textured mesh whose arrays live on the native side: parseBytes decodes a 52-byte
 * record of counts and native handles. Each array getter sizes a byte buffer as element BYTES
 * times the matching count, has a native call fill it from the handle, and decodes it into
 * objects. Vertices and normals both use numVertices, texture coordinates use numVertexTextures,
 * and image data and face groups use numMaterial. Every getter throws until initialized is set.
 */
package com.selvalix.objectscan.datatype;

import com.selvalix.objectscan.OBScanDataUtilities;

/**
 * 带纹理ID映射表的网格
 */
public class OBScanMaterialTexturedMesh extends OBScanDataType {
    public static final int BYTES = 52;
    private static final int OB_SCAN_MATERIAL_TEXTURED_MESH_BYTES = 52;

    /**
     * 顶点个数
     */
    private int numVertices;

    /**
     * 顶点数组句柄
     */
    private long verticesHandle;

    /**
     * 法向数组句柄
     */
    private long vertexNormalsHandle;

    /**
     * 纹理坐标个数
     */
    private int numVertexTextures;

    /**
     * 纹理坐标数组句柄
     */
    private long vertexTexturesHandle;

    /**
     * 纹理属性个数
     */
    private int numMaterial;

    /**
     * 纹理数组头指针
     */
    private long imageDataGroupHandle;

    /**
     * 纹理ID上的面组
     */
    private long faceDataGroupHandle;

    @Override
    public int BYTES() {
        return OB_SCAN_MATERIAL_TEXTURED_MESH_BYTES;
    }

    /**
     * 获取纹理面组
     *
     * @return 纹理面组
     */
    public OBScanTexturedFaceDataGroup[] getFaceDataGroup() {
        throwInitializeException();
        // One OBScanTexturedFaceDataGroup record per material; repeated calls repeat the
        // allocation, the native call and the decoding, so keep the returned array rather than
        // calling this in a loop.
        byte[] bytes = new byte[OBScanTexturedFaceDataGroup.BYTES * numMaterial];
        OBScanDataType.nGetScanTexturedFaceDataGroupBytes(faceDataGroupHandle, numMaterial, bytes);
        return OBScanDataUtilities.bytesToOBScanTexturedFaceDataGroups(bytes, numMaterial);
    }

    /**
     * 获取纹理面组句柄
     *
     * @return 纹理面组句柄
     */
    public long getFaceDataGroupHandle() {
        // Returns only the raw handle; the decoded groups come from getFaceDataGroup.
        throwInitializeException();
        return faceDataGroupHandle;
    }

    /**
     * 获取图片数据组
     *
     * @return 图片数据组
     */
    public OBScanImageData[] getImageDataGroup() {
        throwInitializeException();
        // Uses OBScanImageData.BYTES (18) per material, e.g. 3 materials give a 54-byte buffer
        // decoded into 3 OBScanImageData records, each with its own handle for getData.
        byte[] bytes = new byte[OBScanImageData.BYTES * numMaterial];
        OBScanDataType.nGetScanImageDataBytes(imageDataGroupHandle, numMaterial, bytes);
        return OBScanDataUtilities.bytesToOBScanImageDatas(bytes, numMaterial);
    }

    /**
     * 获取图片数据组句柄
     *
     * @return 图片数据组句柄
     */
    public long getImageDataGroupHandle() {
        throwInitializeException();
        return imageDataGroupHandle;
    }

    /**
     * 获取材质数量
     *
     * @return 材质数量
     */
    public int getNumMaterial() {
        throwInitializeException();
        return numMaterial;
    }

    /**
     * 获取顶点纹理坐标数量
     *
     * @return 顶点纹理坐标数量
     */
    public int getNumVertexTextures() {
        throwInitializeException();
        return numVertexTextures;
    }

    /**
     * 获取顶点数量
     *
     * @return 顶点数量
     */
    public int getNumVertices() {
        throwInitializeException();
        return numVertices;
    }

    /**
     * 获取顶点法向
     *
     * @return 顶点法向
     */
    public OBScanNormal[] getVertexNormals() {
        throwInitializeException();
        // Normals share the vertex count, one normal per vertex, read through vertexNormalsHandle.
        byte[] bytes = new byte[OBScanNormal.BYTES * numVertices];
        OBScanDataType.nGetNormalsBytes(vertexNormalsHandle, numVertices, bytes);
        return OBScanDataUtilities.bytesToOBScanNormals(bytes, numVertices);
    }

    /**
     * 获取顶点法向句柄
     *
     * @return 顶点法向句柄
     */
    public long getVertexNormalsHandle() {
        throwInitializeException();
        return vertexNormalsHandle;
    }

    /**
     * 获取顶点纹理坐标
     *
     * @return 顶点纹理坐标
     */
    public OBScanPoint2D[] getVertexTextures() {
        throwInitializeException();
        // Sized by numVertexTextures, not numVertices, because texture coordinates have their own
        // count in the record.
        byte[] bytes = new byte[OBScanPoint2D.BYTES * numVertexTextures];
        OBScanDataType.nGetPoint2DsBytes(vertexTexturesHandle, numVertexTextures, bytes);
        return OBScanDataUtilities.bytesToOBScanPoint2Ds(bytes, numVertexTextures);
    }

    /**
     * 获取顶点纹理坐标句柄
     *
     * @return 顶点纹理坐标句柄
     */
    public long getVertexTexturesHandle() {
        throwInitializeException();
        return vertexTexturesHandle;
    }

    /**
     * 获取顶点
     *
     * @return 顶点
     */
    public OBScanPoint[] getVertices() {
        throwInitializeException();
        // With numVertices 0 the buffer is empty and the native call receives a count of 0.
        byte[] bytes = new byte[OBScanPoint.BYTES * numVertices];
        OBScanDataType.nGetPointsBytes(verticesHandle, numVertices, bytes);
        return OBScanDataUtilities.bytesToOBScanPoints(bytes, numVertices);
    }

    /**
     * 获取顶点句柄
     *
     * @return 顶点句柄
     */
    public long getVerticesHandle() {
        throwInitializeException();
        return verticesHandle;
    }

    @Override
    public boolean parseBytesImpl(final byte[] data) {
        try {
            // Layout: int vertex count at 0, vertex handle at 4, normal handle at 12, int
            // texture-coordinate count at 20, its handle at 24, int material count at 32, image
            // group handle at 36 and face group handle at 44, ending at 52 = BYTES().
            numVertices = OBScanDataUtilities.bytesToInt(OBScanDataUtilities.subBytes(data, 0, 4));
            verticesHandle = OBScanDataUtilities.bytesToLong(OBScanDataUtilities.subBytes(data, 4, 8));
            vertexNormalsHandle = OBScanDataUtilities.bytesToLong(OBScanDataUtilities.subBytes(data, 12, 8));
            numVertexTextures = OBScanDataUtilities.bytesToInt(OBScanDataUtilities.subBytes(data, 20, 4));
            vertexTexturesHandle = OBScanDataUtilities.bytesToLong(OBScanDataUtilities.subBytes(data, 24, 8));
            numMaterial = OBScanDataUtilities.bytesToInt(OBScanDataUtilities.subBytes(data, 32, 4));
            imageDataGroupHandle = OBScanDataUtilities.bytesToLong(OBScanDataUtilities.subBytes(data, 36, 8));
            faceDataGroupHandle = OBScanDataUtilities.bytesToLong(OBScanDataUtilities.subBytes(data, 44, 8));
            // Counts are kept as decoded with no range check; a negative count makes the array
            // getters throw NegativeArraySizeException when they allocate.
            initialized = true;
        } catch (Exception e) {
            initialized = false;
            e.printStackTrace();
        }
        return initialized;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("OBScanMaterialTexturedMesh{");
        sb.append("numVertices=").append(numVertices);
        sb.append(", verticesHandle=").append(verticesHandle);
        sb.append(", vertexNormalsHandle=").append(vertexNormalsHandle);
        sb.append(", numVertexTextures=").append(numVertexTextures);
        sb.append(", vertexTexturesHandle=").append(vertexTexturesHandle);
        sb.append(", numMaterial=").append(numMaterial);
        sb.append(", imageDataGroupHandle=").append(imageDataGroupHandle);
        sb.append(", faceDataGroupHandle=").append(faceDataGroupHandle);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean wrapBytesImpl(final byte[] data) {
        // Writes nothing into data and only sets initialized, so the getters then use whatever
        // counts and handles the fields hold, zero if never parsed.
        initialized = true;
        return true;
    }
}
