package app.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.selvalix.crealityscan.R;

public class RenameCancelTouchListener implements View.OnTouchListener {

    public final RenameModelDialog dialog;

    public RenameCancelTouchListener(RenameModelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Button btnCancel;
        Context context;
        int colorResId;

        // Only down and up change the color; a cancelled gesture leaves the pressed color in
        // place.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                btnCancel = dialog.binding.btnCancel;
                context = dialog.context;
                colorResId = R.color.btn_cancel_text_color_transparent;
                break;

            case MotionEvent.ACTION_UP:
                btnCancel = dialog.binding.btnCancel;
                context = dialog.context;
                colorResId = R.color.btn_cancel_text_color;
                break;

            default:
                return false;
        }

        btnCancel.setTextColor(context.getColor(colorResId));
        // Returning false keeps the touch unconsumed, so the click listener still runs.
        return false;
    }
}
