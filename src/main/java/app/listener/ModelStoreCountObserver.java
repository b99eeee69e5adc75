/*
 * Shows each new model count as text in the model store's number field. String.valueOf would show
 * a null count as the text "null".
 */
package app.listener;

import androidx.lifecycle.Observer;

import com.selvalix.crealityscan.ui.ModelStoreActivity;

public class ModelStoreCountObserver implements Observer<Integer>
{
    public final ModelStoreActivity activity;

    @Override
    public void onChanged(Integer count)
    {
        activity.binding.tvModelNumber.setText(String.valueOf(count));
    }

    public ModelStoreCountObserver(ModelStoreActivity activity)
    {
        this.activity = activity;
    }
}
