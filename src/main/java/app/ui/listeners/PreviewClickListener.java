/*
 * Routes clicks on the preview screen's controls to the fragment, its binding and its view model.
 * Starting the countdown hands the wait to a PreviewCountdownTimer. The other actions open popups,
 * persist the clipping setting or store a new countdown length.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import toast.ToastUtils;
import util.ScanSettings;
import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.ui.fragments.PreviewFragment;

/**
 * One listener class serves the preview screen's controls; the action index chosen at
 * construction selects the behaviour: 0 next step, 1 back, 2 countdown options, 3 colour and 4 IR
 * adjustment, 5 clipping plane, 6 to 9 a countdown of 0, 3, 5 or 10 seconds.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final int action;
    public final PreviewFragment fragment;

    public PreviewClickListener(PreviewFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // The scan step follows the countdown; with 0 seconds it follows at once.
                int countdown = ScanSettings.getInt(fragment.requireContext(), "settings", "settings_preview_countdown_time", 3);
                // Disabling the next-step control keeps a second tap from starting a second timer
                // while this one runs.
                fragment.binding.clPreviewNextStep.setEnabled(false);
                fragment.binding.tvPreviewCountdownNotice.setText(String.valueOf(countdown));
                fragment.binding.tvPreviewCountdownNotice.setVisibility(View.VISIBLE);
                // Seconds become milliseconds with a one-second tick, so the stored default of 3
                // gives a 3000 ms timer.
                new PreviewCountdownTimer(fragment, countdown * 1000L, 1000L).start();
                break;
            }
            case 1: {
                fragment.onBackPressed();
                break;
            }
            case 2: {
                fragment.countdownPopup.showAsDropDown(fragment.binding.clPreviewCountdown);
                break;
            }
            case 3: {
                fragment.colorAdjuster.showAtAnchor(fragment.binding.ogvPreviewColorWindow);
                break;
            }
            case 4: {
                fragment.irAdjuster.showAtAnchor(fragment.binding.ogvPreviewIrWindow);
                break;
            }
            case 5: {
                // A ToggleButton flips its checked state before it calls the click listener, so
                // this reads the new state: true turns clipping on and shows the plane-clipped
                // message.
                boolean checked = fragment.binding.btnClippingPlaneControl.isChecked();
                fragment.viewModel.setClippingPlaneEnabled(checked);
                int resource = checked ? R.string.plane_clipped_mode : R.string.planar_mode;
                ToastUtils.show(fragment.requireContext(), fragment.getString(resource), Toast.LENGTH_SHORT);
                break;
            }
            case 6: {
                fragment.updateCountdown(0);
                break;
            }
            case 7: {
                fragment.updateCountdown(3);
                break;
            }
            case 8: {
                fragment.updateCountdown(5);
                break;
            }
            // Index 9 lands here, and so does any index outside 0 to 8, which also sets 10
            // seconds.
            default: {
                fragment.updateCountdown(10);
            }
        }
    }

}
