/*
 * Shows the settings menu as a RecyclerView of icon and title rows built from a list of
 * SettingsItem, and gives each row an action by its current position. Positions 0 to 4 open, in
 * order, a web page from a string resource, the model store, a clean cache dialog, the language
 * screen and the about screen. For the cache dialog, actionListener is asked to show a blur. The
 * dialog's SettingsDismissListener then clears the cache on confirm and removes the blur on
 * dismiss.
 */
package app.scanconfig;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.CleanModelCacheDialog;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.SettingPagerItemBinding;
import com.selvalix.crealityscan.ui.AboutApplicationActivity;
import com.selvalix.crealityscan.ui.LanguageActivity;
import com.selvalix.crealityscan.ui.ModelStoreActivity;

import java.util.List;

import model.SettingsItem;

public class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<SettingsItem> items;
    /**
     * Set by the host; while it is null the blur calls are skipped.
     */
    public SettingsActionListener actionListener;
    /**
     * Holds only the last inflated row; each holder keeps its own binding.
     */
    public SettingPagerItemBinding binding;

    public interface SettingsActionListener {
        void updateBlur(boolean show);
    }

    public SettingsAdapter(Context context, List<SettingsItem> itemList) {
        this.context = context;
        this.items = itemList;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.binding = SettingPagerItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new SettingsViewHolder(this.binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingsItem item = this.items.get(position);
        SettingsViewHolder vh = ((SettingsViewHolder) holder);

        vh.binding.ivSettingItem.setImageResource(item.iconRes);
        vh.binding.tvSettingItem.setText(item.title);
        // The last row loses its baseline background; other rows get it back, since a recycled
        // holder may come from the last row.
        if (this.items.size() - 1 == position) {
            vh.binding.bgBaseline.setBackground(null);
        } else {
            vh.binding.bgBaseline.setBackgroundResource(R.color.setting_item_baseline);
        }

        // The position is read at click time, so the action follows where the row sits now.
        // NO_POSITION (-1) and positions past 4 match no case and do nothing.
        vh.binding.rlSettingItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (holder.getAdapterPosition()) {
                    case 0:
                        //goto website
                        Intent intent = new Intent();

                        intent.setAction(Intent.ACTION_VIEW);
                        // ACTION_VIEW with the URL lets the system pick an app to open it.
                        intent.setData(Uri.parse(context.getString(R.string.creality_scan_url)));
                        context.startActivity(intent);
                        break;
                    case 1:
                        startActivity(SettingsAdapter.this, ModelStoreActivity.class);
                        break;
                    case 2: {
                        // The blur goes up before the dialog opens and comes down through
                        // SettingsDismissListener.onDismiss.
                        if (actionListener != null) {
                            actionListener.updateBlur(true);
                        }

                        CleanModelCacheDialog dialog = new CleanModelCacheDialog(context, context.getString(R.string.setting_clean_cache_notice), true);
                        dialog.callback = new SettingsDismissListener(SettingsAdapter.this);
                        dialog.contentDialog.show();
                    }
                    break;
                    case 3:
                        startActivity(SettingsAdapter.this, LanguageActivity.class);
                        break;
                    case 4:
                        startActivity(SettingsAdapter.this, AboutApplicationActivity.class);
                        break;
                }
            }
        });
    }

    /**
     * Launches the given activity class with an explicit intent from the adapter's context; the
     * click listener calls it with SettingsAdapter.this.
     */
    public static void startActivity(SettingsAdapter adapter, Class activity) {
        adapter.context.startActivity(new Intent(adapter.context, activity));
    }

    public static class SettingsViewHolder extends RecyclerView.ViewHolder {
        public SettingPagerItemBinding binding;
        public SettingsViewHolder(SettingPagerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
