package app.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.selvalix.crealityscan.R;

public class RenameOkTouchListener implements View.OnTouchListener {

    public final RenameModelDialog dialog;

    public RenameOkTouchListener(RenameModelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Button btnOk;
        Context context;
        int colorResId;

        // Only down and up recolor the button; other actions return early without touching it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                btnOk = dialog.binding.btnOk;
                context = dialog.context;
                colorResId = R.color.btn_ok_text_color_transparent;
                break;

            case MotionEvent.ACTION_UP:
                btnOk = dialog.binding.btnOk;
                context = dialog.context;
                colorResId = R.color.btn_ok_text_color;
                break;

            default:
                return false;
        }

        btnOk.setTextColor(context.getColor(colorResId));
        // Returning false leaves the event for the button's click handling.
        return false;
    }
}
