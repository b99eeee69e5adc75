/*
 * Declares the typed view fields, the bindable view model and the static factories for the
 * point-cloud optimisation layout. The constructor stores 23 views passed by the subclass, each
 * into a final field, so the subclass's slot mapping decides which inflated view fills which
 * field. Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload
 * ends in ViewDataBinding.bind, always with R.layout.fragment_point_cloud_opt. This means a
 * binding returned from any factory matches that layout.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.selvalix.crealityscan.R;

import app.viewmodel.ScanViewModel;

/**
 * Abstract so that a subclass can supply the id-to-slot mapping and the dirty-flag handling, while
 * callers depend only on these fields and factories.
 */
public abstract class FragmentPointCloudOptBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clPointCloudOptControlPanel;
    @NonNull
    public final ConstraintLayout clPointCloudOptMeshConfigPanel;
    @NonNull
    public final ConstraintLayout clPointCloudOptNextStep;
    @NonNull
    public final ConstraintLayout clPointCloudOptTitle;
    @NonNull
    public final ImageButton ibPointCloudOptBack;
    @NonNull
    public final ImageButton ibPointCloudOptDeviceConnState;
    @NonNull
    public final ImageButton ibPointCloudOptPointCloudMode;
    @NonNull
    public final ImageButton ibPointCloudOptReturnFirstPosition;
    @NonNull
    public final ImageButton ibPointCloudOptShare;
    @NonNull
    public final ImageView ivBgBlur;
    /**
     * Typed as plain View, so only View methods are available without a cast. The same applies to
     * ivMeshConfigDivider2.
     */
    @NonNull
    public final View ivMeshConfigDivider1;
    @NonNull
    public final View ivMeshConfigDivider2;
    @NonNull
    public final ImageView ivMeshConfigFillHole;
    @NonNull
    public final ImageView ivMeshConfigFormat;
    @NonNull
    public final ImageView ivMeshConfigSealOff;
    @NonNull
    public final ImageView ivPointCloudOptControlPanelDivider;
    /**
     * Typed as ImageButton, so ImageButton methods are available on it directly.
     */
    @NonNull
    public final ImageButton ivPointCloudOptMeshConfigPanelUnfold;
    @NonNull
    public final ImageView ivPointCloudOptNextStep;
    @NonNull
    public final ImageView ivPointCloudOptTitleStepIcon;
    @NonNull
    public final TextView tvPointCloudOptFrameCount;
    @NonNull
    public final TextView tvPointCloudOptNextStep;
    @NonNull
    public final TextView tvPointCloudOptTitleText;
    @NonNull
    public final TextView tvScanStep;
    @Bindable
    public ScanViewModel mVm;

    /**
     * Parameter order fixes which view lands in which field; for example, the subclass passes slot
     * 19 first, and it fills clPointCloudOptControlPanel. _localFieldCount sets how many
     * observable fields ViewDataBinding tracks.
     */
    public FragmentPointCloudOptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clPointCloudOptControlPanel, ConstraintLayout clPointCloudOptMeshConfigPanel
        , ConstraintLayout clPointCloudOptNextStep, ConstraintLayout clPointCloudOptTitle
        , ImageButton ibPointCloudOptBack, ImageButton ibPointCloudOptDeviceConnState
        , ImageButton ibPointCloudOptPointCloudMode, ImageButton ibPointCloudOptReturnFirstPosition
        , ImageButton ibPointCloudOptShare, ImageView ivBgBlur, View ivMeshConfigDivider1
        , View ivMeshConfigDivider2, ImageView ivMeshConfigFillHole, ImageView ivMeshConfigFormat
        , ImageView ivMeshConfigSealOff, ImageView ivPointCloudOptControlPanelDivider
        , ImageButton ivPointCloudOptMeshConfigPanelUnfold, ImageView ivPointCloudOptNextStep
        , ImageView ivPointCloudOptTitleStepIcon, TextView tvPointCloudOptFrameCount
        , TextView tvPointCloudOptNextStep, TextView tvPointCloudOptTitleText, TextView tvScanStep) {
        // The base class must be set up before any field is assigned; the assignments themselves
        // have no order dependency.
        super(_bindingComponent, _root, _localFieldCount);
        this.clPointCloudOptControlPanel = clPointCloudOptControlPanel;
        this.clPointCloudOptMeshConfigPanel = clPointCloudOptMeshConfigPanel;
        this.clPointCloudOptNextStep = clPointCloudOptNextStep;
        this.clPointCloudOptTitle = clPointCloudOptTitle;
        this.ibPointCloudOptBack = ibPointCloudOptBack;
        this.ibPointCloudOptDeviceConnState = ibPointCloudOptDeviceConnState;
        this.ibPointCloudOptPointCloudMode = ibPointCloudOptPointCloudMode;
        this.ibPointCloudOptReturnFirstPosition = ibPointCloudOptReturnFirstPosition;
        this.ibPointCloudOptShare = ibPointCloudOptShare;
        this.ivBgBlur = ivBgBlur;
        this.ivMeshConfigDivider1 = ivMeshConfigDivider1;
        this.ivMeshConfigDivider2 = ivMeshConfigDivider2;
        this.ivMeshConfigFillHole = ivMeshConfigFillHole;
        this.ivMeshConfigFormat = ivMeshConfigFormat;
        this.ivMeshConfigSealOff = ivMeshConfigSealOff;
        this.ivPointCloudOptControlPanelDivider = ivPointCloudOptControlPanelDivider;
        this.ivPointCloudOptMeshConfigPanelUnfold = ivPointCloudOptMeshConfigPanelUnfold;
        this.ivPointCloudOptNextStep = ivPointCloudOptNextStep;
        this.ivPointCloudOptTitleStepIcon = ivPointCloudOptTitleStepIcon;
        this.tvPointCloudOptFrameCount = tvPointCloudOptFrameCount;
        this.tvPointCloudOptNextStep = tvPointCloudOptNextStep;
        this.tvPointCloudOptTitleText = tvPointCloudOptTitleText;
        this.tvScanStep = tvScanStep;
    }

    /**
     * Implemented by the subclass, which stores the reference in mVm.
     */
    public abstract void setVm(@Nullable ScanViewModel Vm);

    @Nullable
    public ScanViewModel getVm() {
        return mVm;
    }

    /**
     * Passes null as the component to the four-argument overload, which inflates
     * R.layout.fragment_point_cloud_opt under root.
     */
    @NonNull
    public static FragmentPointCloudOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Delegates with no parent, so the view is neither attached to a container nor given that
     * container's layout parameters.
     */
    @NonNull
    public static FragmentPointCloudOptBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Kept for callers that pass a component. With attachToRoot false, root only supplies layout
     * parameters and the view is not added to it.
     */
    @Deprecated
    @NonNull
    public static FragmentPointCloudOptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_cloud_opt, root, attachToRoot, component);
    }

    /**
     * Inflation happens without a parent.
     */
    @Deprecated
    @NonNull
    public static FragmentPointCloudOptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_cloud_opt, null, false, component);
    }

    /**
     * For an already inflated view of this layout; null is passed on as the component.
     */
    public static FragmentPointCloudOptBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentPointCloudOptBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from R.layout.fragment_point_cloud_opt, which is the
        // layout id passed to ViewDataBinding.bind.
        return (FragmentPointCloudOptBinding)bind(component, view, R.layout.fragment_point_cloud_opt);
    }
}
