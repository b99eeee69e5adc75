/*
 * Dims the notification's OK button text while it is pressed and restores the normal OK color on
 * release.
 */
package app.dialog;

import android.view.MotionEvent;
import android.view.View;

import com.selvalix.crealityscan.R;

public class NotificationOkTouchListener implements View.OnTouchListener {

    public final NotificationDialog notification;

    public NotificationOkTouchListener(NotificationDialog notificationDialog) {
        this.notification = notificationDialog;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            notification.binding.btnOk.setTextColor(notification.context.getColor(R.color.btn_ok_text_color_transparent));
        } else if (action == MotionEvent.ACTION_UP) {
            notification.binding.btnOk.setTextColor(notification.context.getColor(R.color.btn_ok_text_color));
        }

        // Returning false lets the button handle the touch too, so its click listener still runs.
        // Other actions leave the color as it is.
        return false;
    }
}
