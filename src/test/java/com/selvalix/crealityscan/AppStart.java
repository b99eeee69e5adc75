/*
 * Finds the launcher activity through the package manager instead of naming a class, so the test
 * follows whatever the manifest declares. It creates two projects first, then drives the launcher
 * through setup and advances the main looper past the splash delay. It then checks that the splash
 * asked for the main page and is finishing. The main page is built from the very intent the splash
 * started, because Robolectric records started activities but does not launch them.
 */
package com.selvalix.crealityscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.selvalix.crealityscan.ui.MainPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The app's start: runs it in Robolectric as a phone would, from the manifest's launcher intent
 * to the main page, and writes each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Both projects exist before any activity starts, so the main page finds them on its first
        // load; the second also carries a colour-mapped model with its material and texture.
        TestProjects.phone();
        TestProjects.project("Project_2026_01_05_10_20_30", "Vase", "26/01/05 10:20", "Obj", "Mesh.obj");
        TestProjects.project("Project_2026_02_07_08_09_10", "Head", "26/02/07 08:09", "Face", "ColorMapping.obj",
                "ColorMapping.mtl", "ColorMapping.png");

        // getLaunchIntentForPackage returns null when no activity carries the launcher category,
        // and the next line would then fail with a NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the class the manifest launches is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(launcher, launch).setup();
        TestProjects.screen(splash.get().getWindow().getDecorView(), "1_splash");

        // The splash page waits about a second, then opens the main page and closes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The shadow hands back the next intent the splash started, or null if none was started
        // within the idle time.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainPageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // Building from the splash's own intent keeps any extras it put there.
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class, next).setup().get();
        TestProjects.settle();
        RecyclerView list = main.binding.rvModelList;
        // two projects and the footer
        assertEquals(3, list.getAdapter().getItemCount());
        TestProjects.screen(main.getWindow().getDecorView(), "2_main_page");
    }
}
