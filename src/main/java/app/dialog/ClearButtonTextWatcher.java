package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

public class ClearButtonTextWatcher implements TextWatcher {
    public final RenameModelDialog dialog;

    public ClearButtonTextWatcher(RenameModelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        ImageView ivDeleteAllText;
        int visibility;

        // The clear icon stays INVISIBLE rather than GONE, so the layout keeps its space when the
        // text is empty.
        if (!"".equals(s.toString())) {
            ivDeleteAllText = dialog.binding.ivDeleteAllText;
            visibility = View.VISIBLE;
        } else {
            ivDeleteAllText = dialog.binding.ivDeleteAllText;
            visibility = View.INVISIBLE;
        }
        ivDeleteAllText.setVisibility(visibility);
    }
}
