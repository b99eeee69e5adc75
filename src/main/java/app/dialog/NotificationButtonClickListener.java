/*
 * Handles taps on a NotificationDialog's buttons. Index 0 reports onCancel to the dialog's
 * DialogCallback and any other index reports onConfirm; in both cases the wrapped dialog is then
 * dismissed.
 */
package app.dialog;

import android.view.View;

import app.callback.DialogCallback;

public final class NotificationButtonClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final NotificationDialog notification;

    public NotificationButtonClickListener(NotificationDialog notificationDialog, int index) {
        this.buttonIndex = index;
        this.notification = notificationDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.buttonIndex) {
            case 0: {
                DialogCallback callback = this.notification.callback;
                if (callback != null) {
                    callback.onCancel();
                }
                // Dismissing triggers NotificationDismissListener, so the callback receives
                // onDismiss after onCancel. The dialog still closes when callback is null.
                this.notification.dialog.dismiss();
                break;
            }
            default: {
                DialogCallback callback = this.notification.callback;
                if (callback != null) {
                    callback.onConfirm();
                }
                this.notification.dialog.dismiss();
                break;
            }
        }
    }
}
