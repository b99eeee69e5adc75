/*
 * Presses the main page's start-scan button with one precondition failing at a time, using
 * Robolectric shadows for the camera connection, memory info and file-system stats. Each condition
 * is broken, checked through assertRefused, then put back to the value phone() set. The final
 * click therefore sees all three conditions met and must start ScanActivity.
 */
package com.selvalix.crealityscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.widget.TextView;

import com.selvalix.crealityscan.ui.MainPageActivity;
import com.selvalix.crealityscan.ui.ScanActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import app.project.ProjectStorage;
import stubs.ShadowOBScanContext;

/**
 * The main page's start scan: refused with its toast without a camera, with short memory or short
 * storage; otherwise the scan screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanStartTest {

    @After
    public void tearDown() {
        // The stub context is reset by a static call, so a connect or disconnect left by this test
        // does not carry into the next one.
        ShadowOBScanContext.reset();
    }

    @Test
    public void startScanChecks() {
        TestProjects.phone();
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        TestProjects.settle();

        // The settle after each connection change lets the main page take in the new state before
        // the button is pressed.
        ShadowOBScanContext.disconnect();
        TestProjects.settle();
        assertRefused(main, R.string.please_connect_device);
        ShadowOBScanContext.connect();
        TestProjects.settle();

        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 700 MB is refused and 2048 MB, the amount phone() grants, is accepted; the test pins no
        // exact threshold between them.
        memory.availMem = 700L * 1024 * 1024;
        shadowOf(main.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        assertRefused(main, R.string.memory_not_available_notice);
        memory.availMem = 2048L * 1024 * 1024;
        shadowOf(main.getSystemService(ActivityManager.class)).setMemoryInfo(memory);

        // 1 GB is needed, 512 MB is free
        ShadowStatFs.registerStats(ProjectStorage.rootDir, 1 << 20, 1 << 17, 1 << 17);
        assertRefused(main, R.string.storage_space_not_available_notice);
        // This goes back to 1 << 20 free blocks, the amount phone() registers, so storage no
        // longer blocks the start.
        ShadowStatFs.registerStats(ProjectStorage.rootDir, 1 << 20, 1 << 20, 1 << 20);

        main.binding.clStartScan.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), next.getComponent().getClassName());
    }

    private static void assertRefused(MainPageActivity main, int message) {
        main.binding.clStartScan.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_message);
        assertEquals(main.getString(message), text.getText().toString());
    }
}
