/*
 * Carries meshing settings as a 15-byte record that can be written and read: setters fill the
 * fields, wrapBytes encodes them into the shared buffer, and parseBytes decodes a filled buffer
 * back into them. Setters do not set initialized, so the getters throw until wrapBytes or
 * parseBytes succeeds.
 */
package com.selvalix.objectscan.datatype;

import com.selvalix.objectscan.OBScanComputeSpeed;
import com.selvalix.objectscan.OBScanDataUtilities;
import com.selvalix.objectscan.OBScanExportFormat;

public class OBScanMeshlizationConfig extends OBScanDataType {
    public static final int BYTES = 15;
    private static final int OB_SCAN_MESHLIZATION_CONFIG_BYTES = 15;

    private OBScanComputeSpeed computeSpeed;

    private boolean isFillHole;

    private boolean isClosed;

    /**
     * Kept as a signed byte; setSmoothLevel shows what happens to values outside -128..127.
     */
    private byte smoothLevel;

    private int finalTriangleNum;

    private OBScanExportFormat exportFormat;

    @Override
    public int BYTES() {
        return OB_SCAN_MESHLIZATION_CONFIG_BYTES;
    }

    /**
     * 获取计算速度
     *
     * @return 计算速度
     */
    public OBScanComputeSpeed getComputeSpeed() {
        throwInitializeException();
        return computeSpeed;
    }

    /**
     * 获取导出格式
     *
     * @return 导出格式
     */
    public OBScanExportFormat getExportFormat() {
        throwInitializeException();
        return exportFormat;
    }

    /**
     * 获取最终三角形个数
     *
     * @return 最终三角形个数
     */
    public int getFinalTriangleNum() {
        throwInitializeException();
        return finalTriangleNum;
    }

    /**
     * 获取平滑级别
     *
     * @return 平滑级别
     */
    public int getSmoothLevel() {
        throwInitializeException();
        // Widens the signed byte without masking, so a stored byte of -56 is returned as -56, not
        // 200.
        return smoothLevel;
    }

    /**
     * 是否封闭
     *
     * @return 是否封闭
     */
    public boolean isClosed() {
        throwInitializeException();
        return isClosed;
    }

    /**
     * 是否补面
     *
     * @return 是否补面
     */
    public boolean isFillHole() {
        throwInitializeException();
        return isFillHole;
    }

    @Override
    public boolean parseBytesImpl(final byte[] data) {
        try {
            computeSpeed = OBScanComputeSpeed.get(OBScanDataUtilities.bytesToInt(OBScanDataUtilities.subBytes(data, 0, 4)));
            // Layout: compute speed int at 0-3, fill-hole flag at 4, closed flag at 5, smooth
            // level at 6, final triangle count at 7-10 and export format int at 11-14. Any nonzero
            // flag byte reads as true.
            isFillHole = OBScanDataUtilities.subBytes(data, 4, 1)[0] != 0;
            isClosed = OBScanDataUtilities.subBytes(data, 5, 1)[0] != 0;
            smoothLevel = OBScanDataUtilities.subBytes(data, 6, 1)[0];
            finalTriangleNum = OBScanDataUtilities.bytesToInt(OBScanDataUtilities.subBytes(data, 7, 4));
            exportFormat = OBScanExportFormat.get(OBScanDataUtilities.bytesToInt(OBScanDataUtilities.subBytes(data, 11, 4)));
            initialized = true;
        } catch (Exception e) {
            initialized = false;
            e.printStackTrace();
        }
        return initialized;
    }

    /**
     * 设置是否封闭
     *
     * @param closed 是否封闭
     */
    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    /**
     * 设置计算速度
     *
     * @param computeSpeed 计算速度
     */
    public void setComputeSpeed(OBScanComputeSpeed computeSpeed) {
        this.computeSpeed = computeSpeed;
    }

    /**
     * 设置导出格式
     *
     * @param exportFormat 导出格式
     */
    public void setExportFormat(OBScanExportFormat exportFormat) {
        this.exportFormat = exportFormat;
    }

    /**
     * 设置是否补面
     *
     * @param fillHole 是否补面
     */
    public void setFillHole(boolean fillHole) {
        isFillHole = fillHole;
    }

    /**
     * 设置最终三角面片数量
     *
     * @param finalTriangleNum 最终三角面片数量
     */
    public void setFinalTriangleNum(int finalTriangleNum) {
        // Stored as given and written by wrapBytes at offset 7 with no range check.
        this.finalTriangleNum = finalTriangleNum;
    }

    /**
     * 设置平滑度
     *
     * @param smoothLevel 平滑度
     */
    public void setSmoothLevel(int smoothLevel) {
        // Keeps only the low 8 bits: 300 becomes 44, and 200 becomes -56, which getSmoothLevel
        // then returns.
        this.smoothLevel = (byte) smoothLevel;
    }


    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("OBScanMeshlizationConfig{");
        sb.append("computeSpeed=").append(computeSpeed);
        sb.append(", isFillHole=").append(isFillHole);
        sb.append(", isClosed=").append(isClosed);
        sb.append(", smoothLevel=").append(smoothLevel);
        sb.append(", finalTriangleNum=").append(finalTriangleNum);
        sb.append(", exportFormat=").append(exportFormat);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean wrapBytesImpl(final byte[] data) {
        try {
            // A null computeSpeed or exportFormat throws inside the try and yields false; fields
            // are written in order, so a null exportFormat leaves bytes 0-10 already written.
            OBScanDataUtilities.appendBytes(OBScanDataUtilities.intToBytes(computeSpeed.value()), data, 0, 4);
            // Flags are written as exactly 1 or 0, which parseBytesImpl reads back as true or
            // false.
            OBScanDataUtilities.appendByte((byte) (isFillHole ? 1 : 0), data, 4, 1);
            OBScanDataUtilities.appendByte((byte) (isClosed ? 1 : 0), data, 5, 1);
            OBScanDataUtilities.appendByte(smoothLevel, data, 6, 1);
            OBScanDataUtilities.appendBytes(OBScanDataUtilities.intToBytes(finalTriangleNum), data, 7, 4);
            OBScanDataUtilities.appendBytes(OBScanDataUtilities.intToBytes(exportFormat.value()), data, 11, 4);
            // Success marks the object initialized, so the getters then return the values just
            // set.
            initialized = true;
        } catch (Exception e) {
            initialized = false;
            e.printStackTrace();
        }
        return initialized;
    }

}
