/*
 * Handles a tap on one catalog row. When the adapter has a selection listener, it records the
 * tapped position as selected, lets the popup's listener expand and scroll a guiding list in one
 * of two activities, and rebinds the whole catalog. The tapped row is then styled as selected in
 * every case.
 */
package app.scanconfig;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.ui.FaqActivity;
import com.selvalix.crealityscan.ui.SearchGuidingActivity;
import app.listener.CompositeListener;

public final class CatalogItemClickListener implements View.OnClickListener {

    /**
     * Adapter whose selectedIndex, selectionListener and context this listener reads and writes.
     */
    public final SettingCatalogAdapter owner;
    /**
     * Position captured when the row was bound; a new listener is made on each bind, so it matches
     * the holder's current row.
     */
    public final int position;
    public final SettingCatalogAdapter.CatalogViewHolder holder;

    public CatalogItemClickListener(SettingCatalogAdapter owner, int position, SettingCatalogAdapter.CatalogViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        SettingCatalogAdapter.SelectionListener selectionListener = owner.selectionListener;
        // Without a listener, selectedIndex stays unchanged and only the direct styling at the end
        // happens.
        if (selectionListener != null) {
            owner.selectedIndex = position;
            // The listener must be a CatalogSelectionHolder, or this cast throws
            // ClassCastException.
            CatalogSelectionHolder selection = (CatalogSelectionHolder) selectionListener;
            CatalogPopup popup = selection.owner;
            RecyclerView.Adapter recyclerAdapter = selection.adapter;
            CatalogPopup.CatalogSelectionListener popupListener = popup.selectionListener;
            if (popupListener != null) {
                CompositeListener composite = (CompositeListener) popupListener;
                // Tag 0 means the payload is a FaqActivity; any other tag means a
                // SearchGuidingActivity, and both branches then do the same steps.
                switch (composite.tag) {
                    case 0: {
                        FaqActivity activity = (FaqActivity) composite.payload;
                        GuidingAdapter guiding = activity.adapter;
                        guiding.expanded = true;
                        // The catalog position is used directly as the row index in the guiding
                        // list, so both lists must share the same order.
                        guiding.notifyItemChanged(position);
                        activity.binding.rvCommonProblem.scrollToPosition(position);
                        break;
                    }
                    default: {
                        SearchGuidingActivity activity = (SearchGuidingActivity) composite.payload;
                        GuidingAdapter guiding = activity.adapter;
                        guiding.expanded = true;
                        guiding.notifyItemChanged(position);
                        activity.binding.rvCommonProblem.scrollToPosition(position);
                        break;
                    }
                }
            }
            // Rebinding every catalog row lets onBindViewHolder restyle the previously selected
            // row as unselected.
            recyclerAdapter.notifyDataSetChanged();
        }
        // Styling the holder directly also marks the row when no listener is set, because
        // selectedIndex is not updated in that case.
        holder.binding.tvItemName.setTextColor(owner.context.getResources().getColor(R.color.scan_config_text_color));
        holder.binding.ivDot.setImageDrawable(owner.context.getDrawable(R.drawable.dot_selected));
    }
}
