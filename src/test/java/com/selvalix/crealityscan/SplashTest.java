/*
 * Checks the app's start-up path through the splash screen with Robolectric shadows. The
 * application writes a log file when it is created. The splash asks for the camera permission and
 * finishes the app when it is denied. With runtime permissions granted but all-files access not,
 * it sends the user to the system's all-files access screen, and after access is allowed and the
 * result comes back it opens the main page. The main looper clock is advanced 1.1 s before the
 * started intents are checked, so work posted with a delay up to that long has run.
 */
package com.selvalix.crealityscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import com.selvalix.crealityscan.ui.MainPageActivity;
import com.selvalix.crealityscan.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import logging.LogConfig;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void theApplicationWritesItsLogFile() throws Exception {
        // The settle lets about 0.8 s pass (40 × 20 ms), so the creation line can reach the file
        // before it is read.
        TestProjects.settle();
        // One writer per process: the log files of all runs in this JVM are in the same folder.
        boolean written = false;
        // Any file named Log_ followed by four digits, five groups of an underscore and two
        // digits, and .log counts. The check passes if at least one of them contains "Application
        // create".
        for (File log : new File(LogConfig.defaultLogPath).listFiles((dir, name) -> name.matches("Log_\\d{4}(_\\d\\d){5}\\.log"))) {
            written |= new String(Files.readAllBytes(log.toPath())).contains("Application create");
        }
        assertTrue(written);
    }

    @Test
    public void aRefusedPermissionClosesTheApp() {
        // installed() grants no permissions, so the splash has to ask for them.
        TestProjects.installed();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(Manifest.permission.CAMERA, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        // The result is handed in directly with request code 1001, and a denial finishes the
        // activity.
        splash.onRequestPermissionsResult(1001, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // Every intent started after the delay must have no component, so no screen of the app,
        // such as the main page, was opened.
        for (Intent started = shadowOf(splash).getNextStartedActivity(); started != null;
                started = shadowOf(splash).getNextStartedActivity()) {
            assertNull(started.getComponent());
        }
    }

    @Test
    public void allFilesAccessIsAskedForThenTheMainPageOpens() {
        TestProjects.installed();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The runtime permissions are granted, but all-files access is set to ignored, so the
        // first intent started is the settings action that asks for it.
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppOpsManager appOps = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), pkg, AppOpsManager.MODE_IGNORED);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent asked = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.getAction());

        // Access is switched to allowed before the result is delivered; after the delay the main
        // page is started and the splash finishes.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), pkg, AppOpsManager.MODE_ALLOWED);
        shadowOf(splash).receiveResult(asked, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(MainPageActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
