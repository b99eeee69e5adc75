/*
 * Holds typed references to the scan layout's seventeen views plus the bound ScanViewModel. An
 * instance comes from inflate or bind, both of which go through ViewDataBinding to the generated
 * subclass, which passes each mapped view to the constructor. The view fields are then fixed, and
 * setVm attaches the view model afterwards. The static factories are four inflate overloads and
 * two bind overloads, with the shorter forms delegating to the longer ones.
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
 * Base type for the scan layout binding; it exposes the views the scan screen and its listeners
 * use as public final fields.
 */
public abstract class FragmentScanBinding extends ViewDataBinding {
    /**
     * Checkable: its checked state is the clipping plane setting.
     */
    @NonNull
    public final ToggleButton btnClippingPlaneControl;
    /**
     * The color image's container, also the anchor of the color settings popup.
     */
    @NonNull
    public final ConstraintLayout clScanColorWindow;
    /**
     * The IR image's container, also the anchor of the IR settings popup.
     */
    @NonNull
    public final ConstraintLayout clScanIrWindow;
    @NonNull
    public final ConstraintLayout clScanNextStep;
    @NonNull
    public final ImageButton ibScanBack;
    @NonNull
    public final ImageButton ibScanColorAdjust;
    /**
     * Typed ToggleButton despite the ib prefix: checked means the scan is running.
     */
    @NonNull
    public final ToggleButton ibScanControl;
    @NonNull
    public final ImageButton ibScanDeviceConnState;
    @NonNull
    public final ImageButton ibScanIrAdjust;
    @NonNull
    public final ImageButton ibScanPointCloudMode;
    @NonNull
    public final ImageButton ibScanReturnFirstPosition;
    @NonNull
    public final ImageButton ibScanRollback;
    @NonNull
    public final OBGLView ogvScanColorWindow;
    @NonNull
    public final OBGLView ogvScanIrWindow;
    @NonNull
    public final TextView tvScanFrameCount;
    /**
     * The distance / tracking hint above the scan controls.
     */
    @NonNull
    public final TextView tvScanRunningHint;
    @NonNull
    public final TextView tvScanStep;
    /**
     * Null until setVm runs; getVm returns it as is.
     */
    @Bindable
    public ScanViewModel mVm;

    /**
     * Seventeen views arrive in alphabetical field order. ibScanControl is passed as a
     * ToggleButton, so the subclass's cast for that slot must be ToggleButton too, or construction
     * fails with a ClassCastException.
     */
    public FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToggleButton btnClippingPlaneControl, ConstraintLayout clScanColorWindow
        , ConstraintLayout clScanIrWindow, ConstraintLayout clScanNextStep, ImageButton ibScanBack
        , ImageButton ibScanColorAdjust, ToggleButton ibScanControl
        , ImageButton ibScanDeviceConnState, ImageButton ibScanIrAdjust
        , ImageButton ibScanPointCloudMode, ImageButton ibScanReturnFirstPosition
        , ImageButton ibScanRollback, OBGLView ogvScanColorWindow, OBGLView ogvScanIrWindow
        , TextView tvScanFrameCount, TextView tvScanRunningHint, TextView tvScanStep) {
        // Base construction comes first, as Java requires; the views are stored only after it
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClippingPlaneControl = btnClippingPlaneControl;
        this.clScanColorWindow = clScanColorWindow;
        this.clScanIrWindow = clScanIrWindow;
        this.clScanNextStep = clScanNextStep;
        this.ibScanBack = ibScanBack;
        this.ibScanColorAdjust = ibScanColorAdjust;
        // Stored as a ToggleButton so its checked state can be read directly.
        this.ibScanControl = ibScanControl;
        this.ibScanDeviceConnState = ibScanDeviceConnState;
        this.ibScanIrAdjust = ibScanIrAdjust;
        this.ibScanPointCloudMode = ibScanPointCloudMode;
        this.ibScanReturnFirstPosition = ibScanReturnFirstPosition;
        this.ibScanRollback = ibScanRollback;
        // The color and IR views are OBGLView instances, the same widget type the preview layout
        // uses for its image windows.
        this.ogvScanColorWindow = ogvScanColorWindow;
        this.ogvScanIrWindow = ogvScanIrWindow;
        this.tvScanFrameCount = tvScanFrameCount;
        this.tvScanRunningHint = tvScanRunningHint;
        this.tvScanStep = tvScanStep;
    }

    /**
     * The subclass stores the model here; code reading getVm sees null until this has run.
     */
    public abstract void setVm(@Nullable ScanViewModel Vm);

    @Nullable
    public ScanViewModel getVm() {
        // Returns whatever setVm last stored, or null before the first call.
        return mVm;
    }

    /**
     * The three-argument form delegates to the deprecated overload with a null component.
     */
    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Builds an unattached tree with no parent, through the two-argument overload.
     */
    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_scan; with attachToRoot true the inflated view is also added
        // to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, component);
    }

    /**
     * Same layout with a null parent and attachToRoot false; the caller must add the returned root
     * view to its hierarchy.
     */
    @Deprecated
    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan, null, false, component);
    }

    /**
     * Only for a view already inflated from fragment_scan; any other view fails the cast or the
     * lookup.
     */
    public static FragmentScanBinding bind(@NonNull View view) {
        // Delegates to the two-argument form with a null component.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentScanBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base binding type, which the cast narrows here.
        return (FragmentScanBinding)bind(component, view, R.layout.fragment_scan);
    }
}
