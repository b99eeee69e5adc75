/*
 * Gives typed access to the fifteen views of the texturization screen and holds a scan view-model,
 * on top of the data-binding base class. Every inflate and bind factory resolves
 * R.layout.fragment_texturization through ViewDataBinding, which returns the concrete subclass;
 * that subclass passes the found views into the constructor here and implements setVm. The
 * three-argument inflate, the one-argument inflate and the one-argument bind each touch the
 * default component and then forward to a deprecated overload that takes an explicit component.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.selvalix.crealityscan.R;

import app.viewmodel.ScanViewModel;

/**
 * Abstract because storing the view-model and running bindings are left to the concrete subclass;
 * the view fields are final and fixed once the constructor returns.
 */
public abstract class FragmentTexturizationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTexturizationControlPanel;

  @NonNull
  public final ConstraintLayout clTexturizationFinish;

  @NonNull
  public final ConstraintLayout clTexturizationTitle;

  @NonNull
  public final ImageButton ibTexturizationBack;

  @NonNull
  public final ImageButton ibTexturizationDeviceConnState;

  @NonNull
  public final ImageButton ibTexturizationPointCloudMode;

  @NonNull
  public final ImageButton ibTexturizationReturnFirstPosition;

  @NonNull
  public final ImageButton ibTexturizationShare;

  @NonNull
  public final ImageView ivTexturizationControlPanelDivider;

  @NonNull
  public final ImageView ivTexturizationFinish;

  @NonNull
  public final ImageView ivTexturizationTitleStepIcon;

  @NonNull
  public final TextView tvScanStep;

  @NonNull
  public final TextView tvTexturizationFinish;

  @NonNull
  public final TextView tvTexturizationFrameCount;

  @NonNull
  public final TextView tvTexturizationTitleText;

  /**
   * Stays null until setVm is called on the concrete subclass; getVm only reads this field back.
   */
  public ScanViewModel mVm;

  /**
   * The fifteen view arguments are taken in alphabetical field order, not layout order, so a
   * caller must match each argument to its field by position; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  public FragmentTexturizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTexturizationControlPanel, ConstraintLayout clTexturizationFinish,
      ConstraintLayout clTexturizationTitle, ImageButton ibTexturizationBack,
      ImageButton ibTexturizationDeviceConnState, ImageButton ibTexturizationPointCloudMode,
      ImageButton ibTexturizationReturnFirstPosition, ImageButton ibTexturizationShare,
      ImageView ivTexturizationControlPanelDivider, ImageView ivTexturizationFinish,
      ImageView ivTexturizationTitleStepIcon, TextView tvScanStep, TextView tvTexturizationFinish,
      TextView tvTexturizationFrameCount, TextView tvTexturizationTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTexturizationControlPanel = clTexturizationControlPanel;
    this.clTexturizationFinish = clTexturizationFinish;
    this.clTexturizationTitle = clTexturizationTitle;
    this.ibTexturizationBack = ibTexturizationBack;
    this.ibTexturizationDeviceConnState = ibTexturizationDeviceConnState;
    this.ibTexturizationPointCloudMode = ibTexturizationPointCloudMode;
    this.ibTexturizationReturnFirstPosition = ibTexturizationReturnFirstPosition;
    this.ibTexturizationShare = ibTexturizationShare;
    this.ivTexturizationControlPanelDivider = ivTexturizationControlPanelDivider;
    this.ivTexturizationFinish = ivTexturizationFinish;
    this.ivTexturizationTitleStepIcon = ivTexturizationTitleStepIcon;
    this.tvScanStep = tvScanStep;
    this.tvTexturizationFinish = tvTexturizationFinish;
    this.tvTexturizationFrameCount = tvTexturizationFrameCount;
    this.tvTexturizationTitleText = tvTexturizationTitleText;
  }

  @NonNull
  public static FragmentTexturizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Read only for its class-loading side effect.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Forwards a null component, so the deprecated overload is the single place where the layout
    // id is named for this parent-taking path.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTexturizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent, attaching it only when
    // attachToRoot is true, and returns the binding typed by inference from the return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_texturization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTexturizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Read only for its class-loading side effect.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Delegates to the component overload, which inflates with no parent and no attachment, so the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTexturizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment; the explicit type argument names the binding
    // class for inflateInternal.
    return ViewDataBinding.<FragmentTexturizationBinding>inflateInternal(inflater, R.layout.fragment_texturization, null, false, component);
  }

  public static FragmentTexturizationBinding bind(@NonNull View view) {
    // Read only for its class-loading side effect.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // The view must come from fragment_texturization, because the base bind looks up the binding
    // for that layout id.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentTexturizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, hence the cast to this
    // type.
    return (FragmentTexturizationBinding)bind(component, view, R.layout.fragment_texturization);
  }

  /**
   * Each concrete class decides what storing the view-model does; callers read it back through
   * getVm.
   */
  public abstract void setVm(@Nullable ScanViewModel vm);

  @Nullable
  public ScanViewModel getVm() {
    return mVm;
  }
}
