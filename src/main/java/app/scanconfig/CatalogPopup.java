/*
 * Shows a scrollable catalog list in a popup. The constructor fills the layout's RecyclerView with
 * a SettingCatalogAdapter that starts from currentIndex, wraps the layout root in an inner
 * PopupWindow, and links the adapter back through a CatalogSelectionHolder. The class extends
 * PopupWindow, but its showAsDropDown displays the inner popupWindow field rather than this
 * object.
 */
package app.scanconfig;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvalix.crealityscan.databinding.SettingCatalogPopwindowBinding;

public class CatalogPopup extends PopupWindow {
    public PopupWindow popupWindow;
    public SettingCatalogPopwindowBinding binding;
    public Context context;
    public CatalogSelectionListener selectionListener;

    public interface CatalogSelectionListener {
    }

    public CatalogPopup(Context context, final int currentIndex) {
        this.context = context;
        binding = SettingCatalogPopwindowBinding.inflate(LayoutInflater.from(this.context));
        // Measured with unspecified specs so the root's measured size is known before the popup is
        // shown.
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        SettingCatalogAdapter catalogAdapter = new SettingCatalogAdapter(context, currentIndex);
        binding.clDirectorySelect.setAdapter(catalogAdapter);
        binding.clDirectorySelect.setLayoutManager(new LinearLayoutManager(context.getApplicationContext()));
        binding.clDirectorySelect.setNestedScrollingEnabled(false);
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // The holder receives both this popup and the adapter, so a selection in the adapter can
        // reach the popup through it.
        catalogAdapter.selectionListener = new CatalogSelectionHolder(this, catalogAdapter);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The anchor only supplies the window to attach to; the popup sits at the bottom center
        // with zero offset wherever the anchor is.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
