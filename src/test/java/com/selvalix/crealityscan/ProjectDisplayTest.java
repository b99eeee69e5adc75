/*
 * Opens a project's 3D page from the main list and checks loading, view controls, mesh settings,
 * rename, share and delete, while ShadowOsgMainApp records the model path, model kind and call
 * counts that the page passes to the renderer. Model loading runs off the UI thread, so the tests
 * poll with TestProjects.settle() until the shadow reports a model. The second test calls
 * TextureUploadTask directly on a bare OBEGLTextureView to check which result file is chosen from
 * each mix of files.
 */
package com.selvalix.crealityscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selvalix.crealityscan.ui.MainPageActivity;
import com.selvalix.crealityscan.ui.ProjectDisplayActivity;
import com.selvalix.crealityscan.widget.OBEGLTextureView;
import com.selvalix.crealityscan.widget.OsgMainApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.List;

import app.project.ProjectStorage;
import app.scanconfig.TextureUploadTask;
import bean.ProjectBean;
import logging.AppConfig;
import stubs.ShadowOsgMainApp;
import util.ScanSettings;

/**
 * A project's 3D view, opened from the main list.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectDisplayTest {

    /**
     * ShadowOsgMainApp keeps its records in static fields, so reset() runs before every test;
     * later assertions expect counts of exactly 1.
     */
    @Before
    public void setUp() {
        TestProjects.phone();
        ShadowOsgMainApp.reset();
    }

    /** Waits for the GL thread and the loader thread, running what they post to the UI thread. */
    private static void awaitModel() {
        // Polls up to 250 rounds until the shadow has seen a model, then settles once more for
        // what the load posted; if no model ever arrives it simply returns and the assertions that
        // follow fail.
        for (int i = 0; i < 250 && null == ShadowOsgMainApp.lastModelKind; i++) {
            TestProjects.settle();
        }
        TestProjects.settle();
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void showsRenamesSharesAndDeletesTheProject() throws Exception {
        // The folder holds a colour-mapped OBJ with its material and texture as well as a plain
        // Mesh.obj, so the test also shows which one wins.
        File dir = TestProjects.project("Project_1", "Vase", "26/01/02 10:00", "Obj",
                "ColorMapping.obj", "ColorMapping.mtl", "ColorMapping.png", "Mesh.obj");
        ActivityController<MainPageActivity> mainController = ProjectActionsTest.openMain();
        MainPageActivity main = mainController.get();
        // Clicking the card only records the intent; Robolectric does not start the activity, so
        // it is built from that intent.
        ProjectActionsTest.row(main, 0).binding.modelListCardView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The model stays loading until the test lets the renderer's upload go on.
        ShadowOsgMainApp.uploadGate = new CountDownLatch(1);
        ActivityController<ProjectDisplayActivity> controller = Robolectric.buildActivity(ProjectDisplayActivity.class, intent).setup();
        ProjectDisplayActivity display = controller.get();
        assertEquals("Vase", display.binding.projectDisplayHeader.tvHeader.getText().toString());

        // Back is refused while the model loads.
        for (int i = 0; i < 100 && !display.modelLoadingDialog.isShowing(); i++) {
            TestProjects.settle();
        }
        assertTrue(display.modelLoadingDialog.isShowing());
        // nothing handles a cancel there
        assertEquals(View.GONE, display.modelLoadingDialog.binding.btnCancel.getVisibility());
        display.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(display.isFinishing());
        // Releasing the gate lets the held upload finish.
        ShadowOsgMainApp.uploadGate.countDown();
        awaitModel();
        assertEquals("texturization", ShadowOsgMainApp.lastModelKind);
        // The textured model is loaded from AlgoDir/result inside the project and reported as
        // texturization.
        assertEquals(new File(dir, "AlgoDir/result/ColorMapping.obj").getPath(), ShadowOsgMainApp.lastModelPath);
        // The loading dialog was the last popup shown, and is closed once the model is loaded.
        assertSame(display.modelLoadingDialog.popupWindow,
                shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertFalse(display.modelLoadingDialog.isShowing());

        // Each control reaches the renderer exactly once per click.
        display.binding.ibResetLocation.performClick();
        assertEquals(1, ShadowOsgMainApp.resetViewCount);
        display.binding.ibResetRgb.performClick();
        assertEquals(1, ShadowOsgMainApp.switchRenderModeCount);

        // Mesh config: fill hole on, closed, PLY; saved and shown in the bottom bar.
        display.binding.llConstructNetAction.performClick();
        // The mesh popup is taken as the latest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // It stands on the screen, above the bar it was opened from.
        ShadowLooper.idleMainLooper();
        View window = popup.getContentView().getRootView();
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getLayoutParams();
        Rect at = new Rect();
        Gravity.apply(lp.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, AppConfig.screenWidth,
                AppConfig.screenHeight), lp.x, lp.y, at, View.LAYOUT_DIRECTION_LTR);
        int[] bar = new int[2];
        // bar[1] is the bar's top edge in screen coordinates.
        display.binding.llConstructNetAction.getLocationOnScreen(bar);
        assertTrue(at.left >= 0 && at.right <= AppConfig.screenWidth && at.top >= 0 && at.bottom <= bar[1]);
        popup.getContentView().findViewById(R.id.rb_mesh_config_fill_hole_on).performClick();
        popup.getContentView().findViewById(R.id.rb_mesh_config_closed).performClick();
        // PLY is stored as mesh format 2, and each choice swaps its icon in the bottom bar for a
        // checked drawable.
        popup.getContentView().findViewById(R.id.rb_mesh_config_format_ply).performClick();
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(ScanSettings.isFillHoleEnabled(context));
        assertTrue(ScanSettings.isSealClosed(context));
        assertEquals(2, ScanSettings.getMeshFormat(context));
        assertEquals(R.drawable.ic_fill_hole_3_checked, TestProjects.imageRes(display.binding.ivHoleFill));
        assertEquals(R.drawable.ic_seal_off_1_checked, TestProjects.imageRes(display.binding.ivSealOff));
        assertEquals(R.drawable.ic_format_ply_checked, TestProjects.imageRes(display.binding.ivFormat));

        // More menu: creation time, rename.
        display.binding.projectDisplayHeader.ivMore.performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        // The more menu shows the creation time given to the project folder.
        assertTrue(((TextView) more.findViewById(R.id.tv_project_create_time)).getText().toString()
                .contains("26/01/02 10:00"));
        more.findViewById(R.id.tv_rename_model).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.edt_new_name);
        assertEquals("Vase", name.getText().toString());
        name.setText("Urn");
        // Renaming updates the header and ProjectInfo.json at once.
        rename.findViewById(R.id.btn_ok).performClick();
        assertEquals("Urn", display.binding.projectDisplayHeader.tvHeader.getText().toString());
        assertEquals("Urn", ProjectActionsTest.info(dir, "Name"));

        // Share; back is refused while the zip is made.
        display.binding.projectDisplayHeader.ivShare.performClick();
        // The compressing dialog shows at once and blocks back until the zip is done.
        assertTrue(display.compressingDialog.isShowing());
        display.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(display.isFinishing());
        TestProjects.settle();
        assertFalse(display.compressingDialog.isShowing());
        // The zip takes the new name and holds all four result files.
        File zip = new File(dir, "Urn.zip");
        assertEquals(List.of("ColorMapping.mtl", "ColorMapping.obj", "ColorMapping.png", "Mesh.obj"),
                TestProjects.zipEntries(zip));
        TestProjects.assertShared(shadowOf(display).getNextStartedActivity(), zip);

        // Delete: back to the list, which no longer shows the project.
        display.binding.projectDisplayHeader.ivMore.performClick();
        // The more menu's delete asks for confirmation; after it the page finishes and the folder
        // is gone.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_project).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        TestProjects.settle();
        assertTrue(display.isFinishing());
        assertFalse(dir.exists());
        // Destroying the page releases the renderer once.
        controller.pause().stop().destroy();
        assertEquals(1, ShadowOsgMainApp.releaseCount);
        // Resuming the main page reloads it, and the deleted project is no longer among its items.
        mainController.pause().resume();
        TestProjects.settle();
        assertEquals(0, main.mainAdapter.items.size());
    }

    @Test
    public void loadsTheBestResultFile() throws Exception {
        // Each row lists the result files of one project; loaded and kinds give, by the same
        // index, the file expected to be chosen and the kind reported. Together they show the
        // order ColorMapping.obj, Mesh.obj, Mesh.ply, Mesh.stl, Optimization.ply, with
        // optimization reported only when no other file is present.
        String[][] cases = {
                {"ColorMapping.obj", "Mesh.obj", "Optimization.ply"},
                {"Mesh.obj", "Mesh.ply", "Optimization.ply"},
                {"Mesh.ply", "Mesh.stl"},
                {"Mesh.stl", "Optimization.ply"},
                {"Optimization.ply"},
        };
        String[] loaded = {"ColorMapping.obj", "Mesh.obj", "Mesh.ply", "Mesh.stl", "Optimization.ply"};
        String[] kinds = {"texturization", "meshlization", "meshlization", "meshlization", "optimization"};
        // A bare view with no activity; its renderer is given an OsgMainApp by hand so the task
        // has one to load into.
        OBEGLTextureView view = new OBEGLTextureView(RuntimeEnvironment.getApplication(), null);
        view.renderer.osgMainApp = new OsgMainApp(8, 8);
        for (int i = 0; i < cases.length; i++) {
            // The day digit is i + 1, giving 01 to 05 for the five cases.
            TestProjects.project("Project_" + i, "P" + i, "26/01/0" + (i + 1) + " 10:00", "Obj", cases[i]);
        }
        // listProjects may not keep creation order, so each case's index is recovered from its
        // name; for example, P3 gives 3.
        for (ProjectBean bean : ProjectStorage.listProjects()) {
            int i = Integer.parseInt(bean.name.substring(1));
            // run() loads synchronously on the test thread, so the shadow holds the result right
            // after it.
            new TextureUploadTask(view, bean, null, 2).run();
            assertEquals(new File(bean.resultPath, loaded[i]).getPath(), ShadowOsgMainApp.lastModelPath);
            assertEquals(kinds[i], ShadowOsgMainApp.lastModelKind);
        }
        // Runs whatever the tasks posted to the main thread before the test ends.
        ShadowLooper.idleMainLooper();
    }
}
