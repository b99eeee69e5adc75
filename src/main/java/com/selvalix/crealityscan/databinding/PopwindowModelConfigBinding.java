/*
 * Gives typed access to the views of the popwindow_model_config layout so callers can use them
 * without repeated findViewById calls. Both inflate overloads end in bind, and a caller can also
 * pass an already inflated tree straight to bind. bind looks up forty child views by id in a fixed
 * order. If one is missing it stops and throws, naming that id. Otherwise it hands all of them,
 * with the root, to the private constructor, which only stores them, so every instance holds a
 * full set of non-null references that never change.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopwindowModelConfigBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the inflated root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The twelve ConstraintLayout fields come first; field order matches both the constructor
   * parameters and the lookup order in bind.
   */
  @NonNull
  public final ConstraintLayout clColorMapped;

  @NonNull
  public final ConstraintLayout clColorMapping;

  @NonNull
  public final ConstraintLayout clFast;

  @NonNull
  public final ConstraintLayout clFeatureType;

  @NonNull
  public final ConstraintLayout clFeatureTypeGeometry;

  @NonNull
  public final ConstraintLayout clFeatureTypeTexture;

  @NonNull
  public final ConstraintLayout clNoMapping;

  @NonNull
  public final ConstraintLayout clOptimizeMode;

  @NonNull
  public final ConstraintLayout clScanHighQuality;

  @NonNull
  public final ConstraintLayout clScanObj;

  @NonNull
  public final ConstraintLayout clScanObjBody;

  @NonNull
  public final ConstraintLayout clScanObjObject;

  /**
   * The eleven ImageView references, looked up by bind in this same order after the
   * ConstraintLayout group.
   */
  @NonNull
  public final ImageView ivBody;

  @NonNull
  public final ImageView ivBodySelected;

  @NonNull
  public final ImageView ivColorMapping;

  @NonNull
  public final ImageView ivGeometry;

  @NonNull
  public final ImageView ivNoMapping;

  @NonNull
  public final ImageView ivObjSelected;

  @NonNull
  public final ImageView ivObject;

  @NonNull
  public final ImageView ivScanConfigControl;

  @NonNull
  public final ImageView ivScanFast;

  @NonNull
  public final ImageView ivScanHighQuality;

  @NonNull
  public final ImageView ivTexture;

  /**
   * The four dividers are typed as plain View, so bind accepts any view class carrying these ids
   * and does not cast them.
   */
  @NonNull
  public final View lineDivider0;

  @NonNull
  public final View lineDivider1;

  @NonNull
  public final View lineDivider2;

  @NonNull
  public final View lineDivider3;

  /**
   * The thirteen TextView references; tv_texture is the last lookup bind performs.
   */
  @NonNull
  public final TextView tvColorMapped;

  @NonNull
  public final TextView tvColorMapping;

  @NonNull
  public final TextView tvFeatureType;

  @NonNull
  public final TextView tvGeometry;

  @NonNull
  public final TextView tvNoneMapped;

  @NonNull
  public final TextView tvOptimizeMode;

  @NonNull
  public final TextView tvScanFast;

  @NonNull
  public final TextView tvScanHighQuality;

  @NonNull
  public final TextView tvScanObj;

  @NonNull
  public final TextView tvScanSetting;

  @NonNull
  public final TextView tvSelectedBody;

  @NonNull
  public final TextView tvSelectedObj;

  @NonNull
  public final TextView tvTexture;

  /**
   * Private, so bind is the only way to get an instance, and each instance has passed all forty
   * null checks. Many parameters share a type, so swapping two same-typed arguments in bind's call
   * would still compile but would wire the wrong view to a field.
   */
  private PopwindowModelConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clColorMapped, @NonNull ConstraintLayout clColorMapping,
      @NonNull ConstraintLayout clFast, @NonNull ConstraintLayout clFeatureType,
      @NonNull ConstraintLayout clFeatureTypeGeometry,
      @NonNull ConstraintLayout clFeatureTypeTexture, @NonNull ConstraintLayout clNoMapping,
      @NonNull ConstraintLayout clOptimizeMode, @NonNull ConstraintLayout clScanHighQuality,
      @NonNull ConstraintLayout clScanObj, @NonNull ConstraintLayout clScanObjBody,
      @NonNull ConstraintLayout clScanObjObject, @NonNull ImageView ivBody,
      @NonNull ImageView ivBodySelected, @NonNull ImageView ivColorMapping,
      @NonNull ImageView ivGeometry, @NonNull ImageView ivNoMapping,
      @NonNull ImageView ivObjSelected, @NonNull ImageView ivObject,
      @NonNull ImageView ivScanConfigControl, @NonNull ImageView ivScanFast,
      @NonNull ImageView ivScanHighQuality, @NonNull ImageView ivTexture,
      @NonNull View lineDivider0, @NonNull View lineDivider1, @NonNull View lineDivider2,
      @NonNull View lineDivider3, @NonNull TextView tvColorMapped, @NonNull TextView tvColorMapping,
      @NonNull TextView tvFeatureType, @NonNull TextView tvGeometry, @NonNull TextView tvNoneMapped,
      @NonNull TextView tvOptimizeMode, @NonNull TextView tvScanFast,
      @NonNull TextView tvScanHighQuality, @NonNull TextView tvScanObj,
      @NonNull TextView tvScanSetting, @NonNull TextView tvSelectedBody,
      @NonNull TextView tvSelectedObj, @NonNull TextView tvTexture) {
    // Plain assignment with no checks; non-null is guaranteed only because bind filtered out
    // missing views first.
    this.rootView = rootView;
    this.clColorMapped = clColorMapped;
    this.clColorMapping = clColorMapping;
    this.clFast = clFast;
    this.clFeatureType = clFeatureType;
    this.clFeatureTypeGeometry = clFeatureTypeGeometry;
    this.clFeatureTypeTexture = clFeatureTypeTexture;
    this.clNoMapping = clNoMapping;
    this.clOptimizeMode = clOptimizeMode;
    this.clScanHighQuality = clScanHighQuality;
    this.clScanObj = clScanObj;
    this.clScanObjBody = clScanObjBody;
    this.clScanObjObject = clScanObjObject;
    this.ivBody = ivBody;
    this.ivBodySelected = ivBodySelected;
    this.ivColorMapping = ivColorMapping;
    this.ivGeometry = ivGeometry;
    this.ivNoMapping = ivNoMapping;
    this.ivObjSelected = ivObjSelected;
    this.ivObject = ivObject;
    this.ivScanConfigControl = ivScanConfigControl;
    this.ivScanFast = ivScanFast;
    this.ivScanHighQuality = ivScanHighQuality;
    this.ivTexture = ivTexture;
    this.lineDivider0 = lineDivider0;
    this.lineDivider1 = lineDivider1;
    this.lineDivider2 = lineDivider2;
    this.lineDivider3 = lineDivider3;
    this.tvColorMapped = tvColorMapped;
    this.tvColorMapping = tvColorMapping;
    this.tvFeatureType = tvFeatureType;
    this.tvGeometry = tvGeometry;
    this.tvNoneMapped = tvNoneMapped;
    this.tvOptimizeMode = tvOptimizeMode;
    this.tvScanFast = tvScanFast;
    this.tvScanHighQuality = tvScanHighQuality;
    this.tvScanObj = tvScanObj;
    this.tvScanSetting = tvScanSetting;
    this.tvSelectedBody = tvSelectedBody;
    this.tvSelectedObj = tvSelectedObj;
    this.tvTexture = tvTexture;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout. This root, not any child field, is
   * the view to attach or show.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so LayoutInflater builds no LayoutParams for the root, and the
   * root element's own layout_ attributes are not applied until it is added somewhere with params.
   */
  @NonNull
  public static PopwindowModelConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowModelConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies LayoutParams, and inflate
    // returns the inflated root rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.popwindow_model_config, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as bind's NullPointerException; when attachToParent was true,
    // the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout. Only after every child lookup succeeds is
   * rootView cast to ConstraintLayout, so a root of another class gets past all the lookups and
   * then throws ClassCastException.
   */
  @NonNull
  public static PopwindowModelConfigBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id of the failed lookup after a
    // break.
    int id;
    // Each failed lookup breaks out of this block to the error path below; the block's only normal
    // exit is the return, so falling past it means a view is missing.
    missingId: {
      id = R.id.cl_color_mapped;
      // findChildViewById searches rootView's descendants. The cast means a view that has this id
      // but a different class throws ClassCastException here instead of yielding null.
      ConstraintLayout clColorMapped = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      // The first null ends the search, so only one missing id is ever reported. For example, if
      // cl_color_mapped is found but cl_color_mapping is not, id equals R.id.cl_color_mapping at
      // the break and the message names that id.
      if (clColorMapped == null) {
        break missingId;
      }

      id = R.id.cl_color_mapping;
      ConstraintLayout clColorMapping = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clColorMapping == null) {
        break missingId;
      }

      id = R.id.cl_fast;
      ConstraintLayout clFast = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFast == null) {
        break missingId;
      }

      id = R.id.cl_feature_type;
      ConstraintLayout clFeatureType = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFeatureType == null) {
        break missingId;
      }

      id = R.id.cl_feature_type_geometry;
      ConstraintLayout clFeatureTypeGeometry = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFeatureTypeGeometry == null) {
        break missingId;
      }

      id = R.id.cl_feature_type_texture;
      ConstraintLayout clFeatureTypeTexture = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFeatureTypeTexture == null) {
        break missingId;
      }

      id = R.id.cl_no_mapping;
      ConstraintLayout clNoMapping = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNoMapping == null) {
        break missingId;
      }

      id = R.id.cl_optimize_mode;
      ConstraintLayout clOptimizeMode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOptimizeMode == null) {
        break missingId;
      }

      id = R.id.cl_scan_high_quality;
      ConstraintLayout clScanHighQuality = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clScanHighQuality == null) {
        break missingId;
      }

      id = R.id.cl_scan_obj;
      ConstraintLayout clScanObj = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clScanObj == null) {
        break missingId;
      }

      id = R.id.cl_scan_obj_body;
      ConstraintLayout clScanObjBody = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clScanObjBody == null) {
        break missingId;
      }

      id = R.id.cl_scan_obj_object;
      ConstraintLayout clScanObjObject = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clScanObjObject == null) {
        break missingId;
      }

      // The ImageView lookups follow the same find, cast and break pattern, in field declaration
      // order.
      id = R.id.iv_body;
      ImageView ivBody = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBody == null) {
        break missingId;
      }

      id = R.id.iv_body_selected;
      ImageView ivBodySelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBodySelected == null) {
        break missingId;
      }

      id = R.id.iv_color_mapping;
      ImageView ivColorMapping = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivColorMapping == null) {
        break missingId;
      }

      id = R.id.iv_geometry;
      ImageView ivGeometry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGeometry == null) {
        break missingId;
      }

      id = R.id.iv_no_mapping;
      ImageView ivNoMapping = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoMapping == null) {
        break missingId;
      }

      id = R.id.iv_obj_selected;
      ImageView ivObjSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivObjSelected == null) {
        break missingId;
      }

      id = R.id.iv_object;
      ImageView ivObject = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivObject == null) {
        break missingId;
      }

      id = R.id.iv_scan_config_control;
      ImageView ivScanConfigControl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScanConfigControl == null) {
        break missingId;
      }

      id = R.id.iv_scan_fast;
      ImageView ivScanFast = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScanFast == null) {
        break missingId;
      }

      id = R.id.iv_scan_high_quality;
      ImageView ivScanHighQuality = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScanHighQuality == null) {
        break missingId;
      }

      id = R.id.iv_texture;
      ImageView ivTexture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTexture == null) {
        break missingId;
      }

      id = R.id.line_divider_0;
      // No cast here, since the field type is View; only absence, not class, can fail this lookup.
      View lineDivider0 = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider0 == null) {
        break missingId;
      }

      id = R.id.line_divider_1;
      View lineDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider1 == null) {
        break missingId;
      }

      id = R.id.line_divider_2;
      View lineDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider2 == null) {
        break missingId;
      }

      id = R.id.line_divider_3;
      View lineDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider3 == null) {
        break missingId;
      }

      // The TextView lookups continue the pattern; reordering any lookup only changes which id is
      // reported when several are missing.
      id = R.id.tv_color_mapped;
      TextView tvColorMapped = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColorMapped == null) {
        break missingId;
      }

      id = R.id.tv_color_mapping;
      TextView tvColorMapping = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColorMapping == null) {
        break missingId;
      }

      id = R.id.tv_feature_type;
      TextView tvFeatureType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureType == null) {
        break missingId;
      }

      id = R.id.tv_geometry;
      TextView tvGeometry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGeometry == null) {
        break missingId;
      }

      id = R.id.tv_none_mapped;
      TextView tvNoneMapped = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoneMapped == null) {
        break missingId;
      }

      id = R.id.tv_optimize_mode;
      TextView tvOptimizeMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOptimizeMode == null) {
        break missingId;
      }

      id = R.id.tv_scan_fast;
      TextView tvScanFast = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanFast == null) {
        break missingId;
      }

      id = R.id.tv_scan_high_quality;
      TextView tvScanHighQuality = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanHighQuality == null) {
        break missingId;
      }

      id = R.id.tv_scan_obj;
      TextView tvScanObj = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanObj == null) {
        break missingId;
      }

      id = R.id.tv_scan_setting;
      TextView tvScanSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanSetting == null) {
        break missingId;
      }

      id = R.id.tv_selected_body;
      TextView tvSelectedBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedBody == null) {
        break missingId;
      }

      id = R.id.tv_selected_obj;
      TextView tvSelectedObj = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedObj == null) {
        break missingId;
      }

      // Last required view; only after this check passes does control reach the constructor call.
      id = R.id.tv_texture;
      TextView tvTexture = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTexture == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root cast to
      // ConstraintLayout happens only at this point.
      return new PopwindowModelConfigBinding((ConstraintLayout) rootView, clColorMapped,
          clColorMapping, clFast, clFeatureType, clFeatureTypeGeometry, clFeatureTypeTexture,
          clNoMapping, clOptimizeMode, clScanHighQuality, clScanObj, clScanObjBody,
          clScanObjObject, ivBody, ivBodySelected, ivColorMapping, ivGeometry, ivNoMapping,
          ivObjSelected, ivObject, ivScanConfigControl, ivScanFast, ivScanHighQuality, ivTexture,
          lineDivider0, lineDivider1, lineDivider2, lineDivider3, tvColorMapped, tvColorMapping,
          tvFeatureType, tvGeometry, tvNoneMapped, tvOptimizeMode, tvScanFast, tvScanHighQuality,
          tvScanObj, tvScanSetting, tvSelectedBody, tvSelectedObj, tvTexture);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id is
    // not found in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
