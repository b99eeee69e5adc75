package app.scanconfig;

import android.view.Gravity;
import android.widget.PopupWindow;

import com.selvalix.crealityscan.R;

import app.project.ProjectCountTask;
import app.listener.CompositeListener;
import app.listener.ModelStoreDeleteClickListener;

/**
 * kind 0 serves the object picker, kind 1 the body picker; any other kind expects a LoadingPopup
 * as owner.
 */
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
        case 0: 
            var self0 = (ScanConfigPopup)owner;
            // Un-highlights the row but keeps the blue tick tint, then re-applies the selection so
            // the mode follows the label even when nothing new was picked.
            self0.binding.tvSelectedObj.setGravity(Gravity.LEFT);
            self0.binding.clScanObjObject.setBackground(null);
            self0.binding.ivObjSelected.setImageDrawable(self0.context.getDrawable(R.drawable.ic_scan_config_sp_no_select));
            self0.binding.ivObjSelected.setColorFilter(self0.context.getColor(R.color.model_manage_icon_blue));
            self0.onObjectSelected();
            break;
        case 1:
            var self1 = (ScanConfigPopup)owner;
            // Same restore for the body row.
            self1.binding.tvSelectedBody.setGravity(Gravity.LEFT);
            self1.binding.clScanObjBody.setBackground(null);
            self1.binding.ivBodySelected.setImageDrawable(self1.context.getDrawable(R.drawable.ic_scan_config_sp_no_select));
            self1.binding.ivBodySelected.setColorFilter(self1.context.getColor(R.color.model_manage_icon_blue));
            self1.onBodySelected();
            break;
        default:

            var callback = ((LoadingPopup)owner).callback;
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
