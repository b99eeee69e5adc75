/*
 * Declares the typed view fields, the bindable view model and the static factories for the
 * meshlization layout. The constructor only stores the views it receives, so the subclass decides
 * which inflated view fills each field. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_meshlization. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id, so the returned binding always matches that
 * layout.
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
 * callers use these public fields and factories.
 */
public abstract class FragmentMeshlizationBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMeshlizationControlPanel;
    @NonNull
    public final ConstraintLayout clMeshlizationNextStep;
    @NonNull
    public final ConstraintLayout clMeshlizationTitle;
    @NonNull
    public final ImageButton ibMeshlizationBack;
    @NonNull
    public final ImageButton ibMeshlizationDeviceConnState;
    @NonNull
    public final ImageButton ibMeshlizationPointCloudMode;
    @NonNull
    public final ImageButton ibMeshlizationReturnFirstPosition;
    @NonNull
    public final ImageButton ibMeshlizationShare;
    @NonNull
    public final ImageView ivMeshlizationControlPanelDivider;
    @NonNull
    public final ImageView ivMeshlizationNextStep;
    @NonNull
    public final ImageView ivMeshlizationTitleStepIcon;
    @NonNull
    public final TextView tvMeshlizationFrameCount;
    @NonNull
    public final TextView tvMeshlizationNextStep;
    @NonNull
    public final TextView tvMeshlizationTitleText;
    @NonNull
    public final TextView tvScanStep;
    @Bindable
    public ScanViewModel mVm;

    /**
     * Each field is final and set once here, in the order the subclass passes them.
     * _localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    public FragmentMeshlizationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clMeshlizationControlPanel, ConstraintLayout clMeshlizationNextStep
        , ConstraintLayout clMeshlizationTitle, ImageButton ibMeshlizationBack
        , ImageButton ibMeshlizationDeviceConnState, ImageButton ibMeshlizationPointCloudMode
        , ImageButton ibMeshlizationReturnFirstPosition, ImageButton ibMeshlizationShare
        , ImageView ivMeshlizationControlPanelDivider, ImageView ivMeshlizationNextStep
        , ImageView ivMeshlizationTitleStepIcon, TextView tvMeshlizationFrameCount
        , TextView tvMeshlizationNextStep, TextView tvMeshlizationTitleText, TextView tvScanStep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMeshlizationControlPanel = clMeshlizationControlPanel;
        this.clMeshlizationNextStep = clMeshlizationNextStep;
        this.clMeshlizationTitle = clMeshlizationTitle;
        this.ibMeshlizationBack = ibMeshlizationBack;
        this.ibMeshlizationDeviceConnState = ibMeshlizationDeviceConnState;
        this.ibMeshlizationPointCloudMode = ibMeshlizationPointCloudMode;
        this.ibMeshlizationReturnFirstPosition = ibMeshlizationReturnFirstPosition;
        this.ibMeshlizationShare = ibMeshlizationShare;
        this.ivMeshlizationControlPanelDivider = ivMeshlizationControlPanelDivider;
        this.ivMeshlizationNextStep = ivMeshlizationNextStep;
        this.ivMeshlizationTitleStepIcon = ivMeshlizationTitleStepIcon;
        this.tvMeshlizationFrameCount = tvMeshlizationFrameCount;
        this.tvMeshlizationNextStep = tvMeshlizationNextStep;
        this.tvMeshlizationTitleText = tvMeshlizationTitleText;
        this.tvScanStep = tvScanStep;
    }

    /**
     * Implemented by the subclass, which is also the only place mVm is assigned.
     */
    public abstract void setVm(@Nullable ScanViewModel Vm);

    @Nullable
    public ScanViewModel getVm() {
        return mVm;
    }

    /**
     * Passes null as the component to the four-argument overload, which inflates
     * R.layout.fragment_meshlization under root.
     */
    @NonNull
    public static FragmentMeshlizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Delegates to the two-argument overload, which inflates with no parent and no attachment.
     */
    @NonNull
    public static FragmentMeshlizationBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Kept for callers that pass a component. With attachToRoot false, the inflated view is not
     * added to root.
     */
    @Deprecated
    @NonNull
    public static FragmentMeshlizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meshlization, root, attachToRoot, component);
    }

    /**
     * With no parent, layout parameters from a container are not applied at inflation.
     */
    @Deprecated
    @NonNull
    public static FragmentMeshlizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meshlization, null, false, component);
    }

    /**
     * For a view already inflated from this layout; null is passed on as the component.
     */
    public static FragmentMeshlizationBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentMeshlizationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.fragment_meshlization, which is the
        // layout id passed to ViewDataBinding.bind.
        return (FragmentMeshlizationBinding)bind(component, view, R.layout.fragment_meshlization);
    }
}
