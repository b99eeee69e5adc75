/*
 * Drives the countdown shown before a scan starts. Each tick writes the remaining whole seconds
 * into the preview fragment's notice text. When time runs out, it hides that text, navigates to
 * the scan page and advances the view model's step.
 */
package app.ui.listeners;

import android.os.CountDownTimer;
import android.view.View;

import logging.Logger;
import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.ui.fragments.PreviewFragment;

public class PreviewCountdownTimer extends CountDownTimer {
    public final PreviewFragment fragment;

    public PreviewCountdownTimer(PreviewFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Adds 10 ms before the integer division below, so a tick that arrives just under a second
        // boundary still shows the higher number; for example, 2995 ms becomes 3005 and displays
        // 3.
        long tick = millisUntilFinished + 10L;
        Logger.debug("start scan, onTick millisUntilFinished: " + tick + "ms.");
        String seconds = String.valueOf(tick/1000);
        fragment.binding.tvPreviewCountdownNotice.setText(seconds);
    }

    @Override
    public void onFinish() {
        // Hides the countdown text before navigating so it does not linger; the step moves on before
        // the view is reset.
        fragment.binding.tvPreviewCountdownNotice.setVisibility(View.INVISIBLE);

        fragment.navController.navigate(R.id.action_preview_to_scan_page);
        fragment.viewModel.nextStep();
        fragment.viewModel.resetView();
    }

}
