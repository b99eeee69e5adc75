/*
 * Click listener that hands a tap to the model store activity's back handling, the same path the
 * system back button takes.
 */
package app.listener;

import android.view.View;

import com.selvalix.crealityscan.ui.ModelStoreActivity;

public class ModelStoreBackListener implements View.OnClickListener
{
    public final ModelStoreActivity activity;

    public ModelStoreBackListener(ModelStoreActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.onBackPressed();
    }
}
