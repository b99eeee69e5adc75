/*
 * Declares the binding type for the scan screen: the render window and the fragment container as
 * final fields, plus a slot for the scan view model whose setter subclasses implement. Every
 * static inflate and bind method goes through the data binding library. Each supplies the default
 * binding component when the caller gives none and always names the scan layout.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.widget.OBEGLTextureView;

import app.viewmodel.ScanViewModel;

public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final OBEGLTextureView eglvScanWindow;

  @NonNull
  public final FragmentContainerView fcvScanFragmentContainer;

  /**
   * Holds whatever view model the subclass's setVm last stored; getVm returns it unchanged, which
   * may be null.
   */
  public ScanViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The two views
   * arrive already cast from the subclass's slot array.
   */
  public ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OBEGLTextureView eglvScanWindow, FragmentContainerView fcvScanFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eglvScanWindow = eglvScanWindow;
    this.fcvScanFragmentContainer = fcvScanFragmentContainer;
  }

  public abstract void setVm(@Nullable ScanViewModel vm);

  @Nullable
  public ScanViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form but with the default component, which is where both
    // non-deprecated inflate overloads end up.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the scan layout and returns the binding built for it, attaching to
    // the parent only when attachToParent is true.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  public static ActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates or finds the binding for the scan layout. The cast assumes the view
    // really was inflated from that layout.
    return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
  }
}
