/*
 * Shared click listener for the search guiding screen, with the action picked by mode. Mode 0 runs
 * the activity's back handling. Any other value opens a catalog drop-down built from the search
 * guiding array, anchored to the root view, with a CompositeListener of mode 3 handling the
 * selection.
 */
package app.listener;

import android.view.View;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.ui.SearchGuidingActivity;

import app.scanconfig.CatalogPopup;

public final class SearchGuidingClickListener implements View.OnClickListener
{
    public final int mode;
    public final SearchGuidingActivity activity;

    public SearchGuidingClickListener(SearchGuidingActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        switch (this.mode)
        {
            case 0:
                activity.onBackPressed();
                return;

            default:
                CatalogPopup catalog = new CatalogPopup(activity, R.array.search_guiding_array_sep);
                // A new popup and selection listener are built on every tap.
                CompositeListener composite = new CompositeListener(activity, 3);

                catalog.selectionListener = composite;
                catalog.showAsDropDown(activity.binding.getRoot());
        }
    }
}
