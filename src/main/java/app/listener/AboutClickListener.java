/*
 * Handles About screen clicks by the action id given at construction. Id 0 opens the update page,
 * and any other id opens the version info screen.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.ui.AboutApplicationActivity;
import com.selvalix.crealityscan.ui.VersionInfoActivity;

public final class AboutClickListener implements View.OnClickListener {

    public final AboutApplicationActivity activity;

    public final int actionId;

    public AboutClickListener(AboutApplicationActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.actionId) {
            default: {
                final Intent intent = new Intent(activity, VersionInfoActivity.class);
                activity.startActivity(intent);
                return;
            }
            case 0: {
                final Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The update address comes from a string resource and is opened with ACTION_VIEW,
                // so whichever app handles that URI shows it.
                intent.setData(Uri.parse(activity.getString(R.string.creality_scan_update_url)));
                activity.startActivity(intent);
                return;
            }
        }
    }
}
