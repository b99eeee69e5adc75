/*
 * Rebuilds the main page's model list adapter from each new project list. The adapter is cleared
 * and the loading dialog closed first. A non-empty list then fills the adapter, attaches a freshly
 * inflated footer binding, hides the empty-state view and scrolls back to the top. A null or empty
 * list shows the empty-state view and drops any footer. Nothing happens while the activity's
 * adapter is still null.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import bean.ProjectBean;
import app.scanconfig.ModelListAdapter;
import com.selvalix.crealityscan.databinding.MainPagerItemFooterBinding;
import com.selvalix.crealityscan.ui.MainPageActivity;

import java.util.List;

public class MainPageModelListObserver implements Observer<List<ProjectBean>>
{
    public final MainPageActivity activity;

    @Override
    public void onChanged(List<ProjectBean> list)
    {
        ModelListAdapter mainPageAdapter = activity.mainAdapter;

        if (mainPageAdapter != null)
        {
            // 缓存列表中删除所有数据
            mainPageAdapter.items.clear();
            mainPageAdapter.notifyDataSetChanged();

            // 加载进度条关闭
            if (activity.loadingDialog.isShowing())
            {
                activity.loadingDialog.dismiss();
            }

            if (list != null && list.size() > 0)
            {
                // 将缓存数据添加到缓存列表
                mainPageAdapter.items.addAll(list);
                mainPageAdapter.notifyDataSetChanged();

                // 列表底部添加footerView
                mainPageAdapter.footerBinding = MainPagerItemFooterBinding.inflate(LayoutInflater.from(mainPageAdapter.context));
                // The footer position is read as the last index after footerBinding is set, and is
                // announced as an insert after the full data change above.
                int footerPosition = mainPageAdapter.getItemCount() - 1;
                mainPageAdapter.notifyItemInserted(footerPosition);

                // 缺省页关闭
                activity.binding.clMainPageNoModel.setVisibility(View.GONE);

                // WrapContentLinearLayoutManager滚动属性复位
                activity.layoutManager.scrollToPositionWithOffset(0, 0);
            }
            else
            {
                // 缺省页显示
                activity.binding.clMainPageNoModel.setVisibility(View.VISIBLE);

                // 删除footerView
                ModelListAdapter adapter = activity.mainAdapter;
                if (adapter.footerBinding != null)
                {
                    // The position is read while footerBinding is still set, before it is nulled,
                    // so the index matches the footer being removed.
                    int footerPosition = adapter.getItemCount() - 1;
                    adapter.notifyItemRemoved(footerPosition);
                    adapter.footerBinding = null;
                }
            }
        }
    }

    public MainPageModelListObserver(MainPageActivity activity)
    {
        this.activity = activity;
    }
}
