/*
 * Builds project folders, opens the main page and works each row's menu, its rename and delete
 * dialogs, and the share icon, reading results back from ProjectInfo.json, the file system and the
 * adapter. The helpers openMain, row and info are package-private so ProjectDisplayTest reuses
 * them. Dialogs are fetched with ShadowDialog.getLatestDialog(), so each step takes the dialog
 * that the previous click opened. The search test runs ProjectSearchTask directly against the
 * ProjectManager instance, with no page involved.
 */
package com.selvalix.crealityscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvalix.crealityscan.ui.MainPageActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.project.ProjectManager;
import app.project.ProjectSearchTask;
import app.project.ProjectStorage;
import app.scanconfig.ModelListAdapter;
import bean.ProjectBean;

/**
 * Rename, delete and share from the main page's list, and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectActionsTest {

    @Before
    public void setUp() {
        TestProjects.phone();
    }

    /**
     * Opens the page to the resumed state and settles it before returning.
     */
    static ActivityController<MainPageActivity> openMain() {
        ActivityController<MainPageActivity> controller = Robolectric.buildActivity(MainPageActivity.class).setup();
        TestProjects.settle();
        return controller;
    }

    /**
     * Lays the list out at a fixed size so its holders exist; before layout,
     * findViewHolderForAdapterPosition returns null.
     */
    static ModelListAdapter.ViewHolder row(MainPageActivity main, int position) {
        main.binding.rvModelList.measure(0, 0);
        main.binding.rvModelList.layout(0, 0, 1080, 1920);
        return (ModelListAdapter.ViewHolder) main.binding.rvModelList.findViewHolderForAdapterPosition(position);
    }

    static List<String> names(List<ProjectBean> projects) {
        List<String> names = new ArrayList<>();
        for (ProjectBean bean : projects) {
            names.add(bean.name);
        }
        return names;
    }

    /**
     * Parses the project's ProjectInfo.json as UTF-8; getString throws JSONException for a missing
     * key, so a lost field fails the test.
     */
    static String info(File project, String key) throws Exception {
        byte[] json = Files.readAllBytes(new File(project, "ProjectInfo.json").toPath());
        return new JSONObject(new String(json, StandardCharsets.UTF_8)).getString(key);
    }

    /** Opens the row's small menu (the manage icon acts on touch down) and returns it. */
    private static Dialog menu(ModelListAdapter.ViewHolder row) {
        long now = SystemClock.uptimeMillis();
        row.binding.ivModeManage.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // The menu is taken as the most recently shown dialog and must be showing.
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        return menu;
    }

    @Test
    public void renameFromTheList() throws Exception {
        File dir = TestProjects.project("Project_1", "Old", "26/01/02 10:00", "Obj", "Mesh.stl");
        ActivityController<MainPageActivity> controller = openMain();
        MainPageActivity main = controller.get();

        // An empty new name closes the dialog without changing the stored name.
        menu(row(main, 0)).findViewById(R.id.tv_rename).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.edt_new_name);
        assertEquals("Old", name.getText().toString());
        name.setText("");
        rename.findViewById(R.id.btn_ok).performClick();
        assertFalse(rename.isShowing());
        assertEquals("Old", info(dir, "Name"));

        // A real name is written to ProjectInfo.json, the tag is kept, and the row shows the new
        // name at once without a reload.
        menu(row(main, 0)).findViewById(R.id.tv_rename).performClick();
        rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.edt_new_name)).setText("New name");
        rename.findViewById(R.id.btn_ok).performClick();
        assertEquals("New name", info(dir, "Name"));
        assertEquals("Obj", info(dir, "Tag"));
        assertEquals("New name", row(main, 0).binding.tvModelName.getText().toString());

        // Reloading from disk keeps the new name and the original creation time.
        controller.pause().resume();
        TestProjects.settle();
        assertEquals(List.of("New name"), names(main.mainAdapter.items));
        assertEquals("26/01/02 10:00", main.mainAdapter.items.get(0).time);
    }

    @Test
    public void deleteFromTheList() throws Exception {
        TestProjects.project("Project_1", "First", "26/01/01 10:00", "Obj", "Mesh.stl");
        File second = TestProjects.project("Project_2", "Second", "26/01/02 10:00", "Obj", "Mesh.stl");
        MainPageActivity main = openMain().get();
        // Newest first: Second, then First.
        assertEquals(List.of("Second", "First"), names(main.mainAdapter.items));

        menu(row(main, 0)).findViewById(R.id.tv_delete_model).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm text names the project being deleted.
        assertTrue(((TextView) confirm.findViewById(R.id.tv_clean_model_cache)).getText().toString().contains("Second"));
        confirm.findViewById(R.id.btn_ok).performClick();
        // The loading popup shows while the delete runs and is gone after settling, by which time
        // the folder is removed and both the list and the footer count one project.
        assertTrue(main.mainAdapter.loadingPopup.isShowing());
        TestProjects.settle();
        assertFalse(main.mainAdapter.loadingPopup.isShowing());
        assertFalse(second.exists());
        assertEquals(List.of("First"), names(main.mainAdapter.items));
        // Called only to lay the list out, so the footer at position 1 has a view.
        row(main, 0);
        View footer = main.binding.rvModelList.getLayoutManager().findViewByPosition(1);
        assertEquals("1", ((TextView) footer.findViewById(R.id.tv_project_num)).getText().toString());

        // Deleting the last project empties the list, footer included, and shows the no-model
        // view.
        menu(row(main, 0)).findViewById(R.id.tv_delete_model).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        TestProjects.settle();
        assertEquals(0, main.mainAdapter.getItemCount());
        assertEquals(View.VISIBLE, main.binding.clMainPageNoModel.getVisibility());
    }

    @Test
    public void shareFromTheList() throws Exception {
        File dir = TestProjects.project("Project_1", "Shared", "26/01/02 10:00", "Obj", "Mesh.stl", "Optimization.ply");
        MainPageActivity main = openMain().get();

        // Sharing zips both result files into a file named after the project inside its folder,
        // closes the loading popup and starts a share intent for that zip.
        row(main, 0).binding.ivModelShare.performClick();
        TestProjects.settle();
        File zip = new File(dir, "Shared.zip");
        assertEquals(List.of("Mesh.stl", "Optimization.ply"), TestProjects.zipEntries(zip));
        assertFalse(main.mainAdapter.loadingPopup.isShowing());
        TestProjects.assertShared(shadowOf(main).getNextStartedActivity(), zip);
    }

    @Test
    public void searchFilterMatchesPartOfTheNameExactly() throws Exception {
        // Two names contain "hair" in different case; the third contains neither.
        TestProjects.project("Project_1", "Chair scan", "26/01/01 10:00", "Obj", "Mesh.stl");
        TestProjects.project("Project_2", "chair", "26/01/02 10:00", "Obj", "Mesh.stl");
        TestProjects.project("Project_3", "Table", "26/01/03 10:00", "Obj", "Mesh.stl");
        ProjectManager projectManager = ProjectManager.getInstance(RuntimeEnvironment.getApplication());

        // Matching is a case-sensitive substring test: "hair" hits both, "Chair" only the first,
        // and an empty keyword returns nothing rather than every project.
        assertEquals(List.of("Chair scan", "chair"), search(projectManager, "hair"));
        assertEquals(List.of("Chair scan"), search(projectManager, "Chair"));
        assertEquals(List.of(), search(projectManager, "Sofa"));
        assertEquals(List.of(), search(projectManager, ""));
    }

    private static List<String> search(ProjectManager projectManager, String keyword) {
        // run() executes the task on the test thread; the main looper is then idled so anything
        // the task posted there runs before searchResults is read, and the names are sorted
        // because result order is not what is tested.
        new ProjectSearchTask(projectManager, keyword).run();
        ShadowLooper.idleMainLooper();
        List<String> names = names(projectManager.searchResults.getValue());
        Collections.sort(names);
        return names;
    }
}
