/*
 * Builds the infrared camera exposure popup. The constructor loads the saved IR exposure time and
 * auto exposure flag from the "settings" preferences into a pair of mode radio buttons and a
 * seekbar, and the listeners then forward user changes to callback. The constructor runs while
 * callback is null, so setCallback replays the current state to a newly set callback. showAtAnchor
 * displays the popup beside an anchor view.
 */
package app.scanconfig;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.selvalix.crealityscan.databinding.PopupWindowIrConfigurationBinding;

import util.ScanSettings;

public class IrConfigPopup {
    public PopupWindow popupWindow;
    public PopupWindowIrConfigurationBinding binding;
    public Context context;
    public IrConfigCallback callback;

    public IrConfigPopup(Context context) {
        this.context = context;
        binding = PopupWindowIrConfigurationBinding.inflate(LayoutInflater.from(this.context));
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        int exposureTime = ScanSettings.getInt(this.context, "settings", "settings_ir_exposure_time", 500);
        boolean autoExposure = ScanSettings.getBoolean(this.context, "settings", "settings_preview_ir_auto_exposure_enabled", true);

        // callback is still null here, so only the controls change.
        updateAutoExposure(autoExposure);

        binding.rbIrExposureModeAuto.setOnClickListener(new IrModeClickListener(this, 0));
        binding.rbIrExposureModeManual.setOnClickListener(new IrModeClickListener(this, 1));
        // Set before the listener is attached, so no exposure event fires for the stored value.
        binding.sbIrExposureValue.setProgress(exposureTime);
        binding.sbIrExposureValue.setOnSeekBarChangeListener(new IrExposureSeekListener(this));
    }

    /**
     * Keeps the radio buttons opposite, enables the slider only in manual mode, and notifies
     * callback if one is set.
     */
    public void updateAutoExposure(boolean isAuto) {
        binding.rbIrExposureModeAuto.setChecked(isAuto);
        binding.rbIrExposureModeManual.setChecked(!isAuto);
        binding.sbIrExposureValue.setEnabled(!isAuto);

        if(callback != null) {
            callback.onAutoExposureChanged(isAuto);
        }
    }

    public interface IrConfigCallback {
        void onAutoExposureChanged(boolean isAuto);

        void onExposureTimeChanged(int exposureTime);
    }

    /**
     * Reports exposure time before mode; a null argument fails on the first call.
     */
    public void setCallback(IrConfigCallback irConfigCallback) {
        this.callback = irConfigCallback;
        boolean isAutoMode = this.binding.rbIrExposureModeAuto.isChecked();
        int progress = this.binding.sbIrExposureValue.getProgress();

        this.callback.onExposureTimeChanged(progress);
        this.callback.onAutoExposureChanged(isAutoMode);
    }

    /**
     * Does nothing while showing; otherwise the popup's top left goes to the anchor's right edge
     * and top.
     */
    public void showAtAnchor(View anchor) {
        if (!this.popupWindow.isShowing()) {
            // Shown non-focusable and made focusable only after the immersive flags are set, so it
            // does not take focus while appearing; update() then applies the change to the shown
            // window.
            this.popupWindow.setFocusable(false);
            this.popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, anchor.getLeft() + anchor.getMeasuredWidth(), anchor.getTop());
            // immersive sticky with hidden navigation bar
            this.popupWindow.getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            this.popupWindow.setFocusable(true);
            this.popupWindow.update();
        }
    }
}
