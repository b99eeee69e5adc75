/*
 * Builds a centered notification dialog with a title, an annotation, an OK button and an optional
 * Cancel button, but does not show it. Callers set the public Builder fields, call build(), and
 * then show the wrapped Dialog through the dialog field. Each button gets a click listener that
 * reports to the DialogCallback and then dismisses, and a touch listener that dims its text while
 * pressed. The dismiss listener reports onDismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import app.callback.DialogCallback;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.DialogNotificationBinding;

public class NotificationDialog {

    public DialogNotificationBinding binding;
    public Dialog dialog;
    public Context context;
    public DialogCallback callback;
    /**
     * When this is false, neither the back key nor a touch outside can close the dialog; the
     * Builder default is false.
     */
    public boolean cancelable;
    public String title;
    public String annotation;
    public boolean showCancel;


    public NotificationDialog(Builder builder) {
        context = builder.context;
        callback = builder.callback;
        cancelable = builder.cancelable;
        title = builder.title;
        annotation = builder.annotation;
        showCancel = builder.showCancel;

        binding = DialogNotificationBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, R.style.BlurActivityTheme);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setCancelable(cancelable);
        // Color 0 is fully transparent, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setGravity(Gravity.CENTER);

        // GONE takes the cancel button out of layout, so a dialog without it shows only OK.
        binding.btnCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        binding.btnOk.setVisibility(View.VISIBLE);
        binding.tvNotification.setText(title);
        binding.tvAnnotation.setText(annotation);
        // 设置按钮
        binding.btnCancel.getPaint().setFakeBoldText(true);
        // Index 0 makes the listener report onCancel; any other index, such as the 1 used for OK,
        // reports onConfirm.
        binding.btnCancel.setOnClickListener(new NotificationButtonClickListener(this, 0));
        binding.btnCancel.setOnTouchListener(new NotificationCancelTouchListener(this));
        binding.btnOk.setOnClickListener(new NotificationButtonClickListener(this, 1));
        binding.btnOk.setOnTouchListener(new NotificationOkTouchListener(this));
        dialog.setOnDismissListener(new NotificationDismissListener(this));
    }
    /**
     * Callers set these public fields directly before build(). callback may stay null because
     * every listener checks it, and showCancel starts true.
     */
    public static class Builder {
        public Context context;
        public DialogCallback callback;
        public boolean cancelable;
        public String title;
        public String annotation;
        public boolean showCancel = true; // 默认为 true，表示显示取消按钮

        public Builder(Context context) {
            this.context = context;
        }

        public NotificationDialog build() {
            return new NotificationDialog(this);
        }
    }
}
