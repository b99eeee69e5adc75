package com.selvalix.crealityscan.widget;

import android.text.TextUtils;

import logging.LogFileManager;
import logging.Logger;

/**
 * Grapher management layer.
 */
public class OsgMainApp {

    static {
        System.loadLibrary("osgNativeLib");
    }

    /**
     * Serialises step and release, so the handle cannot be freed while a frame is drawing.
     */
    public final Object lock;
    /**
     * Native handle, where 0 means uninitialized or released. All native calls except release
     * require it to be nonzero.
     */
    public long nativeHandle;

    /**
     * Instantiates a new osg app.
     *
     * @param width the width
     * @param height  the height
     */
    public OsgMainApp(int width, int height) {
        lock = new Object();
        // The handle is checked before nInit, so a failed nCreate throws here instead of passing 0
        // to native code.
        nativeHandle = nCreate();
        checkInitialized();
        nInit(nativeHandle, width, height);
    }

    private native static long nCreate();

    private native static void nInit(long nativeHandle, int width, int height);

    private native static void nResize(long nativeHandle, int width, int height);

    private native static void nStep(long nativeHandle);

    private native static void nUpdateCurrentPointCloud(long nativeHandle, long vboIdCount, long vboCount, double[] deviceCoordinateData, int deviceCoordinateSize, int deviceCoordinateStride, int width, int height);

    private native static void nUpdateModelPointCloud(long nativeHandle, long vboIdCount, long vboCount, double[] deviceCoordinateData, int deviceCoordinateSize, int deviceCoordinateStride, int width, int height, int pcGraphicMode, boolean withTexture);

    private native static void nUpdateModelPointCloudWithColor(long nativeHandle, long vboIdCount, long vboCount, long rgbDataIndex, double[] deviceCoordinateData, int deviceCoordinateSize, int deviceCoordinateStride);

    private native static void nUploadTexturizationModel(long nativeHandle, String filedata);

    private native static void nUploadMeshlizationModel(long nativeHandle, String filedata);

    private native static void nUploadOptimizationModel(long nativeHandle, String plydata);

    private native static void nSwitchModelResultRenderMode(long nativeHandle);

    private native static boolean nGetIsModelResultWithTexture(long nativeHandle);

    private native static void nSetBackgroundImage(long nativeHandle, String picturePath);

    private native static void nMouseMoveEvent(long nativeHandle, float x, float y);

    private native static void nMouseButtonPressEvent(long nativeHandle, float x, float y, int button);

    private native static void nMouseButtonReleaseEvent(long nativeHandle, float x, float y, int button);

    private native static void nClearWindow(long nativeHandle);

    private native static void nRelease(long nativeHandle);

    private native static void nResetView(long nativeHandle);

    private native static void nClearCurrentPointCloud(long nativeHandle);

    private native static void nResetResource(long nativeHandle);

    private native static void nSetBackgroundTransparent(long nativeHandle);

    private native static void nUploadMeshResult(long nativeHandle, int numVertices, long verticesHandle,
                                                 int numNormals, long normalsHandle, int numTriangles, long trianglesHandle, boolean withUv);

    /**
     * Throws instead of passing a 0 handle to native code.
     */
    public final void checkInitialized() {
        boolean isInitialized = nativeHandle != 0;
        if (!isInitialized) {
            throw new RuntimeException("The OsgMainApp is uninitialized!");
        }
    }

    /**
     * Step.
     */
    public void step() {
        synchronized (lock) {
            checkInitialized();
            nStep(nativeHandle);
        }
    }

    /**
     * Resize.
     *
     * @param width the width
     * @param height  the height
     */
    public void resize(int width, int height) {
        // Unlike step, resize and the other calls do not take the lock. Only step and release are
        // serialised.
        checkInitialized();
        nResize(nativeHandle, width, height);
    }

    /**
     * Mouse move.
     *
     * @param x the x
     * @param y   the y
     */
    public void mouseMove(float x, float y) {
        checkInitialized();
        nMouseMoveEvent(nativeHandle, x, y);
    }

    /**
     * Mouse button press.
     *
     * @param x     the x
     * @param y       the y
     * @param type the type
     */
    public void mouseButtonPress(float x, float y, int type) {
        checkInitialized();
        nMouseButtonPressEvent(nativeHandle, x, y, type);
    }

    /**
     * Mouse button release.
     *
     * @param x     the x
     * @param y       the y
     * @param type the type
     */
    public void mouseButtonRelease(float x, float y, int type) {
        checkInitialized();
        nMouseButtonReleaseEvent(nativeHandle, x, y, type);
    }

    /**
     * Switch model render mode.
     */
    public void switchModelResultRenderMode() {
        checkInitialized();
        nSwitchModelResultRenderMode(nativeHandle);
    }

    /**
     * Get is model result with texture boolean.
     *
     * @return the boolean
     */
    public boolean getIsModelResultWithTexture() {
        checkInitialized();
        return nGetIsModelResultWithTexture(nativeHandle);
    }

    /**
     * Set background image.
     *
     * @param backgroundPath the background path
     */
    public void setBackgroundImage(String backgroundPath) {
        checkInitialized();
        // Empty paths and paths that fail the file check are logged and ignored, so the native
        // call only receives checked paths.
        if (TextUtils.isEmpty(backgroundPath) || !LogFileManager.isValidFile(backgroundPath)) {
            Logger.error("setBackgroundImage: invalid image path!");
            return;
        }
        nSetBackgroundImage(nativeHandle, backgroundPath);
    }

    /**
     * Clear window.
     */
    public void clearWindow() {
        checkInitialized();
        nClearWindow(nativeHandle);
    }

    /**
     * Release.
     */
    public void release() {
        synchronized (lock) {
            // Safe to call more than once. The second call finds 0 and does nothing.
            boolean isInitialized = nativeHandle != 0;
            if (isInitialized) {
                nRelease(nativeHandle);
                nativeHandle = 0;
            }
        }
    }

    /**
     * Reset view.
     */
    public void resetView() {
        checkInitialized();
       nResetView(nativeHandle);
    }

    /**
     * Clear current point cloud.
     */
    public void clearCurrentPointCloud() {
        checkInitialized();
        nClearCurrentPointCloud(nativeHandle);
    }

    /**
     * Reset resource.
     */
    public void resetResource() {
        checkInitialized();
        nResetResource(nativeHandle);
    }

    /**
     * Set background transparent.
     */
    public void setBackgroundTransparent() {
        checkInitialized();
        nSetBackgroundTransparent(nativeHandle);
    }

    /**
     * Update current point cloud.
     *
     * @param vboIdCount             the vbo id count
     * @param vboCount               the vbo count
     * @param deviceCoordinateData   the device coordinate data
     * @param deviceCoordinateSize   the device coordinate vector size
     * @param deviceCoordinateStride the device coordinate vector stride
     * @param width                  the width
     * @param height                 the height
     */
    public void updateCurrentPointCloud(long vboIdCount, long vboCount, double[] deviceCoordinateData, int deviceCoordinateSize, int deviceCoordinateStride, int width, int height) {
        checkInitialized();
        nUpdateCurrentPointCloud(nativeHandle, vboIdCount, vboCount, deviceCoordinateData, deviceCoordinateSize, deviceCoordinateStride, width, height);
    }

    /**
     * Update model point cloud.
     *
     * @param vboIdCount             the vbo id count
     * @param vboCount               the vbo count
     * @param deviceCoordinateData   the device coordinate data
     * @param deviceCoordinateSize   the device coordinate vector size
     * @param deviceCoordinateStride the device coordinate vector stride
     * @param width                  the width
     * @param height                 the height
     * @param pcGraphicMode        the pc graphic mode
     * @param withTexture            the with texture
     */
    public void updateModelPointCloud(long vboIdCount, long vboCount, double[] deviceCoordinateData, int deviceCoordinateSize, int deviceCoordinateStride, int width, int height, int pcGraphicMode, boolean withTexture) {
        checkInitialized();
        nUpdateModelPointCloud(nativeHandle, vboIdCount, vboCount, deviceCoordinateData, deviceCoordinateSize, deviceCoordinateStride, width, height, pcGraphicMode, withTexture);
    }

    /**
     * Update model point cloud with color.
     *
     * @param vboIdCount             the vbo id count
     * @param vboCount               the vbo count
     * @param rgbDataIndex           the rgb data index
     * @param deviceCoordinateData   the device coordinate data
     * @param deviceCoordinateSize   the device coordinate vector size
     * @param deviceCoordinateStride the device coordinate vector stride
     */
    public void updateModelPointCloudWithColor(long vboIdCount, long vboCount, long rgbDataIndex, double[] deviceCoordinateData, int deviceCoordinateSize, int deviceCoordinateStride) {
        checkInitialized();
        nUpdateModelPointCloudWithColor(nativeHandle, vboIdCount, vboCount, rgbDataIndex, deviceCoordinateData, deviceCoordinateSize, deviceCoordinateStride);
    }

    /**
     * Upload texturization model.
     *
     * @param filedata the filedata
     */
    public void uploadTexturizationModel(String filedata) {
        checkInitialized();
        nUploadTexturizationModel(nativeHandle, filedata);
    }

    /**
     * Upload meshlization model.
     *
     * @param filedata the filedata
     */
    public void uploadMeshlizationModel(String filedata) {
        checkInitialized();
        nUploadMeshlizationModel(nativeHandle, filedata);
    }

    /**
     * Upload optimization model.
     *
     * @param plydata the plydata
     */
    public void uploadOptimizationModel(String plydata) {
        checkInitialized();
        nUploadOptimizationModel(nativeHandle, plydata);
    }

    /**
     * Upload model results.
     *
     * @param numVertices     the number of vertices
     * @param verticesHandle  the vertices handle
     * @param numNormals      the number of normals
     * @param normalsHandle   the normals handle
     * @param numTriangles    the number of triangles
     * @param trianglesHandle the triangles handle
     * @param withUv          the with uv
     */
    public void uploadMeshResult(int numVertices, long verticesHandle, int numNormals,
                                 long normalsHandle, int numTriangles,
                                 long trianglesHandle, boolean withUv) {
        checkInitialized();
        nUploadMeshResult(nativeHandle, numVertices, verticesHandle, numNormals, normalsHandle, numTriangles, trianglesHandle, withUv);
    }

}
