package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.support.v4.media.LogMessages;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.selvalix.objectscan.OBScanExportFormat;
import com.selvalix.objectscan.datatype.OBScanMeshlizationConfig;
import com.selvalix.objectscan.datatype.OBScanOptimizationConfig;

import app.project.ProjectManager;
import app.scan.MeshlizationProgressListener;
import app.scan.OptimizationProgressListener;
import app.scan.TextureProgressListener;
import app.scan2.MeshResultListener;
import app.scan2.OptimizeResultListener;
import app.scan2.ScanCompressListener;
import app.scan2.ScanManager;
import app.scan2.TextureResultListener;
import logging.Logger;
import util.ScanSettings;

/**
 * The scan screens' view model, shared by ScanActivity and its fragments. It owns the UI half of
 * the scan (scanManager) and drives the SDK session through its steps: preview, scan, optimise,
 * mesh and texture.
 */
public class ScanViewModel extends AndroidViewModel {

    public ScanManager scanManager;

    public ScanViewModel(@NonNull Application application) {
        super(application);
        scanManager = new ScanManager(application);
        // Render mode 1 is the 3D view's default; the textured result is shown first.
        scanManager.renderMode.setValue(1);
        scanManager.texturedMode.setValue(true);
    }

    /**
     * Preview, scan, optimise and mesh; texturing adds a fifth step when colour mapping is on
     * (config_mapping 0).
     */
    public int getTotalSteps() {
        // Any value other than 0 gives 4 steps.
        return ScanSettings.getNextStepType(getApplication(), 3) == 0 ? 5 : 4;
    }

    public int getStepCount() {
        return getTotalSteps();
    }

    /**
     * Moves the step number on to the next step.
     */
    public void nextStep() {
        // Only the counter moves; the screen and the SDK session are untouched.
        scanManager.fuseModeIndex++;
    }

    public void startScan() {
        try {
            Logger.d("start scan");
            scanManager.sdk.session.start();
        } catch (Exception e) {
            LogMessages.logError(e, LogMessages.builder("Start scan failed:"));
        }
        // Touch dispatch is turned off whether or not the start succeeded; a failure is only
        // logged.
        scanManager.setDispatchTouchEventEnabled(false);
    }

    /**
     * Publishes the device state again, so the screen shown now gets it.
     */
    public void refreshState() {
        scanManager.connectedState.setValue(scanManager.sdk.connected);
    }

    /**
     * Returns the 3D view to its first position.
     */
    public void resetView() {
        // The timestamp makes every event string distinct, so two resets in a row never carry an
        // equal value.
        scanManager.resetViewEvent.setValue("ResetOsgWindowView_" + System.currentTimeMillis());
    }

    public void stopCapture() {
        scanManager.sdk.stopScan();
    }

    public void release() {
        scanManager.sdk.stopScan();
        scanManager.sdk.closeSession();
    }

    /**
     * Drops the scanned frames: the session stops, which clears its model.
     */
    public void clearData() {
        scanManager.sdk.stopScan();
    }

    /**
     * Clears the model in the 3D view and starts the preview again, ready for a new scan.
     */
    public void resetCapture() {
        // The frame count is zeroed and the clear event sent before the preview call, so both
        // happen even if the preview fails.
        scanManager.frameId.setValue(0);
        scanManager.clearModelCloudEvent.setValue("ClearOsgWindowModelPointCloud_" + System.currentTimeMillis());
        try {
            scanManager.sdk.session.preview();
        } catch (Exception e) {
            LogMessages.logError(e, LogMessages.builder("Start preview failed:"));
        }
    }

    public void optimize() {
        app.scan.ScanManager sdk = scanManager.sdk;
        // The result listener is set before the session call, so it is in place when results
        // arrive.
        sdk.optimizationListener = new OptimizeResultListener(scanManager);
        try {
            OBScanOptimizationConfig config = new OBScanOptimizationConfig();
            sdk.session.optimizationConfigInit(config);
            sdk.session.optimization(new OptimizationProgressListener(sdk), config);
        } catch (Exception e) {
            LogMessages.logError(e, LogMessages.builder("Optimize failed:"));
        }
    }

    public void startMeshlization() {
        Context context = getApplication();
        app.scan.ScanManager sdk = scanManager.sdk;
        sdk.meshlizationListener = new MeshResultListener(scanManager);
        try {
            OBScanMeshlizationConfig config = new OBScanMeshlizationConfig();
            sdk.session.meshlizationConfigInit(config);
            // These settings are applied after the session has initialised the config, so they are
            // not overwritten by it.
            config.setFillHole(ScanSettings.isFillHoleEnabled(context));
            config.setClosed(ScanSettings.isSealClosed(context));
            config.setExportFormat(toExportFormat(ScanSettings.getMeshFormat(context)));
            sdk.session.meshlization(new MeshlizationProgressListener(sdk), config);
        } catch (Exception e) {
            LogMessages.logError(e, LogMessages.builder("Meshlization failed:"));
        }
    }

    public void startTexturization() {
        app.scan.ScanManager sdk = scanManager.sdk;
        sdk.textureListener = new TextureResultListener(scanManager);
        try {
            sdk.session.texturization(new TextureProgressListener(sdk));
        } catch (Exception e) {
            LogMessages.logError(e, LogMessages.builder("Texturization failed:"));
        }
    }

    /**
     * App format codes: 0 STL, 1 OBJ, 2 PLY.
     */
    public static OBScanExportFormat toExportFormat(int format) {
        // Unknown codes, negatives included, fall back to STL.
        switch (format) {
            case 1:
                return OBScanExportFormat.OB_SCAN_EXPORT_FORMAT_OBJ;
            case 2:
                return OBScanExportFormat.OB_SCAN_EXPORT_FORMAT_PLY;
            default:
                return OBScanExportFormat.OB_SCAN_EXPORT_FORMAT_STL;
        }
    }

    public void setClippingPlaneEnabled(boolean enabled) {
        // The setting is saved before the SDK call, so it stays saved even if planeRemove throws.
        ScanSettings.setClippingPlaneEnabled(getApplication(), enabled);
        try {
            scanManager.sdk.session.planeRemove(enabled);
        } catch (Exception e) {
            LogMessages.logError(e, LogMessages.builder("Set clipping plane failed:"));
        }
    }

    /**
     * Manual exposure sends the saved exposure time to the SDK.
     */
    public void setColorAutoExposure(boolean auto) {
        Context context = getApplication();
        // apply writes to disk in the background; the new value can be read at once.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putBoolean("settings_preview_color_auto_exposure_enabled", auto).apply();
        if (!auto) {
            // Falls back to 500 when no time is saved; turning auto exposure on sends nothing to
            // the SDK.
            scanManager.sdk.setColorExposureTime(ScanSettings.getInt(context, "settings", "settings_color_exposure_time", 500));
        }
    }

    public void setIrAutoExposure(boolean auto) {
        Context context = getApplication();
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putBoolean("settings_preview_ir_auto_exposure_enabled", auto).apply();
        if (!auto) {
            // The same as for colour: 500 when nothing is saved, and nothing is sent when auto is
            // on.
            scanManager.sdk.setIrExposureTime(ScanSettings.getInt(context, "settings", "settings_ir_exposure_time", 500));
        }
    }

    public void setDepthTransparency(float transparency) {
        // Only saved; no SDK call is made here.
        getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putFloat("settings_preview_depth_transparent", transparency).apply();
    }

    /**
     * Zips the project's results; the zip arrives through scanManager.compressResult.
     */
    public void shareProject() {
        // Uses the process-wide project manager rather than a field of this view model.
        ProjectManager.getInstance(getApplication()).shareProject(scanManager.sdk.project, new ScanCompressListener(scanManager));
    }
}
