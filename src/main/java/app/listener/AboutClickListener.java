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

    public AboutClickListener(AboutApplicationActivity aboutApplicationActivity, int n) {
        this.actionId = n;
        this.activity = aboutApplicationActivity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.actionId) {
            default: {
                final AboutApplicationActivity aboutApplicationActivity = this.activity;

                final Intent startActivity = new Intent(aboutApplicationActivity, VersionInfoActivity.class);
                aboutApplicationActivity.startActivity(startActivity);
                return;
            }
            case 0: {
                final AboutApplicationActivity aboutApplicationActivity2 = this.activity;

                final Intent data = new Intent();
                data.setAction("android.intent.action.VIEW");
                data.setData(Uri.parse(aboutApplicationActivity2.getString(R.string.creality_scan_update_url)));
                aboutApplicationActivity2.startActivity(data);
                return;
            }
        }
    }
}
