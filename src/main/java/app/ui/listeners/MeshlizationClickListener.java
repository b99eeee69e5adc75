package app.ui.listeners;

import android.view.View;

import app.scan2.ScanManager;
import util.ScanSettings;
import com.selvalix.crealityscan.ui.fragments.MeshlizationFragment;

/**
 * One listener class serves the meshing screen's controls; the action index chosen at
 * construction selects the behaviour: 0 return to the first position, 1 share, 2 render mode,
 * 3 cancel the meshing.
 */
public final class MeshlizationClickListener implements View.OnClickListener {
    public final int action;
    public final MeshlizationFragment fragment;

    public MeshlizationClickListener(MeshlizationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                fragment.viewModel.resetView();
                break;
            }
            case 1: {
                fragment.progressDialog.show();
                // The progress popup is shown first, covering the screen while the results are
                // zipped.
                fragment.viewModel.shareProject();
                break;
            }
            case 2: {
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
            // Any action above 2 cancels.
            default: {
                // Cancelling goes back to the optimisation step.
                try {
                    fragment.viewModel.scanManager.sdk.session.cancelMeshlization();
                } catch (Exception e) {
                    android.support.v4.media.LogMessages.logError(e, android.support.v4.media.LogMessages.builder("Cancel meshlization failed:"));
                }
                // Lowered by one together with leaving this screen.
                fragment.viewModel.scanManager.fuseModeIndex--;
                fragment.navController.popBackStack();
                fragment.dismissLoading();
            }
        }
    }

}
