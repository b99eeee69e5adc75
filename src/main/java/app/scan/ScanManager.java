/*
 * Wraps the object-scan SDK for the app: one shared instance owns the SDK context, at most one
 * open session with its config and project, and the callbacks the UI registers. The SDK reports
 * everything through messageListener, which routes connection changes to listeners, camera images
 * and tracked frames to the image and frame callbacks, and optimization, meshlization and
 * texturization results to their ScanCallback fields. Callers open a session before scanning or
 * tuning exposure, and closeSession tears it down. stopScan, saveMeshSettings, the exposure
 * setters and the frame handler all work on the session field directly.
 */
package app.scan;

import android.content.Context;
import android.support.v4.media.LogMessages;

import com.selvalix.objectscan.OBScanAccuracy;
import com.selvalix.objectscan.OBScanColorMap;
import com.selvalix.objectscan.OBScanConfig;
import com.selvalix.objectscan.OBScanContext;
import com.selvalix.objectscan.OBScanDistanceAdvice;
import com.selvalix.objectscan.OBScanExportFormat;
import com.selvalix.objectscan.OBScanFrame;
import com.selvalix.objectscan.OBScanFuseMode;
import com.selvalix.objectscan.OBScanImage;
import com.selvalix.objectscan.OBScanMessage;
import com.selvalix.objectscan.OBScanMessageID;
import com.selvalix.objectscan.OBScanMessageListener;
import com.selvalix.objectscan.OBScanMode;
import com.selvalix.objectscan.OBScanSession;
import com.selvalix.objectscan.datatype.OBScanImageData;
import com.selvalix.objectscan.datatype.OBScanMeshlizationConfig;
import com.selvalix.objectscan.datatype.OBScanModeConfig;

import java.util.concurrent.CopyOnWriteArrayList;

import app.project.ProjectManager;

import bean.ProjectBean;

import logging.Logger;
import util.ScanSettings;

public class ScanManager {
    public Context context;
    public OBScanConfig config;
    public final OBScanContext scanContext;
    /**
     * Advice the session gave for the latest depth image; it stays null until a depth image
     * arrives while a session is open, and closeSession clears it.
     */
    public OBScanDistanceAdvice distanceAdvice;
    /**
     * Written from the message callback and read elsewhere, so volatile makes each change visible
     * without locking.
     */
    public volatile boolean connected;
    /**
     * Told when a scan ends through a full frame buffer, the frame limit, or a scanning failure.
     */
    public MessageListener scanStopListener;
    public OBScanSession session;
    /**
     * Project made by openSession; its algoPath is the SDK output directory for that session.
     */
    public ProjectBean project;
    public final ProjectManager projectManager;

    public static ScanManager instance;
    /**
     * Copy-on-write, so the connect and disconnect loops walk a snapshot and a listener may add or
     * remove listeners while being notified.
     */
    public final CopyOnWriteArrayList<ConnectionListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * These three receive their stage's result ids here and its progress through the matching
     * progress listener class; a null field drops both.
     */
    public ScanCallback optimizationListener;
    public ScanCallback meshlizationListener;
    public ScanCallback textureListener;
    /**
     * The three image listeners get display images, never the raw SDK image, which is released
     * after the call.
     */
    public ImageListener depthImageListener;
    public ImageListener colorImageListener;
    public ImageListener irImageListener;
    public TrackingListener frameListener;
    /**
     * Dispatches every SDK message by id; each case returns, so no case falls through into
     * another's handling.
     */
    public final OBScanMessageListener messageListener = new OBScanMessageListener() {
        @Override // com.selvalix.objectscan.OBScanMessageListener
        public void onMessage(OBScanMessage message) {
            OBScanMessageID scanMessageID = message.getScanMessageID();
            switch (scanMessageID) {
                case OB_SCAN_MESSAGE_ID_DEVICE_CONNECT:
                    Logger.d(message.toString());
                    // Set before the listeners run, so a check of connected inside onConnected
                    // already sees true.
                    ScanManager.this.connected = true;
                    Logger.d("Device Firmware version:" + ScanManager.this.scanContext.getDeviceFirmwareVersion());
                    for (ConnectionListener listener : ScanManager.this.listeners) {
                        listener.onConnected();
                    }
                    return;
                case OB_SCAN_MESSAGE_ID_DEVICE_DISCONNECT:
                    Logger.d(message.toString());
                    ScanManager.this.connected = false;
                    for (ConnectionListener listener : ScanManager.this.listeners) {
                        listener.onDisconnected();
                    }
                    // Listeners hear of the disconnect before the scan is stopped.
                    ScanManager.this.stopScan();
                    return;
                case OB_SCAN_MESSAGE_ID_FRAME_READY:
                    ScanManager.this.handleScanFrame(message);
                    return;
                case OB_SCAN_MESSAGE_ID_NEW_DEPTH_IMAGE:
                    ScanManager.this.handleDepthImage(message);
                    return;
                case OB_SCAN_MESSAGE_ID_NEW_RGB_IMAGE:
                    ScanManager.this.handleColorImage(message);
                    return;
                case OB_SCAN_MESSAGE_ID_NEW_IR_IMAGE:
                    ScanManager.this.handleIrImage(message);
                    return;
                // Either limit ends the scan first and then reports the id to scanStopListener; a
                // failure in either step is only logged.
                case OB_SCAN_MESSAGE_ID_FRAME_BUFFER_FULL:
                case OB_SCAN_MESSAGE_ID_MAX_FRAMES_REACHED:
                    try {
                        ScanManager.this.stopScan();
                        if (ScanManager.this.scanStopListener != null) {
                            ScanManager.this.scanStopListener.onMessage(message.getScanMessageID());
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("Handle max frame reached failed:");
                        LogMessages.logError(e, sb2);
                        return;
                    }
                // Result ids for each processing stage go only to that stage's callback; with none
                // set, the message is neither logged nor passed on.
                case OB_SCAN_MESSAGE_ID_OPTIMIZATION_SUCCESS:
                case OB_SCAN_MESSAGE_ID_OPTIMIZATION_FAILED:
                case OB_SCAN_MESSAGE_ID_OPTIMIZATIONCANCEL_SUCCESS:
                case OB_SCAN_MESSAGE_ID_OPTIMIZATIONCANCEL_FAILED:
                    if (ScanManager.this.optimizationListener != null) {
                        Logger.d(message.toString());
                        ScanManager.this.optimizationListener.onMessage(scanMessageID);
                        return;
                    }
                    return;
                case OB_SCAN_MESSAGE_ID_MESHLIZATION_SUCCESS:
                case OB_SCAN_MESSAGE_ID_MESHLIZATION_FAILED:
                case OB_SCAN_MESSAGE_ID_MESHLIZATIONCANCEL_SUCCESS:
                case OB_SCAN_MESSAGE_ID_MESHLIZATIONCANCEL_FAILED:
                    if (ScanManager.this.meshlizationListener != null) {
                        Logger.d(message.toString());
                        ScanManager.this.meshlizationListener.onMessage(scanMessageID);
                        return;
                    }
                    return;
                case OB_SCAN_MESSAGE_ID_TEXTURIZATION_SUCCESS:
                case OB_SCAN_MESSAGE_ID_TEXTURIZATION_FAILED:
                case OB_SCAN_MESSAGE_ID_TEXTURIZATIONCANCEL_SUCCESS:
                case OB_SCAN_MESSAGE_ID_TEXTURIZATIONCANCEL_FAILED:
                    if (ScanManager.this.textureListener != null) {
                        Logger.d(message.toString());
                        ScanManager.this.textureListener.onMessage(scanMessageID);
                        return;
                    }
                    return;
                // Unlike the buffer and frame limits, a scanning failure is reported without
                // stopping the scan here.
                case OB_SCAN_MESSAGE_ID_SCANNING_FAILED:
                    if (ScanManager.this.scanStopListener != null) {
                        ScanManager.this.scanStopListener.onMessage(scanMessageID);
                        return;
                    }
                    return;
                default:
                    Logger.e("mScanMessageListener#onMessage: unknown message id:" + scanMessageID + "!");
                    return;
            }
        }
    };

    /**
     * Logs the SDK versions, then creates the SDK context bound to messageListener, so every SDK
     * message for this manager goes through that switch.
     */
    public ScanManager(Context context) {
        this.context = context;
        StringBuilder versionInfo = LogMessages.builder("OBScanSDK Version:");
        versionInfo.append(OBScanContext.getVersionName());
        Logger.d(versionInfo.toString());
        Logger.d("OBScanSDK Core Version:" + OBScanContext.getCoreVersionName());
        this.scanContext = new OBScanContext(context, this.messageListener);
        this.projectManager = ProjectManager.getInstance(context);
    }

    private void handleDepthImage(OBScanMessage message) {
        try {
            OBScanImage image = (OBScanImage) message.getData();
            // Depth is shown through the JET colour map, while colour and IR images use the SDK's
            // default display image.
            OBScanImageData displayImage = image.getDisplayImage(OBScanColorMap.OB_SCAN_COLOR_MAP_JET);
            // Distance advice is refreshed only while a session is open; otherwise the previous
            // value stays.
            if (this.session != null) {
                this.distanceAdvice = this.session.getDistanceAdvice(image);
            }
            if (this.depthImageListener != null) {
                this.depthImageListener.onImage(displayImage);
            }
            // The source image is released only after the advice and the listener call are done
            // with it.
            image.release();
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Handle depth image failed:");
            LogMessages.logError(e, sb);
        }
    }

    private void handleColorImage(OBScanMessage message) {
        try {
            OBScanImage image = (OBScanImage) message.getData();
            OBScanImageData displayImage = image.getDisplayImage();
            if (this.colorImageListener != null) {
                this.colorImageListener.onImage(displayImage);
            }
            image.release();
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Handle color image failed:");
            LogMessages.logError(e, sb);
        }
    }

    private void handleIrImage(OBScanMessage message) {
        try {
            OBScanImage image = (OBScanImage) message.getData();
            OBScanImageData displayImage = image.getDisplayImage();
            if (this.irImageListener != null) {
                this.irImageListener.onImage(displayImage);
            }
            image.release();
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Handle ir image failed:");
            LogMessages.logError(e, sb);
        }
    }

    private void handleScanFrame(OBScanMessage message) {
        try {
            OBScanFrame frame = (OBScanFrame) message.getData();
            if (this.frameListener != null) {
                this.frameListener.onFrame(frame);
            }
            // After the frame listener returns, both the frame and the session's model clouds are
            // released, so a listener must finish with the frame during the call.
            frame.release();
            this.session.releaseModelClouds();
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Handle scan frame failed:");
            LogMessages.logError(e, sb);
        }
    }

    /**
     * Copies the open session's default meshlization settings for fill hole, closed mesh and
     * export format into ScanSettings.
     */
    public final void saveMeshSettings() {
        OBScanMeshlizationConfig meshConfig = new OBScanMeshlizationConfig();
        this.session.meshlizationConfigInit(meshConfig);
        boolean isFillHole = meshConfig.isFillHole();
        OBScanExportFormat exportFormat = meshConfig.getExportFormat();
        boolean isClosed = meshConfig.isClosed();
        ScanSettings.setFillHole(this.context, isFillHole);
        ScanSettings.setClosed(this.context, isClosed);
        // Format codes: OBJ sets 1, PLY keeps the starting 2, and any other format sets 0.
        int format = 2;
        switch (exportFormat) {
            case OB_SCAN_EXPORT_FORMAT_OBJ:
                format = 1;
                break;
            case OB_SCAN_EXPORT_FORMAT_PLY:
                break;
            default:
                format = 0;
                break;
        }
        ScanSettings.setExportFormat(this.context, format);
    }

    /**
     * Only the context passed on the first call is kept; later calls return the same instance
     * whatever context they pass.
     */
    public static ScanManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ScanManager.class) {
                if (instance == null) {
                    instance = new ScanManager(context);
                }
            }
        }
        return instance;
    }

    public void openSession() {
        try {
            // While a session is open the call does nothing, so repeated calls reuse it.
            if (this.session == null) {
                Logger.d("open session");
                this.session = this.scanContext.createSession();

                this.config = this.session.createScanConfig();

                // Stored scan options are read by index: 0 picks the mode, 2 the accuracy and 1
                // the fuse mode.
                OBScanModeConfig modeConfig = OBScanModeConfig.initScanModeConfig(OBScanMode.get(ScanSettings.getScanOption(this.context, 0)));
                modeConfig.setScanAccuracy(OBScanAccuracy.get(ScanSettings.getScanOption(this.context, 2)));
                modeConfig.setScanFuseMode(OBScanFuseMode.get(ScanSettings.getScanOption(this.context, 1)));

                // Each new session gets a fresh project, whose algoPath becomes the output
                // directory before the config is applied.
                this.project = this.projectManager.createProject();
                this.config.setOutPutDir(this.project.algoPath);
                this.config.setScanModeConfig(modeConfig);

                // The output directory and mode config are set on the config first, because
                // configure applies the config as it stands.
                this.session.configure(this.config);
                Logger.d(this.config.toString());
                // Runs only after configure, so the stored mesh settings come from the session
                // just set up.
                saveMeshSettings();
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Open session failed:");
            LogMessages.logError(e, sb);
            // A half-made session is dropped, so the next call opens a new one.
            closeSession();
        }
    }

    /**
     * The config is destroyed before the session, and each field is nulled right after its destroy
     * so a second call skips it; clearing project and distance advice lets the next openSession
     * start fresh.
     */
    public void closeSession() {
        try {
            Logger.d("close session");
            if (this.config != null) {
                this.config.destroy();
                this.config = null;
            }
            if (this.session != null) {
                this.session.destroy();
                this.session = null;
            }
            this.project = null;
            this.distanceAdvice = null;
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Close session failed:");
            LogMessages.logError(e, sb);
        }
    }

    public void setColorExposureTime(int time) {
        try {
            // Accepts 1 to 1000 inclusive; 0 or 1001 only logs a warning.
            if (time >= 1) {
                if (time <= 1000) {
                    // Auto exposure counts as on when the setting is unset, so the value reaches
                    // the session only once auto exposure is turned off; for example 200 with auto
                    // exposure on is saved but not applied.
                    if (!ScanSettings.getBoolean(this.context, "settings", "settings_preview_color_auto_exposure_enabled", true)) {
                        this.session.configColorExposureTime(time);
                    }
                    ScanSettings.putInt(this.context, "settings", "settings_color_exposure_time", time);
                    Logger.d("Set color exposure time:" + time);
                    return;
                }
            }
            Logger.w("Set color exposure time failed: the input value is out of range[1-1000]!");
        } catch (Exception e) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Set color exposure time failed:");
            LogMessages.logError(e, sb2);
        }
    }

    /**
     * Same rules as setColorExposureTime, using the IR auto exposure and IR exposure time keys
     * instead.
     */
    public void setIrExposureTime(int time) {
        try {
            if (time >= 1) {
                if (time <= 1000) {
                    if (!ScanSettings.getBoolean(this.context, "settings", "settings_preview_ir_auto_exposure_enabled", true)) {
                        this.session.configIrExposureTime(time);
                    }
                    ScanSettings.putInt(this.context, "settings", "settings_ir_exposure_time", time);
                    Logger.d("Set ir exposure time:" + time);
                    return;
                }
            }
            Logger.w("Set ir exposure time failed: the input value is out of range[1-1000]!");
        } catch (Exception e) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Set ir exposure time failed:");
            LogMessages.logError(e, sb2);
        }
    }

    /**
     * The disconnect and frame-limit handlers call this as well; any failure, including having no
     * open session, is only logged.
     */
    public void stopScan() {
        try {
            Logger.d("Stop scan");
            this.session.stop();
            Logger.d("Stop scan success");
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Stop scan failed:");
            LogMessages.logError(e, sb);
        }
    }
}
