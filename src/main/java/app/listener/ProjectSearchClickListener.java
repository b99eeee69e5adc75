/*
 * Click handler for the project search page: action 0 triggers the back press, and any other
 * action value runs the activity's project search.
 */
package app.listener;

import android.view.View;

import com.selvalix.crealityscan.ui.ProjectSearchActivity;

public final class ProjectSearchClickListener implements View.OnClickListener {
    public final int action;
    public final ProjectSearchActivity activity;

    public ProjectSearchClickListener(ProjectSearchActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
        case 0:
            activity.onBackPressed();
            break;
        default:
            activity.searchProject();
            break;
        }
    }

}
