/*
 * Shows the rename dialog's clear-text icon only while the name field holds text and hides it once
 * the field is empty.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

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
        int visibility;

        // INVISIBLE rather than GONE keeps the icon's space, so the field does not shift. This
        // runs after every edit, including the setText in show().
        if (!"".equals(s.toString())) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.INVISIBLE;
        }
        dialog.binding.ivDeleteAllText.setVisibility(visibility);
    }
}
