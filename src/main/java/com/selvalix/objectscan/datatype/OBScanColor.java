/*
 * Holds one RGB color decoded from three bytes (red at offset 0, green at 1, blue at 2), with
 * getters that return each channel as 0 to 255.
 */
package com.selvalix.objectscan.datatype;

import com.selvalix.objectscan.OBScanDataUtilities;

/**
 * RGB各通道颜色表示
 */
public class OBScanColor extends OBScanDataType {
    public static final int BYTES = 3;
    private static final int OB_SCAN_COLOR_BYTES = 3;


    /**
     * R通道颜色
     */
    private byte red;

    /**
     * G通道颜色
     */
    private byte green;

    /**
     * B通道颜色
     */
    private byte blue;


    @Override
    public int BYTES() {
        return OB_SCAN_COLOR_BYTES;
    }

    /**
     * 蓝色B
     *
     * @return 蓝色B
     */
    public int getB() {
        throwInitializeException();
        // Masking with 0xFF turns the signed byte into 0..255, e.g. a stored byte of -1 is
        // returned as 255.
        return blue & 0xFF;
    }


    /**
     * 获取G绿色
     *
     * @return G绿色
     */
    public int getG() {
        throwInitializeException();
        return green & 0xFF;
    }

    /**
     * 获取R红色
     *
     * @return R红色
     */
    public int getR() {
        throwInitializeException();
        return red & 0xFF;
    }

    @Override
    public boolean parseBytesImpl(byte[] data) {
        try {
            // Any exception here is caught, printed and turned into initialized false; through
            // parseBytes the buffer is always BYTES() = 3 long.
            red = OBScanDataUtilities.subBytes(data, 0, 1)[0];
            green = OBScanDataUtilities.subBytes(data, 1, 1)[0];
            blue = OBScanDataUtilities.subBytes(data, 2, 1)[0];
            initialized = true;
        } catch (Exception e) {
            initialized = false;
            e.printStackTrace();
        }
        return initialized;
    }


    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("OBScanColor{");
        // Prints the raw signed bytes, unlike the getters: a stored 0xC8 prints as -56 here while
        // getR returns 200.
        sb.append("r=").append(red);
        sb.append(", g=").append(green);
        sb.append(", b=").append(blue);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean wrapBytesImpl(byte[] data) {
        initialized = true;
        return true;
    }
}
