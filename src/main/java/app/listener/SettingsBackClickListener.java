/*
 * Click handler for the settings page back button that routes the click through the activity's
 * normal back press handling.
 */
package app.listener;

import android.view.View;

import com.selvalix.crealityscan.ui.SettingsActivity;

/**
 * 设置界面回退点击功能
 */
public class SettingsBackClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsBackClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
