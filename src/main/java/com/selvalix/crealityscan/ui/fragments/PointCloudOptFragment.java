/*
 * Runs a point cloud optimization for the current scan step and lets the user set mesh options
 * before moving on. onViewCreated shows a full-screen loading popup and starts
 * viewModel.optimize(). Observers update the popup's percent text from optimizeProgress and close
 * it when point clouds arrive or a result message comes. initViews builds the loading popup and
 * the mesh configuration popup and restores the fill-hole, seal and format choices from
 * ScanSettings into radio buttons. The update*Icon methods store each checked choice back to
 * ScanSettings and swap the matching icon.
 */
package com.selvalix.crealityscan.ui.fragments;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;

import app.dialog.NotificationDialog;
import app.ui.listeners.BaseFragment;
import app.ui.listeners.CheckedChangeListener;
import app.ui.listeners.ClickListener;
import app.ui.listeners.OptimizationFailedListener;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.FragmentPointCloudOptBinding;
import com.selvalix.crealityscan.databinding.PopupWindowLoadingBinding;
import com.selvalix.crealityscan.databinding.PopupWindowMeshConfigBinding;
import com.selvalix.objectscan.OBScanMessageID;

import java.io.File;

import app.callback.DialogCallback;

import app.viewmodel.ScanViewModel;

import util.FileShare;
import logging.Logger;
import util.ScanSettings;

public class PointCloudOptFragment extends BaseFragment<FragmentPointCloudOptBinding, ScanViewModel> {
    /**
     * Serves as the starting percent for the loading text and as the value posted to renderMode in
     * initViews.
     */
    public static final int defaultProgress = 0;

    public PopupWindowLoadingBinding loadingBinding;
    public PopupWindow loadingPopup;
    public PopupWindowMeshConfigBinding meshConfigBinding;
    public PopupWindow meshConfigPopup;

    @Override
    public void onBackPressed() {
        // While the loading popup is up, back presses are only logged, so the user cannot leave in
        // the middle of an optimization.
        if (loadingPopup.isShowing()) {
            Logger.e("Point cloud is optimizing, can't back to main page!");
            return;
        }

        // Otherwise a non-cancelable dialog asks for confirmation. Only confirm finishes the
        // activity; cancel and dismiss do nothing.
        NotificationDialog.Builder builder = new NotificationDialog.Builder(requireContext());
        builder.title = getString(R.string.optimiazation_back_to_main_page_notice);
        builder.annotation = getString(R.string.optimiazation_back_to_main_page_annotation);
        builder.cancelable = false;
        builder.callback = new DialogCallback() {
            @Override
            public void onConfirm() {
                requireActivity().finish();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onDismiss() {

            }
        };
        builder.build().dialog.show();
    }

    @Override
    public void initViews() {
        // The current time is appended, so each post carries a string that differs from any
        // earlier one.
        viewModel.scanManager.fullScreenEvent.postValue("SetOsgWindowFullScreen_" + System.currentTimeMillis());
        viewModel.scanManager.renderMode.postValue(defaultProgress);
        loadingBinding = PopupWindowLoadingBinding.inflate(getLayoutInflater());
        // The popup is built as focusable, but setFocusable(false) below overrides that. Outside
        // touches and clipping are also turned off.
        loadingPopup = new PopupWindow(loadingBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        loadingBinding.ivLoading.setBackgroundResource(R.drawable.anim_loading);
        // Shows "0%" until the first optimizeProgress value arrives.
        updateLoadingText(defaultProgress);
        loadingBinding.btnCancel.setOnClickListener(new ClickListener(this, 6));
        loadingPopup.setFocusable(false);
        loadingPopup.setOutsideTouchable(false);
        loadingPopup.setClippingEnabled(false);
        meshConfigBinding = PopupWindowMeshConfigBinding.inflate(getLayoutInflater());
        meshConfigPopup = new PopupWindow(meshConfigBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Measuring with UNSPECIFIED gives the popup content its natural size, so that size is
        // known before the popup is first shown.
        meshConfigBinding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        meshConfigBinding.rgMeshConfigFillHole.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        meshConfigBinding.rgMeshConfigSeal.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        meshConfigBinding.rgMeshConfigFormat.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));

        // The radio group listeners are attached above, so these setChecked calls may already
        // trigger them. update*Icon then writes the same value back to ScanSettings.
        boolean fillHole = ScanSettings.isFillHoleEnabled(requireContext());
        meshConfigBinding.rbMeshConfigFillHoleOn.setChecked(fillHole);
        meshConfigBinding.rbMeshConfigFillHoleOff.setChecked(!fillHole);
        updateFillHoleIcon();
        boolean seal = ScanSettings.isSealClosed(requireContext());
        meshConfigBinding.rbMeshConfigClosed.setChecked(seal);
        meshConfigBinding.rbMeshConfigUnclosed.setChecked(!seal);
        updateSealIcon();
        // Format codes are 0 = STL, 1 = OBJ, 2 = PLY. Any other stored value leaves all three
        // unchecked, and updateFormatIcon then neither changes the icon nor stores a format.
        int meshFormat = ScanSettings.getMeshFormat(requireContext());
        meshConfigBinding.rbMeshConfigFormatStl.setChecked(meshFormat == 0);
        meshConfigBinding.rbMeshConfigFormatObj.setChecked(meshFormat == 1);
        meshConfigBinding.rbMeshConfigFormatPly.setChecked(meshFormat == 2);
        updateFormatIcon();

        // Stays hidden until the pointClouds observer makes it visible.
        binding.clPointCloudOptNextStep.setVisibility(View.INVISIBLE);
        int step = viewModel.scanManager.fuseModeIndex;
        int count = viewModel.getStepCount();
        // For example, fuseModeIndex 2 with a step count of 3 fills scan_step_notice with 2 and 3.
        binding.tvScanStep.setText(getString(R.string.scan_step_notice, step, count));

        binding.ibPointCloudOptBack.setOnClickListener(new ClickListener(this, 0));
        binding.clPointCloudOptNextStep.setOnClickListener(new ClickListener(this, 1));

        binding.clPointCloudOptMeshConfigPanel.setOnClickListener(new ClickListener(this, 2));
        binding.ibPointCloudOptReturnFirstPosition.setOnClickListener(new ClickListener(this, 3));
        // resetView runs on the main thread 100 ms after initViews returns, not immediately.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.resetView();
            }
        }, 100);

        binding.ibPointCloudOptPointCloudMode.setOnClickListener(new ClickListener(this, 4));

        binding.ibPointCloudOptShare.setOnClickListener(new ClickListener(this, 5));
    }

    @Override
    public void observeViewModel() {
        viewModel.scanManager.connectedState.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object connected) {
                if ((boolean) connected) {
                    binding.ibPointCloudOptDeviceConnState.setImageDrawable(requireContext().getDrawable(R.drawable.ic_device_connect));
                } else {
                    binding.ibPointCloudOptDeviceConnState.setImageDrawable(requireContext().getDrawable(R.drawable.ic_device_disconnect));
                }
            }
        });
        viewModel.scanManager.frameId.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                Integer frameId = (Integer) value;
                binding.tvPointCloudOptFrameCount.setText(getString(R.string.frame_count, frameId));
            }
        });

        viewModel.scanManager.pointClouds.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object pointClouds) {
                // Any emitted value, whatever its content, reveals the next-step button and closes
                // the loading popup.
                binding.clPointCloudOptNextStep.setVisibility(View.VISIBLE);
                hideLoading();
            }
        });

        viewModel.scanManager.optimizeProgress.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                Integer progress = (Integer) value;
                Logger.d("progress update:" + progress);
                // For example, 42 becomes "42%" in the point_cloud_optimizing text.
                updateLoadingText(progress);
            }
        });

        // Every result closes the loading popup. Only OPTIMIZATION_FAILED shows a dialog; other
        // messages just end the wait. A cancel's answer comes once its step was left, so on the
        // next visit it is an earlier run's and ends no wait.
        viewModel.scanManager.optimizeResult.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                OBScanMessageID message = (OBScanMessageID) value;
                if (message == OBScanMessageID.OB_SCAN_MESSAGE_ID_OPTIMIZATIONCANCEL_SUCCESS) {
                    return;
                }
                hideLoading();
                // The failure dialog cannot be dismissed by tapping outside; its buttons are
                // handled by OptimizationFailedListener.
                if (message == OBScanMessageID.OB_SCAN_MESSAGE_ID_OPTIMIZATION_FAILED) {
                    Logger.d("Optimization message:" + message);
                    NotificationDialog.Builder builder = new NotificationDialog.Builder(requireContext());
                    builder.title = getString(R.string.optimization_failed_notice);
                    builder.annotation = getString(R.string.optimization_failed_annotation);
                    builder.cancelable = false;
                    builder.callback = new OptimizationFailedListener(PointCloudOptFragment.this);
                    builder.build().dialog.show();
                }
            }
        });

        viewModel.scanManager.compressResult.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                // The second element of the pair is the file to share. When it is null, the
                // progress dialog still closes but nothing is shared.
                // A result of an earlier step's share is not this one's: only a running share is
                // answered.
                if (!progressDialog.isShowing()) {
                    return;
                }
                Pair result = (Pair) value;
                // The dialog is closed before the share starts, so it is gone even when there is
                // no file.
                progressDialog.dismiss();
                if (result.second != null) {
                    FileShare.shareFile(requireContext(), (File) result.second);
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The popup is shown before optimize() starts, so progress updates land in a visible
        // popup.
        showLoading();
        viewModel.optimize();
    }

    /**
     * Does nothing when the popup is not showing, so calls from both the pointClouds and the
     * optimizeResult observers are harmless. Otherwise it stops the animation if the background is
     * Animatable, dismisses the popup and hides the blur view.
     */
    public final void hideLoading() {
        Drawable drawable = loadingBinding.ivLoading.getBackground();
        if (loadingPopup.isShowing()) {
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).stop();
            }
            loadingPopup.dismiss();
            binding.ivBgBlur.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing if the popup is already showing. The loading animation starts only when the
     * background drawable is Animatable.
     */
    public final void showLoading() {
        Drawable drawable = loadingBinding.ivLoading.getBackground();
        if (!loadingPopup.isShowing()) {
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }
            // Centered over the fragment's root view, with no offset.
            loadingPopup.showAtLocation(getView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * The Off button maps to the fill_hole_1 icon and stores false; On maps to fill_hole_3 and
     * stores true. If neither is checked, id stays 0, and neither the setting nor the icon
     * changes.
     */
    public final void updateFillHoleIcon() {
        int id = 0;
        if (meshConfigBinding.rbMeshConfigFillHoleOff.isChecked()) {
            id = R.drawable.ic_fill_hole_1_checked;
            ScanSettings.setFillHoleEnabled(requireContext(), false);
        } else if (meshConfigBinding.rbMeshConfigFillHoleOn.isChecked()) {
            id = R.drawable.ic_fill_hole_3_checked;
            ScanSettings.setFillHoleEnabled(requireContext(), true);
        }
        if (id != 0) {
            binding.ivMeshConfigFillHole.setImageDrawable(requireContext().getDrawable(id));
        }
    }

    /**
     * Unclosed stores false with the seal_off_3 icon; Closed stores true with seal_off_1. With
     * neither checked, nothing is stored or changed.
     */
    public final void updateSealIcon() {
        int id = 0;
        if (meshConfigBinding.rbMeshConfigUnclosed.isChecked()) {
            id = R.drawable.ic_seal_off_3_checked;
            ScanSettings.setSealClosed(requireContext(), false);
        } else if (meshConfigBinding.rbMeshConfigClosed.isChecked()) {
            id = R.drawable.ic_seal_off_1_checked;
            ScanSettings.setSealClosed(requireContext(), true);
        }
        if (id != 0) {
            binding.ivMeshConfigSealOff.setImageDrawable(requireContext().getDrawable(id));
        }
    }

    /**
     * Uses the same 0/1/2 codes that initViews reads. Only the first checked button counts, and
     * with none checked nothing is stored.
     */
    public final void updateFormatIcon() {
        int id = 0;
        if (meshConfigBinding.rbMeshConfigFormatStl.isChecked()) {
            id = R.drawable.ic_format_stl_checked;
            ScanSettings.setMeshFormat(requireContext(), 0);
        } else if (meshConfigBinding.rbMeshConfigFormatObj.isChecked()) {
            id = R.drawable.ic_format_obj_checked;
            ScanSettings.setMeshFormat(requireContext(), 1);
        } else if (meshConfigBinding.rbMeshConfigFormatPly.isChecked()) {
            id = R.drawable.ic_format_ply_checked;
            ScanSettings.setMeshFormat(requireContext(), 2);
        }
        if (id != 0) {
            binding.ivMeshConfigFormat.setImageDrawable(requireContext().getDrawable(id));
        }
    }

    public final void updateLoadingText(int progress) {
        loadingBinding.tvLoadingText.setText(getString(R.string.point_cloud_optimizing, progress + "%"));
    }
}
