package stubs;

import com.selvalix.crealityscan.widget.OsgMainApp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native OpenSceneGraph renderer behind OsgMainApp (library osgNativeLib). It
 * draws nothing: nCreate hands out non-zero handles and the other natives only note their last
 * call in the static fields below, which tests can read (they are written on the GL thread and on
 * loader threads). The model is "textured" after a texturization upload; the render-mode switch
 * toggles that only for a textured model. Robolectric does not reset a custom shadow's statics
 * between tests: call reset() (e.g. in @Before).
 */
@Implements(OsgMainApp.class)
public class ShadowOsgMainApp {

    /** Number of apps created; the last handle handed out. */
    public static volatile int created;
    /** Last size from nInit or nResize. */
    public static volatile int width;
    public static volatile int height;
    /** Frames stepped. */
    public static volatile int frames;
    /** Path of the last uploaded model file, and which upload it came through. */
    public static volatile String lastModelPath;
    /** "texturization", "meshlization", "optimization" or "meshResult". */
    public static volatile String lastModelKind;
    public static volatile boolean withTexture;
    public static volatile int switchRenderModeCount;
    public static volatile int resetViewCount;
    public static volatile int clearWindowCount;
    public static volatile int clearCurrentPointCloudCount;
    public static volatile int currentPointCloudUpdates;
    public static volatile int modelPointCloudUpdates;
    /** Graphic mode of the last model point cloud update. */
    public static volatile int modelGraphicMode;
    public static volatile String backgroundImagePath;
    public static volatile boolean backgroundTransparent;
    public static volatile int releaseCount;
    /** While set, model uploads wait for it: a test holds a model "loading". */
    public static volatile java.util.concurrent.CountDownLatch uploadGate;

    public static void reset() {
        uploadGate = null;
        created = 0;
        width = 0;
        height = 0;
        frames = 0;
        lastModelPath = null;
        lastModelKind = null;
        withTexture = false;
        switchRenderModeCount = 0;
        resetViewCount = 0;
        clearWindowCount = 0;
        clearCurrentPointCloudCount = 0;
        currentPointCloudUpdates = 0;
        modelPointCloudUpdates = 0;
        modelGraphicMode = 0;
        backgroundImagePath = null;
        backgroundTransparent = false;
        releaseCount = 0;
    }

    @Implementation
    protected static synchronized long nCreate() {
        return ++created;
    }

    @Implementation
    protected static void nInit(long nativeHandle, int w, int h) {
        width = w;
        height = h;
    }

    @Implementation
    protected static void nResize(long nativeHandle, int w, int h) {
        width = w;
        height = h;
    }

    @Implementation
    protected static void nStep(long nativeHandle) {
        frames++;
    }

    @Implementation
    protected static void nUpdateCurrentPointCloud(long nativeHandle, long vboIdCount, long vboCount, double[] deviceCoordinateData, int deviceCoordinateSize, int deviceCoordinateStride, int w, int h) {
        currentPointCloudUpdates++;
    }

    @Implementation
    protected static void nUpdateModelPointCloud(long nativeHandle, long vboIdCount, long vboCount, double[] deviceCoordinateData, int deviceCoordinateSize, int deviceCoordinateStride, int w, int h, int pcGraphicMode, boolean withTexture) {
        modelGraphicMode = pcGraphicMode;
        modelPointCloudUpdates++;
    }

    @Implementation
    protected static void nUpdateModelPointCloudWithColor(long nativeHandle, long vboIdCount, long vboCount, long rgbDataIndex, double[] deviceCoordinateData, int deviceCoordinateSize, int deviceCoordinateStride) {
        modelPointCloudUpdates++;
    }

    @Implementation
    protected static void nUploadTexturizationModel(long nativeHandle, String filedata) {
        model(filedata, "texturization", true);
    }

    @Implementation
    protected static void nUploadMeshlizationModel(long nativeHandle, String filedata) {
        model(filedata, "meshlization", false);
    }

    @Implementation
    protected static void nUploadOptimizationModel(long nativeHandle, String plydata) {
        model(plydata, "optimization", false);
    }

    @Implementation
    protected static void nUploadMeshResult(long nativeHandle, int numVertices, long verticesHandle, int numNormals, long normalsHandle, int numTriangles, long trianglesHandle, boolean withUv) {
        model(null, "meshResult", false);
    }

    private static void model(String path, String kind, boolean textured) {
        java.util.concurrent.CountDownLatch gate = uploadGate;
        if (gate != null) {
            try {
                gate.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        lastModelPath = path;
        lastModelKind = kind;
        withTexture = textured;
    }

    @Implementation
    protected static void nSwitchModelResultRenderMode(long nativeHandle) {
        switchRenderModeCount++;
        if ("texturization".equals(lastModelKind)) {
            withTexture = !withTexture;
        }
    }

    @Implementation
    protected static boolean nGetIsModelResultWithTexture(long nativeHandle) {
        return withTexture;
    }

    @Implementation
    protected static void nSetBackgroundImage(long nativeHandle, String picturePath) {
        backgroundImagePath = picturePath;
    }

    @Implementation
    protected static void nClearWindow(long nativeHandle) {
        clearWindowCount++;
    }

    @Implementation
    protected static void nRelease(long nativeHandle) {
        releaseCount++;
    }

    @Implementation
    protected static void nResetView(long nativeHandle) {
        resetViewCount++;
    }

    @Implementation
    protected static void nClearCurrentPointCloud(long nativeHandle) {
        clearCurrentPointCloudCount++;
    }

    @Implementation
    protected static void nSetBackgroundTransparent(long nativeHandle) {
        backgroundTransparent = true;
    }
}
