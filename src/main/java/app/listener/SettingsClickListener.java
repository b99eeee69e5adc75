/*
 * Click listener for the settings screen, with the action picked by mode. Mode 0 opens the user
 * manual URL from string resources in whichever app handles ACTION_VIEW. Any other value starts
 * the FAQ activity.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.ui.FaqActivity;
import com.selvalix.crealityscan.ui.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener
{
    public final int mode;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        switch (this.mode)
        {
            case 0:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(activity.getString(R.string.creality_scan_user_manual_url)));
                activity.startActivity(intent);
                return;

            default:
                // Every mode other than 0 lands here, so 1 and 5 both open the FAQ.
                Intent goFaq = new Intent(activity, FaqActivity.class);
                activity.startActivity(goFaq);
        }
    }
}
