/*
 * Runs the meshing step of a scan and shows its progress. When the view is created it opens a
 * full-screen loading popup and asks the ScanViewModel to start meshing; observers on the scan
 * manager's LiveData then update the popup's percentage, or reveal the next-step button and close
 * the popup when a mesh result arrives, or close it and show a failure dialog on a failed status.
 * The same popup decides what back does: nothing while it shows, otherwise finishing the activity
 * at once on the last step or after confirmation on earlier ones.
 */
package com.selvalix.crealityscan.ui.fragments;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.FragmentMeshlizationBinding;
import com.selvalix.crealityscan.databinding.PopupWindowLoadingBinding;
import com.selvalix.objectscan.OBScanMessageID;

import java.io.File;

import app.dialog.NotificationDialog;

import app.ui.listeners.BaseFragment;
import app.ui.listeners.MeshlizationClickListener;
import app.ui.listeners.MeshlizationFailedCallback;
import app.ui.listeners.NextStepClickListener;

import app.callback.DialogCallback;

import app.viewmodel.ScanViewModel;

import logging.Logger;
import util.FileShare;
import util.ScanSettings;

// 点云数据处理页
public class MeshlizationFragment extends BaseFragment<FragmentMeshlizationBinding, ScanViewModel> {

    /**
     * Built in initViews; showLoading, dismissLoading and setLoadingProgress all read these two
     * fields, so none of them may run before it.
     */
    public PopupWindowLoadingBinding loadingBinding;
    public PopupWindow loadingPopup;

    @Override
    public void onBackPressed() {
        // While the loading popup is up, back only logs an error and leaves the page as it is.
        if (loadingPopup.isShowing())
        {
            Logger.e("Meshing now, can't back to main page!");
        }
        else if (viewModel.scanManager.fuseModeIndex == viewModel.getTotalSteps())
        {
            // On the last step, for example step 3 of 3, back finishes the activity with no
            // prompt.
            requireActivity().finish();
        }
        else
        {
            // On any earlier step leaving needs confirming in a non-cancelable dialog; only
            // onConfirm finishes the activity, while cancel and dismiss keep the page.
            NotificationDialog.Builder builder = new NotificationDialog.Builder(requireContext());
            builder.title = getString(R.string.meshlization_back_to_main_page_notice);
            builder.annotation = getString(R.string.meshlization_back_to_main_page_annotation);
            builder.cancelable = false;
            builder.callback = new DialogCallback() {
                @Override
                public void onConfirm() {
                    requireActivity().finish();
                }

                @Override
                public void onCancel() {
                    //No action needed
                }

                @Override
                public void onDismiss() {
                    //No action needed
                }
            };
            builder.build().dialog.show();
        }

    }

    @Override
    public void initViews() {
        loadingBinding = PopupWindowLoadingBinding.inflate(getLayoutInflater());
        // The popup fills the screen; below it is made unfocusable and not closed by outside
        // touches, and clipping is turned off so its window may extend past the screen bounds.
        loadingPopup = new PopupWindow(
                loadingBinding.getRoot(),
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT, true);

        // Set as a background so showLoading and dismissLoading can start and stop it whenever the
        // drawable is Animatable.
        loadingBinding.ivLoading.setBackgroundResource(R.drawable.anim_loading);

        // The text starts at 0% before any progress value arrives.
        setLoadingProgress(0);
        // The popup's cancel button uses MeshlizationClickListener with index 3; the three header
        // buttons below use 0, 1 and 2.
        loadingBinding.btnCancel.setOnClickListener(new MeshlizationClickListener(this, 3));
        loadingPopup.setFocusable(false);
        loadingPopup.setOutsideTouchable(false);
        loadingPopup.setClippingEnabled(false);

        int realStepIndex = viewModel.scanManager.fuseModeIndex;
        int totalSteps = viewModel.getTotalSteps();

        // Shown through the scan_step_notice format, for example step 2 of 3.
        binding.tvScanStep.setText(getString(R.string.scan_step_notice, realStepIndex, totalSteps));

        // The next-step button stays hidden until the meshResult observer reveals it.
        binding.clMeshlizationNextStep.setVisibility(View.INVISIBLE);

        int nextStepType = ScanSettings.getNextStepType(requireContext(), 3);
        // Type 0 keeps the next-step label and icon, any other value shows finish instead; the
        // same type is then passed to NextStepClickListener.
        if (nextStepType == 0) {
            binding.tvMeshlizationNextStep.setText(getString(R.string.next_step));
            binding.ivMeshlizationNextStep.setImageResource(R.drawable.icon_next_step_new);
        } else {
            binding.tvMeshlizationNextStep.setText(getString(R.string.finish));
            binding.ivMeshlizationNextStep.setImageResource(R.drawable.ic_finish);
        }
        binding.clMeshlizationNextStep.setOnClickListener(new NextStepClickListener(this, nextStepType, 0));

        // The on-screen back button runs the same checks as the system back press.
        binding.ibMeshlizationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.ibMeshlizationReturnFirstPosition.setOnClickListener(new MeshlizationClickListener(this, 0));
        binding.ibMeshlizationShare.setOnClickListener(new MeshlizationClickListener(this, 1));
        binding.ibMeshlizationPointCloudMode.setOnClickListener(new MeshlizationClickListener(this, 2));
    }

    @Override
    public void observeViewModel() {
        // Observers are tied to the view lifecycle; the raw Observer gives Object values, each
        // cast where used, so a value of another type throws ClassCastException and a null Boolean
        // here throws on unboxing.
        viewModel.scanManager.connectedState.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object connected) {
                if ((Boolean) connected) {
                    binding.ibMeshlizationDeviceConnState.setImageDrawable(requireContext().getDrawable(R.drawable.ic_device_connect));
                } else {
                    binding.ibMeshlizationDeviceConnState.setImageDrawable(requireContext().getDrawable(R.drawable.ic_device_disconnect));
                }
            }
        });

        viewModel.scanManager.frameId.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object frameCount) {
                // The frame value is passed as-is into the frame_count format.
                binding.tvMeshlizationFrameCount.setText(getString(R.string.frame_count, frameCount));
            }
        });

        viewModel.scanManager.meshResult.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object mesh) {
                // Any mesh value, even null, counts as done: the next-step button appears and the
                // popup closes.
                binding.clMeshlizationNextStep.setVisibility(View.VISIBLE);
                dismissLoading();
            }
        });

        viewModel.scanManager.meshProgress.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                // A value such as 45 is logged and shown as 45% in the popup text.
                Integer percent = (Integer) value;
                Logger.d("progress update:" + percent);
                setLoadingProgress(percent);
            }
        });

        viewModel.scanManager.meshStatus.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object state) {
                // Only the meshing-failed status acts; the popup closes first so the failure
                // dialog is not hidden behind it, and its buttons go to
                // MeshlizationFailedCallback.
                if (state == OBScanMessageID.OB_SCAN_MESSAGE_ID_MESHLIZATION_FAILED) {
                    dismissLoading();

                    NotificationDialog.Builder builder = new NotificationDialog.Builder(requireContext());
                    builder.title = getString(R.string.meshlization_failed_notice);
                    builder.annotation = getString(R.string.meshlization_failed_annotation);
                    builder.cancelable = false;
                    builder.callback = new MeshlizationFailedCallback(MeshlizationFragment.this);
                    builder.build().dialog.show();
                }
            }
        });

        viewModel.scanManager.compressResult.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                // A result of an earlier step's share is not this one's: only a running share is
                // answered.
                if (!progressDialog.isShowing()) {
                    return;
                }
                // The second element is cast to File and shared through FileShare when not null;
                // the first element is not read here.
                Pair pair = (Pair) value;
                // progressDialog is dismissed before sharing, even when no file is present.
                progressDialog.dismiss();
                if (pair.second != null) {
                    FileShare.share(requireContext(), (File) pair.second);
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The popup is opened before meshing starts, so the earliest progress update lands in a
        // popup already on screen.
        showLoading();

        viewModel.startMeshlization();
    }

    public final void dismissLoading() {
        Drawable loadingDrawable = loadingBinding.ivLoading.getBackground();
        // Acting only while the popup shows makes a second call do nothing.
        if (loadingPopup.isShowing()) {
            if (loadingDrawable instanceof Animatable)
                ((Animatable) loadingDrawable).stop();
            loadingPopup.dismiss();
        }
    }

    public final void showLoading() {
        Drawable loadingDrawable = loadingBinding.ivLoading.getBackground();
        // Likewise a second show does nothing while the popup is up; it is placed centred on this
        // fragment's view with no offset.
        if (!loadingPopup.isShowing()) {
            if (loadingDrawable instanceof Animatable)
                ((Animatable) loadingDrawable).start();
            loadingPopup.showAtLocation(requireView(), android.view.Gravity.CENTER, 0, 0);
        }
    }

    public final void setLoadingProgress(int progress) {
        // The percent sign is appended to the number before formatting, so 0 gives "0%" in the
        // meshing text.
        loadingBinding.tvLoadingText.setText(getString(R.string.meshing, progress + "%"));
    }

}
