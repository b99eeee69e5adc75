/*
 * For a non-empty project list, calls updateScanConfig(0, 0) on the main page once per item. A
 * null or empty list does nothing.
 */
package app.listener;

import androidx.lifecycle.Observer;

import com.selvalix.crealityscan.ui.MainPageActivity;

import bean.ProjectBean;

import java.util.List;

public class MainPageItemsObserver implements Observer<List<ProjectBean>>
{
    public final MainPageActivity activity;

    @Override
    public void onChanged(List<ProjectBean> list)
    {
        if (list != null && list.size() > 0)
        {
            for (ProjectBean item : list)
            {
                // The item is never read, so a list of three projects gives three identical calls.
                activity.updateScanConfig(0, 0);
            }
        }
    }

    public MainPageItemsObserver(MainPageActivity activity)
    {
        this.activity = activity;
    }
}
