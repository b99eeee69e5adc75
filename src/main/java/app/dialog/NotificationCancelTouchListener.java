/*
 * Dims the notification's cancel button text while it is pressed and restores the normal color on
 * release.
 */
package app.dialog;

import android.view.MotionEvent;
import android.view.View;

import com.selvalix.crealityscan.R;

public class NotificationCancelTouchListener implements View.OnTouchListener {

    public final NotificationDialog notification;

    public NotificationCancelTouchListener(NotificationDialog notificationDialog) {
        this.notification = notificationDialog;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            notification.binding.btnCancel.setTextColor(notification.context.getColor(R.color.btn_cancel_text_color_transparent));
        } else if (action == MotionEvent.ACTION_UP) {
            notification.binding.btnCancel.setTextColor(notification.context.getColor(R.color.btn_cancel_text_color));
        }

        // Returning false lets the button handle the touch too, so its click listener still runs.
        // Other actions, such as moves, leave the color unchanged.
        return false;
    }
}
