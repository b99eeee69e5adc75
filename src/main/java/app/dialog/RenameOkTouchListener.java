/*
 * Dims the rename dialog's OK text while the button is pressed and restores the normal OK color on
 * release.
 */
package app.dialog;

import android.view.MotionEvent;
import android.view.View;

import com.selvalix.crealityscan.R;

public class RenameOkTouchListener implements View.OnTouchListener {

    public final RenameModelDialog dialog;

    public RenameOkTouchListener(RenameModelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int colorResId;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                colorResId = R.color.btn_ok_text_color_transparent;
                break;

            case MotionEvent.ACTION_UP:
                colorResId = R.color.btn_ok_text_color;
                break;

            default:
                return false;
        }

        dialog.binding.btnOk.setTextColor(dialog.context.getColor(colorResId));
        // Every path returns false, so the touch still reaches the button and its click listener
        // runs; actions other than down and up return early with no color change.
        return false;
    }
}
