/*
 * Routes main-page list, refresh and configuration callbacks to the activity. Item clicks open the
 * project display screen, refresh reloads the project list, and config changes are stored and then
 * applied.
 */
package app.listener;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.project.ProjectListLoader;
import app.project.ProjectManager;
import app.scanconfig.ModelListAdapter;
import app.scanconfig.ScanConfigPopup;
import bean.ProjectBean;
import com.selvalix.crealityscan.ui.MainPageActivity;
import com.selvalix.crealityscan.ui.ProjectDisplayActivity;
import util.ScanSettings;

public final class MainPageListener implements ModelListAdapter.OnItemClickListener, ModelListAdapter.ItemListener, SwipeRefreshLayout.OnRefreshListener, ScanConfigPopup.ScanModeCallback {

    public final MainPageActivity activity;

    public MainPageListener(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, String value) {
        final Intent startIntent = new Intent(activity, ProjectDisplayActivity.class);
        // The ProjectBean at that position is passed whole as the objectBean extra; the value
        // argument is ignored.
        startIntent.putExtra("objectBean", (ProjectBean) activity.mainAdapter.items.get(position));
        activity.startActivity(startIntent);
    }

    public void onConfigChanged(int optionIndex, int value) {
        activity.configIndexes[optionIndex] = value;
        // The option index picks the key: 0 is config_scan_mode, 1 config_feature_type, 2
        // config_optimize_mode and 3 config_mapping, with an empty key otherwise. For example, (1,
        // 2) stores 2 under config_feature_type.
        ScanSettings.putInt(activity.getApplicationContext(), "algo_configurations", (optionIndex != 0) ? ((optionIndex != 1) ? ((optionIndex != 2) ? ((optionIndex != 3) ? "" : "config_mapping") : "config_optimize_mode") : "config_feature_type") : "config_scan_mode", value);
        activity.updateScanConfig(optionIndex, value);
    }

    @Override
    public void onRefresh() {
        ProjectManager projectManager = activity.mainViewModel.projectManager;
        projectManager.executor.execute(new ProjectListLoader(projectManager, activity.oldestFirst ? 1 : 2));
        // The refresh spinner is cleared at once, not when loading finishes, because the loader
        // runs later on the executor.
        activity.binding.swipeRefreshLayout.setRefreshing(false);
    }
}
