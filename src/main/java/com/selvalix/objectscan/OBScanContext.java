/*
 * Owns the top-level native scan context. It stages the SDK config and license files from app
 * assets, creates the native object, and relays native messages to the app listener. Callbacks to
 * the registered inner implementation come in as raw ints, which are mapped to OBScanMessageID and
 * wrapped in OBScanMessage. Sessions are created from this context's handle. destroy detaches the
 * listener, releases the native object and removes the staged files.
 */
package com.selvalix.objectscan;

import android.content.Context;
import android.util.Log;

import com.selvalix.obsensor.DeviceWatcher;

/**
 * ObjectScan上下文对象
 */
public class OBScanContext extends LobsClass {
    private static final String SELVALIX_SDK_CONFIG_FILE_PATH = "/sdcard/Selvalix/SelvalixSDKConfig_v1.0.xml";
    private static final String SELVALIX_SDK_LICENSE_FILE_PATH = "/sdcard/Selvalix/SelvalixSDK.license";
    private static final String TAG = "OBScanContext";

    private DeviceWatcher deviceWatcher;
    private OBScanMessageListener obScanMessageListener;
    /**
     * Registered with native code in the constructor. An id that OBScanMessageID.get cannot map is
     * logged and dropped, and messages that arrive while no listener is set are discarded.
     */
    private OBScanMessageListenerImpl obScanMessageListenerImpl = new OBScanMessageListenerImpl() {
        @Override
        public void onMessage(int msgId, long timestamp, long dataHandle) {
            OBScanMessageID id = OBScanMessageID.get(msgId);
            if (id == null) {
                Log.w(TAG, "onMessage: unknown message id!");
                return;
            }

            if (obScanMessageListener != null) {
                obScanMessageListener.onMessage(new OBScanMessage(id, timestamp, dataHandle));
            }
        }
    };

    /**
     * OBScanContext构造函数
     *
     * @param context 应用上下文
     * @param listener 消息回调函数
     */
    public OBScanContext(Context context, OBScanMessageListener listener) {
        //以下两个配置文件需要从assets文件夹中拷贝到SDCARD中去。
        prepareConfigFiles(context);
        // Runs only after the files are staged, so they are in place when the native object is
        // created; a 0 result makes the later checked methods throw OBScanException.
        mHandle = nCreate();
        obScanMessageListener = listener;
        nAddMsgListener(mHandle, obScanMessageListenerImpl);

        if (deviceWatcher == null) {
            deviceWatcher = new DeviceWatcher(context);
        }
    }

    private void deleteConfigFiles() {
        OBScanFileUtil.deleteFile(SELVALIX_SDK_LICENSE_FILE_PATH);
        OBScanFileUtil.deleteFile(SELVALIX_SDK_CONFIG_FILE_PATH);
    }

    /**
     * get android scan sdk's core version name.
     * @return the version name.
     */
    public static String getCoreVersionName() {
        // Static, so it needs no context instance; initializing this class first initializes
        // LobsClass, whose static block loads the library this call depends on.
        return nGetCoreVersionName();
    }

    /**
     * get android scan sdk's version name.
     * @return the version name.
     */
    public static String getVersionName() {
        return "1.0.10";
    }

    /**
     * Deleting first keeps a file from an earlier run from surviving if a copy does not replace
     * it.
     */
    private void prepareConfigFiles(Context context) {
        /*先删除已有配置文件*/
        deleteConfigFiles();
        /*拷贝配置文件到指定位置*/
        OBScanFileUtil.copyFileFromAssets(context, "SelvalixSDKConfig_v1.0.xml", SELVALIX_SDK_CONFIG_FILE_PATH);
        OBScanFileUtil.copyFileFromAssets(context, "SelvalixSDK.license", SELVALIX_SDK_LICENSE_FILE_PATH);
    }

    /**
     * To create sessions.
     *
     * @return the created session, or null if the native session could not be created
     */
    public OBScanSession createSession() {
        throwInitializeException();

        // The session object takes over the new handle, and this context keeps no reference to it.
        long sessionHandle = nCreateSession(mHandle);
        if (0 == sessionHandle) {
            return null;
        } else {
            return new OBScanSession(sessionHandle);
        }
    }

    /**
     * 销毁本地对象
     */
    public void destroy() {
        throwInitializeException();

        // The listener is cleared before the native hook is removed, so a callback that lands
        // during teardown is dropped instead of reaching the app.
        obScanMessageListener = null;
        nRemoveMsgListener(mHandle);
        nDestroy(mHandle);
        // The handle is zeroed before file cleanup, so any later call on this context throws and a
        // repeated destroy fails at the initial check.
        mHandle = 0;

        /*删除指定位置的配置文件*/
        deleteConfigFiles();
    }

    /**
     * 获取连接的设备固件版本号
     *
     * @return 设备固件版本号
     */
    public String getDeviceFirmwareVersion() {
        throwInitializeException();

        return nGetDeviceFirmwareVersion(mHandle);
    }

    /**
     * 获取连接的设备名称
     *
     * @return 设备名称
     */
    public String getDeviceName() {
        throwInitializeException();

        return nGetDeviceName(mHandle);
    }

    /**
     * 获取连接的设备序列号
     *
     * @return 设备序列号
     */
    public String getDeviceSerialNumber() {
        throwInitializeException();

        return nGetDeviceSerialNumber(mHandle);
    }

    /**
     * 获取连接设备所在usb设备的类型
     *
     * @return 设备USB类型
     */
    public String getDeviceUsbType() {
        throwInitializeException();

        return nGetDeviceUsbType(mHandle);
    }

    //////////////////////////////////////////////////
    @SuppressWarnings("unused")
    private static native String nGetCoreVersionName();

    @SuppressWarnings("unused")
    private static native long nCreate();

    @SuppressWarnings("unused")
    private static native void nAddMsgListener(long mHandle, OBScanMessageListenerImpl listener);

    @SuppressWarnings("unused")
    private static native long nCreateSession(long mHandle);

    @SuppressWarnings("unused")
    private static native void nDestroy(long mHandle);

    @SuppressWarnings("unused")
    private static native String nGetDeviceFirmwareVersion(long mHandle);

    @SuppressWarnings("unused")
    private static native String nGetDeviceName(long mHandle);

    @SuppressWarnings("unused")
    private static native String nGetDeviceSerialNumber(long mHandle);

    @SuppressWarnings("unused")
    private static native String nGetDeviceUsbType(long mHandle);

    @SuppressWarnings("unused")
    private static native void nRemoveMsgListener(long mHandle);

    public interface OBScanMessageListenerImpl {
        void onMessage(int msgId, long timestamp, long dataHandle);
    }
}
