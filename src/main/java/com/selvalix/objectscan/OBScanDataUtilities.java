package com.selvalix.objectscan;

import android.util.Log;

import com.selvalix.objectscan.datatype.OBScanColor;
import com.selvalix.objectscan.datatype.OBScanImageData;
import com.selvalix.objectscan.datatype.OBScanNormal;
import com.selvalix.objectscan.datatype.OBScanPoint;
import com.selvalix.objectscan.datatype.OBScanPoint2D;
import com.selvalix.objectscan.datatype.OBScanTexturedFaceDataGroup;
import com.selvalix.objectscan.datatype.OBScanTriangle;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Static helpers that convert between byte arrays and primitives or scan data types, always in the
 * platform's native byte order, so bytes written here must be read back on a device with the same
 * order.
 */
public final class OBScanDataUtilities
{
    private static final String TAG = "OBScanDataUtilities";

    /**
     * Append a byte to target byte array at a given index.
     *
     * @param data the given byte
     * @param bytes the target byte array
     * @param index the index in the target byte array
     * @param length length checked against the bounds of the target byte array
     */
    public static void appendByte(byte data, byte[] bytes, int index, int length)
    {
        // Only the single slot at index is written; length just widens the bounds check, so length
        // 3 at index 8 needs at least 11 bytes in the target.
        if (index < 0 || length < 1) {
            throw new OBScanException("length=" + length + "; index=" + index);
        }

        // Checked before writing so a bad index raises OBScanException rather than an array index
        // error.
        if (index + length > bytes.length) {
            throw new OBScanException("length=" + length + "; index=" + index);
        }

        bytes[index] = data;
    }

    /**
     * Append several bytes to target byte array at a given index.
     *
     * @param data source byte array
     * @param bytes target byte array
     * @param index the index in the target byte array
     * @param length number of bytes to copy
     */
    public static void appendBytes(byte[] data, byte[] bytes, int index, int length)
    {
        // Zero or negative lengths are rejected, so an empty copy raises OBScanException instead
        // of doing nothing.
        if (index < 0 || length < 1) {
            throw new OBScanException("length=" + length + "; index=" + index);
        }

        if (index + length > bytes.length) {
            throw new OBScanException("length=" + length + "; index=" + index);
        }

        // Always copies from the start of data; data must hold at least length bytes or arraycopy
        // throws.
        System.arraycopy(data, 0, bytes, index, length);
    }

    /**
     * Parse double from byte array.
     *
     * @param bytes input byte array
     * @return double
     */
    public static double bytesToDouble(byte[] bytes)
    {
        // Needs a whole number of 8-byte units; a 16-byte array passes but only its first double
        // is returned.
        checkBytesValidity(bytes.length, Double.SIZE / Byte.SIZE, 1);

        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.nativeOrder());
        return buffer.getDouble();
    }

    /**
     * Parse double array from byte array.
     *
     * @param bytes input byte array
     * @param length expected number of values
     * @return double array
     */
    public static double[] bytesToDoubles(byte[] bytes, int length)
    {
        // The result size comes from bytes.length, not length: 24 bytes with length 2 yields three
        // doubles, and length only sets a lower bound.
        checkBytesValidity(bytes.length, Double.SIZE / Byte.SIZE, length);

        // Same for the other array readers: 16 bytes becomes four ints or two longs whatever
        // length is.
        double[] values = new double[bytes.length / (Double.SIZE / Byte.SIZE)];
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.nativeOrder());
        buffer.asDoubleBuffer().get(values);
        return values;
    }

    /**
     * Parse float from byte array.
     *
     * @param bytes input byte array
     * @return float
     */
    public static float bytesToFloat(byte[] bytes)
    {
        checkBytesValidity(bytes.length, Float.SIZE / Byte.SIZE, 1);

        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.nativeOrder());
        return buffer.getFloat();
    }

    /**
     * Parse float array from byte array.
     *
     * @param bytes input byte array
     * @param length expected number of values
     * @return float array
     */
    public static float[] bytesToFloats(byte[] bytes, int length)
    {
        // Rejects empty input and any size not a multiple of 4, such as 6 bytes.
        checkBytesValidity(bytes.length, Float.SIZE / Byte.SIZE, length);

        float[] values = new float[bytes.length / (Float.SIZE / Byte.SIZE)];
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.nativeOrder());
        buffer.asFloatBuffer().get(values);
        return values;
    }

    /**
     * Parse integer from byte array.
     *
     * @param bytes input byte array
     * @return integer
     */
    public static int bytesToInt(byte[] bytes)
    {
        checkBytesValidity(bytes.length, Integer.SIZE / Byte.SIZE, 1);

        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.nativeOrder());
        return buffer.getInt();
    }

    /**
     * Parse integer array from byte array.
     *
     * @param bytes input byte array
     * @param length expected number of values
     * @return integer array
     */
    public static int[] bytesToInts(byte[] bytes, int length)
    {
        checkBytesValidity(bytes.length, Integer.SIZE / Byte.SIZE, length);

        int[] values = new int[bytes.length / (Integer.SIZE / Byte.SIZE)];
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.nativeOrder());
        buffer.asIntBuffer().get(values);
        return values;
    }

    /**
     * Parse long from byte array.
     *
     * @param bytes input byte array
     * @return long
     */
    public static long bytesToLong(byte[] bytes)
    {
        checkBytesValidity(bytes.length, Long.SIZE / Byte.SIZE, 1);

        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.nativeOrder());
        return buffer.getLong();
    }

    /**
     * Parse long array from byte array.
     *
     * @param bytes input byte array
     * @param length expected number of values
     * @return long array
     */
    public static long[] bytesToLongs(byte[] bytes, int length)
    {
        checkBytesValidity(bytes.length, Long.SIZE / Byte.SIZE, length);

        long[] values = new long[bytes.length / (Long.SIZE / Byte.SIZE)];
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.nativeOrder());
        buffer.asLongBuffer().get(values);
        return values;
    }

    /**
     * Parse OBScanColor array from byte array.
     *
     * @param bytes input byte array
     * @param length number of elements to parse
     * @return OBScanColor array
     */
    public static OBScanColor[] bytesToOBScanColors(byte[] bytes, int length)
    {
        // Each color takes 3 bytes, so 9 bytes allow a length of at most 3.
        checkBytesValidity(bytes.length, OBScanColor.BYTES, length);

        // Sized by length, so any bytes after length * 3 are ignored.
        OBScanColor[] obScanColors = new OBScanColor[length];

        for (int i = 0; i < length; i++) {
            OBScanColor obScanColor = new OBScanColor();
            // The element's own buffer is filled in place and then parsed, so the copy must come
            // before invokeParseBytes.
            byte[] tempBytes = OBScanLocalUtils.invokeGetBytes(obScanColor);
            System.arraycopy(bytes, i * OBScanColor.BYTES, tempBytes, 0, OBScanColor.BYTES);

            if (OBScanLocalUtils.invokeParseBytes(obScanColor)) {
                obScanColors[i] = obScanColor;
            } else {
                // A failed element is logged and its slot left null; callers must allow null
                // entries.
                Log.w(TAG, "bytesToOBScanColors: obScanColor#" + i + " parse failed!");
            }
        }

        return obScanColors;
    }

    /**
     * Parse OBScanImageData array from byte array.
     *
     * @param bytes input byte array
     * @param length number of elements to parse
     * @return OBScanImageData array
     */
    public static OBScanImageData[] bytesToOBScanImageDatas(byte[] bytes, int length)
    {
        // Each image data record is 18 bytes, so element i starts at i * 18.
        checkBytesValidity(bytes.length, OBScanImageData.BYTES, length);

        OBScanImageData[] obScanImageDatas = new OBScanImageData[length];

        for (int i = 0; i < length; i++) {
            OBScanImageData obScanImageData = new OBScanImageData();
            byte[] tempBytes = OBScanLocalUtils.invokeGetBytes(obScanImageData);
            System.arraycopy(bytes, i * OBScanImageData.BYTES, tempBytes, 0, OBScanImageData.BYTES);

            if (OBScanLocalUtils.invokeParseBytes(obScanImageData)) {
                obScanImageDatas[i] = obScanImageData;
            } else {
                Log.w(TAG, "bytesToOBScanImageDatas: obScanImageData#" + i + " parse failed!");
            }
        }

        return obScanImageDatas;
    }

    /**
     * Parse OBScanNormal array from byte array.
     *
     * @param bytes input byte array
     * @param length number of elements to parse
     * @return OBScanNormal array
     */
    public static OBScanNormal[] bytesToOBScanNormals(byte[] bytes, int length)
    {
        // Each normal is 12 bytes, the same stride as a triangle.
        checkBytesValidity(bytes.length, OBScanNormal.BYTES, length);

        OBScanNormal[] obScanNormals = new OBScanNormal[length];

        for (int i = 0; i < length; i++) {
            OBScanNormal obScanNormal = new OBScanNormal();
            byte[] tempBytes = OBScanLocalUtils.invokeGetBytes(obScanNormal);
            System.arraycopy(bytes, i * OBScanNormal.BYTES, tempBytes, 0, OBScanNormal.BYTES);

            if (OBScanLocalUtils.invokeParseBytes(obScanNormal)) {
                obScanNormals[i] = obScanNormal;
            } else {
                Log.w(TAG, "bytesToOBScanNormals: obScanNormal#" + i + " parse failed!");
            }
        }

        return obScanNormals;
    }

    /**
     * Parse OBScanPoint from byte array.
     *
     * @param bytes input byte array
     * @return OBScanPoint
     */
    public static OBScanPoint bytesToOBScanPoint(byte[] bytes)
    {
        // Repeats the 16-byte check so the one-element call below always has element 0; that
        // element may still be null if parsing fails.
        checkBytesValidity(bytes.length, OBScanPoint.BYTES, 1);

        return bytesToOBScanPoints(bytes, 1)[0];
    }

    /**
     * Parse OBScanPoint2D array from byte array.
     *
     * @param bytes input byte array
     * @param length number of elements to parse
     * @return OBScanPoint2D array
     */
    public static OBScanPoint2D[] bytesToOBScanPoint2Ds(byte[] bytes, int length)
    {
        // Each 2D point is 8 bytes, so 40 bytes allow a length of at most 5.
        checkBytesValidity(bytes.length, OBScanPoint2D.BYTES, length);

        OBScanPoint2D[] obScanPoint2Ds = new OBScanPoint2D[length];

        for (int i = 0; i < length; i++) {
            OBScanPoint2D obScanPoint2D = new OBScanPoint2D();
            byte[] tempBytes = OBScanLocalUtils.invokeGetBytes(obScanPoint2D);
            System.arraycopy(bytes, i * OBScanPoint2D.BYTES, tempBytes, 0, OBScanPoint2D.BYTES);

            if (OBScanLocalUtils.invokeParseBytes(obScanPoint2D)) {
                obScanPoint2Ds[i] = obScanPoint2D;
            } else {
                Log.w(TAG, "bytesToOBScanPoint2Ds: obScanPoint2D#" + i + " parse failed!");
            }
        }

        return obScanPoint2Ds;
    }

    /**
     * Parse OBScanPoint array from byte array.
     *
     * @param bytes input byte array
     * @param length number of elements to parse
     * @return OBScanPoint array
     */
    public static OBScanPoint[] bytesToOBScanPoints(byte[] bytes, int length)
    {
        // Each point is 16 bytes; a negative length passes the check but then fails when the array
        // is created.
        checkBytesValidity(bytes.length, OBScanPoint.BYTES, length);

        OBScanPoint[] obScanPoints = new OBScanPoint[length];

        for (int i = 0; i < length; i++) {
            OBScanPoint obScanPoint = new OBScanPoint();
            byte[] tempBytes = OBScanLocalUtils.invokeGetBytes(obScanPoint);
            System.arraycopy(bytes, i * OBScanPoint.BYTES, tempBytes, 0, OBScanPoint.BYTES);

            if (OBScanLocalUtils.invokeParseBytes(obScanPoint)) {
                obScanPoints[i] = obScanPoint;
            } else {
                Log.w(TAG, "bytesToOBScanPoints: obScanPoint#" + i + " parse failed!");
            }
        }

        return obScanPoints;
    }

    /**
     * Parse OBScanTexturedFaceDataGroup array from byte array.
     *
     * @param bytes input byte array
     * @param length number of elements to parse
     * @return OBScanTexturedFaceDataGroup array
     */
    public static OBScanTexturedFaceDataGroup[] bytesToOBScanTexturedFaceDataGroups(byte[] bytes, int length)
    {
        // Each textured face group is 28 bytes, so 56 bytes hold two groups.
        checkBytesValidity(bytes.length, OBScanTexturedFaceDataGroup.BYTES, length);

        OBScanTexturedFaceDataGroup[] obScanTexturedFaceDataGroups = new OBScanTexturedFaceDataGroup[length];

        for (int i = 0; i < length; i++) {
            OBScanTexturedFaceDataGroup obScanTexturedFaceDataGroup = new OBScanTexturedFaceDataGroup();
            byte[] tempBytes = OBScanLocalUtils.invokeGetBytes(obScanTexturedFaceDataGroup);
            System.arraycopy(bytes, i * OBScanTexturedFaceDataGroup.BYTES, tempBytes, 0, OBScanTexturedFaceDataGroup.BYTES);

            if (OBScanLocalUtils.invokeParseBytes(obScanTexturedFaceDataGroup)) {
                obScanTexturedFaceDataGroups[i] = obScanTexturedFaceDataGroup;
            } else {
                Log.w(TAG, "bytesToOBScanTexturedFaceDataGroups: texturedFaceDataGroup#" + i + " parse failed!");
            }
        }

        return obScanTexturedFaceDataGroups;
    }

    /**
     * Parse OBScanTriangle array from byte array.
     *
     * @param bytes input byte array
     * @param length number of elements to parse
     * @return OBScanTriangle array
     */
    public static OBScanTriangle[] bytesToOBScanTriangles(byte[] bytes, int length)
    {
        // Each triangle is 12 bytes, so element i starts at i * 12.
        checkBytesValidity(bytes.length, OBScanTriangle.BYTES, length);

        OBScanTriangle[] obScanTriangles = new OBScanTriangle[length];

        for (int i = 0; i < length; i++) {
            OBScanTriangle obScanTriangle = new OBScanTriangle();
            byte[] tempBytes = OBScanLocalUtils.invokeGetBytes(obScanTriangle);
            System.arraycopy(bytes, i * OBScanTriangle.BYTES, tempBytes, 0, OBScanTriangle.BYTES);

            if (OBScanLocalUtils.invokeParseBytes(obScanTriangle)) {
                obScanTriangles[i] = obScanTriangle;
            } else {
                Log.w(TAG, "bytesToOBScanTriangles: obScanTriangle#" + i + " parse failed!");
            }
        }

        return obScanTriangles;
    }

    /**
     * Parse short from byte array.
     *
     * @param bytes input byte array
     * @return short
     */
    public static short bytesToShort(byte[] bytes)
    {
        checkBytesValidity(bytes.length, Short.SIZE / Byte.SIZE, 1);

        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.nativeOrder());
        return buffer.getShort();
    }

    /**
     * Parse short array from byte array.
     *
     * @param bytes input byte array
     * @param length expected number of values
     * @return short array
     */
    public static short[] bytesToShorts(byte[] bytes, int length)
    {
        checkBytesValidity(bytes.length, Short.SIZE / Byte.SIZE, length);

        short[] values = new short[bytes.length / (Short.SIZE / Byte.SIZE)];
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.nativeOrder());
        buffer.asShortBuffer().get(values);
        return values;
    }

    /**
     * Parse string from byte array.
     *
     * @param bytes input byte array
     * @return String
     */
    public static String bytesToString(byte[] bytes)
    {
        // With no zero byte the whole array is decoded; with a zero at 0 the result is empty.
        int index = bytes.length;

        // find index of '\0'
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == '\0') {
                index = i;
                break;
            }
        }

        // Decodes with the platform default charset, matching stringToBytes.
        return new String(bytes, 0, index);
    }

    /**
     * Requires a non-empty input that divides evenly into bytesUnit-sized units and holds at least
     * length units; for example 10 bytes with unit 4 fails.
     */
    private static void checkBytesValidity(int bytesLength, int bytesUnit, int length)
    {
        if (bytesLength == 0 || bytesLength % bytesUnit != 0 || length > bytesLength / bytesUnit) {
            throw new OBScanException("bytes length error!");
        }
    }

    /**
     * Wrap a double as a byte array.
     *
     * @param value input value
     * @return byte array
     */
    public static byte[] doubleToBytes(double value)
    {
        ByteBuffer buffer = ByteBuffer.allocate(Double.SIZE / Byte.SIZE);
        buffer.order(ByteOrder.nativeOrder());
        buffer.asDoubleBuffer().put(value);
        return buffer.array();
    }

    /**
     * Wrap a double array as a byte array.
     *
     * @param values input value array
     * @return byte array
     */
    public static byte[] doublesToBytes(double[] values)
    {
        // An empty array gives an empty byte array rather than an exception, unlike the readers,
        // which reject empty input.
        ByteBuffer buffer = ByteBuffer.allocate(values.length * (Double.SIZE / Byte.SIZE));
        buffer.order(ByteOrder.nativeOrder());
        buffer.asDoubleBuffer().put(values);
        return buffer.array();
    }

    /**
     * Wrap a float as a byte array.
     *
     * @param value input value
     * @return byte array
     */
    public static byte[] floatToBytes(float value)
    {
        ByteBuffer buffer = ByteBuffer.allocate(Float.SIZE / Byte.SIZE);
        buffer.order(ByteOrder.nativeOrder());
        buffer.asFloatBuffer().put(value);
        return buffer.array();
    }

    /**
     * Wrap a float array as a byte array.
     *
     * @param values input value array
     * @return byte array
     */
    public static byte[] floatsToBytes(float[] values)
    {
        ByteBuffer buffer = ByteBuffer.allocate(values.length * (Float.SIZE / Byte.SIZE));
        buffer.order(ByteOrder.nativeOrder());
        buffer.asFloatBuffer().put(values);
        return buffer.array();
    }

    /**
     * Wrap a float array as standard format string, e.g. '{1.0, 2.0}'.
     *
     * @param values input value array
     * @return string
     */
    public static String floatsToString(float[] values)
    {
        StringBuilder builder = new StringBuilder("{");

        for (int i = 0; i < values.length; i++) {
            // An empty array yields just "{" with no closing brace.
            builder.append(i == values.length - 1 ? values[i] + "}" : values[i] + ", ");
        }

        return builder.toString();
    }

    /**
     * Wrap a integer as a byte array.
     *
     * @param value input value
     * @return byte array
     */
    public static byte[] intToBytes(int value)
    {
        ByteBuffer buffer = ByteBuffer.allocate(Integer.SIZE / Byte.SIZE);
        buffer.order(ByteOrder.nativeOrder());
        buffer.asIntBuffer().put(value);
        return buffer.array();
    }

    /**
     * Wrap a integer array as a byte array.
     *
     * @param values input value array
     * @return byte array
     */
    public static byte[] intsToBytes(int[] values)
    {
        ByteBuffer buffer = ByteBuffer.allocate(values.length * (Integer.SIZE / Byte.SIZE));
        buffer.order(ByteOrder.nativeOrder());
        buffer.asIntBuffer().put(values);
        return buffer.array();
    }

    /**
     * Wrap a integer array as standard format string, e.g. '{1, 2}'.
     *
     * @param values input value array
     * @return string
     */
    public static String intsToString(int[] values)
    {
        StringBuilder builder = new StringBuilder("{");

        for (int i = 0; i < values.length; i++) {
            builder.append(i == values.length - 1 ? values[i] + "}" : values[i] + ", ");
        }

        return builder.toString();
    }

    /**
     * Wrap a long as a byte array.
     *
     * @param value input value
     * @return byte array
     */
    public static byte[] longToBytes(long value)
    {
        ByteBuffer buffer = ByteBuffer.allocate(Long.SIZE / Byte.SIZE);
        buffer.order(ByteOrder.nativeOrder());
        buffer.asLongBuffer().put(value);
        return buffer.array();
    }

    /**
     * Wrap a long array as a byte array.
     *
     * @param values input value array
     * @return byte array
     */
    public static byte[] longsToBytes(long[] values)
    {
        ByteBuffer buffer = ByteBuffer.allocate(values.length * (Long.SIZE / Byte.SIZE));
        buffer.order(ByteOrder.nativeOrder());
        buffer.asLongBuffer().put(values);
        return buffer.array();
    }

    /**
     * Wrap a short as a byte array.
     *
     * @param value input value
     * @return byte array
     */
    public static byte[] shortToBytes(short value)
    {
        ByteBuffer buffer = ByteBuffer.allocate(Short.SIZE / Byte.SIZE);
        buffer.order(ByteOrder.nativeOrder());
        buffer.asShortBuffer().put(value);
        return buffer.array();
    }

    /**
     * Wrap a short array as a byte array.
     *
     * @param values input value array
     * @return byte array
     */
    public static byte[] shortsToBytes(short[] values)
    {
        ByteBuffer buffer = ByteBuffer.allocate(values.length * (Short.SIZE / Byte.SIZE));
        buffer.order(ByteOrder.nativeOrder());
        buffer.asShortBuffer().put(values);
        return buffer.array();
    }

    /**
     * Wrap a string as a byte array.
     *
     * @param string input value
     * @return byte array
     */
    public static byte[] stringToBytes(String string)
    {
        // Uses the default charset and adds no terminating zero byte.
        return string.getBytes();
    }

    /**
     * Gets a copy of {@code length} bytes of a byte array, starting at {@code start}.
     *
     * @param bytes input array
     * @param start index of the first byte to copy
     * @param length number of bytes to copy
     * @return byte array
     */
    public static byte[] subBytes(byte[] bytes, int start, int length)
    {
        // The same bounds rules as appendBytes; start + length can overflow int for very large
        // arguments.
        if (start < 0 || length < 1) {
            throw new OBScanException("length=" + length + "; index=" + start);
        }

        if (start + length > bytes.length) {
            throw new OBScanException("length=" + length + "; index=" + start);
        }

        byte[] subBytes = new byte[length];
        System.arraycopy(bytes, start, subBytes, 0, length);
        return subBytes;
    }
}
