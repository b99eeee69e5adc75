package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.DailogBodyRegionSelectorBinding;

/**
 * Drop-down under the scan config popup's body row: human body or face. A choice hands its label
 * to the callback and closes the drop-down.
 */
public class BodyTypePicker {

    public Context context;
    public DailogBodyRegionSelectorBinding binding;
    public PopupWindow popup;
    public BodyTypeCallback callback;

    public interface BodyTypeCallback {
        void onTextSelected(String str);
    }

    public BodyTypePicker(Context context, BodyTypeCallback callback) {
        this.context = context;
        this.callback = callback;
        binding = DailogBodyRegionSelectorBinding.inflate(LayoutInflater.from(context));
        popup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches close the drop-down; focusable lets it take key events, so a back press
        // closes it too.
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);

        binding.clBody.setOnClickListener(v -> select(R.string.scan_human_body));
        binding.clFace.setOnClickListener(v -> select(R.string.scan_face));
    }

    /**
     * Both labels go back to black; the opener colours the current choice again the next time.
     */
    private void select(int textId) {
        binding.tvBody.setTextColor(context.getColor(R.color.black));
        binding.tvFace.setTextColor(context.getColor(R.color.black));
        // The label is the localised string, so receivers must compare against the same string
        // resources, not fixed text.
        callback.onTextSelected(context.getString(textId));
        // Closed after the callback, so the receiver can still read the picker's state.
        dismiss();
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        popup.dismiss();
    }

    /**
     * anchor is the row the list drops below.
     */
    public void showAsDropDown(View anchor) {
        popup.showAsDropDown(anchor);
    }
}
