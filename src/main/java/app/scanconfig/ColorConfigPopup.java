/*
 * Builds the color camera settings popup. The constructor loads the saved exposure time, auto
 * exposure flag and depth transparency from the "settings" preferences into two radio buttons and
 * two seekbars. It then attaches listeners that forward user changes to callback. The constructor
 * runs while callback is still null, so setCallback replays the current control state to a new
 * callback right away. Transparency is a fraction from 0 to 1, shown on its seekbar as a percent.
 */
package app.scanconfig;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.selvalix.crealityscan.databinding.PopupWindowColorConfigurationBinding;

import util.ScanSettings;

public class ColorConfigPopup {
    public PopupWindow popupWindow;
    public PopupWindowColorConfigurationBinding binding;
    public Context context;
    public ColorConfigCallback callback;

    public ColorConfigPopup(Context context) {
        this.context = context;
        binding = PopupWindowColorConfigurationBinding.inflate(LayoutInflater.from(context));
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        int exposureTime = ScanSettings.getInt(context, "settings", "settings_color_exposure_time", 500);
        boolean autoExposure = ScanSettings.getBoolean(context, "settings", "settings_preview_color_auto_exposure_enabled", true);

        // Without a context the transparency falls back to 0.5, the same value used when no
        // preference is stored.
        float depthTransparency = context != null
                ? context.getSharedPreferences("settings", Context.MODE_PRIVATE).getFloat("settings_preview_depth_transparent", 0.5f) : 0.5f;

        updateAutoExposure(autoExposure);

        binding.rbColorExposureModeAuto.setOnClickListener(new ColorModeClickListener(this, 0));
        binding.rbColorExposureModeManual.setOnClickListener(new ColorModeClickListener(this, 1));

        // Progress is set before the listener is attached, so the stored value raises no callback
        // event; the seekbar clamps it to its own range.
        binding.sbColorExposureValue.setProgress(exposureTime);
        binding.sbColorExposureValue.setOnSeekBarChangeListener(new ExposureSeekListener(this));

        // Fraction to percent: a stored 0.5 becomes progress 50.
        binding.sbDepthTransparent.setProgress((int)(depthTransparency * 100.0f));

        binding.sbDepthTransparent.setOnSeekBarChangeListener(new DepthSeekListener(this));
    }

    /**
     * Keeps the two radio buttons opposite and lets the exposure slider move only in manual mode,
     * then tells callback if one is set.
     */
    public void updateAutoExposure(boolean isAuto) {
        binding.rbColorExposureModeAuto.setChecked(isAuto);
        binding.rbColorExposureModeManual.setChecked(!isAuto);
        binding.sbColorExposureValue.setEnabled(!isAuto);

        if (callback != null) {
            callback.onAutoExposureChanged(isAuto);
        }
    }

    public interface ColorConfigCallback {
        void onAutoExposureChanged(boolean isAuto);

        void onExposureTimeChanged(int exposureTime);

        void onDepthTransparencyChanged(float transparency);
    }

    /**
     * Replays exposure time, then mode, then transparency, so the new callback starts in step with
     * the controls; a null argument fails on the first replay.
     */
    public void setCallback(ColorConfigCallback colorConfigCallback) {
        this.callback = colorConfigCallback;
        int progress = this.binding.sbColorExposureValue.getProgress();
        boolean isAutoMode = this.binding.rbColorExposureModeAuto.isChecked();
        // Read as a float so the division below keeps the fraction: progress 50 gives 0.5.
        float transparent = this.binding.sbDepthTransparent.getProgress();

        this.callback.onExposureTimeChanged(progress);
        this.callback.onAutoExposureChanged(isAutoMode);
        this.callback.onDepthTransparencyChanged(transparent * 1.0f / 100.0f);
    }

    /**
     * Does nothing while already showing; otherwise it places the popup's top left at the anchor's
     * right edge and top.
     */
    public void showAtAnchor(View anchor) {
        if (!this.popupWindow.isShowing()) {
            int x = anchor.getLeft() + anchor.getMeasuredWidth();
            int y = anchor.getTop();

            // The window is shown non-focusable and given the immersive flags, and only then made
            // focusable again, so it does not take focus while appearing.
            this.popupWindow.setFocusable(false);
            this.popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
            // immersive sticky with hidden navigation bar
            this.popupWindow.getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            this.popupWindow.setFocusable(true);
            // update() applies the focusable change to the window already on screen.
            this.popupWindow.update();
        }
    }
}
