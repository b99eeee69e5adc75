/*
 * Shows a full screen loading overlay with an animated image and an optional message. Settings are
 * filled into LoadingPopupBuilder and copied once by the constructor, which builds the window.
 * show starts the image animation and displays the window centered; dismiss stops the animation
 * and closes the window. Each of them does nothing when the window is already in the state it asks
 * for.
 */
package app.scanconfig;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.PopupWindowLoadingBinding;

public class LoadingPopup {
    public LoadingCallback callback;
    public Context context;
    public String message;
    public boolean outsideTouchable;
    public boolean showMessage;
    public PopupWindow popupWindow;
    public PopupWindowLoadingBinding binding;

    public interface LoadingCallback {
    }

    /**
     * Fields are set directly before build(). The message shows by default and outside touches are
     * off by default, while message and callback start null.
     */
    public static class LoadingPopupBuilder {
        public Context context;
        public String message;
        public boolean outsideTouchable;
        public boolean showMessage = true;
        public LoadingCallback callback;

        public LoadingPopupBuilder(Context context) {
            this.context = context;
        }

        /**
         * Each call creates a separate popup with its own window.
         */
        public LoadingPopup build() {
            return new LoadingPopup(this);
        }
    }

    public LoadingPopup(LoadingPopupBuilder loadingPopupBuilder) {
        this.context = loadingPopupBuilder.context;
        this.message = loadingPopupBuilder.message;
        this.outsideTouchable = loadingPopupBuilder.outsideTouchable;
        this.showMessage = loadingPopupBuilder.showMessage;
        this.callback = loadingPopupBuilder.callback;

        this.binding = PopupWindowLoadingBinding.inflate(LayoutInflater.from(this.context));

        // MATCH_PARENT in both directions covers the whole screen; the focusable true given here
        // is turned off again below.
        this.popupWindow = new PopupWindow(this.binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A null message gives an empty text view.
        this.binding.tvLoadingText.setText(this.message);
        this.binding.tvLoadingText.setVisibility(this.showMessage ? View.VISIBLE : View.GONE);
        // Set as a background so show and dismiss can fetch it with getBackground and start or
        // stop it when it is Animatable.
        this.binding.ivLoading.setBackgroundResource(R.drawable.anim_loading);
        // Nothing here handles a cancel: the button is for the scan steps' own loading popups.
        this.binding.btnCancel.setVisibility(View.GONE);
        this.popupWindow.setFocusable(false);
        this.popupWindow.setOutsideTouchable(this.outsideTouchable);
        // Without clipping the window may extend past the screen edges.
        this.popupWindow.setClippingEnabled(false);

        // Runs whenever the window closes, however it is closed, with this popup and the value 2.
        this.popupWindow.setOnDismissListener(new ScanConfigDismissListener(this, 2));
    }

    public void dismiss() {
        Drawable drawable = this.binding.ivLoading.getBackground();

        if (this.popupWindow.isShowing()) {
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).stop();
            }
            this.popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return this.popupWindow.isShowing();
    }

    public void show() {
        Drawable drawable = this.binding.ivLoading.getBackground();

        if (!this.popupWindow.isShowing()) {
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }
            this.popupWindow.showAtLocation(this.binding.getRoot(), Gravity.CENTER, 0, 0);
        }
    }
}
