package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.DailogObjectSelectorBinding;

/**
 * Drop-down under the scan config popup's object row: small, middle or large object. A choice
 * hands its label to the callback and closes the drop-down.
 */
public class ObjectSizePicker {

    public Context context;
    public DailogObjectSelectorBinding binding;
    public PopupWindow popup;
    public ObjectSizeCallback callback;

    public interface ObjectSizeCallback {
        void onTextSelected(String str);
    }

    public ObjectSizePicker(Context context, ObjectSizeCallback callback) {
        this.context = context;
        this.callback = callback;
        binding = DailogObjectSelectorBinding.inflate(LayoutInflater.from(context));
        popup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);

        binding.clSmallObj.setOnClickListener(v -> select(R.string.scan_small_obj));
        binding.clMiddleObj.setOnClickListener(v -> select(R.string.scan_middle_obj));
        binding.clBigObj.setOnClickListener(v -> select(R.string.scan_large_obj));
    }

    /**
     * The labels go back to black, except a disabled one, which keeps its grey; the opener colours
     * the current choice again the next time.
     */
    private void select(int textId) {
        int black = context.getColor(R.color.black);
        // The small row's label is reset only while that row is clickable, so a disabled small row
        // keeps its disable colour.
        if (binding.clSmallObj.isClickable()) {
            binding.tvSmallObj.setTextColor(black);
        }
        binding.tvMiddleObj.setTextColor(black);
        binding.tvBigObj.setTextColor(black);
        // The label is the localised string, so receivers must compare against the same string
        // resources.
        callback.onTextSelected(context.getString(textId));
        dismiss();
    }

    /**
     * No-op when clickability already matches. A disabled row shows its texts in the disable
     * colour.
     */
    public final void setItemEnabled(View item, boolean enabled) {
        // Clickability doubles as the enabled flag, so repeated calls with the same value repaint
        // nothing.
        if (item.isClickable() == enabled) {
            return;
        }
        int color = context.getColor(enabled ? R.color.black : R.color.scan_config_disable_color);
        // A disabled row also stops taking clicks, so its choice cannot be selected.
        item.setClickable(enabled);
        // item must be one of the three row containers; any other view only has its clickability
        // changed.
        if (item.equals(binding.clSmallObj)) {
            binding.tvSmallObj.setTextColor(color);
            binding.tvSmallObjLength.setTextColor(color);
            binding.tvSmallObjScanDistance.setTextColor(color);
        } else if (item.equals(binding.clMiddleObj)) {
            binding.tvMiddleObj.setTextColor(color);
            binding.tvMiddleObjLength.setTextColor(color);
            binding.tvMiddleObjScanDistance.setTextColor(color);
        } else if (item.equals(binding.clBigObj)) {
            binding.tvBigObj.setTextColor(color);
            binding.tvBigObjLength.setTextColor(color);
            binding.tvBigObjScanDistance.setTextColor(color);
        }
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        popup.dismiss();
    }

    public void showAsDropDown(View anchor) {
        popup.showAsDropDown(anchor);
    }
}
