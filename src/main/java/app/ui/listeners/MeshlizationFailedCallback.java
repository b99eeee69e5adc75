/*
 * Shows loading before restarting meshing so progress appears at once, and cancel reuses the
 * fragment's back handling.
 */
package app.ui.listeners;

import app.callback.DialogCallback;
import com.selvalix.crealityscan.ui.fragments.MeshlizationFragment;

/**
 * Confirming shows loading and meshes again; cancelling goes the way of back.
 */
public class MeshlizationFailedCallback implements DialogCallback {
    public final MeshlizationFragment fragment;

    public MeshlizationFailedCallback(MeshlizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.showLoading();
        fragment.viewModel.startMeshlization();
    }

    @Override
    public void onCancel() {
        fragment.onBackPressed();
    }

    /**
     * Dismissing alone neither retries nor leaves the screen.
     */
    @Override
    public void onDismiss() { }

}
