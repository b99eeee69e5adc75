/*
 * Starts a project search when the keyboard's search action fires.
 */
package app.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.selvalix.crealityscan.ui.ProjectSearchActivity;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final ProjectSearchActivity activity;

    public SearchEditorActionListener(ProjectSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.searchProject();
        }
        // Returns true for every action, including non-search ones, so the editor's default
        // handling never runs.
        return true;
    }
}
