package app.ui.listeners;

import app.callback.DialogCallback;
import com.selvalix.crealityscan.ui.fragments.ScanFragment;

/**
 * Confirming the pause dialog moves on to point cloud optimisation, the next step, as the next
 * button does; cancel and dismiss do nothing.
 */
public class ScanPauseDialogListener implements DialogCallback {
    public final ScanFragment fragment;

    public ScanPauseDialogListener(ScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onConfirm() {
        fragment.goToPointCloudOpt();
        fragment.viewModel.nextStep();
    }
    @Override public void onCancel() { }
    @Override public void onDismiss() { }

}
