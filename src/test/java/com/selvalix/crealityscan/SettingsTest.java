/*
 * Walks the settings screen and the screens it leads to as a user would, by clicking and then
 * checking what shows or what was started. Robolectric records a started activity's intent instead
 * of launching it, so next() pops that intent and builds the target activity from it by hand.
 * Lists only get view holders after a layout pass, so row() forces layout on each call before
 * looking up a position. Popup catalogs are found through the window manager shadow, and the
 * mainPage field keeps the main page's controller so a test can pause and resume it after deeper
 * screens finish.
 */
package com.selvalix.crealityscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvalix.crealityscan.ui.AboutApplicationActivity;
import com.selvalix.crealityscan.ui.FaqActivity;
import com.selvalix.crealityscan.ui.LanguageActivity;
import com.selvalix.crealityscan.ui.MainPageActivity;
import com.selvalix.crealityscan.ui.ModelStoreActivity;
import com.selvalix.crealityscan.ui.SearchGuidingActivity;
import com.selvalix.crealityscan.ui.SettingsActivity;
import com.selvalix.crealityscan.ui.VersionInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import app.project.ProjectStorage;
import app.scan2.AppContextUtils;

/**
 * The settings screen and the screens behind it, each reached from the main page's settings
 * button.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * This is set by openSettings and by the language test's restart, and it is read at the end of
     * the model store test to pause and resume the main page.
     */
    private ActivityController<MainPageActivity> mainPage;

    @Before
    public void setUp() {
        // Each test starts as a fresh app start, with singletons dropped, permissions granted, 2
        // GB of memory and 4 GB of storage free, and no projects folder.
        TestProjects.phone();
    }

    /** Opens the main page and taps its settings button. */
    private SettingsActivity openSettings() {
        // setup() drives the activity through create, start and resume. The settle lets its
        // background loading post before the header button is tapped.
        mainPage = Robolectric.buildActivity(MainPageActivity.class).setup();
        TestProjects.settle();
        mainPage.get().binding.mainPagerHeader.ibSetting.performClick();
        return next(mainPage.get(), SettingsActivity.class);
    }

    /** The activity the last click started, created and shown. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // intent can be read only once. Building the activity from that same intent hands it the
        // action and extras the click set.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent nextIntent(Activity from) {
        // This pops the next recorded intent and gives null when nothing further was started.
        return shadowOf(from).getNextStartedActivity();
    }

    private static RecyclerView layout(RecyclerView list) {
        // The width is exactly 1080 px and the height at most 4000 px, and layout then uses the
        // measured height. Without this pass the RecyclerView binds no rows and
        // findViewHolderForAdapterPosition returns null; rows that fall below the 4000 px limit
        // get no holder either.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Layout runs again on every call, so a click that changed the list, such as expanding a
        // row, is reflected in the holder returned. The position must be among the rows laid out.
        return layout(list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int imageRes(View root, int id) {
        // This compares the resource id the drawable was created from, not its pixels.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The shown popup window that holds the view with this id. */
    private static View popupView(Activity activity, int id) {
        // Each popup is added to the window manager as its own root view. The loop walks from the
        // newest view back, so the popup shown last wins.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        for (int i = views.size() - 1; i >= 0; i--) {
            View view = views.get(i).findViewById(id);
            // This skips the activity's own view tree, so a view with the same id in the page
            // layout is never mistaken for the popup's.
            if (view != null && view.getRootView() != activity.getWindow().getDecorView()) {
                return view;
            }
        }
        return null;
    }

    private static void write(File file) throws IOException {
        // The parent folders are created first, so a nested path such as thumbs/a.png can be
        // written.
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("cached");
        }
    }

    @Test
    public void settingsRowsOpenTheirTargetsAndClearCacheEmptiesTheCache() throws Exception {
        SettingsActivity settings = openSettings();
        RecyclerView list = settings.binding.rvSettingPager;
        assertEquals(settings.getString(R.string.setting_text), settings.binding.settingPagerHeader.tvHeader.getText().toString());
        // The rows come in a fixed order, and the icons and titles arrays below are indexed by the
        // same position.
        assertEquals(5, list.getAdapter().getItemCount());
        int[] icons = {R.drawable.ic_link, R.drawable.ic_model_store, R.drawable.ic_clear_cache, R.drawable.ic_setting,
                R.drawable.ic_about_application};
        int[] titles = {R.string.creality_browser_link, R.string.setting_model_store, R.string.setting_clean_cache,
                R.string.setting_language, R.string.setting_about_app};
        for (int i = 0; i < 5; i++) {
            assertEquals(icons[i], imageRes(row(list, i), R.id.iv_setting_item));
            assertEquals(settings.getString(titles[i]), text(row(list, i), R.id.tv_setting_item));
        }

        // Row 2, clear cache, is left out here because it opens a dialog rather than an activity;
        // it is tested further down.
        row(list, 0).findViewById(R.id.rl_setting_item).performClick();
        Intent web = nextIntent(settings);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(settings.getString(R.string.creality_scan_url), web.getDataString());
        row(list, 1).findViewById(R.id.rl_setting_item).performClick();
        assertEquals(ModelStoreActivity.class.getName(), nextIntent(settings).getComponent().getClassName());
        row(list, 3).findViewById(R.id.rl_setting_item).performClick();
        assertEquals(LanguageActivity.class.getName(), nextIntent(settings).getComponent().getClassName());
        row(list, 4).findViewById(R.id.rl_setting_item).performClick();
        assertEquals(AboutApplicationActivity.class.getName(), nextIntent(settings).getComponent().getClassName());
        // The guide and FAQ entries sit outside the list, as separate bindings on the screen.
        settings.binding.clSearchGuiding.performClick();
        Intent manual = nextIntent(settings);
        assertEquals(Intent.ACTION_VIEW, manual.getAction());
        assertEquals(settings.getString(R.string.creality_scan_user_manual_url), manual.getDataString());
        settings.binding.clCommonProblem.performClick();
        assertEquals(FaqActivity.class.getName(), nextIntent(settings).getComponent().getClassName());

        // Clear cache: cancel keeps the cache, confirm empties both cache directories.
        File internal = new File(settings.getCacheDir(), "thumbs/a.png");
        // The internal file sits in a subfolder, so the test can check below that the subfolder
        // goes too while the cache directory itself stays.
        File external = new File(settings.getExternalCacheDir(), "b.tmp");
        write(internal);
        write(external);
        row(list, 2).findViewById(R.id.rl_setting_item).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(settings.getString(R.string.setting_clean_cache_notice), text(dialog.getWindow().getDecorView(), R.id.tv_clean_model_cache));
        // The blur overlay is shown while the dialog is up and hidden again after either button.
        assertEquals(View.VISIBLE, settings.binding.ivBgBlur.getVisibility());
        dialog.findViewById(R.id.btn_cancel).performClick();
        // Idling the main looper runs the work posted by the dismissal before the checks.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, settings.binding.ivBgBlur.getVisibility());
        assertTrue(internal.exists());

        row(list, 2).findViewById(R.id.rl_setting_item).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, settings.binding.ivBgBlur.getVisibility());
        dialog.findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, settings.binding.ivBgBlur.getVisibility());
        assertFalse(internal.exists());
        assertFalse(internal.getParentFile().exists());
        assertFalse(external.exists());
        // Only the contents are removed; the cache directory must still exist afterwards.
        assertTrue(settings.getCacheDir().isDirectory());

        settings.binding.settingPagerHeader.ivReturn.performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void languageChoiceIsStoredAppliedAndKeptAfterTheNextStart() {
        SettingsActivity settings = openSettings();
        row(settings.binding.rvSettingPager, 3).findViewById(R.id.rl_setting_item).performClick();
        LanguageActivity language = next(settings, LanguageActivity.class);
        ListView choices = language.binding.lvLanguageList;
        // Three choices are listed, and "Follow system" is shown while nothing is stored.
        assertEquals(3, choices.getAdapter().getCount());
        assertEquals("Follow system", language.binding.tvCurrentLanguage.getText().toString());

        // Item 1 stores the zh and CN codes in the "settings" preferences and restarts the main
        // page. Its toast is already in the new language.
        shadowOf(choices).performItemClick(1);
        SharedPreferences settingsFile = language.getSharedPreferences("settings", Context.MODE_PRIVATE);
        assertEquals("zh", settingsFile.getString("settings_language", null));
        assertEquals("CN", settingsFile.getString("settings_country", null));
        Intent restart = nextIntent(language);
        assertEquals(MainPageActivity.class.getName(), restart.getComponent().getClassName());
        // assertEquals on the whole flag value means any added flag would fail this check, not
        // just a missing one.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, restart.getFlags());
        assertEquals("语言已切换为简体中文", text(ShadowToast.getLatestToast().getView(), R.id.tv_toast_message));

        // The next start: the process comes up in the system language, the stored one is applied.
        AppContextUtils.applyLocale(RuntimeEnvironment.getApplication(), Locale.US);
        // applyLocale above puts the app back in the system locale, as a new process would start.
        // The restart intent then builds a fresh main page, and the Chinese settings title proves
        // the stored choice was applied again on that start.
        mainPage = Robolectric.buildActivity(MainPageActivity.class, restart).setup();
        TestProjects.settle();
        mainPage.get().binding.mainPagerHeader.ibSetting.performClick();
        settings = next(mainPage.get(), SettingsActivity.class);
        assertEquals("设置", settings.binding.settingPagerHeader.tvHeader.getText().toString());
        row(settings.binding.rvSettingPager, 3).findViewById(R.id.rl_setting_item).performClick();
        language = next(settings, LanguageActivity.class);
        assertEquals("简体中文", language.binding.tvCurrentLanguage.getText().toString());

        // Follow system removes the stored choice.
        shadowOf(language.binding.lvLanguageList).performItemClick(0);
        // Follow system removes both keys rather than writing empty values, so getLocale falls
        // back to the system locale.
        assertFalse(settingsFile.contains("settings_language"));
        assertFalse(settingsFile.contains("settings_country"));
        assertEquals("Language changed to Follow system", text(ShadowToast.getLatestToast().getView(), R.id.tv_toast_message));
    }

    @Test
    public void faqOpensCategoriesAndTheCatalogJumpsToOne() {
        SettingsActivity settings = openSettings();
        settings.binding.clCommonProblem.performClick();
        FaqActivity faq = next(settings, FaqActivity.class);
        RecyclerView list = faq.binding.rvCommonProblem;
        String[] categories = faq.getResources().getStringArray(R.array.common_problem_array);
        // There is one list row per entry of common_problem_array.
        assertEquals(categories.length, list.getAdapter().getItemCount());
        assertEquals(categories[1], text(row(list, 1), R.id.tv_problem_type));

        View second = row(list, 1);
        // The expanded row spans the full window width.
        assertEquals(faq.getWindow().getDecorView().getWidth(), second.getWidth());
        RecyclerView details = second.findViewById(R.id.rv_problem_detail);
        // Details stay hidden until the header is tapped, and a second tap hides them again at
        // 401.
        assertEquals(View.GONE, details.getVisibility());
        second.findViewById(R.id.cl_header).performClick();
        assertEquals(View.VISIBLE, details.getVisibility());
        String[] questions = faq.getResources().getStringArray(R.array.common_problem_scanning_questions);
        String[] answers = faq.getResources().getStringArray(R.array.common_problem_scanning_answers);
        assertEquals(questions.length, details.getAdapter().getItemCount());
        // The outer list is laid out again after expanding, so the inner list has a size before
        // its own layout pass.
        layout(list);
        View first = layout(details).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(questions[0], text(first, R.id.tv_question));
        assertEquals(answers[0], text(first, R.id.tv_answer));
        second.findViewById(R.id.cl_header).performClick();
        assertEquals(View.GONE, details.getVisibility());

        // The catalog: picking the third category opens it.
        faq.binding.clCatalog.performClick();
        // The view carrying cl_directory_select is cast to RecyclerView, so that id names the
        // catalog list itself.
        RecyclerView catalog = (RecyclerView) popupView(faq, R.id.cl_directory_select);
        assertNotNull(catalog);
        // The catalog uses its own array, common_problem_array_sep, so its count is checked
        // against that array and not against the category list.
        String[] entries = faq.getResources().getStringArray(R.array.common_problem_array_sep);
        assertEquals(entries.length, catalog.getAdapter().getItemCount());
        assertEquals(entries[2], text(row(catalog, 2), R.id.tv_item_name));
        // The entry's name must be laid out wider than 100 dp; widthDp divides pixels by the
        // display density.
        assertTrue(TestProjects.widthDp(row(catalog, 2).findViewById(R.id.tv_item_name)) > 100);
        // Picking catalog entry 2 marks its dot as selected and expands list row 2, whose title is
        // category 2.
        row(catalog, 2).findViewById(R.id.ll_child_item).performClick();
        assertEquals(R.drawable.dot_selected, imageRes(row(catalog, 2), R.id.iv_dot));
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.rv_problem_detail).getVisibility());
        assertEquals(categories[2], text(row(list, 2), R.id.tv_problem_type));

        faq.binding.faqPagerHeader.ivReturn.performClick();
        assertTrue(faq.isFinishing());
    }

    @Test
    public void searchGuidingShowsItsListAndCatalogWhenStarted() {
        // The guide screen is built directly rather than reached through settings.
        SearchGuidingActivity guiding = Robolectric.buildActivity(SearchGuidingActivity.class).setup().get();
        RecyclerView list = guiding.binding.rvCommonProblem;
        String[] titles = guiding.getResources().getStringArray(R.array.search_guiding_array);
        assertEquals(titles.length, list.getAdapter().getItemCount());
        assertEquals(titles[0], text(row(list, 0), R.id.tv_problem_type));
        row(list, 0).findViewById(R.id.cl_header).performClick();
        RecyclerView details = row(list, 0).findViewById(R.id.rv_problem_detail);
        assertEquals(View.VISIBLE, details.getVisibility());
        layout(list);
        // The first detail row of the first guide entry shows the system recommendation string.
        assertEquals(guiding.getString(R.string.hardware_question_recommend_system),
                text(layout(details).findViewHolderForAdapterPosition(0).itemView, R.id.tv_detail_info));

        guiding.binding.clCatalog.performClick();
        RecyclerView catalog = (RecyclerView) popupView(guiding, R.id.cl_directory_select);
        assertEquals(guiding.getResources().getStringArray(R.array.search_guiding_array_sep).length,
                catalog.getAdapter().getItemCount());
        // Picking catalog row 1 expands list row 1.
        row(catalog, 1).findViewById(R.id.ll_child_item).performClick();
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.rv_problem_detail).getVisibility());
    }

    @Test
    public void catalogSelectionMarksOnlyThePickedRow() {
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
        faq.binding.clCatalog.performClick();
        RecyclerView catalog = (RecyclerView) popupView(faq, R.id.cl_directory_select);
        // Before any pick, the first three dots are all unselected.
        for (int i = 0; i < 3; i++) {
            assertEquals(R.drawable.dot_not_selected, imageRes(row(catalog, i), R.id.iv_dot));
        }
        // Picking 0 and then 1 must leave only row 1 marked, so a new pick clears the old one; the
        // picked row's name also takes scan_config_text_color.
        row(catalog, 0).findViewById(R.id.ll_child_item).performClick();
        row(catalog, 1).findViewById(R.id.ll_child_item).performClick();
        assertEquals(R.drawable.dot_not_selected, imageRes(row(catalog, 0), R.id.iv_dot));
        assertEquals(R.drawable.dot_selected, imageRes(row(catalog, 1), R.id.iv_dot));
        assertEquals(faq.getColor(R.color.scan_config_text_color),
                ((TextView) row(catalog, 1).findViewById(R.id.tv_item_name)).getCurrentTextColor());
        assertEquals(R.drawable.dot_not_selected, imageRes(row(catalog, 2), R.id.iv_dot));
    }

    @Test
    public void aboutShowsTheVersionAndOpensUpdateAndVersionInfo() throws Exception {
        SettingsActivity settings = openSettings();
        row(settings.binding.rvSettingPager, 4).findViewById(R.id.rl_setting_item).performClick();
        AboutApplicationActivity about = next(settings, AboutApplicationActivity.class);
        // the version shown is the package's
        assertEquals("1.0.10", about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName);
        assertEquals("Version 1.0.10", about.binding.llApplicationInfoHeader.tvAppVersion.getText().toString());

        // The update row opens its URL with ACTION_VIEW instead of starting an activity of the
        // app.
        about.binding.rlAppUpdate.performClick();
        Intent update = nextIntent(about);
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals(about.getString(R.string.creality_scan_update_url), update.getDataString());

        about.binding.rlAboutAppVersion.performClick();
        VersionInfoActivity info = next(about, VersionInfoActivity.class);
        assertEquals("Current version: 1.0.10", info.binding.tvVersionInfo.getText().toString());
        info.binding.versionInfoHeader.ivReturn.performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void modelStoreShowsProjectsAndDeletesThemAll() throws Exception {
        // Two project folders are written, each with one result file, plus ProjectInfo.json and a
        // thumbnail.
        TestProjects.project("Project_1", "Vase", "26/01/05 10:20", "Obj", "Mesh.obj");
        TestProjects.project("Project_2", "Head", "26/02/07 08:09", "Face", "Optimization.ply");
        SettingsActivity settings = openSettings();
        row(settings.binding.rvSettingPager, 1).findViewById(R.id.rl_setting_item).performClick();
        ModelStoreActivity store = next(settings, ModelStoreActivity.class);
        // The settle lets the store's background count and size reach the views.
        TestProjects.settle();

        // formatSize ends in a single unit letter, so the last character goes to the unit view and
        // the rest to the number view. For example, "1.5K" becomes "1.5" and "K".
        String size = ProjectStorage.formatSize(bytes(new File(ProjectStorage.projectsDir)));
        assertEquals("2", store.binding.tvModelNumber.getText().toString());
        assertEquals(size.substring(0, size.length() - 1), store.binding.tvStoreMemory.getText().toString());
        assertEquals(size.substring(size.length() - 1), store.binding.tvStoreMemoryUnit.getText().toString());
        assertEquals(ProjectStorage.projectsDir, store.binding.tvStoreLocation.getText().toString());

        store.binding.btnDeleteAllModels.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, store.binding.ivBgBlur.getVisibility());
        dialog.findViewById(R.id.btn_ok).performClick();
        // The loading dialog shows while the deletion runs; after the settle it is gone, the
        // projects folder no longer exists and both counts read "0".
        assertTrue(store.loadingDialog.isShowing());
        TestProjects.settle();
        assertEquals(View.GONE, store.binding.ivBgBlur.getVisibility());
        assertFalse(store.loadingDialog.isShowing());
        assertFalse(new File(ProjectStorage.projectsDir).exists());
        assertEquals("0", store.binding.tvModelNumber.getText().toString());
        // "0" is formatSize(0), "0B", with its unit letter cut off.
        assertEquals("0", store.binding.tvStoreMemory.getText().toString());

        store.binding.settingHeader.ivReturn.performClick();
        assertTrue(store.isFinishing());
        // Pausing and resuming makes the main page reload, and with no projects left it shows its
        // no-model layout.
        mainPage.pause().resume();
        TestProjects.settle();
        assertEquals(View.VISIBLE, mainPage.get().binding.clMainPageNoModel.getVisibility());
    }

    /**
     * Sums the length of every file beneath the given file; a directory adds only its children. It
     * is called on an existing directory tree.
     */
    private static long bytes(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            size += bytes(child);
        }
        return size;
    }

    @Test
    public void sizesAreFormattedInBinaryUnits() {
        // 0 gives "0B" with no decimal while 512 gives "512.0B". 1536 / 1024 = 1.5 gives "1.5K",
        // and 12,900,000 / 1,048,576 ≈ 12.30 gives "12.3M".
        assertEquals("0B", ProjectStorage.formatSize(0));
        assertEquals("512.0B", ProjectStorage.formatSize(512));
        assertEquals("1.5K", ProjectStorage.formatSize(1536));
        assertEquals("12.3M", ProjectStorage.formatSize(12_900_000L));
        assertEquals("2.0G", ProjectStorage.formatSize(2L * 1024 * 1024 * 1024));
    }

    @Test
    public void storedLocaleIsRestoredAndFollowSystemWhenNoneIsStored() {
        Context app = RuntimeEnvironment.getApplication();
        // With nothing stored, getLocale returns the system locale.
        assertEquals(AppContextUtils.getSystemLocale(), AppContextUtils.getLocale(app));
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("settings_language", "en").putString("settings_country", "US").commit();
        assertEquals(Locale.US, AppContextUtils.getLocale(app));
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("settings_language", "zh").putString("settings_country", "CN").commit();
        // With zh and CN stored, a newly created activity already shows its version line in
        // Chinese, without going through the main page.
        VersionInfoActivity info = Robolectric.buildActivity(VersionInfoActivity.class).setup().get();
        assertEquals("当前版本：1.0.10", info.binding.tvVersionInfo.getText().toString());
    }
}
