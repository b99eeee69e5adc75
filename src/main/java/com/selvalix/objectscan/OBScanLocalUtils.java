/*
 * Helpers shared by the wrapper classes: a file-name check that throws OBScanException, and
 * reflective calls into the data types' byte-buffer methods. The reflective helpers look up
 * getBytes, parseBytes or wrapBytes on the direct superclass of the object's runtime class, make
 * the method accessible and invoke it on the object. Any failure is printed, then returned as null
 * or false for the caller to handle.
 */
package com.selvalix.objectscan;

import android.text.TextUtils;

import com.selvalix.objectscan.datatype.OBScanDataType;

import java.io.File;
import java.lang.reflect.Method;

class OBScanLocalUtils {
    public OBScanLocalUtils() {}

    public static void checkFileAndThrow(String fileName, String throwPre) {
        // With throwPre "save" and an empty name, the message reads "save, Bad argument, filename
        // is empty."; a null throwPre adds no prefix.
        throwPre = (throwPre != null ? (throwPre + ", ") : "");
        if (TextUtils.isEmpty(fileName)) {
            throw new OBScanException(throwPre + "Bad argument, filename is empty.");
        }
        File file = new File(fileName);
        // Passes when the file exists and grants at least one of read, write or execute. A missing
        // file, or one with none of these permissions, throws.
        if (!file.exists() || !(file.canRead() || file.canWrite() || file.canExecute())) {
            throw new OBScanException(throwPre + ", file('" + fileName + "') not exists or has no permission.");
        }
    }

    public static byte[] invokeGetBytes(OBScanDataType instance) {
        // getDeclaredMethod finds only methods declared on that exact class. The data class must
        // therefore directly extend the class that declares getBytes; a deeper subclass fails the
        // lookup.
        Class superClass = instance.getClass().getSuperclass();
        byte[] bytes = null;
        try {
            Method getBytes = superClass.getDeclaredMethod("getBytes");
            getBytes.setAccessible(true);
            bytes = (byte[]) getBytes.invoke(instance);
        } catch (Exception e) {
            // Reflection errors are swallowed here, so the caller receives null.
            e.printStackTrace();
        }
        return bytes;
    }

    public static boolean invokeParseBytes(OBScanDataType instance) {
        Class superClass = instance.getClass().getSuperclass();
        boolean ret = false;
        try {
            Method parseBytes = superClass.getDeclaredMethod("parseBytes");
            parseBytes.setAccessible(true);
            // A null return would fail the unboxing. That error, like any thrown during invoke,
            // lands in the catch, and ret stays false.
            ret = (Boolean) parseBytes.invoke(instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static boolean invokeWrapBytes(OBScanDataType instance) {
        Class superClass = instance.getClass().getSuperclass();
        boolean ret = false;
        try {
            Method wrapBytes = superClass.getDeclaredMethod("wrapBytes");
            wrapBytes.setAccessible(true);
            ret = (Boolean) wrapBytes.invoke(instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
}
