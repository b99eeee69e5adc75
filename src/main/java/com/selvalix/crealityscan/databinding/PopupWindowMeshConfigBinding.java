/*
 * Holds typed references to the views of the popup_window_mesh_config layout: seven radio buttons,
 * three radio groups, four text views and three dividers. inflate builds the view tree from that
 * layout and passes it to bind, and bind can also be applied to an existing tree. bind finds each
 * view by ID, checks it for null, and throws at the first one missing, so a returned instance has
 * all seventeen view fields non-null. Radio buttons and radio groups are looked up independently,
 * and bind does not check which group a button sits in.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * The fields are final and set only in the private constructor, which only bind calls, after all
 * seventeen lookups have succeeded.
 */
public final class PopupWindowMeshConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbMeshConfigClosed;

  @NonNull
  public final RadioButton rbMeshConfigFillHoleOff;

  @NonNull
  public final RadioButton rbMeshConfigFillHoleOn;

  @NonNull
  public final RadioButton rbMeshConfigFormatObj;

  @NonNull
  public final RadioButton rbMeshConfigFormatPly;

  @NonNull
  public final RadioButton rbMeshConfigFormatStl;

  @NonNull
  public final RadioButton rbMeshConfigUnclosed;

  /**
   * The three RadioGroup fields are exposed alongside their buttons, so callers can work with a
   * group or with its individual buttons.
   */
  @NonNull
  public final RadioGroup rgMeshConfigFillHole;

  @NonNull
  public final RadioGroup rgMeshConfigFormat;

  @NonNull
  public final RadioGroup rgMeshConfigSeal;

  @NonNull
  public final TextView tvMeshConfigFillHole;

  @NonNull
  public final TextView tvMeshConfigFormat;

  @NonNull
  public final TextView tvMeshConfigSealOff;

  @NonNull
  public final TextView tvMeshConfigTitle;

  @NonNull
  public final View vMeshConfigDivider0;

  @NonNull
  public final View vMeshConfigDivider1;

  @NonNull
  public final View vMeshConfigDivider2;

  /**
   * The parameter order matches the lookup order in bind, so adding or removing a view means
   * editing the field, this signature and the construction call together.
   */
  private PopupWindowMeshConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbMeshConfigClosed, @NonNull RadioButton rbMeshConfigFillHoleOff,
      @NonNull RadioButton rbMeshConfigFillHoleOn, @NonNull RadioButton rbMeshConfigFormatObj,
      @NonNull RadioButton rbMeshConfigFormatPly, @NonNull RadioButton rbMeshConfigFormatStl,
      @NonNull RadioButton rbMeshConfigUnclosed, @NonNull RadioGroup rgMeshConfigFillHole,
      @NonNull RadioGroup rgMeshConfigFormat, @NonNull RadioGroup rgMeshConfigSeal,
      @NonNull TextView tvMeshConfigFillHole, @NonNull TextView tvMeshConfigFormat,
      @NonNull TextView tvMeshConfigSealOff, @NonNull TextView tvMeshConfigTitle,
      @NonNull View vMeshConfigDivider0, @NonNull View vMeshConfigDivider1,
      @NonNull View vMeshConfigDivider2) {
    this.rootView = rootView;
    this.rbMeshConfigClosed = rbMeshConfigClosed;
    this.rbMeshConfigFillHoleOff = rbMeshConfigFillHoleOff;
    this.rbMeshConfigFillHoleOn = rbMeshConfigFillHoleOn;
    this.rbMeshConfigFormatObj = rbMeshConfigFormatObj;
    this.rbMeshConfigFormatPly = rbMeshConfigFormatPly;
    this.rbMeshConfigFormatStl = rbMeshConfigFormatStl;
    this.rbMeshConfigUnclosed = rbMeshConfigUnclosed;
    this.rgMeshConfigFillHole = rgMeshConfigFillHole;
    this.rgMeshConfigFormat = rgMeshConfigFormat;
    this.rgMeshConfigSeal = rgMeshConfigSeal;
    this.tvMeshConfigFillHole = tvMeshConfigFillHole;
    this.tvMeshConfigFormat = tvMeshConfigFormat;
    this.tvMeshConfigSealOff = tvMeshConfigSealOff;
    this.tvMeshConfigTitle = tvMeshConfigTitle;
    this.vMeshConfigDivider0 = vMeshConfigDivider0;
    this.vMeshConfigDivider1 = vMeshConfigDivider1;
    this.vMeshConfigDivider2 = vMeshConfigDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowMeshConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowMeshConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can size the root against it
    // without adding it. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.popup_window_mesh_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view. A ClassCastException follows from
   * the casts if a found view has another type or rootView is not a ConstraintLayout.
   */
  @NonNull
  public static PopupWindowMeshConfigBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block, so after a break it still holds the ID of the view that
    // was not found.
    int id;
    // The lookups run in alphabetical order of resource name, not grouped by section. For example,
    // rb_mesh_config_unclosed is checked after the three format buttons, and if it alone is
    // missing, id stops at R.id.rb_mesh_config_unclosed and the radio groups are never searched
    // for.
    missingId: {
      id = R.id.rb_mesh_config_closed;
      RadioButton rbMeshConfigClosed = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMeshConfigClosed == null) {
        break missingId;
      }

      id = R.id.rb_mesh_config_fill_hole_off;
      RadioButton rbMeshConfigFillHoleOff = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMeshConfigFillHoleOff == null) {
        break missingId;
      }

      id = R.id.rb_mesh_config_fill_hole_on;
      RadioButton rbMeshConfigFillHoleOn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMeshConfigFillHoleOn == null) {
        break missingId;
      }

      id = R.id.rb_mesh_config_format_obj;
      RadioButton rbMeshConfigFormatObj = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMeshConfigFormatObj == null) {
        break missingId;
      }

      id = R.id.rb_mesh_config_format_ply;
      RadioButton rbMeshConfigFormatPly = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMeshConfigFormatPly == null) {
        break missingId;
      }

      id = R.id.rb_mesh_config_format_stl;
      RadioButton rbMeshConfigFormatStl = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMeshConfigFormatStl == null) {
        break missingId;
      }

      id = R.id.rb_mesh_config_unclosed;
      RadioButton rbMeshConfigUnclosed = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMeshConfigUnclosed == null) {
        break missingId;
      }

      // The groups are looked up after all the buttons, so a layout missing both a button and a
      // group reports only the button.
      id = R.id.rg_mesh_config_fill_hole;
      RadioGroup rgMeshConfigFillHole = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgMeshConfigFillHole == null) {
        break missingId;
      }

      id = R.id.rg_mesh_config_format;
      RadioGroup rgMeshConfigFormat = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgMeshConfigFormat == null) {
        break missingId;
      }

      id = R.id.rg_mesh_config_seal;
      RadioGroup rgMeshConfigSeal = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgMeshConfigSeal == null) {
        break missingId;
      }

      id = R.id.tv_mesh_config_fill_hole;
      TextView tvMeshConfigFillHole = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeshConfigFillHole == null) {
        break missingId;
      }

      id = R.id.tv_mesh_config_format;
      TextView tvMeshConfigFormat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeshConfigFormat == null) {
        break missingId;
      }

      id = R.id.tv_mesh_config_seal_off;
      TextView tvMeshConfigSealOff = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeshConfigSealOff == null) {
        break missingId;
      }

      // tv_mesh_config_title has no counterpart in the mesh_config1 binding. It is required here,
      // and its absence triggers the exception like any other view.
      id = R.id.tv_mesh_config_title;
      TextView tvMeshConfigTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeshConfigTitle == null) {
        break missingId;
      }

      // The dividers are used as plain View, so no cast is applied and any view type with these
      // IDs is accepted.
      id = R.id.v_mesh_config_divider_0;
      View vMeshConfigDivider0 = ViewBindings.findChildViewById(rootView, id);
      if (vMeshConfigDivider0 == null) {
        break missingId;
      }

      id = R.id.v_mesh_config_divider_1;
      View vMeshConfigDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vMeshConfigDivider1 == null) {
        break missingId;
      }

      id = R.id.v_mesh_config_divider_2;
      View vMeshConfigDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vMeshConfigDivider2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a root of another type passes
      // every child lookup and then fails here.
      return new PopupWindowMeshConfigBinding((ConstraintLayout) rootView, rbMeshConfigClosed,
          rbMeshConfigFillHoleOff, rbMeshConfigFillHoleOn, rbMeshConfigFormatObj,
          rbMeshConfigFormatPly, rbMeshConfigFormatStl, rbMeshConfigUnclosed, rgMeshConfigFillHole,
          rgMeshConfigFormat, rgMeshConfigSeal, tvMeshConfigFillHole, tvMeshConfigFormat,
          tvMeshConfigSealOff, tvMeshConfigTitle, vMeshConfigDivider0, vMeshConfigDivider1,
          vMeshConfigDivider2);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, and the name is
    // joined onto the message with concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
