/*
 * Base for the native wrappers: it holds the native handle, where 0 means none, and loads the JNI
 * library when the class is initialized.
 */
package com.selvalix.objectscan;

abstract class LobsClass {
    //本地对象句柄
    public long mHandle = 0;

    //本地库加载
    static {
        System.loadLibrary("objectscan_jni");
    }

    public LobsClass() {
    }

    public long getHandle() {
        return mHandle;
    }

    public void throwInitializeException() {
        if (0 == mHandle) {
            throw new OBScanException(getClass().getName() + " uninitialized!");
        }
    }
}
