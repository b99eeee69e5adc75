package com.selvalix.objectscan;

import android.text.TextUtils;
import android.util.Log;

import com.selvalix.objectscan.datatype.OBScanCloudBBox;
import com.selvalix.objectscan.datatype.OBScanMaterialTexturedMesh;
import com.selvalix.objectscan.datatype.OBScanMeshlizationConfig;
import com.selvalix.objectscan.datatype.OBScanOptimizationConfig;
import com.selvalix.objectscan.datatype.OBScanPointClouds;
import com.selvalix.objectscan.datatype.OBScanPointColorClouds;
import com.selvalix.objectscan.datatype.OBScanTriangleMesh;

/**
 * OBScanSession defines the basic operations of mobile-end three-dimensional scanning,
 * together with session configuration and data access.
 *
 * OBScan扫描会话，用于定义移动端三维扫描的基础操作，同时也包含会话配置、数据获取等功能。
 */
public class OBScanSession extends LobsClass {
    /**
     * Tag used for the log line written when a config check fails.
     */
    private static final String TAG = "OBScanSession";
    /**
     * Clipping/Meshlization/Optimization/Texturization Progress Callback interface
     *
     * 裁剪/网格化/优化/纹理化的回调接口
     *
     */
    public interface OBScanProgressListenerImpl {
        /**
         * Progress Callback interface
         * 
         * @param progress the progress of operation
         */
        void onProgress(float progress);
    }

    /**
     * The handle is stored as given; a zero handle is not rejected here.
     */
    public OBScanSession(long handle) {
        mHandle = handle;
    }

    /**
     * Cancel the clipping plane.
     */
    public void cancelClippingPlane() {
        // Every public method runs this check before touching the handle, so a call after
        // destroy() or on a bad handle is stopped before it reaches native code.
        throwInitializeException();

        // Cancels a clippingPlane run that has already been started.
        nCancelClippingPlane(mHandle);
    }

    /**
     * Cancel this meshlization process.
     */
    public void cancelMeshlization() {
        throwInitializeException();

        nCancelMeshlization(mHandle);
    }

    /**
     * Cancel this optimization process.
     */
    public void cancelOptimization() {
        throwInitializeException();

        nCancelOptimization(mHandle);
    }

    /**
     * Cancel this texturization process.
     */
    public void cancelTexturization() {
        throwInitializeException();

        nCancelTexturization(mHandle);
    }

    /**
     * Checks whether the specified ObjectScan configuration is supported.
     *
     * @param config The config which is to be checked.
     * @return true if the specified config is supported, false otherwise.
     */
    public boolean checkConfigSupported(final OBScanConfig config) {
        // Unlike configure(), this method reports an unsupported config as false and does not
        // throw for it.
        throwInitializeException();

        // A null config is an argument error and throws; it is not reported as false.
        if (null == config) {
            throw new OBScanException("Invalid argument, config is null!");
        }

        // The native check returns nothing. Success is taken to mean the config is supported.
        boolean result = true;
        try {
            nCheckConfigSupported(mHandle, config.getHandle());
        } catch (OBScanException e) {
            result = false;
            Log.w(TAG, "checkConfigSupported: " + e.getMessage());
        }
        return result;
    }

    /**
     * Clipping the plane.
     *
     * @param listener clipping plane progress callback.
     */
    public void clippingPlane(final OBScanProgressListener listener) {
        throwInitializeException();

        // The listener is wrapped and handed to native code, so it must be non-null before the
        // call.
        if (null == listener) {
            throw new OBScanException("Invalid argument, listener is null!");
        }

        // Progress values are forwarded as floats exactly as native code reports them. No clamping
        // or scaling is done here.
        nClippingPlane(mHandle, new OBScanProgressListenerImpl() {
            @Override
            public void onProgress(float progress) {
                listener.onProgress(progress);
            }
        });
    }

    /**
     * Configure the exposure time of color camera.
     *
     * @param exposureTime the exposure time of color camera.
     */
    public void configColorExposureTime(final int exposureTime) {
        throwInitializeException();

        // The value is passed through unchecked. Its range and unit are decided by native code.
        nConfigColorExposureTime(mHandle, exposureTime);
    }

    /**
     * Configure the exposure time of ir camera.
     *
     * @param exposureTime the exposure time of ir camera.
     */
    public void configIrExposureTime(final int exposureTime) {
        throwInitializeException();

        nConfigIrExposureTime(mHandle, exposureTime);
    }

    /**
     * Configure the gain of ir camera.
     *
     * @param gain the gain of ir camera.
     */
    public void configIrGain(final int gain) {
        throwInitializeException();

        nConfigIrGain(mHandle, gain);
    }

    /**
     * Configure the laser current.
     *
     * @param value laser strength
     */
    public void configLaserCurrent(final float value) {
        throwInitializeException();

        // Laser strength is a float passed straight through with no range check here.
        nConfigLaserCurrent(mHandle, value);
    }

    /**
     * Configure this ObjectScan session with a specified configuration.
     *
     * @param config The configuration for this ObjectScan session.
     */
    public void configure(final OBScanConfig config) {
        throwInitializeException();

        if (null == config) {
            throw new OBScanException("Invalid argument, config is null!");
        }

        // Only the config's native handle is passed, so the config object must stay valid for as
        // long as native code may use that handle.
        nConfigure(mHandle, config.getHandle());
    }

    /**
     * Create the scan config.
     *
     * @return {@link OBScanConfig}  The initial ObjectScan configuration.
     */
    public OBScanConfig createScanConfig() {
        throwInitializeException();

        // A zero handle from native code means creation failed and is turned into an exception, so
        // a zero handle is never wrapped in an OBScanConfig.
        long configHandle = nCreateScanConfig(mHandle);
        if (0L == configHandle) {
            throw new OBScanException("createScanConfig failed, the returned handle is invalid!");
        }

        return new OBScanConfig(configHandle);
    }

    /**
     * Destroy this OBScan session
     */
    public void destroy() {
        throwInitializeException();

        // The handle is cleared only after the native destroy returns. If nDestroy throws, mHandle
        // keeps its old value.
        nDestroy(mHandle);
        // Zeroing the handle makes the check in every later call fail, so a destroyed session
        // cannot pass a stale handle to native code.
        mHandle = 0L;
    }

    /**
     * Export the session data to the corresponding file.
     *
     * @param format   Export format
     * @param fileName Export file name
     */
    public void export(final OBScanExportFormat format, final String fileName) {
        throwInitializeException();

        if (null == format) {
            throw new OBScanException("Invalid argument, format is null!");
        }

        // TextUtils.isEmpty rejects both null and "" with a single check.
        if (TextUtils.isEmpty(fileName)) {
            throw new OBScanException("Invalid argument, fileName is empty!");
        }

        // Native code receives the format's int value, not the enum itself.
        nExport(mHandle, format.value(), fileName);
    }

    /**
     * Move to the next section.
     */
    public void forward() {
        throwInitializeException();

        nForward(mHandle);
    }

    /**
     * Get the associated distance advice for frame
     *
     * @param scanImage for get DistanceAdvice
     * @return DistanceAdvice
     */
    public OBScanDistanceAdvice getDistanceAdvice(final OBScanImage scanImage) {
        throwInitializeException();

        if (null == scanImage) {
            throw new OBScanException("Invalid argument, scanImage is null!");
        }

        // OBScanDistanceAdvice.get maps the native int back to an enum value. An unknown int is
        // not turned into an exception here.
        return OBScanDistanceAdvice.get(nGetDistanceAdvice(mHandle, scanImage.getHandle()));
    }

    /**
     * Get the meshlization result
     *
     * @return OBScanTriangleMesh {@link OBScanTriangleMesh}
     */
    public OBScanTriangleMesh getMeshlizationResult() {
        throwInitializeException();

        // Every result getter works the same way: make an empty holder, let native code fill its
        // byte buffer, then parse that buffer into fields.
        OBScanTriangleMesh object = new OBScanTriangleMesh();

        // Native code writes into this array in place, so it must be the holder's own buffer and
        // not a copy.
        byte[] bytes = OBScanLocalUtils.invokeGetBytes(object);
        nGetMeshlizationResult(mHandle, bytes);

        // If parsing fails the method throws, so a partly filled object is never returned.
        if (!OBScanLocalUtils.invokeParseBytes(object)) {
            throw new OBScanException("getMeshlizationResult parse bytes error!");
        }

        return object;
    }

    /**
     * Get the axis-aligned bounding box(AABB) for meshlization result
     *
     * @return OBScanCloudBBox {@link OBScanCloudBBox}
     */
    public OBScanCloudBBox getMeshlizationResultBBox() {
        throwInitializeException();

        OBScanCloudBBox object = new OBScanCloudBBox();

        byte[] bytes = OBScanLocalUtils.invokeGetBytes(object);
        // Same fill-then-parse sequence as the other getters, here with a bounding-box holder.
        nGetMeshlizationResultBBox(mHandle, bytes);

        if (!OBScanLocalUtils.invokeParseBytes(object)) {
            throw new OBScanException("getMeshlizationResultBBox parse bytes error!");
        }

        return object;
    }

    /**
     * Get the current model point clouds.
     *
     * @return the OBScanPointClouds {@link OBScanPointClouds}
     */
    public OBScanPointClouds getModelPointClouds() {
        throwInitializeException();

        OBScanPointClouds object = new OBScanPointClouds();

        byte[] bytes = OBScanLocalUtils.invokeGetBytes(object);
        nGetModelPointClouds(mHandle, bytes);

        if (!OBScanLocalUtils.invokeParseBytes(object)) {
            throw new OBScanException("getModelPointClouds parse bytes error!");
        }

        return object;
    }

    /**
     * Get the axis-aligned bounding box(AABB) for ModelPointClouds
     *
     * @return OBScanCloudBBox {@link OBScanCloudBBox}
     */
    public OBScanCloudBBox getModelPointCloudsBBox() {
        throwInitializeException();

        OBScanCloudBBox object = new OBScanCloudBBox();

        byte[] bytes = OBScanLocalUtils.invokeGetBytes(object);
        nGetModelPointCloudsBBox(mHandle, bytes);

        if (!OBScanLocalUtils.invokeParseBytes(object)) {
            throw new OBScanException("getModelPointCloudsBBox parse bytes error!");
        }

        return object;
    }

    /**
     * Get the current model point color clouds.
     *
     * @return the OBScanPointColorClouds {@link OBScanPointColorClouds}
     */
    public OBScanPointColorClouds getModelPointColorClouds() {
        throwInitializeException();

        OBScanPointColorClouds object = new OBScanPointColorClouds();

        byte[] bytes = OBScanLocalUtils.invokeGetBytes(object);
        nGetModelPointColorClouds(mHandle, bytes);

        if (!OBScanLocalUtils.invokeParseBytes(object)) {
            throw new OBScanException("getModelPointColorClouds parse bytes error!");
        }

        return object;
    }

    /**
     * Get the axis-aligned bounding box(AABB) for ModelPointColorClouds
     *
     * @return OBScanCloudBBox {@link OBScanCloudBBox}
     */
    public OBScanCloudBBox getModelPointColorCloudsBBox() {
        throwInitializeException();

        OBScanCloudBBox object = new OBScanCloudBBox();

        byte[] bytes = OBScanLocalUtils.invokeGetBytes(object);
        nGetModelPointColorCloudsBBox(mHandle, bytes);

        if (!OBScanLocalUtils.invokeParseBytes(object)) {
            throw new OBScanException("getModelPointColorCloudsBBox parse bytes error!");
        }

        return object;
    }

    /**
     * Get the optimization result
     *
     * @return OBScanPointClouds {@link OBScanPointClouds}
     */
    public OBScanPointClouds getOptimizationResult() {
        throwInitializeException();

        OBScanPointClouds object = new OBScanPointClouds();

        byte[] bytes = OBScanLocalUtils.invokeGetBytes(object);
        nGetOptimizationResult(mHandle, bytes);

        if (!OBScanLocalUtils.invokeParseBytes(object)) {
            throw new OBScanException("getOptimizationResult parse bytes error!");
        }

        return object;
    }

    /**
     * Get the axis-aligned bounding box(AABB) for optimization result
     *
     * @return OBScanCloudBBox {@link OBScanCloudBBox}
     */
    public OBScanCloudBBox getOptimizationResultBBox() {
        throwInitializeException();

        OBScanCloudBBox object = new OBScanCloudBBox();

        byte[] bytes = OBScanLocalUtils.invokeGetBytes(object);
        nGetOptimizationResultBBox(mHandle, bytes);

        if (!OBScanLocalUtils.invokeParseBytes(object)) {
            throw new OBScanException("getOptimizationResultBBox parse bytes error!");
        }

        return object;
    }

    /**
     * Get the texturization result
     *
     * @return OBScanMaterialTexturedMesh {@link OBScanMaterialTexturedMesh}
     */
    public OBScanMaterialTexturedMesh getTexturizationResult() {
        throwInitializeException();

        OBScanMaterialTexturedMesh object = new OBScanMaterialTexturedMesh();

        byte[] bytes = OBScanLocalUtils.invokeGetBytes(object);
        nGetTexturizationResult(mHandle, bytes);

        if (!OBScanLocalUtils.invokeParseBytes(object)) {
            throw new OBScanException("getTexturizationResult parse bytes error!");
        }

        return object;
    }

    /**
     * Get the axis-aligned bounding box(AABB) for texturization result
     *
     * @return OBScanCloudBBox {@link OBScanCloudBBox}
     */
    public OBScanCloudBBox getTexturizationResultBBox() {
        throwInitializeException();

        OBScanCloudBBox object = new OBScanCloudBBox();

        byte[] bytes = OBScanLocalUtils.invokeGetBytes(object);
        nGetTexturizationResultBBox(mHandle, bytes);

        if (!OBScanLocalUtils.invokeParseBytes(object)) {
            throw new OBScanException("getTexturizationResultBBox parse bytes error!");
        }

        return object;
    }

    /**
     * Import a project
     *
     * @param projectFile path of the project file
     */
    public void importProject(final String projectFile) {
        throwInitializeException();

        // The path is checked on the Java side before the native import, and the method throws on
        // failure.
        OBScanLocalUtils.checkFileAndThrow(projectFile, "importProject failed");

        nImportProject(mHandle, projectFile);
    }

    /**
     * Meshlization the specified optimized point clouds
     *
     * @param listener Progress Callback
     * @param meshlizationConfig meshlization params
     */
    public void meshlization(final OBScanProgressListener listener, final OBScanMeshlizationConfig meshlizationConfig) {
        throwInitializeException();

        if (null == listener) {
            throw new OBScanException("Invalid argument, listener is null!");
        }

        if (null == meshlizationConfig) {
            throw new OBScanException("Invalid argument, meshlizationConfig is null!");
        }

        // The config's Java fields must be packed into its byte buffer before the native call, or
        // native code would read stale bytes.
        if (!OBScanLocalUtils.invokeWrapBytes(meshlizationConfig)) {
            throw new OBScanException("meshlization wrap bytes failed!");
        }

        // The listener is wrapped, and the freshly wrapped buffer is read as the third argument.
        nMeshlization(mHandle, new OBScanProgressListenerImpl() {
            @Override
            public void onProgress(float progress) {
                listener.onProgress(progress);
            }
        }, OBScanLocalUtils.invokeGetBytes(meshlizationConfig));
    }

    /**
     * Meshlization config Initialization
     *
     * @param config the config to be filled with initial values {@link OBScanMeshlizationConfig}
     */
    public void meshlizationConfigInit(final OBScanMeshlizationConfig config) {
        throwInitializeException();

        if (null == config) {
            throw new OBScanException("Invalid argument, config is null!");
        }

        // This runs in the opposite direction to meshlization(): native code writes defaults into
        // the buffer, and parsing copies them into the Java fields.
        nMeshlizationConfigInit(mHandle, OBScanLocalUtils.invokeGetBytes(config));

        // If parsing fails the method throws, and the config may be left partly updated.
        if (!OBScanLocalUtils.invokeParseBytes(config)) {
            throw new OBScanException("meshlizationConfigInit parse bytes error!");
        }
    }

    /**
     * Optimization the specified original point clouds
     *
     * @param listener Progress Callback
     * @param optimizationConfig optimization params
     */
    public void optimization(final OBScanProgressListener listener, final OBScanOptimizationConfig optimizationConfig) {
        throwInitializeException();

        if (null == listener) {
            throw new OBScanException("Invalid argument, listener is null!");
        }

        if (null == optimizationConfig) {
            throw new OBScanException("Invalid argument, optimizationConfig is null!");
        }

        // As in meshlization(), fields are packed into bytes before they reach native code.
        if (!OBScanLocalUtils.invokeWrapBytes(optimizationConfig)) {
            throw new OBScanException("optimization wrap bytes failed!");
        }

        nOptimization(mHandle, new OBScanProgressListenerImpl() {
            @Override
            public void onProgress(float progress) {
                listener.onProgress(progress);
            }
        }, OBScanLocalUtils.invokeGetBytes(optimizationConfig));
    }

    /**
     * Optimization config Initialization
     *
     * @param config the config to be filled with initial values {@link OBScanOptimizationConfig}
     */
    public void optimizationConfigInit(final OBScanOptimizationConfig config) {
        throwInitializeException();

        if (null == config) {
            throw new OBScanException("Invalid argument, config is null!");
        }

        // Native defaults are written into the buffer and then parsed into the fields. This is the
        // reverse of the wrap step used by optimization().
        nOptimizationConfigInit(mHandle, OBScanLocalUtils.invokeGetBytes(config));

        if (!OBScanLocalUtils.invokeParseBytes(config)) {
            throw new OBScanException("optimizationConfigInit parse bytes error!");
        }
    }

    /**
     * Pause this current scanning session.
     */
    public void pause() {
        throwInitializeException();

        nPause(mHandle);
    }

    /**
     * Remove the plane
     *
     * @param isRemove true for remove the plane, false for not remove the plane.
     */
    public void planeRemove(final boolean isRemove) {
        throwInitializeException();

        // The flag is passed through unchanged. False is passed along as well, not skipped.
        nPlaneRemove(mHandle, isRemove);
    }

    /**
     * Start preview.
     */
    public void preview() {
        throwInitializeException();

        nPreview(mHandle);
    }

    /**
     * Release model clouds
     */
    public void releaseModelClouds() {
        throwInitializeException();

        nReleaseModelClouds(mHandle);
    }

    /**
     * Discard the results of a scanned section.
     */
    public void rollback() {
        throwInitializeException();

        nRollback(mHandle);
    }

    /**
     * Start scanning.
     */
    public void start() {
        throwInitializeException();

        nStart(mHandle);
    }

    /**
     * Stop scanning.
     */
    public void stop() {
        throwInitializeException();

        nStop(mHandle);
    }

    /**
     * Texturization
     *
     * @param listener Progress Callback
     */
    public void texturization(final OBScanProgressListener listener) {
        throwInitializeException();

        if (null == listener) {
            throw new OBScanException("Invalid argument, listener is null!");
        }

        nTexturization(mHandle, new OBScanProgressListenerImpl() {
            @Override
            public void onProgress(float progress) {
                listener.onProgress(progress);
            }
        });
    }

    /**
     * All native methods are static and take the session handle first. The session's state lives
     * behind that handle, not in this object.
     */
    private static native void nCancelClippingPlane(long handle);

    private static native void nCancelMeshlization(long handle);

    private static native void nCancelOptimization(long handle);

    private static native void nCancelTexturization(long handle);

    private static native void nCheckConfigSupported(long handle, long scanConfigHandle);

    private static native void nClippingPlane(long handle, OBScanProgressListenerImpl obScanProgressListenerImpl);

    private static native void nConfigColorExposureTime(long handle, int exposureTime);

    private static native void nConfigIrExposureTime(long handle, int exposureTime);

    private static native void nConfigIrGain(long handle, int gain);

    private static native void nConfigLaserCurrent(long handle, float value);

    private static native void nConfigure(long handle, long scanConfigHandle);

    private static native long nCreateScanConfig(long handle);

    private static native void nDestroy(long handle);

    private static native void nExport(long handle, int format, String fileName);

    private static native void nForward(long handle);

    private static native int nGetDistanceAdvice(long handle, long scanImageHandle);

    private static native void nGetMeshlizationResult(long handle, byte[] array);

    private static native void nGetMeshlizationResultBBox(long handle, byte[] array);

    private static native void nGetModelPointClouds(long handle, byte[] array);

    private static native void nGetModelPointCloudsBBox(long handle, byte[] array);

    private static native void nGetModelPointColorClouds(long handle, byte[] array);

    private static native void nGetModelPointColorCloudsBBox(long handle, byte[] array);

    private static native void nGetOptimizationResult(long handle, byte[] array);

    private static native void nGetOptimizationResultBBox(long handle, byte[] array);

    private static native void nGetTexturizationResult(long handle, byte[] array);

    private static native void nGetTexturizationResultBBox(long handle, byte[] array);

    private static native void nImportProject(long handle, String projectFile);

    /**
     * The byte array has to be the wrapped config buffer produced just before this call.
     */
    private static native void nMeshlization(long handle, OBScanProgressListenerImpl obScanProgressListenerImpl, byte[] array);

    private static native void nMeshlizationConfigInit(long handle, byte[] array);

    private static native void nOptimization(long handle, OBScanProgressListenerImpl obScanProgressListenerImpl, byte[] array);

    private static native void nOptimizationConfigInit(long handle, byte[] array);

    private static native void nPause(long handle);

    private static native void nPlaneRemove(long handle, boolean isRemove);

    private static native void nPreview(long handle);

    private static native void nReleaseModelClouds(long handle);

    private static native void nRollback(long handle);

    private static native void nStart(long handle);

    private static native void nStop(long handle);

    private static native void nTexturization(long handle, OBScanProgressListenerImpl obScanProgressListenerImpl);
}
