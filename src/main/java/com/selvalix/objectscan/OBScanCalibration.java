/*
 * Wraps one native calibration object whose handle is created in the constructor. Every public
 * method first checks the handle and then forwards it to a static native call. Calls after
 * destroy, or after a create that left the handle at 0, therefore throw OBScanException. configure
 * turns the config object into bytes through OBScanLocalUtils before passing them on. The Java
 * layer enforces no order among capture, doCalib and applyCalibResult.
 */
package com.selvalix.objectscan;

import com.selvalix.objectscan.datatype.OBScanCalibConfig;

public class OBScanCalibration extends LobsClass {

    public OBScanCalibration() {
        mHandle = nCreate();
    }


    /**
     * 应用标定结果
     */
    public void applyCalibResult() {
        throwInitializeException();
        nApplyCalibResult(mHandle);
    }

    /**
     * 利用标定板当前帧的图像坐标和像素坐标(ir related, color related)在执行标定更新功能前所必须调用的接口
     */
    public void capture() {
        throwInitializeException();
        nCapture(mHandle);
    }

    /**
     * 设置标定所需配置信息
     *
     * @param calibConfig 标定所需配置信息
     */
    public void configure(OBScanCalibConfig calibConfig) {
        throwInitializeException();
        if (calibConfig == null) {
            throw new OBScanException("Invalid argument, calibConfig is null!");
        } else {
            // Serialization has to succeed before anything reaches native code; a false result
            // throws and nothing is sent.
            if (OBScanLocalUtils.invokeWrapBytes(calibConfig)) {
                nConfigure(mHandle, OBScanLocalUtils.invokeGetBytes(calibConfig));
            } else {
                throw new OBScanException("configure wrap bytes error!");
            }
        }
    }

    /**
     * 销毁本地对象
     */
    public void destroy() {
        throwInitializeException();
        nDestroy(mHandle);
        // Zeroing the handle makes later calls, including a second destroy, throw rather than
        // reuse the released handle.
        mHandle = 0;
    }

    /**
     * 执行标定流程
     */
    public void doCalib() {
        throwInitializeException();
        nDoCalib(mHandle);
    }

    /**
     * 恢复标定出厂参数
     */
    public void restoreFactorySettings() {
        throwInitializeException();
        nRestoreFactorySettings(mHandle);
    }

    //////////////////////////////////////////////////
    @SuppressWarnings("unused")
    private static native long nCreate();

    @SuppressWarnings("unused")
    private static native void nApplyCalibResult(long mHandle);

    @SuppressWarnings("unused")
    private static native void nCapture(long mHandle);

    @SuppressWarnings("unused")
    private static native void nConfigure(long mHandle, byte[] configBytes);

    @SuppressWarnings("unused")
    private static native void nDestroy(long mHandle);

    @SuppressWarnings("unused")
    private static native void nDoCalib(long mHandle);

    @SuppressWarnings("unused")
    private static native void nRestoreFactorySettings(long mHandle);
}
