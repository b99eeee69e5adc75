package com.selvalix.crealityscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.selvalix.objectscan.OBScanExportFormat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.viewmodel.ScanViewModel;
import stubs.ShadowOBScanContext;
import util.ScanSettings;

/**
 * The rules the scan steps rest on: mesh format codes, the number of steps, exposure ranges and
 * auto/manual exposure.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanRulesTest {

    private Application app;

    @Before
    public void setUp() {
        TestProjects.phone();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // The shadow SDK context is reset through a static call, so its state outlives a test;
        // without the reset, a connect or disconnect would carry into the next test.
        ShadowOBScanContext.reset();
    }

    @Test
    public void meshFormatCodes() {
        // app codes 0 STL, 1 OBJ, 2 PLY; the SDK's are ASC 0, STL 1, PLY 2, OBJ 3
        assertEquals(OBScanExportFormat.OB_SCAN_EXPORT_FORMAT_STL, ScanViewModel.toExportFormat(0));
        // The two numberings differ: app code 1 must give SDK OBJ (3), not SDK STL (1), and app 0
        // must give STL (1), not ASC (0).
        assertEquals(OBScanExportFormat.OB_SCAN_EXPORT_FORMAT_OBJ, ScanViewModel.toExportFormat(1));
        assertEquals(OBScanExportFormat.OB_SCAN_EXPORT_FORMAT_PLY, ScanViewModel.toExportFormat(2));
    }

    @Test
    public void stepCountByColourMapping() {
        ScanViewModel vm = new ScanViewModel(app);
        // config_mapping 0: colour mapping on, texturing is step 5
        ScanSettings.putInt(app, "algo_configurations", "config_mapping", 0);
        assertEquals(5, vm.getStepCount());
        // The same view model gives 5 and then 4, so the step count follows the stored setting on
        // each call.
        ScanSettings.putInt(app, "algo_configurations", "config_mapping", 1);
        assertEquals(4, vm.getStepCount());
    }

    @Test
    public void exposureRangesAndAutoManual() {
        ScanViewModel vm = new ScanViewModel(app);
        app.scan.ScanManager sdk = vm.scanManager.sdk;
        // The exposure setters run inside an open session, which is closed again at the end.
        sdk.openSession();
        // 1..1000 is saved, anything else is not
        sdk.setColorExposureTime(1000);
        // 0 and 1001 fall outside 1..1000 and leave 1000 and 1 stored; the default 500 in the
        // reads below would show if nothing had been saved.
        sdk.setColorExposureTime(0);
        sdk.setIrExposureTime(1);
        sdk.setIrExposureTime(1001);
        assertEquals(1000, ScanSettings.getInt(app, "settings", "settings_color_exposure_time", 500));
        assertEquals(1, ScanSettings.getInt(app, "settings", "settings_ir_exposure_time", 500));
        // auto by default; manual is saved (and the saved time then goes to the SDK)
        assertTrue(ScanSettings.getBoolean(app, "settings", "settings_preview_color_auto_exposure_enabled", true));
        vm.setColorAutoExposure(false);
        vm.setIrAutoExposure(false);
        assertFalse(ScanSettings.getBoolean(app, "settings", "settings_preview_color_auto_exposure_enabled", true));
        assertFalse(ScanSettings.getBoolean(app, "settings", "settings_preview_ir_auto_exposure_enabled", true));
        sdk.closeSession();
    }
}
