/*
 * Drives the main page in Robolectric through its list, device status, scan settings and banner.
 * Each test opens a fresh MainPageActivity through open(), acts on views reached through the
 * activity's public binding and fields, and often calls TestProjects.settle() between an action
 * and its assertions. Scan settings are read back from the "algo_configurations" shared
 * preferences, so the tests check what is stored and not only what is shown. The banner test also
 * checks that destroying the page cancels the banner's auto-scroll timer.
 */
package com.selvalix.crealityscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvalix.crealityscan.databinding.MainPagerModelItemBinding;
import com.selvalix.crealityscan.ui.MainPageActivity;
import com.selvalix.crealityscan.ui.view.AutoScrollBanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.project.ProjectStorage;
import bean.ProjectBean;
import stubs.ShadowOBScanContext;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {

    /**
     * Runs before every test, ahead of any project folders a test creates.
     */
    @Before
    public void setUp() {
        TestProjects.phone();
    }

    /**
     * setup() takes the activity to the resumed state; the settle call follows so each test reads
     * the page only after it.
     */
    private static ActivityController<MainPageActivity> open() {
        ActivityController<MainPageActivity> controller = Robolectric.buildActivity(MainPageActivity.class).setup();
        TestProjects.settle();
        return controller;
    }

    /**
     * Reads the adapter's items in order; the footer is not among them, so two listed projects
     * give two names while getItemCount() reports three.
     */
    private static List<String> names(MainPageActivity main) {
        List<String> names = new ArrayList<>();
        for (ProjectBean bean : main.mainAdapter.items) {
            names.add(bean.name);
        }
        return names;
    }

    private static int imageRes(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Reads from the same preferences file the page writes; a missing key gives -1, so an unsaved
     * setting can't pass an assertion that expects 0 to 4.
     */
    private static int config(Context context, String key) {
        return context.getSharedPreferences("algo_configurations", Context.MODE_PRIVATE).getInt(key, -1);
    }

    @Test
    public void listsValidProjectsSortsRefreshesAndReloadsOnReturn() throws Exception {
        // Project_3 has no result file and is expected to be left out, while the other two are
        // listed newest first by their time text.
        TestProjects.project("Project_1", "Older", "25/12/01 09:00", "Obj", "Optimization.ply");
        TestProjects.project("Project_2", "Newer", "26/01/02 10:00", "Face", "Mesh.stl");
        TestProjects.project("Project_3", "NoResult", "26/01/03 10:00", "Obj");
        ActivityController<MainPageActivity> controller = open();
        MainPageActivity main = controller.get();

        assertEquals(List.of("Newer", "Older"), names(main));
        assertEquals(3, main.mainAdapter.getItemCount());
        assertEquals(View.GONE, main.binding.clMainPageNoModel.getVisibility());
        assertEquals(R.drawable.ic_order_up, imageRes(main.binding.mainPagerHeader.ibModelSortMenu));
        // A RecyclerView creates no rows until it is measured and laid out; without this,
        // findViewByPosition returns null.
        main.binding.rvModelList.measure(0, 0);
        main.binding.rvModelList.layout(0, 0, 1080, 1920);
        MainPagerModelItemBinding row = DataBindingUtil.getBinding(main.binding.rvModelList.getLayoutManager().findViewByPosition(0));
        // The first row shows the newer project's name and time, the face icon for its "Face" tag,
        // and a thumbnail bitmap 8 pixels wide.
        assertEquals("Newer", row.tvModelName.getText().toString());
        assertEquals("26/01/02 10:00", row.tvModelTime.getText().toString());
        assertEquals(R.drawable.ic_face, shadowOf(row.ivModelTag.getDrawable()).getCreatedFromResId());
        assertEquals(8, ((BitmapDrawable) row.ivModel.getDrawable()).getBitmap().getWidth());
        View footer = main.binding.rvModelList.getLayoutManager().findViewByPosition(2);
        // The footer counts only the two listed projects, not the one without a result.
        assertEquals("2", ((TextView) footer.findViewById(R.id.tv_project_num)).getText().toString());

        // One click on the sort button reverses the order to oldest first and swaps the icon from
        // up to down.
        main.binding.mainPagerHeader.ibModelSortMenu.performClick();
        TestProjects.settle();
        assertEquals(List.of("Older", "Newer"), names(main));
        assertEquals(R.drawable.ic_order_down, imageRes(main.binding.mainPagerHeader.ibModelSortMenu));

        // Pull to refresh once the projects are gone: the "no model" view shows.
        ProjectStorage.deleteRecursively(new File(ProjectStorage.projectsDir));
        // SwipeRefreshLayout offers no getter for its listener, so reflection reads the private
        // mListener field and calls onRefresh() as a pull would; if the library renames that
        // field, getDeclaredField throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.binding.swipeRefreshLayout)).onRefresh();
        TestProjects.settle();
        // With no projects even the footer is gone, so the item count is zero.
        assertEquals(0, main.mainAdapter.getItemCount());
        assertEquals(View.VISIBLE, main.binding.clMainPageNoModel.getVisibility());

        // Back at the front, the page lists again.
        TestProjects.project("Project_4", "Later", "26/03/04 11:00", "Body", "Mesh.obj");
        // pause() then resume() runs onResume again, which has to load the list afresh: only the
        // project made after the deletion appears.
        controller.pause().resume();
        TestProjects.settle();
        assertEquals(List.of("Later"), names(main));
    }

    @Test
    public void deviceStatusAndDeviceInfo() {
        MainPageActivity main = open().get();
        // At start the status icon is the halfway connected one.
        assertEquals(R.drawable.ic_device_connect_halfway, imageRes(main.binding.ivDeviceStatus));

        main.binding.clDeviceScan.performClick();
        // The dialog shows on the click itself, before any settle; the width check waits until it
        // has been laid out.
        assertTrue(main.deviceInfoDialog.isShowing());
        TestProjects.settle();
        assertTrue(TestProjects.widthDp(main.deviceInfoDialog.binding.getRoot()) >= 300);
        assertEquals(View.VISIBLE, main.binding.ivBgBlur.getVisibility());
        // The expected texts come from the scan context held by the page's device monitor; the
        // name must not be empty, or comparing it with an empty text view would prove nothing.
        String name = main.mainViewModel.deviceMonitor.sdk.scanContext.getDeviceName();
        assertFalse(name.isEmpty());
        assertEquals(name, main.deviceInfoDialog.binding.tvDeviceName.getText().toString());
        assertEquals(main.mainViewModel.deviceMonitor.sdk.scanContext.getDeviceSerialNumber(),
                main.deviceInfoDialog.binding.tvDeviceSn.getText().toString());
        assertEquals("USB3.0", main.deviceInfoDialog.binding.tvUsbType.getText().toString());

        // Disconnecting closes the open dialog and the blur and swaps the status icon, and after
        // that a click on the device area opens nothing.
        ShadowOBScanContext.disconnect();
        TestProjects.settle();
        assertFalse(main.deviceInfoDialog.isShowing());
        assertEquals(View.GONE, main.binding.ivBgBlur.getVisibility());
        assertEquals(R.drawable.ic_device_disconnect_halfway, imageRes(main.binding.ivDeviceStatus));
        main.binding.clDeviceScan.performClick();
        assertFalse(main.deviceInfoDialog.isShowing());
    }

    @Test
    public void usb2LimitsTheScanConfig() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the stored small object (1) and high quality (1)
        // settings are in place before the page opens and reads them.
        context.getSharedPreferences("algo_configurations", Context.MODE_PRIVATE).edit()
                .putInt("config_scan_mode", 1).putInt("config_optimize_mode", 1).commit();
        // Set before open() so the device already reports USB 2.0 when the page starts.
        ShadowOBScanContext.usbType = "USB2.0";
        MainPageActivity main = open().get();

        // The notice is a toast with a custom view, so its text is read from tv_toast_message.
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals(main.getString(R.string.usb_2_0_notice),
                ((TextView) toast.findViewById(R.id.tv_toast_message)).getText().toString());
        // small object falls back to middle, high quality falls back to fast and is locked
        assertEquals(2, config(main, "config_scan_mode"));
        assertEquals(0, config(main, "config_optimize_mode"));
        // Both limited choices are also made unclickable so they can't be picked again.
        assertFalse(main.scanConfigWindow.objectPicker.binding.clSmallObj.isClickable());
        assertFalse(main.scanConfigWindow.binding.clScanHighQuality.isClickable());
    }

    @Test
    public void scanConfigRulesAreSavedAndRestored() {
        MainPageActivity main = open().get();
        main.binding.clScanConfig.performClick();
        // The popup and the blur behind it appear on the click itself.
        assertTrue(main.scanConfigWindow.popup.isShowing());
        assertEquals(View.VISIBLE, main.binding.ivBgBlur.getVisibility());

        // The scan targets start unmarked, as the pickers leave them.
        assertNull(main.scanConfigWindow.binding.clScanObjObject.getBackground());
        assertNull(main.scanConfigWindow.binding.clScanObjBody.getBackground());

        // Body scans only fast.
        main.scanConfigWindow.binding.clScanObjBody.performClick();
        TestProjects.settle();
        assertTrue(TestProjects.widthDp(main.scanConfigWindow.bodyPicker.binding.getRoot()) >= 240);
        // Choosing the human body stores scan mode 4 with optimize mode 0, locks high quality, and
        // writes the body label into the first config slot of the page.
        main.scanConfigWindow.bodyPicker.binding.clBody.performClick();
        assertEquals(4, config(main, "config_scan_mode"));
        assertEquals(0, config(main, "config_optimize_mode"));
        assertFalse(main.scanConfigWindow.binding.clScanHighQuality.isClickable());
        assertEquals(main.getString(R.string.scan_human_body), main.binding.tvConfigChildOne.getText().toString());

        // A small object scans only in high quality.
        main.scanConfigWindow.binding.clScanObjObject.performClick();
        TestProjects.settle();
        assertTrue(TestProjects.widthDp(main.scanConfigWindow.objectPicker.binding.getRoot()) >= 240);
        // The small object stores scan mode 1 with optimize mode 1 and locks fast, the reverse of
        // the body case.
        main.scanConfigWindow.objectPicker.binding.clSmallObj.performClick();
        assertEquals(1, config(main, "config_scan_mode"));
        assertEquals(1, config(main, "config_optimize_mode"));
        assertFalse(main.scanConfigWindow.binding.clFast.isClickable());
        // Texture feature and no mapping are each stored as 1.
        main.scanConfigWindow.binding.clFeatureTypeTexture.performClick();
        main.scanConfigWindow.binding.clNoMapping.performClick();
        assertEquals(1, config(main, "config_feature_type"));
        assertEquals(1, config(main, "config_mapping"));

        // The control icon closes the popup and the blur, leaving the config summary row visible.
        main.scanConfigWindow.binding.ivScanConfigControl.performClick();
        assertFalse(main.scanConfigWindow.popup.isShowing());
        assertEquals(View.GONE, main.binding.ivBgBlur.getVisibility());
        assertEquals(View.VISIBLE, main.binding.llScanConfig.getVisibility());

        // A second page reads the saved settings at start: index 0 and index 3 of configIndexes
        // both come back as 1, and the summary shows small object and the no-mapping label.
        MainPageActivity again = open().get();
        assertEquals(1, again.configIndexes[0]);
        assertEquals(1, again.configIndexes[3]);
        assertEquals(main.getString(R.string.scan_small_obj), again.binding.tvConfigChildOne.getText().toString());
        assertEquals(main.scanConfigWindow.binding.tvNoneMapped.getText().toString(),
                again.binding.tvConfigChildFour.getText().toString());
    }

    @Test
    public void bannerPagesAndReportsTaps() {
        ActivityController<MainPageActivity> controller = open();
        MainPageActivity main = controller.get();
        // The banner starts empty here, so three image pages and three indicator dots are added by
        // hand, and childCount is set to match them.
        AutoScrollBanner banner = main.binding.ibBannerLayout.banner;
        for (int i = 0; i < 3; i++) {
            banner.addView(new ImageView(main));
            main.binding.ibBannerLayout.indicatorLayout.addView(new ImageView(main));
        }
        banner.childCount = 3;
        // The scroll message goes straight to the handler instead of waiting for the timer; after
        // it the current index is 1 and the second dot shows the current-page drawable.
        banner.scrollHandler.sendEmptyMessage(0x1001);
        TestProjects.settle();
        assertEquals(1, banner.currentIndex);
        assertEquals(R.drawable.dot_current_banner_paging,
                imageRes((ImageView) main.binding.ibBannerLayout.indicatorLayout.getChildAt(1)));

        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap on page 1, which the banner
        // logs as "onBannerClick: 1".
        banner.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
        banner.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 10, 0));
        boolean reported = false;
        // Every log line is scanned because others may come before or after the click line, and
        // msg can be null.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            reported |= item.msg != null && item.msg.equals("onBannerClick: 1");
        }
        assertTrue(reported);

        // a swipe to the left moves on one page
        banner.onTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_DOWN, 200, 10, 0));
        banner.onTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_MOVE, 120, 10, 0));
        // From x 200 to x 60 the finger travels 140 pixels left, and the index goes from 1 to 2
        // with the third dot marked.
        banner.onTouchEvent(MotionEvent.obtain(now, now + 140, MotionEvent.ACTION_UP, 60, 10, 0));
        assertEquals(2, banner.currentIndex);
        assertEquals(R.drawable.dot_current_banner_paging,
                imageRes((ImageView) main.binding.ibBannerLayout.indicatorLayout.getChildAt(2)));

        // the auto-scroll timer ends with the page
        Timer timer = banner.autoScrollTimer;
        controller.pause().stop().destroy();
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            public void run() {
            }
        }, 1000));
    }
}
