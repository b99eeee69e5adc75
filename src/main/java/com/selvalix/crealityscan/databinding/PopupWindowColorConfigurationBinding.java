/*
 * Holds typed references to the eleven child views of the popup_window_color_configuration layout
 * under a ConstraintLayout root: two radio buttons, two seek bars, five text views and two plain
 * views. inflate builds the layout unattached, optionally adds it to the parent, and passes the
 * root to bind. bind looks up each child by id in a fixed order and throws at the first missing
 * one, so a returned binding always has every field non-null.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopupWindowColorConfigurationBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout; bind's cast throws ClassCastException if the layout's
   * root element is of another type.
   */
  private final ConstraintLayout rootView;

  public final RadioButton rbColorExposureModeAuto;

  public final RadioButton rbColorExposureModeManual;

  public final SeekBar sbColorExposureValue;

  public final SeekBar sbDepthTransparent;

  public final TextView tvColorExposureAuto;

  public final TextView tvColorExposureManual;

  public final TextView tvColorExposureMode;

  public final TextView tvColorExposureValue;

  public final TextView tvDepthTransparent;

  public final View vColorExposureConfigDivider0;

  public final View vColorExposureConfigDivider1;

  private PopupWindowColorConfigurationBinding(ConstraintLayout rootView,
      RadioButton rbColorExposureModeAuto, RadioButton rbColorExposureModeManual,
      SeekBar sbColorExposureValue, SeekBar sbDepthTransparent,
      TextView tvColorExposureAuto, TextView tvColorExposureManual,
      TextView tvColorExposureMode, TextView tvColorExposureValue,
      TextView tvDepthTransparent, View vColorExposureConfigDivider0,
      View vColorExposureConfigDivider1) {
    this.rootView = rootView;
    this.rbColorExposureModeAuto = rbColorExposureModeAuto;
    this.rbColorExposureModeManual = rbColorExposureModeManual;
    this.sbColorExposureValue = sbColorExposureValue;
    this.sbDepthTransparent = sbDepthTransparent;
    this.tvColorExposureAuto = tvColorExposureAuto;
    this.tvColorExposureManual = tvColorExposureManual;
    this.tvColorExposureMode = tvColorExposureMode;
    this.tvColorExposureValue = tvColorExposureValue;
    this.tvDepthTransparent = tvDepthTransparent;
    this.vColorExposureConfigDivider0 = vColorExposureConfigDivider0;
    this.vColorExposureConfigDivider1 = vColorExposureConfigDivider1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PopupWindowColorConfigurationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupWindowColorConfigurationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets bind receive the layout's own root. The addView below runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.popup_window_color_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupWindowColorConfigurationBinding bind(View rootView) {
    // id tracks the lookup in progress so the error after the labelled block can name the view
    // that was absent.
    int id;
    missingId: {
      id = R.id.rb_color_exposure_mode_auto;
      RadioButton rbColorExposureModeAuto = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbColorExposureModeAuto == null) {
        break missingId;
      }

      id = R.id.rb_color_exposure_mode_manual;
      RadioButton rbColorExposureModeManual = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbColorExposureModeManual == null) {
        break missingId;
      }

      id = R.id.sb_color_exposure_value;
      SeekBar sbColorExposureValue = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbColorExposureValue == null) {
        break missingId;
      }

      id = R.id.sb_depth_transparent;
      SeekBar sbDepthTransparent = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbDepthTransparent == null) {
        break missingId;
      }

      id = R.id.tv_color_exposure_auto;
      TextView tvColorExposureAuto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColorExposureAuto == null) {
        break missingId;
      }

      id = R.id.tv_color_exposure_manual;
      TextView tvColorExposureManual = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColorExposureManual == null) {
        break missingId;
      }

      id = R.id.tv_color_exposure_mode;
      TextView tvColorExposureMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColorExposureMode == null) {
        break missingId;
      }

      id = R.id.tv_color_exposure_value;
      TextView tvColorExposureValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColorExposureValue == null) {
        break missingId;
      }

      id = R.id.tv_depth_transparent;
      TextView tvDepthTransparent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDepthTransparent == null) {
        break missingId;
      }

      id = R.id.v_color_exposure_config_divider_0;
      // The two divider views are taken as plain View with no cast, so any view type with these
      // ids is accepted.
      View vColorExposureConfigDivider0 = ViewBindings.findChildViewById(rootView, id);
      if (vColorExposureConfigDivider0 == null) {
        break missingId;
      }

      id = R.id.v_color_exposure_config_divider_1;
      View vColorExposureConfigDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vColorExposureConfigDivider1 == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups returned a view. The arguments follow
      // the constructor's parameter order, which matches the field list.
      return new PopupWindowColorConfigurationBinding((ConstraintLayout) rootView,
          rbColorExposureModeAuto, rbColorExposureModeManual, sbColorExposureValue, sbDepthTransparent,
          tvColorExposureAuto, tvColorExposureManual, tvColorExposureMode, tvColorExposureValue,
          tvDepthTransparent, vColorExposureConfigDivider0, vColorExposureConfigDivider1);
    }
    // Example: a layout lacking only v_color_exposure_config_divider_1 passes ten lookups and then
    // throws here, naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
