/*
 * Click handler for the version info page back button that hands the click to the activity's back
 * press handling, as the system back key would.
 */
package app.listener;

import android.view.View;

import com.selvalix.crealityscan.ui.VersionInfoActivity;

/**
 * 版本信息界面回退点击功能
 */
public class VersionInfoBackClickListener implements View.OnClickListener {
    public final VersionInfoActivity activity;

    public VersionInfoBackClickListener(VersionInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
