/*
 * One click listener class serves many scan screen controls, and each instance picks its behaviour
 * from the action index fixed at construction. Indices 0 to 7 map to next step, back, view reset,
 * a restart confirmation dialog, cycling the point cloud render mode, opening the color or IR
 * adjuster popup, and starting or pausing the scan. Any other index toggles the clipping plane.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import app.dialog.NotificationDialog;
import toast.ToastUtils;
import app.scan2.ScanManager;
import util.ScanSettings;
import logging.Logger;
import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.ui.fragments.ScanFragment;

public final class ScanClickListener implements View.OnClickListener {
    public final int action;
    public final ScanFragment fragment;

    public ScanClickListener(ScanFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Navigates to point cloud optimisation first, then calls nextStep.
                fragment.goToPointCloudOpt();

                fragment.viewModel.nextStep();
                break;
            }
            case 1: {
                fragment.onBackPressed();
                break;
            }
            case 2: {
                fragment.viewModel.resetView();
                break;
            }
            case 3: {
                NotificationDialog.Builder builder = new NotificationDialog.Builder(fragment.requireContext());
                builder.title = fragment.getString(R.string.restart_scan_notice);
                builder.annotation = fragment.getString(R.string.restart_scan_annotation);
                // The dialog is marked not cancelable, and its confirmation is handled by
                // ScanStartDialogListener, which restarts the scan.
                builder.cancelable = false;
                builder.callback = new ScanStartDialogListener(fragment);
                builder.build().dialog.show();
                break;
            }
            case 4: {
                ScanManager scanManager = fragment.viewModel.scanManager;
                int value = scanManager.renderMode.getValue();
                // Cycles through 0, 1 and 2 and then wraps; for example, a value of 2 gives 3,
                // which exceeds 2, so the mode becomes 0.
                int mode = (value + 1) > 2 ? 0 : value + 1;
                // Mode 2 is skipped while setting 1 is off
                if (ScanSettings.getSetting(scanManager.context, 1) == 0 && mode == 2) mode = 0;
                scanManager.renderMode.setValue(mode);

                // Logs the mode 100 ms later on the main looper, so the logged value is whatever
                // renderMode holds at that moment.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Logger.d("Point cloud render mode:" + fragment.viewModel.scanManager.renderMode.getValue());
                    }
                }, 100L);
                break;
            }
            case 5: {
                fragment.colorAdjuster.showAtAnchor(fragment.binding.clScanColorWindow);
                break;
            }
            case 6: {
                fragment.irAdjuster.showAtAnchor(fragment.binding.clScanIrWindow);
                break;
            }
            case 7: {
                // Reads the toggle's checked state and passes it on, so the button's own state
                // decides whether scanning runs.
                fragment.setScanRunning(fragment.binding.ibScanControl.isChecked());
                break;
            }
            default: {
                boolean checked = fragment.binding.btnClippingPlaneControl.isChecked();
                fragment.viewModel.setClippingPlaneEnabled(checked);

                // Picks the toast text from the new state: clipped mode when checked, planar mode
                // otherwise.
                int resource = checked ? R.string.plane_clipped_mode : R.string.planar_mode;
                String message = fragment.getString(resource);
                ToastUtils.show(fragment.requireContext(), message, Toast.LENGTH_SHORT);
            }
        }
    }

}
