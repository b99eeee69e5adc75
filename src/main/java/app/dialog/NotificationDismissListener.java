/*
 * Passes every close of a NotificationDialog's window to the callback's onDismiss, whether it came
 * from a button, the back key or a touch outside.
 */
package app.dialog;

import android.content.DialogInterface;

import app.callback.DialogCallback;

public class NotificationDismissListener implements DialogInterface.OnDismissListener {

    public final NotificationDialog notification;

    public NotificationDismissListener(NotificationDialog notificationDialog) {
        this.notification = notificationDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // 从外部类中获取DialogCallback对象
        DialogCallback callback = notification.callback;
        // 检查callback是否为null，如果不为null，则调用其onDismiss()方法
        if (callback != null) {
            callback.onDismiss();
        }
    }
}
