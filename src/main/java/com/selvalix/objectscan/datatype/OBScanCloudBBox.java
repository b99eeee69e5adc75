/*
 * Holds a point-cloud bounding box decoded from a 48-byte record: three 16-byte points for the
 * minimum corner, the maximum corner and the center, in that order. parseBytes fills all three and
 * sets initialized, which each getter checks before returning.
 */
package com.selvalix.objectscan.datatype;

import com.selvalix.objectscan.OBScanDataUtilities;

/**
 * 点云包围盒
 */
public class OBScanCloudBBox extends OBScanDataType {
    public static final int BYTES = 48;
    private static final int OB_SCAN_CLOUD_B_BOX_BYTES = 48;

    /**
     * 最小端点
     */
    private OBScanPoint min;

    /**
     * 最大端点
     */
    private OBScanPoint max;

    /**
     * 包围盒中点
     */
    private OBScanPoint center;

    @Override
    public int BYTES() {
        return OB_SCAN_CLOUD_B_BOX_BYTES;
    }

    /**
     * 获取包围盒中心点
     *
     * @return 包围盒中心点
     */
    public OBScanPoint getCenter() {
        throwInitializeException();
        return center;
    }

    /**
     * 获取包围盒最大端点
     *
     * @return 包围盒最大端点
     */
    public OBScanPoint getMax() {
        throwInitializeException();
        return max;
    }

    /**
     * 获取包围盒最小端点
     *
     * @return 包围盒最小端点
     */
    public OBScanPoint getMin() {
        throwInitializeException();
        return min;
    }

    @Override
    public boolean parseBytesImpl(byte[] data) {
        try {
            // Offsets 0, 16 and 32 with 16 bytes each cover exactly the 48 bytes of BYTES(); any
            // exception is caught and leaves initialized false.
            min = OBScanDataUtilities.bytesToOBScanPoint(OBScanDataUtilities.subBytes(data, 0, 16));
            max = OBScanDataUtilities.bytesToOBScanPoint(OBScanDataUtilities.subBytes(data, 16, 16));
            center = OBScanDataUtilities.bytesToOBScanPoint(OBScanDataUtilities.subBytes(data, 32, 16));
            initialized = true;
        } catch (Exception e) {
            initialized = false;
            e.printStackTrace();
        }
        return initialized;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("OBScanCloudBBox{");
        sb.append("min=").append(min);
        sb.append(", max=").append(max);
        sb.append(", center=").append(center);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean wrapBytesImpl(byte[] data) {
        // Writes nothing into data and only sets initialized, so the getters stop throwing and
        // return whatever min, max and center hold, null if never parsed.
        initialized = true;
        return true;
    }
}
