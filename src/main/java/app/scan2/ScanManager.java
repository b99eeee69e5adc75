/*
 * Bridges the scan SDK wrapper to the UI through observable values. The constructor fetches the
 * wrapper and installs its own listeners for connection, tracked frames, depth, color and infrared
 * images, and scan messages. Depth frames are copied into a shared buffer under lock, and each
 * color frame is blended with that depth and handed to colorFrameListener. Tracked frames drive
 * the live point cloud drawn through scanViewHost and the fused model drawn through modelViewHost.
 * Tracking status and distance advice are published only once stable, while result listeners write
 * the optimization, meshing and texturing observables.
 */
package app.scan2;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.media.LogMessages;
import android.util.Pair;

import com.selvalix.crealityscan.utils.ImageUtil;
import com.selvalix.crealityscan.widget.OBEGLTextureView;
import com.selvalix.crealityscan.widget.OsgMainApp;
import com.selvalix.objectscan.OBScanDistanceAdvice;
import com.selvalix.objectscan.OBScanFrame;
import com.selvalix.objectscan.OBScanFuseMode;
import com.selvalix.objectscan.OBScanMessageID;
import com.selvalix.objectscan.OBScanTrackingStatus;
import com.selvalix.objectscan.datatype.OBScanImageData;
import com.selvalix.objectscan.datatype.OBScanMaterialTexturedMesh;
import com.selvalix.objectscan.datatype.OBScanPointClouds;
import com.selvalix.objectscan.datatype.OBScanPointColorClouds;
import com.selvalix.objectscan.datatype.OBScanPose;
import com.selvalix.objectscan.datatype.OBScanTriangleMesh;

import java.io.File;

import app.listener.ScanActivityHolder;
import app.listener.ScanListener;
import observable.ObservableValue;
import app.scan.ConnectionListener;
import app.scan.ImageListener;
import app.scan.MessageListener;
import app.scan.TrackingListener;
import logging.Logger;
import util.ScanSettings;

public class ScanManager {

    /**
     * Static slot for a shared manager; the constructor does not set it.
     */
    public static ScanManager instance = null;

    public ObservableValue<Boolean> connectedState = new ObservableValue<>();

    public ObservableValue<OBScanDistanceAdvice> distanceAdvice = new ObservableValue<>();

    public ObservableValue<OBScanTrackingStatus> trackingStatus = new ObservableValue<>();

    /**
     * Set on every tracked frame, without the debounce used for status and advice.
     */
    public ObservableValue<Integer> frameId = new ObservableValue();

    public ObservableValue<OBScanPointClouds> pointClouds = new ObservableValue();

    public ObservableValue<Integer> optimizeProgress = new ObservableValue();

    public ObservableValue<OBScanMessageID> optimizeResult = new ObservableValue();

    public ObservableValue<OBScanTriangleMesh> meshResult = new ObservableValue();

    public ObservableValue<Integer> meshProgress = new ObservableValue();

    public ObservableValue<OBScanMessageID> meshStatus = new ObservableValue();

    public ObservableValue<OBScanMaterialTexturedMesh> textureResult = new ObservableValue();

    public ObservableValue<Integer> textureProgress = new ObservableValue();

    public ObservableValue<OBScanMessageID> textureStatus = new ObservableValue();

    public ObservableValue<String> clearModelCloudEvent = new ObservableValue<>();

    public ObservableValue<Integer> renderMode = new ObservableValue<>();

    public ObservableValue<Boolean> texturedMode = new ObservableValue<>();

    public ObservableValue<Pair<String, Boolean>> dispatchTouchEvent = new ObservableValue<>();

    public ObservableValue<Pair<String, File>> compressResult = new ObservableValue<>();

    /**
     * maxFramesEvent and scanFailedEvent are set by messageListener to a prefix plus the current
     * millisecond time, so each firing has a new value.
     */
    public ObservableValue<String> maxFramesEvent = new ObservableValue<>();

    public ObservableValue<String> scanFailedEvent = new ObservableValue<>();

    public ObservableValue<String> fullScreenEvent = new ObservableValue<>();

    public ObservableValue<String> resetViewEvent = new ObservableValue<>();

    public ObservableValue<String> clearCurrentCloudEvent = new ObservableValue<>();

    public ObservableValue<String> textureLoadedEvent = new ObservableValue<>();

    public int fuseModeIndex = 1;

    /**
     * Latest depth frame, copied from the SDK's array and reused while its length stays the same;
     * guarded by lock together with depthWidth and depthHeight.
     */
    public byte[] depthBuffer;

    /**
     * Shared by the depth and color image callbacks, so a color overlay never reads the depth
     * buffer while a new frame is being copied in.
     */
    public final Object lock = new Object();

    public int depthWidth = 0;

    public int depthHeight = 0;

    /**
     * Receives each color frame as bytes blended with depth; frames are dropped while it is null
     * or before the first depth frame arrives.
     */
    public ScanManager.FrameConsumer colorFrameListener;

    /**
     * Receives the infrared bytes unchanged; frames are dropped while it is null.
     */
    public ScanManager.FrameConsumer irFrameListener;

    /**
     * Must also be a ScanListener, since trackingListener casts it to draw the live cloud.
     */
    public ScanViewHost scanViewHost;

    /**
     * Must also be a ScanActivityHolder, since trackingListener casts it to draw the fused model.
     */
    public ModelViewHost modelViewHost;

    public Context context;

    public app.scan.ScanManager sdk;

    public ScanManager(Context context) {
        this.context = context;
        // connectionListener and the other listener fields are already assigned here, since field
        // initializers run before the constructor body.
        this.sdk = app.scan.ScanManager.getInstance(context);
        // Report the current state at once, then keep listening for changes
        if (connectionListener != null) {
            if (sdk.connected) {
                connectionListener.onConnected();
            } else {
                connectionListener.onDisconnected();
            }
            sdk.listeners.add(connectionListener);
        }
        // Each wrapper field holds one listener, so these assignments replace any set before on
        // the same wrapper object.
        sdk.frameListener = trackingListener;
        sdk.depthImageListener = depthImageListener;
        sdk.colorImageListener = colorImageListener;
        sdk.irImageListener = irImageListener;
        sdk.scanStopListener = messageListener;
    }

    public ConnectionListener connectionListener = new ConnectionListener() {
        @Override
        public void onConnected() {
            Logger.debug("Device Connected!");
            connectedState.setValue(true);
        }

        @Override
        public void onDisconnected() {
            Logger.debug("Device Disconnected!");
            connectedState.setValue(false);
        }
    };

    public ImageListener depthImageListener = new ImageListener() {
        @Override
        public void onImage(OBScanImageData data) {
            byte[] depthFrame = data.getData();
            synchronized (lock) {
                // The size is written with the buffer, so an overlay never pairs them across
                // frames.
                depthWidth = data.getWidth();
                depthHeight = data.getHeight();
                // A new array is made only when the frame size in bytes changes; otherwise the
                // buffer is overwritten in place.
                if (depthBuffer == null || depthBuffer.length != depthFrame.length) {
                    depthBuffer = new byte[depthFrame.length];
                }
                System.arraycopy(depthFrame, 0, depthBuffer, 0, depthFrame.length);
            }
        }
    };

    /**
     * Overlays depth on each color frame, sends the result to colorFrameListener and debounces the
     * distance advice.
     */
    public ImageListener colorImageListener = new ImageListener() {
        // State for the three-in-a-row debounce, kept in this listener across frames.
        public OBScanDistanceAdvice lastAdvice = null;
        public int adviceCount = 0;
        @Override
        public void onImage(OBScanImageData data) {
            int width = data.getWidth();
            int height = data.getHeight();
            byte[] colorData = data.getData();

            byte[] rgba = null;
            float ratio = 0.5F;
            // The blend ratio is read from preferences on every frame, so a settings change
            // applies at once; it falls back to 0.5 without a context or stored value.
            if (context != null) {
                SharedPreferences pref = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
                ratio = pref.getFloat("settings_preview_depth_transparent", 0.5F);
            }
            // Until a depth frame has arrived nothing is sent, not even the plain color image.
            if (depthBuffer != null) {
                synchronized (lock) {
                    // The overlay runs while holding lock, so the depth callback cannot overwrite
                    // the buffer until blending finishes.
                    rgba = ImageUtil.overlayDepthColor(depthWidth, depthHeight, depthBuffer, width, height, colorData, ratio);
                }
                if (rgba != null && colorFrameListener != null) {
                    colorFrameListener.onFrame(width, height, rgba);
                    // Advice is read from the wrapper, not the image, and is counted only for
                    // frames that were actually delivered.
                    OBScanDistanceAdvice advice = sdk.distanceAdvice;
                    if (advice == lastAdvice) {
                        adviceCount++;
                    } else {
                        adviceCount = 1;
                        lastAdvice = advice;
                    }
                    // Publish only after the same advice was seen three times in a row
                    if (3 == adviceCount && distanceAdvice.getValue() != lastAdvice) {
                        // Example: advice A, A, B, B, B publishes B on the fifth frame; if B is
                        // already the published value, the count just keeps rising and nothing is
                        // sent until the advice changes.
                        distanceAdvice.setValue(lastAdvice);
                        // After a publish the count restarts from zero, so the same advice needs
                        // three more frames before it is compared again.
                        adviceCount = 0;
                    }
                }
            }
        }
    };

    public ImageListener irImageListener = new ImageListener() {
        @Override
        public void onImage(OBScanImageData data) {
            int width = data.getWidth();
            int height = data.getHeight();
            byte[] irData = data.getData();
            if (null != irFrameListener) {
                irFrameListener.onFrame(width, height, irData);
            }
        }
    };

    public TrackingListener trackingListener = new TrackingListener() {
        public OBScanTrackingStatus lastStatus = null;
        public int statusCount = 0;
        @Override
        public void onFrame(OBScanFrame frame) {
            int frameID = frame.getFrameID();
            frameId.setValue(frameID);
            OBScanTrackingStatus frameTrackingStatus = frame.getFrameTrackingStatus();
            OBScanPose pose = frame.getFramePose();
            OBScanPointClouds cloud = frame.getFrameCloud();

            // Same debounce as for distance advice: statuses S, S, S publish S on the third frame
            // unless S is already current, and the count restarts from zero after publishing.
            if (frameTrackingStatus == lastStatus) {
                statusCount++;
            } else {
                statusCount = 1;
                lastStatus = frameTrackingStatus;
            }
            // Publish only after the same status was seen three times in a row
            if (3 == statusCount && trackingStatus.getValue() != lastStatus) {
                trackingStatus.setValue(lastStatus);
                statusCount = 0;
            }
            // The host is expected to be a ScanListener, or the cast throws
            // ClassCastException.
            if (null != scanViewHost) {
                ScanListener scanFrameListener = (ScanListener) scanViewHost;
                // Green while tracking succeeds, red otherwise
                if (frameTrackingStatus == OBScanTrackingStatus.OB_SCAN_TRACKING_SUCCESS) {
                    scanFrameListener.activity.binding.eglvScanWindow.updateCurrentPointCloud(cloud.getPointsHandle(),
                            cloud.getNormalsHandle(), pose.getData(), cloud.getNumPoints(), 71, 198, 87);
                } else {
                    scanFrameListener.activity.binding.eglvScanWindow.updateCurrentPointCloud(cloud.getPointsHandle(),
                            cloud.getNormalsHandle(), pose.getData(), cloud.getNumPoints(), 166, 0, 0);
                }
            }

            if (null != modelViewHost) {
                // The fused model is redrawn only on frames the SDK marks as model updates.
                if (frame.isUpdateModel()) {
                    // The fuse mode is looked up from settings on each model update, defaulting to
                    // index 1, so it follows setting changes mid-scan.
                    OBScanFuseMode fuseMode = OBScanFuseMode.get(ScanSettings.getFuseModeIndex(context, 1));
                    // Geometry mode draws an uncolored model point cloud; any other mode draws the
                    // per-point colored cloud.
                    if (fuseMode == OBScanFuseMode.OB_SCAN_FUSE_MODE_GEOMETRY) {
                        OBScanPointClouds modelPointCloudData = null;
                        try {
                            modelPointCloudData = sdk.session.getModelPointClouds();
                        } catch (Exception e) {
                            LogMessages.logError(e, LogMessages.builder("Get model point cloud failed:"));
                        }
                        // A failed fetch only logs and skips the redraw for this frame.
                        if (modelPointCloudData != null) {
                            ((ScanActivityHolder) modelViewHost).activity.binding.eglvScanWindow
                                    .updateModelPointCloudDefault(modelPointCloudData.getPointsHandle(),
                                    modelPointCloudData.getNormalsHandle(), pose.getData(),
                                    modelPointCloudData.getNumPoints(), 62, 134, 160);
                        }
                    } else {
                        OBScanPointColorClouds modelPointColorCloudData = null;
                        try {
                            modelPointColorCloudData = sdk.session.getModelPointColorClouds();
                        } catch (Exception e) {
                            LogMessages.logError(e, LogMessages.builder("Get model point color cloud failed:"));
                        }
                        if (modelPointColorCloudData != null) {
                            OBEGLTextureView eglvScanWindow = ((ScanActivityHolder) modelViewHost).activity.binding.eglvScanWindow;
                            long pointsHandle = modelPointColorCloudData.getPointsHandle();
                            long normalsHandle = modelPointColorCloudData.getNormalsHandle();
                            long colorsHandle = modelPointColorCloudData.getColorsHandle();
                            double[] poseData = pose.getData();
                            int numPoints = modelPointColorCloudData.getNumPoints();
                            OsgMainApp osgMainApp = eglvScanWindow.renderer.osgMainApp;
                            // If the renderer's native app object is not yet created, the colored
                            // model is skipped with a warning for this frame.
                            if (osgMainApp != null) {
                                osgMainApp.updateModelPointCloudWithColor(pointsHandle, colorsHandle, normalsHandle,
                                        poseData, numPoints, eglvScanWindow.pcRenderMode);
                            } else {
                                Logger.warn("updateModelPointColorCloud: mOsgMainApp is uninitialized!");
                            }
                        }
                    }
                }
            }
        }
    };

    public MessageListener messageListener = new MessageListener() {
        @Override
        public void onMessage(OBScanMessageID messageID) {
            // Both the max-frames and full-frame-buffer messages raise the same maxFramesEvent;
            // IDs other than these and scanning failure are ignored.
            if (messageID == OBScanMessageID.OB_SCAN_MESSAGE_ID_MAX_FRAMES_REACHED || messageID == OBScanMessageID.OB_SCAN_MESSAGE_ID_FRAME_BUFFER_FULL) {
                maxFramesEvent.setValue(LogMessages.builder("MaxFramesReachedEvent_")
                        .append(System.currentTimeMillis()).toString());
            }
            if (messageID == OBScanMessageID.OB_SCAN_MESSAGE_ID_SCANNING_FAILED) {
                scanFailedEvent.setValue(LogMessages.builder("ScanningFailedEvent_")
                        .append(System.currentTimeMillis()).toString());
            }
        }
    };

    /**
     * Returns the tag, a fixed run of angle brackets and the percent; for example tag
     * "doMeshlization" with 40 ends in "40%".
     */
    public static String formatProgressMessage(ScanManager scanManager, String tag, int progress) {
        return tag + "<<<<<<<<<<<<<<<<<<<<<<<<<<<" + progress + "%";
    }

    /**
     * Publishes a pair of a timestamped key and the flag, so repeated calls with the same flag
     * still carry a new value.
     */
    public void setDispatchTouchEventEnabled(boolean enabled) {
        dispatchTouchEvent.setValue(new Pair<>(LogMessages.builder("SetDispatchTouchEventEnabled_")
                .append(System.currentTimeMillis()).toString(), enabled));
    }

    /**
     * Marker interfaces with no methods; the actual calls go through the casts in
     * trackingListener.
     */
    public interface ModelViewHost {}

    public interface ScanViewHost {}

    /**
     * Callback for a finished image: width, height and the pixel bytes, which are the
     * depth-blended result for color frames and the raw data for infrared.
     */
    public interface FrameConsumer {
        void onFrame(int width, int height, byte[] data);
    }
}
