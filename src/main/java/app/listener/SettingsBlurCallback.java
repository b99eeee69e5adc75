/*
 * Shows or hides a blurred snapshot of the settings page whenever the settings adapter asks for
 * it.
 */
package app.listener;

import android.graphics.Bitmap;
import android.view.View;

import app.scanconfig.SettingsAdapter;
import app.util.ui.ScreenBlur;
import com.selvalix.crealityscan.ui.SettingsActivity;

/**
 * 项目相关设置显示模糊背景
 */
public class SettingsBlurCallback implements SettingsAdapter.SettingsActionListener {

    public final SettingsActivity activity;

    @Override
    public void updateBlur(boolean show) {
        // True captures the current window, passes it and 5 to the blur helper and shows the
        // result in ivBgBlur; false only hides the view and leaves the old bitmap set.
        if (show) {
            Bitmap originalBitmap = ScreenBlur.captureWindowBitmap(activity);
            activity.binding.ivBgBlur.setVisibility(View.VISIBLE);
            activity.binding.ivBgBlur.setImageBitmap(ScreenBlur.blurBitmap(activity, originalBitmap, 5));
        } else {
            activity.binding.ivBgBlur.setVisibility(View.GONE);
        }
    }

    public SettingsBlurCallback(SettingsActivity activity) {
        this.activity = activity;
    }
}
