/*
 * Drives the live scanning step. When the view is created it attaches color and IR frame listeners
 * to the view model's scan manager and starts the scan. It wires the step's buttons to
 * ScanClickListener instances that differ only by an integer index, and observes the manager's
 * LiveData to update the connection icon, the frame count and a guidance hint. The hint depends on
 * two values at once, tracking status and distance advice, so each value's observer reads the
 * other's current value and the same mapping runs from both. setScanRunning(false) pauses the SDK
 * session and nulls both values, and onPause and scan failures leave the control unchecked and the
 * hint hidden.
 */
package com.selvalix.crealityscan.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Observer;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.FragmentScanBinding;
import com.selvalix.objectscan.OBScanDistanceAdvice;
import com.selvalix.objectscan.OBScanTrackingStatus;

import app.dialog.NotificationDialog;

import app.scan2.ScanManager;


import app.ui.listeners.BaseFragment;
import app.ui.listeners.ScanClickListener;
import app.ui.listeners.ScanDialogListener;
import app.ui.listeners.ScanPauseDialogListener;
import app.ui.listeners.ScanColorFrameListener;
import app.ui.listeners.ScanIrFrameListener;
import app.ui.listeners.ScanIrExposureListener;
import app.ui.listeners.ScanColorExposureListener;

import app.scanconfig.ColorConfigPopup;
import app.scanconfig.IrConfigPopup;
import app.scanconfig.LoadingPopup;

import app.viewmodel.ScanViewModel;

import app.callback.DialogCallback;

import util.ScanSettings;
import logging.Logger;

import toast.ToastUtils;

public class ScanFragment extends BaseFragment<FragmentScanBinding, ScanViewModel> {

    /**
     * Exposure popups for IR and color, created anew in initViews, each with a listener that holds
     * this fragment; they are public fields, so they can be reached from outside the class.
     */
    public IrConfigPopup irAdjuster;
    public ColorConfigPopup colorAdjuster;

    public LoadingPopup scanNotifier;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The manager's frame listeners are replaced on every onViewCreated, so before startScan
        // runs they hold the current fragment instance.
        viewModel.scanManager.colorFrameListener = new ScanColorFrameListener(this);
        viewModel.scanManager.irFrameListener = new ScanIrFrameListener(this);
        viewModel.startScan();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The toggle is unchecked before pausing so that, on return, the control shows stopped and
        // matches the paused session. A new view of the step starts the scan and its toggle keeps
        // no saved state, so it reads running.
        binding.ibScanControl.setChecked(false);
        // setScanRunning(false) pauses the SDK session, posts null hint inputs and a
        // clear-point-cloud event, and enables rollback.
        setScanRunning(false);
        resetScanUi();
    }

    @Override
    public void onBackPressed() {
        // The dialog is not cancelable, so only its buttons close it; confirming finishes the
        // activity and then releases the view model, while cancel and dismiss do nothing.
        NotificationDialog.Builder builder = new NotificationDialog.Builder(requireContext());
        builder.title = getString(R.string.scan_back_to_main_page_notice);
        builder.cancelable = false;
        builder.callback = new DialogCallback() {
            @Override
            public void onConfirm() {
                requireActivity().finish();
                viewModel.release();
            }

            @Override
            public void onCancel() {}

            @Override
            public void onDismiss() {}
        };
        builder.build().dialog.show();
    }

    @Override
    public void initViews() {
        int fuseModeIndex = viewModel.scanManager.fuseModeIndex;
        int stepCount = viewModel.getStepCount();
        // Step label: for example, fuse mode index 1 and step count 3 fill the two format
        // arguments of scan_step_notice.
        binding.tvScanStep.setText(getString(R.string.scan_step_notice, fuseModeIndex, stepCount));

        // Every button gets a ScanClickListener bound to this fragment with its own index from 0
        // to 8; the index is the only thing that differs between them, so changing a number
        // changes which action the listener is told about.
        binding.clScanNextStep.setOnClickListener(new ScanClickListener(this, 0));
        binding.ibScanBack.setOnClickListener(new ScanClickListener(this, 1));
        binding.ibScanReturnFirstPosition.setOnClickListener(new ScanClickListener(this, 2));
        binding.ibScanRollback.setOnClickListener(new ScanClickListener(this, 3));
        // Rollback is disabled 100 ms later on the main looper rather than at once; setScanRunning
        // enables it again only while the scan is paused.
        new Handler(Looper.getMainLooper()).postDelayed(() -> binding.ibScanRollback.setEnabled(false),100);
        binding.ibScanPointCloudMode.setOnClickListener(new ScanClickListener(this, 4));

        binding.ibScanColorAdjust.setOnClickListener(new ScanClickListener(this, 5));
        binding.ibScanIrAdjust.setOnClickListener(new ScanClickListener(this, 6));

        // Both popups are built per view, and each gets an exposure listener that holds this
        // fragment.
        irAdjuster = new IrConfigPopup(requireContext());
        irAdjuster.setCallback(new ScanIrExposureListener(this));
        colorAdjuster = new ColorConfigPopup(requireContext());
        colorAdjuster.setCallback(new ScanColorExposureListener(this));

        binding.ibScanControl.setOnClickListener(new ScanClickListener(this, 7));
        // The clipping-plane toggle starts from the value ScanSettings has stored for this
        // context.
        boolean enable = ScanSettings.isClippingPlaneEnabled(requireContext());
        binding.btnClippingPlaneControl.setChecked(enable);
        binding.btnClippingPlaneControl.setOnClickListener(new ScanClickListener(this, 8));
    }

    @Override
    public void observeViewModel() {
        // A disconnect swaps the icon and opens a non-cancelable notice with only a confirm
        // button, handled by ScanDialogListener; a reconnect only swaps the icon back.
        viewModel.scanManager.connectedState.observe(getViewLifecycleOwner(), connected -> {
            if (connected) {
                binding.ibScanDeviceConnState
                    .setImageDrawable(requireContext().getDrawable(R.drawable.ic_device_connect));
            } else {
                binding.ibScanDeviceConnState
                    .setImageDrawable(requireContext().getDrawable(R.drawable.ic_device_disconnect));

                NotificationDialog.Builder builder = new NotificationDialog.Builder(requireContext());
                builder.title = getString(R.string.scan_device_disconnect_notice);
                builder.cancelable = false;
                builder.showCancel = false;
                builder.callback = new ScanDialogListener(this);
                builder.build().dialog.show();
            }
        });

        // Distance hints show only while tracking succeeds, so a tracking-failure message is not
        // overwritten by distance advice; TOO_FAR and TOO_NEAR show in red, GOOD has its own text,
        // and any other value, null included, falls to the perfect-distance text.
        viewModel.scanManager.distanceAdvice.observe(getViewLifecycleOwner(), distanceAdvice -> {
            if (viewModel.scanManager.trackingStatus.getValue()
                == OBScanTrackingStatus.OB_SCAN_TRACKING_SUCCESS) {
                if (distanceAdvice == OBScanDistanceAdvice.OB_SCAN_DISTANCE_TOO_FAR) {
                    setScanRunningHint(getString(R.string.move_closer), true);
                } else if (distanceAdvice == OBScanDistanceAdvice.OB_SCAN_DISTANCE_TOO_NEAR) {
                    setScanRunningHint(getString(R.string.move_away_a_bit), true);
                } else if (distanceAdvice == OBScanDistanceAdvice.OB_SCAN_DISTANCE_GOOD) {
                    setScanRunningHint(getString(R.string.distance_good), false);
                } else {
                    setScanRunningHint(getString(R.string.distance_perfect), false);
                }
            }
        });

        viewModel.scanManager.trackingStatus.observe(getViewLifecycleOwner(), trackingStatus -> {
            // On success this picks the hint exactly as the distance observer does, so the hint is
            // right whichever value changed last; a null advice here, as after a pause, lands in
            // the else branch and shows the perfect-distance text.
            OBScanDistanceAdvice distanceAdvice = viewModel.scanManager.distanceAdvice.getValue();
            // A pause clears the status to null: no hint then.
            if (trackingStatus == null) {
                return;
            }
            switch (trackingStatus) {
                case OB_SCAN_TRACKING_LOST:
                    setScanRunningHint(getString(R.string.tracking_status_lost), false);
                    break;
                case OB_SCAN_TRACKING_AMBIGUOUS_PLANE:
                    setScanRunningHint(getString(R.string.tracking_status_ambiguous_plane), false);
                    break;
                case OB_SCAN_TRACKING_FAILURE_INSUFF_VALID_POINTS:
                    setScanRunningHint(getString(R.string.tracking_status_insuff_valid_points), false);
                    break;
                case OB_SCAN_TRACKING_FAILURE_TEXTURELESS:
                    setScanRunningHint(getString(R.string.tracking_status_textureless), false);
                    break;
                case OB_SCAN_TRACKING_SUCCESS:
                    if (distanceAdvice == OBScanDistanceAdvice.OB_SCAN_DISTANCE_TOO_FAR) {
                        setScanRunningHint(getString(R.string.move_closer), true);
                    } else if (distanceAdvice == OBScanDistanceAdvice.OB_SCAN_DISTANCE_TOO_NEAR) {
                        setScanRunningHint(getString(R.string.move_away_a_bit), true);
                    } else if (distanceAdvice == OBScanDistanceAdvice.OB_SCAN_DISTANCE_GOOD) {
                        setScanRunningHint(getString(R.string.distance_good), false);
                    } else {
                        setScanRunningHint(getString(R.string.distance_perfect), false);
                    }
                    break;
                // Any other status leaves the current hint as it is.
                default:
                    break;
            }
        });

        viewModel.scanManager.frameId.observe(getViewLifecycleOwner(), frameCount -> {
            binding.tvScanFrameCount.setText(getString(R.string.frame_count, frameCount));
        });

        // Reaching the frame limit logs the event's text and shows a non-cancelable notice with
        // only a confirm button, handled by ScanPauseDialogListener.
        viewModel.scanManager.maxFramesEvent.observe(getViewLifecycleOwner(), text -> {
            Logger.debug(text);

            NotificationDialog.Builder builder = new NotificationDialog.Builder(requireContext());
            builder.title = getString(R.string.scan_max_frames_reached_notice);
            builder.cancelable = false;
            builder.showCancel = false;
            builder.callback = new ScanPauseDialogListener(this);
            builder.build().dialog.show();
        });

        // The raw Observer receives an Object and casts it to String for logging, so this event
        // must carry a String or the cast throws.
        viewModel.scanManager.scanFailedEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object text) {
                Logger.debug((String) text);
                // Toast with duration argument 1, then the control is unchecked and the hint
                // hidden.
                ToastUtils.showToast(requireContext(),
                    getString(R.string.scan_failed_restart_notice), 1);

                // Disable scan
                binding.ibScanControl.setChecked(false);
                resetScanUi();

                // clearData and then resetCapture run, in that order, on a new thread off the main
                // thread that calls this observer; nothing here waits for them to finish.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.clearData();
                        viewModel.resetCapture();
                    }
                }).start();
            }
        });
    }

    public final void setScanRunning(boolean running) {
        if (running) {
            // Resuming only calls startScan; the hint is left for the observers to refill as new
            // values arrive.
            viewModel.startScan();
        } else {
            ScanManager scanManager = viewModel.scanManager;
            app.scan.ScanManager sdk = scanManager.sdk;
            try {
                Logger.debug("pause scan");
                // A failed pause is only logged, and the remaining stop steps still run.
                sdk.session.pause();
            } catch (Exception e) {
                Logger.error("Pause scan failed:" + e.getMessage());
            }
            // Clearing both LiveData values to null stops the hint observers from showing stale
            // guidance after a pause. The tracking status goes first: the distance observer shows
            // a hint while the status it reads is still a success.
            scanManager.trackingStatus.postValue(null);
            scanManager.distanceAdvice.postValue(null);
            // Touch dispatch is switched back on while stopped, as goToPointCloudOpt also does.
            viewModel.scanManager.setDispatchTouchEventEnabled(true);

            // The timestamp suffix makes each posted clear event differ from the previous value.
            viewModel.scanManager.clearCurrentCloudEvent.postValue(
                "ClearOsgWindowCurrentPointCloud_" + System.currentTimeMillis()
            );
            resetScanUi();
        }
        // A restart is offered while the scan is paused.
        binding.ibScanRollback.setEnabled(!running);
        // refreshState runs in both branches, after the rollback button has been updated.
        viewModel.refreshState();
    }

    /**
     * A warning (too far, too near) shows in red.
     */
    public final void setScanRunningHint(String hint, boolean warning) {
        binding.tvScanRunningHint.setVisibility(View.VISIBLE);
        binding.tvScanRunningHint.setText(hint);
        // Non-warning text is the dark gray #222222.
        binding.tvScanRunningHint.setTextColor(warning ? Color.RED : Color.parseColor("#222222"));
    }

    /**
     * Hides the running hint; it shows again with the next tracking or distance hint.
     */
    public final void resetScanUi() {
        // INVISIBLE rather than GONE keeps the hint's space in the layout.
        binding.tvScanRunningHint.setText("");
        binding.tvScanRunningHint.setVisibility(View.INVISIBLE);
    }

    /**
     * Back to an empty scan: no frames and no hint.
     */
    public final void resetScan() {
        // Only the label shows 0; the manager's frameId is not changed here.
        binding.tvScanFrameCount.setText(getString(R.string.frame_count, 0));
        resetScanUi();
    }

    public final void goToPointCloudOpt() {
        // The scan is stopped through the SDK rather than paused as in setScanRunning, and touch
        // dispatch is re-enabled before moving to the point cloud step.
        resetScanUi();

        viewModel.scanManager.sdk.stopScan();
        viewModel.scanManager.setDispatchTouchEventEnabled(true);

        navController.navigate(R.id.action_scan_to_point_cloud_opt_fragment);
    }
}
