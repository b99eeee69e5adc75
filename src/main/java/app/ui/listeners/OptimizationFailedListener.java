/*
 * Handles the buttons of the dialog shown when point cloud optimisation fails, acting on the
 * fragment it was given.
 */
package app.ui.listeners;

import app.callback.DialogCallback;
import com.selvalix.crealityscan.ui.fragments.PointCloudOptFragment;

/**
 * Confirming shows loading and optimises again; cancelling goes the way of back.
 */
public class OptimizationFailedListener implements DialogCallback {
    public final PointCloudOptFragment fragment;

    public OptimizationFailedListener(PointCloudOptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.showLoading();
        // Loading goes up first, so the screen is covered while the new attempt runs.
        fragment.viewModel.optimize();
    }

    @Override
    public void onCancel() {
        fragment.onBackPressed();
    }

    @Override
    public void onDismiss() { }

}
