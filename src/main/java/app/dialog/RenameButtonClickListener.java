/*
 * Handles the rename dialog's three tappable views by index: 0 is cancel, 1 is OK, and any other
 * value clears the name field.
 */
package app.dialog;

import android.view.View;

import android.text.TextUtils;

public final class RenameButtonClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final RenameModelDialog dialog;

    public RenameButtonClickListener(RenameModelDialog renameModelDialog, int index) {
        this.buttonIndex = index;
        this.dialog = renameModelDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.buttonIndex) {
            case 0: {

                RenameModelDialog.RenameCallback callback = this.dialog.callback;
                if (callback != null) {
                    callback.onDismiss();
                }
                this.dialog.contentDialog.dismiss();
                break;
            }
            case 1: {

                RenameModelDialog.RenameCallback callback = this.dialog.callback;
                // TextUtils.isEmpty only checks length. An empty field therefore closes the dialog
                // without calling onRename, while a field holding only spaces, such as "  ", is
                // still passed to onRename.
                if (callback != null && !TextUtils.isEmpty(this.dialog.binding.edtNewName.getText().toString())) {
                    callback.onRename(
                            this.dialog.binding.edtNewName.getText()
                                    .toString());
                }
                this.dialog.contentDialog
                        .dismiss();
                break;
            }
            default: {
                // The dialog stays open. The empty text makes ClearButtonTextWatcher hide the
                // clear icon.
                this.dialog
                        .binding.edtNewName.setText("");
                break;
            }
        }
    }
}
