/*
 * Lists the entries of a string-array resource as selectable rows with a dot marker. selectedIndex
 * decides which row is drawn as selected. Each bind attaches a CatalogItemClickListener, which
 * updates selectedIndex and notifies the selection listener when a row is tapped.
 */
package app.scanconfig;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.SettingCatalogItemBinding;

public class SettingCatalogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public SettingCatalogItemBinding binding;
    public Context context;
    public String[] items;
    /**
     * -1 means no row is selected, so every row binds in the unselected style.
     */
    public int selectedIndex = -1;

    public SettingCatalogAdapter(Context context, int id) {
        this.context = context;
        // id must name a string-array resource; its length becomes the item count.
        items = context.getResources().getStringArray(id);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CatalogViewHolder viewHolder = (CatalogViewHolder) holder;
        viewHolder.binding.tvItemName.setText(items[position]);
        // A new listener is attached on every bind so that its captured position matches the row
        // now shown by this holder.
        viewHolder.binding.llChildItem.setOnClickListener(new CatalogItemClickListener(this, position, viewHolder));
        // Unselected rows are reset and the selected row is styled as the click listener styles
        // it, since a rebind may hand the row a recycled holder.
        if (selectedIndex != position) {
            viewHolder.binding.tvItemName.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.binding.ivDot.setImageDrawable(context.getDrawable(R.drawable.dot_not_selected));
        } else {
            viewHolder.binding.tvItemName.setTextColor(context.getResources().getColor(R.color.scan_config_text_color));
            viewHolder.binding.ivDot.setImageDrawable(context.getDrawable(R.drawable.dot_selected));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        binding = SettingCatalogItemBinding.inflate(layoutInflater);
        return new CatalogViewHolder(binding);
    }

    public static class CatalogViewHolder extends RecyclerView.ViewHolder {
        public SettingCatalogItemBinding binding;

        public CatalogViewHolder(SettingCatalogItemBinding b) {
            super(b.getRoot());
            binding = b;

        }
    }

    /**
     * Set from outside the adapter; CatalogItemClickListener casts it to CatalogSelectionHolder,
     * and null turns off selection tracking.
     */
    public SelectionListener selectionListener = null;

    /**
     * Marker interface with no methods; the click listener reads the implementing class's fields
     * instead of calling methods.
     */
    public interface SelectionListener {
    }
}
