/*
 * Each native asks ScanStandIn.copy for a fixed byte count per element from its handle: colour 3,
 * 2D point 8, normal or triangle 12, point 16, material 18 or 28; image data takes size as given.
 */
package stubs;

import com.selvalix.objectscan.datatype.OBScanDataType;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the depth camera SDK (objectscan_jni): OBScanDataType's natives copy the bytes
 * behind the stand-in's data handles (points, normals, colours, pixels, records) into the caller's
 * array.
 */
@Implements(OBScanDataType.class)
public class ShadowOBScanDataType {
    @Implementation
    protected static void nGetColorsBytes(long colorsHandle, int numVertices, byte[] colorsBytes) {
        ScanStandIn.copy(colorsHandle, 3 * numVertices, colorsBytes);
    }

    @Implementation
    protected static void nGetNormalsBytes(long normalsHandle, int numVertices, byte[] normalsBytes) {
        ScanStandIn.copy(normalsHandle, 12 * numVertices, normalsBytes);
    }

    @Implementation
    protected static void nGetPoint2DsBytes(long point2DsHandle, int numVertices, byte[] point2DsBytes) {
        ScanStandIn.copy(point2DsHandle, 8 * numVertices, point2DsBytes);
    }

    @Implementation
    protected static void nGetPointsBytes(long pointsHandle, int numVertices, byte[] pointsBytes) {
        ScanStandIn.copy(pointsHandle, 16 * numVertices, pointsBytes);
    }

    @Implementation
    protected static void nGetScanImageData(long scanImageDataHandle, int size, byte[] data) {
        ScanStandIn.copy(scanImageDataHandle, size, data);
    }

    @Implementation
    protected static void nGetScanImageDataBytes(long scanImageDataGroupHandle, int numMaterial, byte[] scanImageDataBytes) {
        ScanStandIn.copy(scanImageDataGroupHandle, 18 * numMaterial, scanImageDataBytes);
    }

    @Implementation
    protected static void nGetScanTexturedFaceDataGroupBytes(long scanTexturedFaceDataGroupHandle, int numMaterial, byte[] scanTexturedFaceDataGroupBytes) {
        ScanStandIn.copy(scanTexturedFaceDataGroupHandle, 28 * numMaterial, scanTexturedFaceDataGroupBytes);
    }

    @Implementation
    protected static void nGetTrianglesBytes(long trianglesHandle, int numFaces, byte[] trianglesBytes) {
        ScanStandIn.copy(trianglesHandle, 12 * numFaces, trianglesBytes);
    }
}
