/*
 * Runs the texturing step. On view creation it raises a full-screen loading popup and asks the
 * view model to start texturing, then follows the scan manager's LiveData. Progress values update
 * the popup text, textureLoadedEvent closes the popup and reveals Finish, and a failed
 * texturization status closes it and shows a notice. While the popup is visible, back only logs. A
 * compressed share result is passed to FileShare only while the progress dialog is still showing.
 */
package com.selvalix.crealityscan.ui.fragments;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.FragmentTexturizationBinding;
import com.selvalix.crealityscan.databinding.PopupWindowLoadingBinding;
import com.selvalix.objectscan.OBScanMessageID;

import java.io.File;

import app.dialog.NotificationDialog;

import app.ui.listeners.BaseFragment;
import app.ui.listeners.TexturizationClickListener;
import app.ui.listeners.TexturizationDialogListener;

import app.viewmodel.ScanViewModel;

import logging.Logger;
import util.FileShare;

public class TexturizationFragment
    extends BaseFragment<FragmentTexturizationBinding, ScanViewModel> {

    /**
     * The popup and its binding are created in initViews; showLoading, dismissLoading,
     * setLoadingProgress and onBackPressed all dereference them, so initViews must run before any
     * of these.
     */
    public PopupWindowLoadingBinding loadingBinding;
    public PopupWindow loadingPopup;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // showLoading anchors the popup to requireView(), so it needs both the created view and
        // the popup from initViews.
        showLoading();
        viewModel.startTexturization();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the loading popup shows; once the popup is dismissed, back
        // finishes the activity.
        if (loadingPopup.isShowing()) {
            Logger.error("Color mapping now, can't back to main page!");
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void initViews() {
        loadingBinding = PopupWindowLoadingBinding.inflate(getLayoutInflater());
        // The popup fills the screen. The later setFocusable(false) replaces the focusable flag
        // passed here, and disabling clipping lets the popup extend past the screen bounds.
        loadingPopup = new PopupWindow(loadingBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT, true);
        loadingBinding.ivLoading.setBackgroundResource(R.drawable.anim_loading);
        // The text starts at 0% before any progress arrives.
        setLoadingProgress(0);
        // Cancel uses index 5; the step's other buttons use 0 to 4.
        loadingBinding.btnCancel.setOnClickListener(new TexturizationClickListener(this, 5));
        loadingPopup.setFocusable(false);
        loadingPopup.setOutsideTouchable(false);
        loadingPopup.setClippingEnabled(false);

        int fuseModeIndex = viewModel.scanManager.fuseModeIndex;
        int stepCount = viewModel.getStepCount();
        binding.tvScanStep.setText(getString(R.string.scan_step_notice, fuseModeIndex, stepCount));

        // Finish is hidden until the textureLoadedEvent event reports texturing done.
        binding.clTexturizationFinish.setVisibility(View.INVISIBLE);
        binding.ibTexturizationBack.setOnClickListener(new TexturizationClickListener(this, 0));
        binding.clTexturizationFinish.setOnClickListener(new TexturizationClickListener(this, 1));
        binding.ibTexturizationReturnFirstPosition.setOnClickListener(
            new TexturizationClickListener(this, 2));
        // Return-to-first-position is disabled 100 ms after setup, on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(() -> binding.ibTexturizationReturnFirstPosition.setEnabled(false),100);
        binding.ibTexturizationPointCloudMode.setOnClickListener(new TexturizationClickListener(this, 3));
        binding.ibTexturizationShare.setOnClickListener(new TexturizationClickListener(this, 4));
    }

    @Override
    public void observeViewModel() {
        viewModel.scanManager.connectedState.observe(getViewLifecycleOwner(), connected -> {
            if (connected) {
                binding.ibTexturizationDeviceConnState
                    .setImageDrawable(requireContext().getDrawable(R.drawable.ic_device_connect));
            } else {
                binding.ibTexturizationDeviceConnState
                    .setImageDrawable(requireContext().getDrawable(R.drawable.ic_device_disconnect));
            }
        });

        viewModel.scanManager.frameId.observe(getViewLifecycleOwner(), frameCount -> {
            binding.tvTexturizationFrameCount.setText(getString(R.string.frame_count, frameCount));
        });

        // The holder is only logged; its arrival alone means texturing is done.
        viewModel.scanManager.textureLoadedEvent.observe(getViewLifecycleOwner(), holder -> {
            Logger.debug(holder);
            binding.clTexturizationFinish.setVisibility(View.VISIBLE);
            dismissLoading();
        });

        viewModel.scanManager.textureProgress.observe(getViewLifecycleOwner(), progress -> {
            Logger.debug("progress update:" + progress);
            // For example, progress 40 becomes the argument "40%" of the texturing string.
            setLoadingProgress(progress);
        });

        viewModel.scanManager.textureStatus.observe(getViewLifecycleOwner(), status -> {
            // Only the failure message is handled here; success arrives through the textureLoadedEvent
            // event.
            if (status == OBScanMessageID.OB_SCAN_MESSAGE_ID_TEXTURIZATION_FAILED) {
                // The loading popup is closed before the non-cancelable failure notice opens;
                // TexturizationDialogListener handles that notice's buttons.
                dismissLoading();
                NotificationDialog.Builder builder = new NotificationDialog.Builder(requireContext());
                builder.title = getString(R.string.texturization_failed_notice);
                builder.annotation = getString(R.string.texturization_failed_annotation);
                builder.cancelable = false;
                builder.callback = new TexturizationDialogListener(this);
                builder.build().dialog.show();
            }
        });

        viewModel.scanManager.compressResult.observe(getViewLifecycleOwner(), fileData -> {
            // A result of an earlier step's share is not this one's: only a running share is
            // answered.
            if (!progressDialog.isShowing()) {
                return;
            }
            // The dialog is dismissed even when no file came back; a null file in the pair's
            // second slot just skips sharing.
            progressDialog.dismiss();
            File shareFile = fileData.second;
            if (shareFile != null) {
                FileShare.shareFile(requireContext(), shareFile);
            }
        });
    }

    public final void dismissLoading() {
        Drawable background = loadingBinding.ivLoading.getBackground();
        // Both show and dismiss check isShowing first, so repeated calls do nothing. The animation
        // runs only while the popup is up, and only if the background drawable is Animatable.
        if (loadingPopup.isShowing()) {
            if (background instanceof Animatable) {
                ((Animatable) background).stop();
            }
            loadingPopup.dismiss();
        }
    }

    public final void showLoading() {
        Drawable background = loadingBinding.ivLoading.getBackground();
        if (!loadingPopup.isShowing()) {
            if (background instanceof Animatable) {
                ((Animatable) background).start();
            }
            loadingPopup.showAtLocation(requireView(), Gravity.CENTER, 0, 0);
        }
    }

    public final void setLoadingProgress(int progress) {
        loadingBinding.tvLoadingText.setText(
            getString(R.string.texturing, progress + "%")
        );
    }
}
