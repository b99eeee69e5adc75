/*
 * Carries the calibration pattern as a 4-byte record: parseBytes decodes the int at offset 0 into
 * an OBScanCalibPattern, and wrapBytes encodes the pattern's value back into the shared buffer.
 * The getter throws until one of these two calls succeeds.
 */
package com.selvalix.objectscan.datatype;

import com.selvalix.objectscan.OBScanCalibPattern;
import com.selvalix.objectscan.OBScanDataUtilities;

/**
 * 标定配置参数
 */
public class OBScanCalibConfig extends OBScanDataType {
    public static final int BYTES = 4;
    private static final int OB_SCAN_CALIB_CONFIG_BYTES = 4;

    private OBScanCalibPattern calibPattern;

    @Override
    public int BYTES() {
        return OB_SCAN_CALIB_CONFIG_BYTES;
    }

    /**
     * 标定板类型
     *
     * @return 标定板类型
     */
    public OBScanCalibPattern getCalibPattern() {
        // setCalibPattern does not set initialized, so after a plain set this still throws until
        // wrapBytes or parseBytes succeeds.
        throwInitializeException();
        return calibPattern;
    }

    @Override
    public boolean parseBytesImpl(final byte[] data) {
        try {
            // Any exception here, including one from OBScanCalibPattern.get, is caught and
            // reported as false rather than thrown.
            calibPattern = OBScanCalibPattern.get(OBScanDataUtilities.bytesToInt(OBScanDataUtilities.subBytes(data, 0, 4)));
            initialized = true;
        } catch (Exception e) {
            initialized = false;
            e.printStackTrace();
        }
        return initialized;
    }

    /**
     * 设置标定板类型
     *
     * @param calibPattern 标定板类型
     */
    public void setCalibPattern(OBScanCalibPattern calibPattern) {
        this.calibPattern = calibPattern;
    }


    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("OBScanCalibConfig{");
        sb.append("calibPattern=").append(calibPattern);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean wrapBytesImpl(final byte[] data) {
        try {
            // A null calibPattern throws here; the catch turns that into initialized false, so the
            // getter keeps throwing.
            OBScanDataUtilities.appendBytes(OBScanDataUtilities.intToBytes(calibPattern.value()), data, 0, 4);
            initialized = true;
        } catch (Exception e) {
            initialized = false;
            e.printStackTrace();
        }
        return initialized;
    }
}
