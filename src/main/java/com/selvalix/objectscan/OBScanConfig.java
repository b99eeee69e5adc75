/*
 * Wraps a native scan configuration whose handle the caller supplies rather than one created here,
 * and mirrors its four settings in Java fields. The constructor fills the mirror by calling every
 * getter, and each getter reads the native value and stores it in its field. Each setter writes to
 * native first and then stores the argument. toString prints only the mirrored fields and makes no
 * native call. The scan mode config travels as a byte array, packed and unpacked through
 * OBScanLocalUtils.
 */
package com.selvalix.objectscan;

import com.selvalix.objectscan.datatype.OBScanModeConfig;

public class OBScanConfig extends LobsClass {
    private OBScanModeConfig scanModeConfig;
    private int numThread;
    private int memorySize;
    private String outPutDir;

    /**
     * A handle of 0 makes the first getter call throw, so construction fails instead of yielding
     * an unusable object.
     */
    public OBScanConfig(long handle) {
        mHandle = handle;
        scanModeConfig = getScanModeConfig();
        numThread = getNumThread();
        memorySize = getMemorySize();
        outPutDir = getOutPutDir();
    }

    public void destroy() {
        throwInitializeException();

        nDestroy(mHandle);
        // After this every getter and setter throws; toString still works from the last mirrored
        // values.
        mHandle = 0;
    }

    /**
     * @return the memorySize
     */
    public int getMemorySize() {
        throwInitializeException();

        return memorySize = nGetMemorySize(mHandle);
    }

    /**
     * @return the numThread
     */
    public int getNumThread() {
        throwInitializeException();

        return numThread = nGetNumThread(mHandle);
    }

    /**
     * @return the outPutDir
     */
    public String getOutPutDir() {
        throwInitializeException();

        return outPutDir = nGetOutputDir(mHandle);
    }

    /**
     * @return the scanModeConfig
     */
    public OBScanModeConfig getScanModeConfig() {
        throwInitializeException();

        // A fresh object supplies the byte array handed to the native call, and that array is then
        // parsed back into the object's fields; the cache is replaced only when parsing succeeds.
        OBScanModeConfig cfg = new OBScanModeConfig();
        nGetScanModeConfig(mHandle, OBScanLocalUtils.invokeGetBytes(cfg));
        if (OBScanLocalUtils.invokeParseBytes(cfg)) {
            return scanModeConfig = cfg;
        } else {
            throw new OBScanException("getScanModeConfig parse bytes error!");
        }
    }

    /**
     * @param memorySize the memorySize to set
     */
    public void setMemorySize(int memorySize) {
        throwInitializeException();

        // The field is updated only after the native call returns, so an exception raised from the
        // native call leaves the mirror unchanged.
        nSetMemorySize(mHandle, memorySize);
        this.memorySize = memorySize;
    }

    /**
     * @param numThread the numThread to set
     */
    public void setNumThread(int numThread) {
        throwInitializeException();

        nSetNumThread(mHandle, numThread);
        this.numThread = numThread;
    }

    /**
     * @param outPutDir the outPutDir to set
     */
    public void setOutPutDir(String outPutDir) {
        throwInitializeException();

        nSetOutputDir(mHandle, outPutDir);
        this.outPutDir = outPutDir;
    }

    /**
     * @param cfg the scanModeConfig to set
     */
    public void setScanModeConfig(OBScanModeConfig cfg) {
        throwInitializeException();

        if (cfg == null) {
            throw new OBScanException("Invalid argument, scanModeConfig is null!");
        } else {
            // A false result from packing throws and nothing is sent. The cache keeps the caller's
            // object itself, so later changes to that object show in toString without reaching
            // native code.
            if (OBScanLocalUtils.invokeWrapBytes(cfg)) {
                nSetScanModeConfig(mHandle, OBScanLocalUtils.invokeGetBytes(cfg));
                this.scanModeConfig = cfg;
            } else {
                throw new OBScanException("setScanModeConfig wrap bytes error!");
            }
        }
    }

    @Override
    public String toString() {
        return "OBScanConfig{" +
                "scanModeConfig=" + scanModeConfig +
                ", numThread=" + numThread +
                ", memorySize=" + memorySize +
                ", outPutDir='" + outPutDir + '\'' +
                '}';
    }

    //////////////////////////////////////////////////////////////
    @SuppressWarnings("unused")
    private static native void nDestroy(long mHandle);

    @SuppressWarnings("unused")
    private static native int nGetMemorySize(long mHandle);

    @SuppressWarnings("unused")
    private static native int nGetNumThread(long mHandle);

    @SuppressWarnings("unused")
    private static native String nGetOutputDir(long mHandle);

    @SuppressWarnings("unused")
    private static native void nGetScanModeConfig(long mHandle, byte[] cfgBytes);


    @SuppressWarnings("unused")
    private static native void nSetMemorySize(long mHandle, int memorySize);

    @SuppressWarnings("unused")
    private static native void nSetNumThread(long mHandle, int numThread);

    @SuppressWarnings("unused")
    private static native void nSetOutputDir(long mHandle, String outputDir);

    @SuppressWarnings("unused")
    private static native void nSetScanModeConfig(long mHandle, byte[] cfgBytes);
}
