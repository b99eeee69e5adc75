/*
 * Reports the closing of the rename dialog to its RenameCallback as onDismiss, however the window
 * was closed.
 */
package app.dialog;

import android.content.DialogInterface;

public class RenameDismissListener implements DialogInterface.OnDismissListener {

    public final RenameModelDialog dialog;

    public RenameDismissListener(RenameModelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        RenameModelDialog.RenameCallback callback = dialog.callback;
        if (callback != null) {
            callback.onDismiss();
        }
        dialogInterface.dismiss();
    }
}
