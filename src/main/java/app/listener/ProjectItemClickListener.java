/*
 * Opens the project display screen for a tapped search result.
 */
package app.listener;

import android.content.Intent;

import app.scanconfig.ModelListAdapter;
import bean.ProjectBean;
import com.selvalix.crealityscan.ui.ProjectDisplayActivity;
import com.selvalix.crealityscan.ui.ProjectSearchActivity;

public class ProjectItemClickListener implements ModelListAdapter.OnItemClickListener {

    public final ProjectSearchActivity activity;

    public ProjectItemClickListener(ProjectSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, String value) {
        Intent startIntent = new Intent(activity, ProjectDisplayActivity.class);
        // The position indexes the search adapter's current items, and the bean travels as the
        // objectBean extra.
        startIntent.putExtra("objectBean", (ProjectBean) activity.searchAdapter.items.get(position));
        activity.startActivity(startIntent);
    }
}
