/*
 * Shows the live camera preview before a scan step and collects preview settings. onViewCreated
 * installs color and IR frame listeners on the scan manager, starts the SDK session preview,
 * applies the stored clipping-plane setting and turns off touch dispatch; onResume starts the
 * preview again. initViews sets the step label, a countdown popup offering 0, 3, 5 or 10 seconds,
 * the clipping-plane toggle, and the color and IR adjust popups. Observers show a dialog on
 * disconnect and turn distance advice into a colored tip.
 */
package com.selvalix.crealityscan.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.graphics.Color;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.dialog.NotificationDialog;
import app.scan2.ScanManager;
import app.scanconfig.ColorConfigPopup;
import app.scanconfig.IrConfigPopup;
import app.ui.listeners.BaseFragment;
import app.ui.listeners.ColorAdjustListener;
import app.ui.listeners.IrAdjustListener;
import app.ui.listeners.PreviewClickListener;
import app.ui.listeners.PreviewColorFrameListener;
import app.ui.listeners.PreviewDialogListener;
import app.ui.listeners.PreviewIrFrameListener;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.FragmentPreviewBinding;
import com.selvalix.crealityscan.databinding.PopupWindowTimeCountdownConfigBinding;
import com.selvalix.objectscan.OBScanDistanceAdvice;

import java.util.Objects;

import app.viewmodel.ScanViewModel;

import logging.Logger;
import util.ScanSettings;

public class PreviewFragment extends BaseFragment<FragmentPreviewBinding, ScanViewModel> {
    public ColorConfigPopup colorAdjuster;
    public IrConfigPopup irAdjuster;

    public PopupWindowTimeCountdownConfigBinding countdownBinding;
    public PopupWindow countdownPopup;

    @Override
    public void onResume() {
        // Runs after onViewCreated and on every later resume. startPreview logs any failure
        // instead of throwing.
        super.onResume();
        startPreview();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ScanManager scanManager = viewModel.scanManager;
        scanManager.colorFrameListener = new PreviewColorFrameListener(this);
        scanManager.irFrameListener = new PreviewIrFrameListener(this);
        app.scan.ScanManager scanController = viewModel.scanManager.sdk;
        // Sits outside the try block, so a null SDK throws here instead of being logged below.
        Objects.requireNonNull(scanController);
        try {
            Logger.d("start preview");
            scanController.session.preview();
            // The flag is read through the SDK's own context and passed to planeRemove.
            boolean planeEnabled = ScanSettings.isClippingPlaneEnabled(scanController.context);
            scanController.session.planeRemove(planeEnabled);
        } catch (Exception e) {
            // If preview() throws, planeRemove is skipped and the error is only logged.
            android.support.v4.media.LogMessages.logError(e, android.support.v4.media.LogMessages.builder("Start preview failed:"));
        }
        // Touch dispatch is turned off while this screen is shown.
        viewModel.scanManager.setDispatchTouchEventEnabled(false);
    }

    @Override
    public void initViews() {
        int step = viewModel.scanManager.fuseModeIndex;
        int count = viewModel.getStepCount();
        binding.tvScanStep.setText(getString(R.string.scan_step_notice, step, count));

        binding.clPreviewNextStep.setOnClickListener(new PreviewClickListener(this, 0));

        countdownBinding = PopupWindowTimeCountdownConfigBinding.inflate(getLayoutInflater());
        countdownPopup = new PopupWindow(countdownBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        countdownBinding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        countdownBinding.tvTimeCountdown0s.setOnClickListener(new PreviewClickListener(this, 6));
        countdownBinding.tvTimeCountdown3s.setOnClickListener(new PreviewClickListener(this, 7));
        countdownBinding.tvTimeCountdown5s.setOnClickListener(new PreviewClickListener(this, 8));
        countdownBinding.tvTimeCountdown10s.setOnClickListener(new PreviewClickListener(this, 9));
        // Reads the stored countdown, defaulting to 3 seconds. updateCountdown writes it back
        // under the same key.
        updateCountdown(ScanSettings.getInt(requireContext(), "settings", "settings_preview_countdown_time", 3));

        binding.ibPreviewBack.setOnClickListener(new PreviewClickListener(this, 1));
        binding.clPreviewCountdown.setOnClickListener(new PreviewClickListener(this, 2));
        binding.ibPreviewColorAdjust.setOnClickListener(new PreviewClickListener(this, 3));
        binding.ibPreviewIrAdjust.setOnClickListener(new PreviewClickListener(this, 4));

        boolean planeEnabled = ScanSettings.isClippingPlaneEnabled(requireContext());
        // The toggle starts in the stored state; its clicks go to PreviewClickListener.
        binding.btnClippingPlaneControl.setChecked(planeEnabled);
        binding.btnClippingPlaneControl.setOnClickListener(new PreviewClickListener(this, 5));

        colorAdjuster = new ColorConfigPopup(requireContext());
        colorAdjuster.setCallback(new ColorAdjustListener(PreviewFragment.this));

        irAdjuster = new IrConfigPopup(requireContext());
        irAdjuster.setCallback(new IrAdjustListener(PreviewFragment.this));
    }

    @Override
    public void observeViewModel() {
        viewModel.scanManager.connectedState.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object connected) {
                // A disconnect shows a non-cancelable dialog with no cancel button; its confirm
                // action is handled by PreviewDialogListener.
                if ((boolean) connected) {
                    binding.ibPreviewDeviceConnState.setImageDrawable(requireContext().getDrawable(R.drawable.ic_device_connect));
                } else {
                    binding.ibPreviewDeviceConnState.setImageDrawable(requireContext().getDrawable(R.drawable.ic_device_disconnect));
                    NotificationDialog.Builder builder = new NotificationDialog.Builder(requireContext());
                    builder.title = getString(R.string.scan_device_disconnect_notice);
                    builder.cancelable = false;
                    builder.showCancel = false;
                    builder.callback = new PreviewDialogListener(PreviewFragment.this);
                    builder.build().dialog.show();
                }
            }
        });

        viewModel.scanManager.distanceAdvice.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                OBScanDistanceAdvice advice = (OBScanDistanceAdvice) value;
                // Too far or too near shows a red warning; good shows white. Any other value, null
                // included, falls through to distance_perfect in white.
                if (advice == OBScanDistanceAdvice.OB_SCAN_DISTANCE_TOO_FAR) {
                    showTip(getString(R.string.move_closer), true);
                } else if (advice == OBScanDistanceAdvice.OB_SCAN_DISTANCE_TOO_NEAR) {
                    showTip(getString(R.string.move_away_a_bit), true);
                } else if (advice == OBScanDistanceAdvice.OB_SCAN_DISTANCE_GOOD) {
                    showTip(getString(R.string.distance_good), false);
                } else {
                    showTip(getString(R.string.distance_perfect), false);
                }
            }
        });
    }

    /**
     * Highlights only the option equal to countdown. A value outside 0, 3, 5 and 10 leaves all
     * four unhighlighted, but it is still shown, stored, and closes the popup.
     */
    public final void updateCountdown(int countdown) {
        boolean checked0 = countdown == 0;
        setCountdownOptionChecked(countdownBinding.tvTimeCountdown0s, checked0);
        boolean checked3 = countdown == 3;
        setCountdownOptionChecked(countdownBinding.tvTimeCountdown3s, checked3);
        boolean checked5 = countdown == 5;
        setCountdownOptionChecked(countdownBinding.tvTimeCountdown5s, checked5);
        boolean checked10 = countdown == 10;
        setCountdownOptionChecked(countdownBinding.tvTimeCountdown10s, checked10);

        String tip = getString(R.string.preview_count_down_text, countdown);
        binding.tvPreviewCountdown.setText(tip);
        ScanSettings.putInt(requireContext(), "settings", "settings_preview_countdown_time", countdown);
        if (countdownPopup.isShowing()) {
            countdownPopup.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // The activity is finished first, then the view model releases its resources.
        requireActivity().finish();
        viewModel.release();
    }

    public final void startPreview() {
        try {
            viewModel.scanManager.sdk.session.preview();
        } catch (Exception e) {
            android.support.v4.media.LogMessages.logError(e, android.support.v4.media.LogMessages.builder("Start preview failed:"));
        }
    }

    /**
     * A warning (too far, too near) shows in red.
     */
    public final void showTip(String tip, boolean warning) {
        binding.tvPreviewTip.setText(tip);
        binding.tvPreviewTip.setTextColor(warning ? Color.RED : Color.WHITE);
    }

    public final void setCountdownOptionChecked(TextView optionView, boolean checked) {
        // Text color alone marks the selected option; both colors come from color resources.
        int textColor = checked ? getContext().getColor(R.color.time_countdown_config_checked_color) : getContext().getColor(R.color.time_countdown_config_unchecked_color);
        optionView.setTextColor(textColor);
    }
}
