/*
 * Handles FAQ screen clicks by the action id given at construction. Id 0 goes back, and any other
 * id opens a common-problem catalog popup below the root view.
 */
package app.listener;

import android.view.View;

import app.scanconfig.CatalogPopup;
import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.ui.FaqActivity;

public final class FaqClickListener implements View.OnClickListener {

    public final FaqActivity activity;

    public final int actionId;

    public FaqClickListener(FaqActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.actionId) {
            default: {
                CatalogPopup catalogPopup = new CatalogPopup(activity, R.array.common_problem_array_sep);
                // Selections from the popup go to a CompositeListener that carries this activity
                // with tag 0.
                catalogPopup.selectionListener = new CompositeListener(activity, 0);
                catalogPopup.showAsDropDown(activity.binding.getRoot());
                return;
            }
            case 0: {
                activity.onBackPressed();
                return;
            }
        }
    }
}
