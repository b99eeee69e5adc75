/*
 * Dims the rename dialog's cancel text while the button is pressed and restores the normal cancel
 * color on release.
 */
package app.dialog;

import android.view.MotionEvent;
import android.view.View;

import com.selvalix.crealityscan.R;

public class RenameCancelTouchListener implements View.OnTouchListener {

    public final RenameModelDialog dialog;

    public RenameCancelTouchListener(RenameModelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int colorResId;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                colorResId = R.color.btn_cancel_text_color_transparent;
                break;

            case MotionEvent.ACTION_UP:
                colorResId = R.color.btn_cancel_text_color;
                break;

            default:
                // Other actions return early and leave the color unchanged. Every path returns
                // false, so the button's click listener still fires.
                return false;
        }

        dialog.binding.btnCancel.setTextColor(dialog.context.getColor(colorResId));
        return false;
    }
}
