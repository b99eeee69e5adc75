/*
 * Walks the scan screen through its five steps (preview, scan, point-cloud optimisation, meshing
 * and texturing) by tapping the buttons a user would, checking the screens, saved settings, result
 * files and renderer calls along the way. Each test starts from a freshly set up ScanActivity once
 * the SDK ScanManager reports connected. tearDown destroys the activity and resets the static
 * shadow state, so no flag or counter carries over. Work runs on background threads as well as the
 * main looper, so every wait goes through waitUntil and idle, which sleep in real time and advance
 * the looper together. The to* helpers chain, each reaching the next step from the one before, and
 * step reads the step on screen from the navigation host.
 */
package com.selvalix.crealityscan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selvalix.crealityscan.ui.MainPageActivity;
import com.selvalix.crealityscan.ui.ScanActivity;
import com.selvalix.crealityscan.ui.fragments.MeshlizationFragment;
import com.selvalix.crealityscan.ui.fragments.PointCloudOptFragment;
import com.selvalix.crealityscan.ui.fragments.PreviewFragment;
import com.selvalix.crealityscan.ui.fragments.ScanFragment;
import com.selvalix.crealityscan.ui.fragments.TexturizationFragment;
import com.selvalix.crealityscan.widget.OBGLView;
import com.selvalix.objectscan.OBScanMessageID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.project.ProjectStorage;
import stubs.ShadowOBScanContext;
import stubs.ShadowOBScanImage;
import stubs.ShadowOBScanSession;
import stubs.ShadowOsgMainApp;
import util.ScanSettings;

/**
 * The scan screen's jobs, each from the screen's start (the main page's start-scan check is in
 * ScanStartTest): the stand-in camera streams, the steps run on the stand-in SDK and the 3D view
 * on the renderer stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanFlowTest {

    /**
     * Kept so tearDown can take the activity through pause, stop and destroy.
     */
    private ActivityController<ScanActivity> controller;
    private ScanActivity activity;

    @Before
    public void setUp() {
        TestProjects.phone();
        // The renderer shadow's static counters and last-model fields are read by the tests, so
        // they are reset before each one.
        ShadowOsgMainApp.reset();
        // the main page opens the scan with the camera connected
        app.scan.ScanManager sdk = app.scan.ScanManager.getInstance(RuntimeEnvironment.getApplication());
        // getInstance returns the shared manager, and waitUntil fails the test if it never reports
        // connected.
        waitUntil(() -> sdk.connected);
        controller = Robolectric.buildActivity(ScanActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // closes the SDK session, which stops the stand-in's streams
        controller.pause().stop().destroy();
        // These shadows keep static state, such as the fail flags set in the tests, that would
        // otherwise reach the next test.
        ShadowOBScanContext.reset();
        ShadowOBScanSession.reset();
    }

    @Test
    public void preview() {
        // Frames come in from other threads, so the test waits until both views have one and the
        // tip has text before it reads their sizes.
        PreviewFragment preview = step(PreviewFragment.class);
        waitUntil(() -> preview.binding.ogvPreviewColorWindow.renderer.frame != null
                && preview.binding.ogvPreviewIrWindow.renderer.frame != null
                && preview.binding.tvPreviewTip.getText().length() > 0);
        // colour with depth blended over it (RGB), IR (grey)
        assertEquals(320 * 240 * 3, preview.binding.ogvPreviewColorWindow.renderer.frame.length);
        assertEquals(320 * 240, preview.binding.ogvPreviewIrWindow.renderer.frame.length);

        // The stand-in's scene stands still until the scan starts: a frame changes only with the
        // settings. The depth overlay follows the saved transparency.
        OBGLView colour = preview.binding.ogvPreviewColorWindow;
        OBGLView ir = preview.binding.ogvPreviewIrWindow;
        SeekBar transparency = preview.colorAdjuster.binding.sbDepthTransparent;
        // half is the frame at the saved transparency. Each drag must then give a frame different
        // from the one before it, or changed times out.
        byte[] half = frame(colour);
        drag(transparency, 0);
        byte[] clear = changed(colour, half);
        drag(transparency, 100);
        byte[] opaque = changed(colour, clear);
        // the clipping plane is saved and takes the table, below the object's middle, out of the depth
        preview.binding.btnClippingPlaneControl.performClick();
        assertTrue(ScanSettings.isClippingPlaneEnabled(activity));
        byte[] clipped = changed(colour, opaque);
        // The first half of the buffer must match the unclipped frame byte for byte, so the plane
        // changes only the later half.
        assertArrayEquals(Arrays.copyOf(opaque, opaque.length / 2), Arrays.copyOf(clipped, opaque.length / 2));
        drag(transparency, 0);
        // With transparency back at 0 the frame returns exactly to clear, which was taken before
        // clipping, so the plane shows only through the depth overlay.
        waitUntil(() -> Arrays.equals(clear, frame(colour)));

        // manual exposure is saved, and the manual times reach the camera
        preview.colorAdjuster.binding.rbColorExposureModeManual.performClick();
        preview.irAdjuster.binding.rbIrExposureModeManual.performClick();
        assertFalse(ScanSettings.getBoolean(activity, "settings", "settings_preview_color_auto_exposure_enabled", true));
        assertFalse(ScanSettings.getBoolean(activity, "settings", "settings_preview_ir_auto_exposure_enabled", true));
        // Read before the sliders move, so it is the auto-exposure baseline.
        byte[] irAuto = frame(ir);
        drag(preview.colorAdjuster.binding.sbColorExposureValue, 100);
        drag(preview.irAdjuster.binding.sbIrExposureValue, 100);
        // brightness is the mean byte value, and both streams must fall below half of theirs; a
        // clear mean of 120, for example, needs a frame under 60.
        waitUntil(() -> brightness(frame(colour)) < brightness(clear) / 2 && brightness(frame(ir)) < brightness(irAuto) / 2);
        // each IR image is released once shown, as depth and colour are
        assertTrue(ShadowOBScanImage.live(2) <= 1);

        preview.binding.clPreviewCountdown.performClick();
        idle(50);
        // The short idle lets the countdown popup lay out before its width, at least 160 dp, is
        // measured.
        assertTrue(TestProjects.widthDp(preview.countdownBinding.getRoot()) >= 160);
        preview.countdownBinding.tvTimeCountdown5s.performClick();
        // 3 is only the fallback if nothing was stored; the tap on 5 s stores 5.
        assertEquals(5, ScanSettings.getInt(activity, "settings", "settings_preview_countdown_time", 3));
        assertTrue(preview.binding.tvPreviewCountdown.getText().toString().contains("5"));
        preview.binding.clPreviewNextStep.performClick();
        assertEquals(View.VISIBLE, preview.binding.tvPreviewCountdownNotice.getVisibility());
        // Advancing the main looper's clock by five seconds runs the countdown out without real
        // waiting, after which the scan step shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ScanFragment scan = step(ScanFragment.class);
        // scan_step_notice takes the step number and the total of five.
        assertEquals(activity.getString(R.string.scan_step_notice, 2, 5), scan.binding.tvScanStep.getText().toString());
    }

    @Test
    public void scan() {
        ScanFragment scan = toScan();
        // Needs six frames and updates to both point-cloud views before any control is checked.
        waitUntil(() -> frames(scan) >= 6 && ShadowOsgMainApp.currentPointCloudUpdates > 0
                && ShadowOsgMainApp.modelPointCloudUpdates > 0 && scan.binding.tvScanRunningHint.getText().length() > 0);

        // The step opens running: one tap pauses. While paused no hint shows and a restart is offered.
        assertTrue(scan.binding.ibScanControl.isChecked());
        assertFalse(scan.binding.ibScanRollback.isEnabled());
        scan.binding.ibScanControl.performClick();
        // The idle lets frames already on the way land before the paused count is taken.
        idle(300);
        int paused = frames(scan);
        assertEquals(View.INVISIBLE, scan.binding.tvScanRunningHint.getVisibility());
        assertTrue(scan.binding.ibScanRollback.isEnabled());
        idle(400);
        // Another 400 ms with no new frame shows the scan is paused and not just slow.
        assertEquals(paused, frames(scan));
        scan.binding.ibScanControl.performClick();
        waitUntil(() -> frames(scan) > paused);
        assertFalse(scan.binding.ibScanRollback.isEnabled());

        int resets = ShadowOsgMainApp.resetViewCount;
        scan.binding.ibScanReturnFirstPosition.performClick();
        // resetViewCount only goes up, so the wait looks for a rise over the count taken before
        // the tap.
        waitUntil(() -> ShadowOsgMainApp.resetViewCount > resets);
        int mode = scan.viewModel.scanManager.renderMode.getValue();
        scan.binding.ibScanPointCloudMode.performClick();
        // The point-cloud button switches the render mode held in the manager's LiveData.
        assertTrue(mode != scan.viewModel.scanManager.renderMode.getValue());

        // restart asks, then starts from no frames
        scan.binding.ibScanControl.performClick();
        // Rollback is enabled only while paused, so the control was tapped just before to pause.
        scan.binding.ibScanRollback.performClick();
        confirm(R.string.restart_scan_notice);
        // frames reads the counter text, so 0 means the scan was cleared.
        waitUntil(() -> frames(scan) == 0);

        activity.onBackPressed();
        // Back asks before leaving, and this dialog is left unanswered.
        assertEquals(activity.getString(R.string.scan_back_to_main_page_notice), dialogTitle());

        // the max-frames message asks, then optimises
        scan.viewModel.scanManager.messageListener.onMessage(OBScanMessageID.OB_SCAN_MESSAGE_ID_MAX_FRAMES_REACHED);
        // The message is fed to the manager's listener directly; the idle gives the main looper
        // time to show its dialog before confirm reads it.
        idle(100);
        confirm(R.string.scan_max_frames_reached_notice);
        PointCloudOptFragment opt = step(PointCloudOptFragment.class);
        assertEquals(activity.getString(R.string.scan_step_notice, 3, 5), opt.binding.tvScanStep.getText().toString());
    }

    @Test
    public void optimisation() {
        // The session shadow fails the first optimisation. The flag is cleared once the failure
        // dialog shows, so the retry started by OK succeeds and writes Optimization.ply.
        ShadowOBScanSession.failOptimization = true;
        PointCloudOptFragment opt = toOptimisation();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowOBScanSession.failOptimization = false;
        confirm(R.string.optimization_failed_notice);
        waitUntil(() -> opt.binding.clPointCloudOptNextStep.getVisibility() == View.VISIBLE);
        assertTrue(new File(resultDir(), "Optimization.ply").isFile());
        assertFalse(opt.loadingPopup.isShowing());

        opt.binding.clPointCloudOptMeshConfigPanel.performClick();
        idle(50);
        // The mesh settings panel must lay out at least 300 dp wide.
        assertTrue(TestProjects.widthDp(opt.meshConfigBinding.getRoot()) >= 300);
        opt.meshConfigBinding.rbMeshConfigFormatPly.performClick();
        opt.meshConfigBinding.rbMeshConfigFillHoleOn.performClick();
        opt.meshConfigBinding.rbMeshConfigClosed.performClick();
        // Picking PLY stores format 2, and the other two choices store their flags.
        assertEquals(2, ScanSettings.getMeshFormat(activity));
        assertTrue(ScanSettings.isFillHoleEnabled(activity));
        assertTrue(ScanSettings.isSealClosed(activity));
        // The panel's choices also swap the icons on the step's summary buttons.
        assertEquals(R.drawable.ic_format_ply_checked, TestProjects.imageRes(opt.binding.ivMeshConfigFormat));
        assertEquals(R.drawable.ic_fill_hole_3_checked, TestProjects.imageRes(opt.binding.ivMeshConfigFillHole));
        assertEquals(R.drawable.ic_seal_off_1_checked, TestProjects.imageRes(opt.binding.ivMeshConfigSealOff));

        // With texture on the render mode steps on to 2, and the renderer gets mode 2 once.
        ScanSettings.putInt(activity, "algo_configurations", "config_feature_type", 1);
        // Taps until the mode reads 2, giving up after three taps; the assertion then checks that
        // the renderer was handed mode 2.
        for (int i = 0; i < 3 && opt.viewModel.scanManager.renderMode.getValue() != 2; i++) {
            opt.binding.ibPointCloudOptPointCloudMode.performClick();
        }
        assertEquals(2, ShadowOsgMainApp.modelGraphicMode);

        // quitting keeps the scan as a project
        File project = new File(activity.scanViewModel.scanManager.sdk.project.projectPath);
        waitUntil(() -> new File(project, "thumbnail.png").isFile());
        activity.onBackPressed();
        confirm(R.string.optimiazation_back_to_main_page_notice);
        assertTrue(activity.isFinishing());
        assertTrue(ProjectStorage.isValidProject(project.getPath()));
    }

    @Test
    public void meshing() {
        // Format 1 makes meshing write Mesh.obj, which is checked below.
        ScanSettings.setMeshFormat(RuntimeEnvironment.getApplication(), 1);
        ShadowOBScanSession.failMeshlization = true;
        MeshlizationFragment mesh = toMeshing();
        // The failure dialog shows by itself. The flag is then cleared so the retry from OK
        // succeeds.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowOBScanSession.failMeshlization = false;
        confirm(R.string.meshlization_failed_notice);
        waitUntil(() -> mesh.binding.clMeshlizationNextStep.getVisibility() == View.VISIBLE);
        assertTrue(new File(resultDir(), "Mesh.obj").isFile());
        // lastModelKind records which kind of model the renderer was last given.
        assertEquals("meshResult", ShadowOsgMainApp.lastModelKind);
        // With the mapping setting left as it is, a texturing step follows, so the button reads
        // next step and not finish.
        assertEquals(activity.getString(R.string.next_step), mesh.binding.tvMeshlizationNextStep.getText().toString());
        mesh.binding.clMeshlizationNextStep.performClick();
        TexturizationFragment texture = step(TexturizationFragment.class);
        assertEquals(activity.getString(R.string.scan_step_notice, 5, 5), texture.binding.tvScanStep.getText().toString());
    }

    @Test
    public void texturing() {
        // the failure dialog retries, then leaves (texturing that succeeds: share())
        ShadowOBScanSession.failTexturization = true;
        toTexturing();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Kept so the wait below can tell the retry's dialog apart from this one.
        Dialog failed = ShadowDialog.getLatestDialog();
        confirm(R.string.texturization_failed_notice);
        // the retry fails again: leave
        waitUntil(() -> ShadowDialog.getLatestDialog() != failed && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.texturization_failed_notice), dialogTitle());
        // Cancel on the failure dialog leaves the scan screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Optimisation, meshing and texturing, sharing each result. */
    @Test
    public void share() throws Exception {
        PointCloudOptFragment opt = toOptimisation();
        waitUntil(() -> opt.binding.clPointCloudOptNextStep.getVisibility() == View.VISIBLE);
        opt.binding.ibPointCloudOptShare.performClick();
        // The expected entries are in name order, and they grow as each step adds its results.
        assertShared("Optimization.ply");
        // The progress dialog shown while zipping is gone once the share intent is out.
        assertFalse(opt.progressDialog.isShowing());

        opt.binding.clPointCloudOptNextStep.performClick();
        MeshlizationFragment mesh = step(MeshlizationFragment.class);
        waitUntil(() -> mesh.binding.clMeshlizationNextStep.getVisibility() == View.VISIBLE);
        // getNextStartedActivity also takes the intent off the queue, so null here means entering
        // the step started no new share.
        assertNull("the share sheet opened again by itself", shadowOf(activity).getNextStartedActivity());
        mesh.binding.ibMeshlizationShare.performClick();
        // No format was set here, so the mesh comes out as Mesh.stl.
        assertShared("Mesh.stl", "Optimization.ply");

        mesh.binding.clMeshlizationNextStep.performClick();
        TexturizationFragment texture = step(TexturizationFragment.class);
        waitUntil(() -> texture.binding.clTexturizationFinish.getVisibility() == View.VISIBLE);
        assertNull("the share sheet opened again by itself", shadowOf(activity).getNextStartedActivity());
        // the renderer shows the textured model
        assertEquals("texturization", ShadowOsgMainApp.lastModelKind);
        // The renderer was handed the ColorMapping.obj path inside the result folder.
        assertEquals(new File(resultDir(), "ColorMapping.obj").getPath(), ShadowOsgMainApp.lastModelPath);
        texture.binding.ibTexturizationShare.performClick();
        assertShared("ColorMapping.mtl", "ColorMapping.obj", "ColorMapping.png", "Mesh.stl", "Optimization.ply");
    }

    /** Cancel on each processing step goes back one step; the cancelled step writes nothing. */
    @Test
    public void cancel() {
        // The scan2 manager holds the LiveData the steps update: frameId and the optimisation,
        // meshing and texturing states.
        app.scan2.ScanManager manager = activity.scanViewModel.scanManager;
        ScanFragment scan = toScan();
        // Nine frames are taken before optimising, and later checks then ask for six more than the
        // count at that point.
        waitUntil(() -> frames(scan) >= 9);
        scan.binding.clScanNextStep.performClick();
        PointCloudOptFragment opt = step(PointCloudOptFragment.class);
        // The frame id when optimisation starts; after cancel the scan resumes and must go past
        // it.
        int before = manager.frameId.getValue();
        opt.loadingBinding.btnCancel.performClick();
        // assertSame shows that cancel returns to the same ScanFragment instance rather than a new
        // one.
        assertSame(scan, step(ScanFragment.class));
        assertEquals(activity.getString(R.string.scan_step_notice, 2, 5), scan.binding.tvScanStep.getText().toString());
        // The control reads pause, so scanning is running again.
        assertEquals(activity.getString(R.string.ui_scan_pause), scan.binding.ibScanControl.getText().toString());
        waitUntil(() -> frames(scan) != before);
        assertTrue(frames(scan) > before);
        waitUntil(() -> manager.optimizeResult.getValue() == OBScanMessageID.OB_SCAN_MESSAGE_ID_OPTIMIZATIONCANCEL_SUCCESS);
        // A cancelled optimisation leaves the result folder empty.
        assertEquals(List.of(), results());

        waitUntil(() -> frames(scan) >= before + 6);
        scan.binding.clScanNextStep.performClick();
        PointCloudOptFragment again = step(PointCloudOptFragment.class);
        idle(100);
        // The loading popup is up while the second optimisation runs.
        assertTrue(again.loadingPopup.isShowing());
        waitUntil(() -> again.binding.clPointCloudOptNextStep.getVisibility() == View.VISIBLE);
        // The shown count matches frameId, which now includes the frames taken after the cancel.
        assertEquals(activity.getString(R.string.frame_count, manager.frameId.getValue()), again.binding.tvPointCloudOptFrameCount.getText().toString());
        assertTrue(manager.frameId.getValue() >= before + 6);

        again.binding.clPointCloudOptNextStep.performClick();
        step(MeshlizationFragment.class).loadingBinding.btnCancel.performClick();
        assertSame(again, step(PointCloudOptFragment.class));
        assertEquals(activity.getString(R.string.scan_step_notice, 3, 5), again.binding.tvScanStep.getText().toString());
        waitUntil(() -> manager.meshStatus.getValue() == OBScanMessageID.OB_SCAN_MESSAGE_ID_MESHLIZATIONCANCEL_SUCCESS);
        // Cancelling meshing keeps the earlier optimisation result and adds no mesh.
        assertEquals(List.of("Optimization.ply"), results());
        waitUntil(() -> again.binding.clPointCloudOptNextStep.getVisibility() == View.VISIBLE);
        again.binding.clPointCloudOptNextStep.performClick();
        MeshlizationFragment mesh = step(MeshlizationFragment.class);
        assertEquals(activity.getString(R.string.scan_step_notice, 4, 5), mesh.binding.tvScanStep.getText().toString());

        waitUntil(() -> mesh.binding.clMeshlizationNextStep.getVisibility() == View.VISIBLE);
        mesh.binding.clMeshlizationNextStep.performClick();
        step(TexturizationFragment.class).loadingBinding.btnCancel.performClick();
        assertSame(mesh, step(MeshlizationFragment.class));
        assertEquals(activity.getString(R.string.scan_step_notice, 4, 5), mesh.binding.tvScanStep.getText().toString());
        waitUntil(() -> manager.textureStatus.getValue() == OBScanMessageID.OB_SCAN_MESSAGE_ID_TEXTURIZATIONCANCEL_SUCCESS);
        assertFalse(results().contains("ColorMapping.obj"));
        // Back is pressed only once the loading popup has closed, so the dialog checked next is
        // the meshing step's.
        waitUntil(() -> !mesh.loadingPopup.isShowing());
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.meshlization_back_to_main_page_notice), dialogTitle());
        // Cancel on the back dialog keeps the screen open.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertFalse(activity.isFinishing());

        mesh.binding.clMeshlizationNextStep.performClick();
        TexturizationFragment last = step(TexturizationFragment.class);
        assertEquals(activity.getString(R.string.scan_step_notice, 5, 5), last.binding.tvScanStep.getText().toString());
        waitUntil(() -> last.binding.clTexturizationFinish.getVisibility() == View.VISIBLE);
        last.binding.clTexturizationFinish.performClick();
        assertTrue(activity.isFinishing());
        // Finishing after texturing leaves all three colour mapping files in the result folder.
        assertTrue(results().containsAll(List.of("ColorMapping.mtl", "ColorMapping.obj", "ColorMapping.png")));
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        TestProjects.settle();
        // The main page shows the new project at the top, under the name the SDK gave it.
        assertEquals(manager.sdk.project.name, main.mainAdapter.items.get(0).name);
    }

    @Test
    public void finishedScanIsAProject() {
        // without colour mapping meshing is the last step: its next step finishes
        ScanSettings.putInt(activity, "algo_configurations", "config_mapping", 1);
        MeshlizationFragment mesh = toMeshing();
        waitUntil(() -> mesh.binding.clMeshlizationNextStep.getVisibility() == View.VISIBLE);
        // Here the button reads finish instead of next step.
        assertEquals(activity.getString(R.string.finish), mesh.binding.tvMeshlizationNextStep.getText().toString());
        File project = new File(activity.scanViewModel.scanManager.sdk.project.projectPath);
        // isValidProject needs the thumbnail, which appears later, so the test waits for it before
        // finishing.
        waitUntil(() -> new File(project, "thumbnail.png").isFile());
        mesh.binding.clMeshlizationNextStep.performClick();
        assertTrue(activity.isFinishing());
        assertTrue(new File(project, "ProjectInfo.json").isFile());
        assertTrue(ProjectStorage.isValidProject(project.getPath()));
        // back on the main page, the list shows it
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        TestProjects.settle();
        assertEquals(activity.scanViewModel.scanManager.sdk.project.name, main.mainAdapter.items.get(0).name);
    }

    /**
     * A 0 s countdown is chosen so next step goes straight to scanning, with no delayed start.
     */
    private ScanFragment toScan() {
        PreviewFragment preview = step(PreviewFragment.class);
        preview.countdownBinding.tvTimeCountdown0s.performClick();
        preview.binding.clPreviewNextStep.performClick();
        return step(ScanFragment.class);
    }

    /**
     * Six frames are gathered before next step so there is a point cloud to optimise.
     */
    private PointCloudOptFragment toOptimisation() {
        ScanFragment scan = toScan();
        waitUntil(() -> frames(scan) >= 6);
        scan.binding.clScanNextStep.performClick();
        return step(PointCloudOptFragment.class);
    }

    private MeshlizationFragment toMeshing() {
        PointCloudOptFragment opt = toOptimisation();
        waitUntil(() -> opt.binding.clPointCloudOptNextStep.getVisibility() == View.VISIBLE);
        opt.binding.clPointCloudOptNextStep.performClick();
        return step(MeshlizationFragment.class);
    }

    private TexturizationFragment toTexturing() {
        MeshlizationFragment mesh = toMeshing();
        waitUntil(() -> mesh.binding.clMeshlizationNextStep.getVisibility() == View.VISIBLE);
        mesh.binding.clMeshlizationNextStep.performClick();
        return step(TexturizationFragment.class);
    }

    /**
     * Waits until the wanted fragment is on screen with its view created, since callers read its
     * binding straight away, then casts it.
     */
    private <T extends Fragment> T step(Class<T> type) {
        waitUntil(() -> type.isInstance(current()) && current().getView() != null);
        return type.cast(current());
    }

    /**
     * The steps live in a navigation host inside fcv_scan_fragment_container, and its primary
     * navigation fragment is the step on screen.
     */
    private Fragment current() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fcv_scan_fragment_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The project's results were zipped to {@code <name>.zip} and handed to the share sheet. */
    private void assertShared(String... files) throws Exception {
        // peek leaves the intent queued, so TestProjects.assertShared can take it once the zip has
        // been checked.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        app.scan.ScanManager sdk = activity.scanViewModel.scanManager.sdk;
        // The zip sits in the project folder and is named after the project.
        File zip = new File(sdk.project.projectPath, sdk.project.name + ".zip");
        assertEquals(List.of(files), TestProjects.zipEntries(zip));
        TestProjects.assertShared(shadowOf(activity).getNextStartedActivity(), zip);
    }

    private File resultDir() {
        return new File(activity.scanViewModel.scanManager.sdk.project.resultPath);
    }

    /** The names of the files in the result folder, sorted. */
    private List<String> results() {
        String[] names = resultDir().list();
        // list returns null when the result folder does not exist yet, which counts as no files.
        return names == null ? List.of() : Arrays.stream(names).sorted().collect(java.util.stream.Collectors.toList());
    }

    /** A copy of the frame a preview view shows. */
    private static byte[] frame(OBGLView view) {
        // Copies while holding the renderer's monitor, so any writer that locks on it cannot
        // change the frame during the clone, and the copy stays fixed for later comparison.
        synchronized (view.renderer) {
            return view.renderer.frame.clone();
        }
    }

    /** Waits for the view to show a frame other than the given one, and returns it. */
    private static byte[] changed(OBGLView view, byte[] before) {
        waitUntil(() -> !Arrays.equals(before, frame(view)));
        return frame(view);
    }

    /**
     * Mean of the unsigned byte values, 0 to 255. Masking with 0xFF turns the byte -1 into 255
     * rather than -1.
     */
    private static double brightness(byte[] pixels) {
        long sum = 0;
        for (byte b : pixels) {
            sum += b & 0xFF;
        }
        return (double) sum / pixels.length;
    }

    /** Moves a slider as the user does. */
    private static void drag(SeekBar bar, int progress) {
        // setProgress on its own reports the change as not from the user, so the listener is
        // called again with fromUser true, as a drag would.
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
    }

    private static int frames(ScanFragment scan) {
        // Strips every non-digit, so text such as "Frames: 12" gives 12, and text with no digits
        // gives 0.
        String text = scan.binding.tvScanFrameCount.getText().toString().replaceAll("\\D", "");
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    private static String dialogTitle() {
        // The screen's dialogs share tv_notification for the title, along with btn_ok and
        // btn_cancel.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_notification)).getText().toString();
    }

    /** Presses OK on the showing dialog with this title. */
    private void confirm(int title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(activity.getString(title), dialogTitle());
        // The idle after OK lets the work the click posted run before the caller goes on.
        dialog.findViewById(R.id.btn_ok).performClick();
        idle(50);
    }

    /** Runs the main looper along with real time, so the stand-ins' threads and delayed posts both move. */
    private static void idle(long millis) {
        // Works in 20 ms steps: the sleep lets background threads run, then the main looper's
        // clock moves by the same amount. idle(50) therefore runs three steps, at 0, 20 and 40.
        for (long t = 0; t < millis; t += 20) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static void waitUntil(BooleanSupplier condition) {
        // At most 400 rounds of idle(20), about eight seconds, after which the final check fails
        // the test if the condition still does not hold.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            idle(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
