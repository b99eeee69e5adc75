/*
 * Reacts to the closing of three kinds of popup, with the kind choosing which; owner is typed
 * Object and cast by kind, so kind and owner must match. Kinds 0 and 1 are the object and body
 * pickers of a ScanConfigPopup: their card loses its highlight, and onObjectSelected or
 * onBodySelected runs again so the mode options follow the label. Any other kind treats owner as a
 * LoadingPopup: if it has a callback, a project recount is queued and the model store list is
 * refreshed.
 */
package app.scanconfig;

import android.view.Gravity;
import android.widget.PopupWindow;

import com.selvalix.crealityscan.R;

import app.project.ProjectCountTask;
import app.listener.CompositeListener;
import app.listener.ModelStoreDeleteClickListener;

public final class ScanConfigDismissListener implements PopupWindow.OnDismissListener {

    public final Object owner;
    public final int kind;

    public ScanConfigDismissListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        switch (kind) {
        case 0: {
            var popup = (ScanConfigPopup)owner;
            // Restores left alignment, since the click handler centred this label when the picker
            // opened.
            popup.binding.tvSelectedObj.setGravity(Gravity.LEFT);
            popup.binding.clScanObjObject.setBackground(null);
            popup.binding.ivObjSelected.setImageDrawable(popup.context.getDrawable(R.drawable.ic_scan_config_sp_no_select));
            // The unselected icon keeps the blue tint, unlike the black tint the opposite card
            // gets when the other picker opens.
            popup.binding.ivObjSelected.setColorFilter(popup.context.getColor(R.color.model_manage_icon_blue));
            // Runs on every close, whether or not a new choice was made, so the speed options are
            // recomputed from the current label.
            popup.onObjectSelected();
            break;
        }
        case 1: {
            var popup = (ScanConfigPopup)owner;
            popup.binding.tvSelectedBody.setGravity(Gravity.LEFT);
            popup.binding.clScanObjBody.setBackground(null);
            popup.binding.ivBodySelected.setImageDrawable(popup.context.getDrawable(R.drawable.ic_scan_config_sp_no_select));
            popup.binding.ivBodySelected.setColorFilter(popup.context.getColor(R.color.model_manage_icon_blue));
            // Same as the object case: the fast and high-quality options are recomputed from the
            // body label.
            popup.onBodySelected();
            break;
        }
        default:

            var callback = ((LoadingPopup)owner).callback;
            // A loading popup closed without a callback does nothing.
            if(null != callback) {

                // The casts expect the callback to be a CompositeListener holding a
                // ModelStoreDeleteClickListener; any other type throws ClassCastException.
                var listener = (ModelStoreDeleteClickListener)((CompositeListener)callback).payload;
                var projectManager = listener.activity.modelStoreViewModel.projectManager;
                // The count is recomputed on the manager's executor; refreshModels runs right after
                // without waiting for it.
                projectManager.executor.execute(new ProjectCountTask(projectManager));

                listener.activity.modelStoreViewModel.refreshModels();
            }
            break;
        }
    }
}
