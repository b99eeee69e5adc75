/*
 * When the scan-config popup closes, hides the blur layer and shows the scan-config bar again on
 * the activity reached through the popup's listener. The listener must be a
 * MainPageConfigListenerHolder; if none is set, nothing happens.
 */
package app.scanconfig;

import android.view.View;
import android.widget.PopupWindow;

import app.listener.MainPageConfigListenerHolder;

public class ScanPopupDismissListener implements PopupWindow.OnDismissListener {

    public final ScanConfigPopup owner;
    public ScanPopupDismissListener(ScanConfigPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        if(owner.listener != null){
            final var holder = (MainPageConfigListenerHolder)owner.listener;
            holder.activity.binding.ivBgBlur.setVisibility(View.GONE);
            holder.activity.binding.llScanConfig.setVisibility(View.VISIBLE);
        }
    }
}
