/*
 * When the store's clear flag becomes true, closes any loading popup and shows a model count and
 * storage size of zero with the default unit. A false value leaves the screen unchanged.
 */
package app.listener;

import androidx.lifecycle.Observer;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.ui.ModelStoreActivity;

import app.scanconfig.LoadingPopup;

public class ModelStoreClearObserver implements Observer<Boolean>
{
    public final ModelStoreActivity activity;

    @Override
    public void onChanged(Boolean cleared)
    {
        // The flag is unboxed, so it must not be null.
        if (cleared)
        {
            LoadingPopup pop = activity.loadingDialog;
            // The loading popup may not have been created, so it is dismissed only when present.
            if (null != pop)
            {
                pop.dismiss();
            }

            activity.binding.tvModelNumber.setText("0");
            activity.binding.tvStoreMemory.setText("0");
            activity.binding.tvStoreMemoryUnit.setText(activity.getResources().getString(R.string.storage_space_unit));
        }
    }

    public ModelStoreClearObserver(ModelStoreActivity activity)
    {
        this.activity = activity;
    }
}
