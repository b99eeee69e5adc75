/*
 * Refills the project search results from each emitted list and toggles the no-results panel.
 */
package app.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import bean.ProjectBean;
import com.selvalix.crealityscan.ui.ProjectSearchActivity;

import java.util.List;

public class ProjectListObserver implements Observer<Object> {

    public final ProjectSearchActivity activity;

    public ProjectListObserver(ProjectSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(final Object object) {
        // Values are expected to be a List of ProjectBean; a null or empty list shows the
        // no-results panel.
        List<ProjectBean> result = (List<ProjectBean>) object;
        if (activity.searchAdapter != null) {
            // Old results are cleared first, so each emission replaces the list rather than
            // appending to it.
            activity.searchAdapter.items.clear();
            activity.searchAdapter.notifyDataSetChanged();
        }
        if (activity.searchingDialog.isShowing()) {
            // Ends the searching dialog whether or not anything was found.
            activity.searchingDialog.dismiss();
        }
        if (result != null && result.size() > 0) {
            activity.searchAdapter.items.addAll(result);
            activity.searchAdapter.notifyDataSetChanged();
            activity.binding.clResultNullInfo.setVisibility(View.GONE);
        } else {
            activity.binding.clResultNullInfo.setVisibility(View.VISIBLE);
        }
    }
}
