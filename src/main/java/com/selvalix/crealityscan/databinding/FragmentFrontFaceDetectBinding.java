/*
 * Declares the data-binding holder for the front-face-detect screen. It has typed fields for the
 * guide-line views, title bar, image buttons and two OBGLView surfaces, plus a ScanViewModel
 * variable. Because this class is abstract, the object the factories return is a subclass, which
 * supplies setVm. getVm only returns the mVm field. Every static bind and inflate path reaches
 * ViewDataBinding.bind or inflateInternal with layout fragment_front_face_detect and casts the
 * result to this type. Views are not checked for presence here, unlike in the plain view holders.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.widget.OBGLView;

import app.viewmodel.ScanViewModel;

public abstract class FragmentFrontFaceDetectBinding extends ViewDataBinding {
  public final ConstraintLayout clFrontFaceDetectGuideLines;

  public final ConstraintLayout clFrontFaceDetectTitle;

  public final ImageButton ibFrontFaceDetectBack;

  public final ImageButton ibFrontFaceDetectDepthTransparent;

  public final ImageButton ibFrontFaceDetectDeviceConnState;

  public final ImageView ivFrontFaceDetectTitleIcon;

  public final ImageView ivFrontFaceDetectTitleStepIcon;

  public final OBGLView ogvFrontFaceDetectWindow;

  public final OBGLView ogvPreviewWindow;

  public final TextView tvFrontFaceDetectTitleText;

  public final View viewGuideLineH1;

  public final View viewGuideLineH2;

  public final View viewGuideLineV1;

  public final View viewGuideLineV2;

  /**
   * Read by getVm. It starts null, and nothing in this class writes it.
   */
  public ScanViewModel mVm;

  /**
   * The base constructor receives the binding component, root view and local field count. Each
   * view argument is then stored in its field unchanged.
   */
  public FragmentFrontFaceDetectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFrontFaceDetectGuideLines, ConstraintLayout clFrontFaceDetectTitle,
      ImageButton ibFrontFaceDetectBack, ImageButton ibFrontFaceDetectDepthTransparent,
      ImageButton ibFrontFaceDetectDeviceConnState, ImageView ivFrontFaceDetectTitleIcon,
      ImageView ivFrontFaceDetectTitleStepIcon, OBGLView ogvFrontFaceDetectWindow,
      OBGLView ogvPreviewWindow, TextView tvFrontFaceDetectTitleText, View viewGuideLineH1,
      View viewGuideLineH2, View viewGuideLineV1, View viewGuideLineV2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFrontFaceDetectGuideLines = clFrontFaceDetectGuideLines;
    this.clFrontFaceDetectTitle = clFrontFaceDetectTitle;
    this.ibFrontFaceDetectBack = ibFrontFaceDetectBack;
    this.ibFrontFaceDetectDepthTransparent = ibFrontFaceDetectDepthTransparent;
    this.ibFrontFaceDetectDeviceConnState = ibFrontFaceDetectDeviceConnState;
    this.ivFrontFaceDetectTitleIcon = ivFrontFaceDetectTitleIcon;
    this.ivFrontFaceDetectTitleStepIcon = ivFrontFaceDetectTitleStepIcon;
    this.ogvFrontFaceDetectWindow = ogvFrontFaceDetectWindow;
    this.ogvPreviewWindow = ogvPreviewWindow;
    this.tvFrontFaceDetectTitleText = tvFrontFaceDetectTitleText;
    this.viewGuideLineH1 = viewGuideLineH1;
    this.viewGuideLineH2 = viewGuideLineH2;
    this.viewGuideLineV1 = viewGuideLineV1;
    this.viewGuideLineV2 = viewGuideLineV2;
  }

  /**
   * Abstract; the concrete binding returned by the factories provides the body.
   */
  public abstract void setVm(ScanViewModel vm);

  public ScanViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the two-argument bind with a null component.
   */
  public static FragmentFrontFaceDetectBinding bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFrontFaceDetectBinding bind(View view, Object component) {
    // The cast depends on the view having been inflated from fragment_front_face_detect, the
    // layout id passed to the library lookup.
    return (FragmentFrontFaceDetectBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_front_face_detect);
  }

  public static FragmentFrontFaceDetectBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentFrontFaceDetectBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentFrontFaceDetectBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true, the
    // inflated view is added to root.
    return (FragmentFrontFaceDetectBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_front_face_detect, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentFrontFaceDetectBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching.
    return (FragmentFrontFaceDetectBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_front_face_detect, null, false, component);
  }
}
