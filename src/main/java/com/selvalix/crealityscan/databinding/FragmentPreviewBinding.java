/*
 * Holds typed references to the preview layout's views plus the bound ScanViewModel, so the
 * preview fragment and its click listeners reach controls without lookups. A caller gets an
 * instance through inflate or bind, which go through ViewDataBinding and yield the generated
 * subclass; that subclass fills these fields from the mapped views, and setVm then attaches the
 * view model. The view fields are assigned once in the constructor, while mVm stays null until
 * setVm runs.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.widget.OBGLView;

import app.viewmodel.ScanViewModel;

/**
 * Base type for the preview layout binding; it exposes the views the preview screen and its
 * listeners use as public final fields.
 */
public abstract class FragmentPreviewBinding extends ViewDataBinding {
    /**
     * Checkable: its checked state is the clipping plane setting.
     */
    @NonNull
    public final ToggleButton btnClippingPlaneControl;
    /**
     * Anchor under which the countdown options popup drops down.
     */
    @NonNull
    public final ConstraintLayout clPreviewCountdown;
    /**
     * The next-step control; a click on it starts the countdown and disables it.
     */
    @NonNull
    public final ConstraintLayout clPreviewNextStep;
    @NonNull
    public final ImageButton ibPreviewBack;
    @NonNull
    public final ImageButton ibPreviewColorAdjust;
    @NonNull
    public final ImageButton ibPreviewDeviceConnState;
    @NonNull
    public final ImageButton ibPreviewIrAdjust;
    /**
     * Color image view, also the anchor for the color adjustment popup.
     */
    @NonNull
    public final OBGLView ogvPreviewColorWindow;
    /**
     * IR image view, also the anchor for the IR adjustment popup.
     */
    @NonNull
    public final OBGLView ogvPreviewIrWindow;
    @NonNull
    public final TextView tvPreviewCountdown;
    /**
     * The large seconds shown while the start countdown runs; invisible otherwise.
     */
    @NonNull
    public final TextView tvPreviewCountdownNotice;
    /**
     * The distance tip over the color image.
     */
    @NonNull
    public final TextView tvPreviewTip;
    @NonNull
    public final TextView tvScanStep;
    /**
     * Null until setVm runs; nothing in this class reads it besides getVm.
     */
    @Bindable
    public ScanViewModel mVm;

    /**
     * Views arrive in alphabetical field order, not layout order; a subclass must match this
     * sequence exactly, since each argument is stored as given in the field at the same position.
     */
    public FragmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToggleButton btnClippingPlaneControl, ConstraintLayout clPreviewCountdown
        , ConstraintLayout clPreviewNextStep, ImageButton ibPreviewBack
        , ImageButton ibPreviewColorAdjust, ImageButton ibPreviewDeviceConnState
        , ImageButton ibPreviewIrAdjust, OBGLView ogvPreviewColorWindow
        , OBGLView ogvPreviewIrWindow, TextView tvPreviewCountdown
        , TextView tvPreviewCountdownNotice, TextView tvPreviewTip, TextView tvScanStep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClippingPlaneControl = btnClippingPlaneControl;
        this.clPreviewCountdown = clPreviewCountdown;
        this.clPreviewNextStep = clPreviewNextStep;
        this.ibPreviewBack = ibPreviewBack;
        this.ibPreviewColorAdjust = ibPreviewColorAdjust;
        this.ibPreviewDeviceConnState = ibPreviewDeviceConnState;
        this.ibPreviewIrAdjust = ibPreviewIrAdjust;
        this.ogvPreviewColorWindow = ogvPreviewColorWindow;
        this.ogvPreviewIrWindow = ogvPreviewIrWindow;
        this.tvPreviewCountdown = tvPreviewCountdown;
        this.tvPreviewCountdownNotice = tvPreviewCountdownNotice;
        this.tvPreviewTip = tvPreviewTip;
        this.tvScanStep = tvScanStep;
    }

    /**
     * The subclass assigns mVm here; after inflating, call it before any code reads getVm.
     */
    public abstract void setVm(@Nullable ScanViewModel Vm);

    @Nullable
    public ScanViewModel getVm() {
        return mVm;
    }

    /**
     * Delegates to the four-argument overload with a null component.
     */
    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and no attachment, through the two-argument overload.
     */
    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_preview; with attachToRoot true the inflated view is also
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_preview, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot false, so the caller adds
     * the view to a hierarchy itself.
     */
    @Deprecated
    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_preview, null, false, component);
    }

    /**
     * Only for a view already inflated from fragment_preview; any other view fails the cast or
     * the lookup.
     */
    public static FragmentPreviewBinding bind(@NonNull View view) {
        // Delegates to the two-argument form with a null component.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base binding type; the cast narrows it to the preview
        // binding.
        return (FragmentPreviewBinding)bind(component, view, R.layout.fragment_preview);
    }
}
