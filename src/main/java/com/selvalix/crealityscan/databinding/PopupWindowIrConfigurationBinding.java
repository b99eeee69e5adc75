/*
 * Holds typed references to the views of the popup_window_ir_configuration layout: two
 * exposure-mode radio buttons, a seek bar, four text views and a divider. The inflate overloads
 * build the view tree and pass it to bind, and bind can also be called on a tree that already
 * exists. bind looks up each required view by ID, checks it for null, and throws at the first one
 * it cannot find. A returned instance therefore has every field set to a non-null view.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * The fields are final and set only in the private constructor, and only bind calls that
 * constructor, after all lookups have succeeded.
 */
public final class PopupWindowIrConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbIrExposureModeAuto;

  @NonNull
  public final RadioButton rbIrExposureModeManual;

  @NonNull
  public final SeekBar sbIrExposureValue;

  @NonNull
  public final TextView tvIrExposureAuto;

  @NonNull
  public final TextView tvIrExposureManual;

  @NonNull
  public final TextView tvIrExposureMode;

  @NonNull
  public final TextView tvIrExposureValue;

  @NonNull
  public final View vIrExposureConfigDivider0;

  private PopupWindowIrConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbIrExposureModeAuto, @NonNull RadioButton rbIrExposureModeManual,
      @NonNull SeekBar sbIrExposureValue, @NonNull TextView tvIrExposureAuto,
      @NonNull TextView tvIrExposureManual, @NonNull TextView tvIrExposureMode,
      @NonNull TextView tvIrExposureValue, @NonNull View vIrExposureConfigDivider0) {
    this.rootView = rootView;
    this.rbIrExposureModeAuto = rbIrExposureModeAuto;
    this.rbIrExposureModeManual = rbIrExposureModeManual;
    this.sbIrExposureValue = sbIrExposureValue;
    this.tvIrExposureAuto = tvIrExposureAuto;
    this.tvIrExposureManual = tvIrExposureManual;
    this.tvIrExposureMode = tvIrExposureMode;
    this.tvIrExposureValue = tvIrExposureValue;
    this.vIrExposureConfigDivider0 = vIrExposureConfigDivider0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowIrConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowIrConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can use it for layout params
    // while the check below decides whether to attach. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.popup_window_ir_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view. A ClassCastException follows from
   * the casts if rootView is not a ConstraintLayout or a found view has a different type.
   */
  @NonNull
  public static PopupWindowIrConfigurationBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the ID whose
    // lookup returned null.
    int id;
    // The lookups run in alphabetical order of resource name. For example, if both radio buttons
    // are found but sb_ir_exposure_value is missing, the block breaks with id set to
    // R.id.sb_ir_exposure_value, and the later lookups are skipped.
    missingId: {
      id = R.id.rb_ir_exposure_mode_auto;
      RadioButton rbIrExposureModeAuto = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbIrExposureModeAuto == null) {
        break missingId;
      }

      id = R.id.rb_ir_exposure_mode_manual;
      RadioButton rbIrExposureModeManual = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbIrExposureModeManual == null) {
        break missingId;
      }

      id = R.id.sb_ir_exposure_value;
      SeekBar sbIrExposureValue = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbIrExposureValue == null) {
        break missingId;
      }

      id = R.id.tv_ir_exposure_auto;
      TextView tvIrExposureAuto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIrExposureAuto == null) {
        break missingId;
      }

      id = R.id.tv_ir_exposure_manual;
      TextView tvIrExposureManual = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIrExposureManual == null) {
        break missingId;
      }

      id = R.id.tv_ir_exposure_mode;
      TextView tvIrExposureMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIrExposureMode == null) {
        break missingId;
      }

      id = R.id.tv_ir_exposure_value;
      TextView tvIrExposureValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIrExposureValue == null) {
        break missingId;
      }

      id = R.id.v_ir_exposure_config_divider_0;
      View vIrExposureConfigDivider0 = ViewBindings.findChildViewById(rootView, id);
      if (vIrExposureConfigDivider0 == null) {
        break missingId;
      }

      return new PopupWindowIrConfigurationBinding((ConstraintLayout) rootView, rbIrExposureModeAuto,
          rbIrExposureModeManual, sbIrExposureValue, tvIrExposureAuto, tvIrExposureManual,
          tvIrExposureMode, tvIrExposureValue, vIrExposureConfigDivider0);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
