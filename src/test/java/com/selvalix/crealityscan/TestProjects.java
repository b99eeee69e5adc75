package com.selvalix.crealityscan;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Process;
import android.util.DisplayMetrics;
import android.util.JsonWriter;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Paths;

import app.project.ProjectManager;
import app.project.ProjectStorage;
import app.scan2.AppContextUtils;
import app.scan2.DeviceConnectionManager;
import app.scan2.ResultCache;
import logging.AppConfig;
import stubs.ShadowOBScanContext;
import stubs.ShadowOBScanSession;

/**
 * What the tests share: what a phone supplies, and projects on the emulated storage as a
 * finished scan leaves them.
 */
public final class TestProjects {

    private TestProjects() {
    }

    /**
     * Grants what a phone grants: runtime permissions, all-files access, 2 GB of free memory and
     * 4 GB of free storage. A test is a fresh start of the app: the process-wide instances are
     * dropped and the camera stand-in starts connected over USB 3.0.
     */
    public static void phone() {
        // The app's storage folder has to be set up before the folders below are made under it.
        installed();
        // Dropping these instances keeps a test from seeing objects left by an earlier test in the
        // same JVM.
        app.scan.ScanManager.instance = null;
        ProjectManager.instance = null;
        AppContextUtils.instance = null;
        DeviceConnectionManager.instance = null;
        ResultCache.instance = null;
        // the screen metrics are read once per process
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        AppConfig.screenWidth = metrics.widthPixels;
        AppConfig.screenHeight = metrics.heightPixels;
        ShadowOBScanContext.reset();
        ShadowOBScanSession.reset();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // The long literal is needed: 2048 * 1024 * 1024 is 2^31, which overflows an int to a
        // negative number.
        memory.availMem = 2048L * 1024 * 1024;
        memory.totalMem = 4096L * 1024 * 1024;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        new File(ProjectStorage.rootDir).mkdirs();
        // Counts are in blocks. The shadow's 4096-byte block makes 1 << 20 blocks, or 1,048,576 *
        // 4096 B = 4 GB, free and available.
        ShadowStatFs.registerStats(ProjectStorage.rootDir, 1 << 20, 1 << 20, 1 << 20);
        // This removes projects left by earlier tests, so each test starts with none on storage.
        ProjectStorage.deleteRecursively(new File(ProjectStorage.projectsDir));
    }

    /**
     * The package manager knows the app's own uid and storage has a volume, as on a phone.
     */
    public static void installed() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        ShadowEnvironment.addExternalDir("emulated");
        // ProjectStorage keeps the storage folder of the app's first start in this JVM.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(ProjectStorage.rootDir).getParent());
    }

    /**
     * Writes a project folder: ProjectInfo.json, thumbnail.png and the given files in
     * AlgoDir/result. Returns the folder.
     */
    public static File project(String folder, String name, String time, String tag, String... results)
            throws IOException {
        File dir = new File(ProjectStorage.projectsDir, folder);
        File result = new File(dir, "AlgoDir/result");
        // Making the deepest folder also creates dir itself, which the files written below need.
        result.mkdirs();
        // Closing the writer closes the FileWriter, so the JSON is on disk before the method
        // returns.
        try (JsonWriter writer = new JsonWriter(new FileWriter(new File(dir, "ProjectInfo.json")))) {
            writer.beginObject().name("Name").value(name).name("Time").value(time)
                    .name("Tag").value(tag).endObject();
        }
        // This is a plain opaque 8 x 8 image, enough for code that decodes the thumbnail.
        Bitmap thumbnail = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        thumbnail.eraseColor(0xFF3F7FBF);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "thumbnail.png"))) {
            thumbnail.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        for (String file : results) {
            try (FileWriter writer = new FileWriter(new File(result, file))) {
                // Each result is a valid ASCII PLY header with zero vertices, so it exists and
                // parses but holds no points.
                writer.write("ply\nformat ascii 1.0\nelement vertex 0\nend_header\n");
            }
        }
        return dir;
    }

    /**
     * Lets background work (the project executor, the SDK stand-in's threads) post its results,
     * and runs them on the main looper.
     */
    public static void settle() {
        // 40 rounds of 20 ms wait about 800 ms in all. Work that takes longer has not posted by
        // the time this returns.
        for (int i = 0; i < 40; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored, so every later sleep throws at once. The
                // remaining rounds then only idle the looper without waiting.
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Draws a view tree into target/screens/NAME.png.
     */
    public static void screen(View view, String name) throws IOException {
        // lets the next frames lay out what changed
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Bitmap.createBitmap throws on a zero size, so a view that was never laid out is drawn as
        // 1 x 1.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // This path is relative, so it resolves against the test JVM's working directory.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The names in a zip file, sorted. */
    public static java.util.List<String> zipEntries(File zip) throws IOException {
        java.util.List<String> entries = new java.util.ArrayList<>();
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new java.io.FileInputStream(zip))) {
            for (java.util.zip.ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                entries.add(entry.getName());
            }
        }
        // Sorting lets a test compare names whatever order the zip was written in.
        java.util.Collections.sort(entries);
        return entries;
    }

    /** The share sheet was opened for the zip, through the FileProvider with read permission. */
    public static void assertShared(android.content.Intent chooser, File zip) {
        org.junit.Assert.assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.getAction());
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        org.junit.Assert.assertEquals(android.content.Intent.ACTION_SEND, send.getAction());
        android.net.Uri uri = send.getParcelableExtra(android.content.Intent.EXTRA_STREAM);
        org.junit.Assert.assertEquals("content", uri.getScheme());
        org.junit.Assert.assertEquals("com.selvalix.crealityscan.provider", uri.getAuthority());
        // Only the file name is checked; the folders before it depend on the provider's path
        // setup.
        org.junit.Assert.assertTrue(uri.getPath().endsWith("/" + zip.getName()));
        org.junit.Assert.assertTrue((send.getFlags() & android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** How wide a view is laid out, in dp. */
    public static float widthDp(View view) {
        // For example, 720 px at density 2.0 gives 360 dp.
        return view.getWidth() / view.getResources().getDisplayMetrics().density;
    }

    /** The drawable resource an image view shows. */
    public static int imageRes(android.widget.ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
