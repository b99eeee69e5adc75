package app.listener;

import android.view.View;

import app.scanconfig.CatalogPopup;
import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.ui.FaqActivity;

public final class FaqClickListener implements View.OnClickListener {

    public final FaqActivity activity;

    public final int actionId;

    public FaqClickListener(FaqActivity ftqActivity, int n) {
        this.actionId = n;
        this.activity = ftqActivity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.actionId) {
            default: {
                FaqActivity faqActivity = this.activity;
                CatalogPopup catalogPopup = new CatalogPopup(faqActivity, R.array.common_problem_array_sep);
                catalogPopup.selectionListener = new CompositeListener(faqActivity, 0);
                catalogPopup.showAsDropDown(faqActivity.binding.getRoot());
                return;
            }
            case 0: {
                FaqActivity faqActivity2 = this.activity;
                faqActivity2.onBackPressed();
                return;
            }
        }
    }
}
