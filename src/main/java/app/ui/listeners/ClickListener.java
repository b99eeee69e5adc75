package app.ui.listeners;

import android.view.View;

import app.scan2.ScanManager;
import util.ScanSettings;
import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.ui.fragments.PointCloudOptFragment;

/**
 * One listener class serves the point cloud optimisation screen's controls; the action index
 * chosen at construction selects the behaviour: 0 back, 1 next step, 2 mesh options, 3 return to
 * the first position, 4 render mode, 5 share, 6 cancel the optimisation.
 */
public final class ClickListener implements View.OnClickListener {
    public final int action;
    public final PointCloudOptFragment fragment;

    public ClickListener(PointCloudOptFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                fragment.onBackPressed();
                break;
            }
            case 1: {
                fragment.viewModel.nextStep();
                // nextStep runs before navigating, so the next screen starts with the view model
                // already advanced.
                fragment.navController.navigate(R.id.action_point_cloud_opt_to_meshlization_fragment);
                break;
            }
            case 2: {
                fragment.meshConfigPopup.showAsDropDown(fragment.binding.clPointCloudOptMeshConfigPanel);
                break;
            }
            case 3: {
                fragment.viewModel.resetView();
                break;
            }
            case 4: {
                ScanManager scanManager = fragment.viewModel.scanManager;
                // Unboxed, so renderMode must hold a value before the first click.
                int value = scanManager.renderMode.getValue();
                // Cycles the mode 0, 1, 2, 0; mode 2 is skipped while setting 1 is off.
                int mode = (value + 1) > 2 ? 0 : value + 1;
                // E.g. from 1 the next mode is 2, or 0 while setting 1 is 0.
                if (ScanSettings.getSetting(scanManager.context, 1) == 0 && mode == 2) mode = 0;
                scanManager.renderMode.setValue(mode);
                break;
            }
            case 5: {
                // Shown before the share starts, so the screen is covered while the results are
                // zipped.
                fragment.progressDialog.show();
                fragment.viewModel.shareProject();
                break;
            }
            // Any action above 5 cancels.
            default: {
                // Cancelling goes back to the scan step.
                try {
                    fragment.viewModel.scanManager.sdk.session.cancelOptimization();
                } catch (Exception e) {
                    android.support.v4.media.LogMessages.logError(e, android.support.v4.media.LogMessages.builder("Cancel optimization failed:"));
                }
                // Lowered by one together with leaving this screen.
                fragment.viewModel.scanManager.fuseModeIndex--;
                fragment.navController.popBackStack();
                fragment.hideLoading();
            }
        }
    }

}
