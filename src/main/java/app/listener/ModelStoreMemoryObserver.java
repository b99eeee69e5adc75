/*
 * Splits each storage-size string into a number part and a one-character unit for the model store
 * view.
 */
package app.listener;

import androidx.lifecycle.Observer;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.ui.ModelStoreActivity;

public class ModelStoreMemoryObserver implements Observer<String>
{
    public final ModelStoreActivity activity;


    @Override
    public void onChanged(String memory)
    {
        // 最后一个字符为单位
        activity.binding.tvStoreMemory.setText(memory.length() > 2 ? memory.substring(0, memory.length() - 1) : "0");
        // Strings longer than two characters lose their last character to the unit: "12.5M" shows
        // 12.5 and M. Two characters or fewer show 0 with the default unit.
        activity.binding.tvStoreMemoryUnit.setText(memory.length() > 2 ? memory.substring(memory.length() - 1) : activity.getResources().getString(R.string.storage_space_unit));
    }

    public ModelStoreMemoryObserver(ModelStoreActivity activity)
    {
        this.activity = activity;
    }
}
