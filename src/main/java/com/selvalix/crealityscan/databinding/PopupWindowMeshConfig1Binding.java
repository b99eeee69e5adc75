/*
 * Holds typed references to the views of the popup_window_mesh_config1 layout: two image buttons,
 * ten toggle buttons, three label text views and two dividers. The toggles fall into three sets,
 * with three fill-hole toggles, four format toggles and three seal-off toggles. inflate creates
 * the tree from the layout and passes it to bind, and bind can also be called on a tree built
 * elsewhere. bind finds each view by ID in alphabetical order of resource name and throws at the
 * first one that is absent, so a returned instance has all seventeen view fields non-null. The
 * binding only collects references; how the toggles in a set relate to each other is decided by
 * the code that uses them.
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

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * The fields are final and set only in the private constructor, which bind calls once every lookup
 * has returned a view.
 */
public final class PopupWindowMeshConfig1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibPointCloudOptMeshConfigPanelFold;

  @NonNull
  public final ImageButton ibPointCloudOptMeshConfigPanelFoldDown;

  @NonNull
  public final ToggleButton tbMeshConfigFillHole1;

  @NonNull
  public final ToggleButton tbMeshConfigFillHole2;

  @NonNull
  public final ToggleButton tbMeshConfigFillHole3;

  @NonNull
  public final ToggleButton tbMeshConfigFormatAsc;

  @NonNull
  public final ToggleButton tbMeshConfigFormatObj;

  @NonNull
  public final ToggleButton tbMeshConfigFormatPly;

  @NonNull
  public final ToggleButton tbMeshConfigFormatStl;

  @NonNull
  public final ToggleButton tbMeshConfigSealOff1;

  @NonNull
  public final ToggleButton tbMeshConfigSealOff2;

  @NonNull
  public final ToggleButton tbMeshConfigSealOff3;

  @NonNull
  public final TextView tvMeshConfigFillHole;

  @NonNull
  public final TextView tvMeshConfigFormat;

  @NonNull
  public final TextView tvMeshConfigSealOff;

  @NonNull
  public final View vMeshConfigDivider1;

  @NonNull
  public final View vMeshConfigDivider2;

  /**
   * The parameters follow the order of the lookups in bind, so adding a view means changing the
   * field, this signature and the call in bind together.
   */
  private PopupWindowMeshConfig1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibPointCloudOptMeshConfigPanelFold,
      @NonNull ImageButton ibPointCloudOptMeshConfigPanelFoldDown,
      @NonNull ToggleButton tbMeshConfigFillHole1, @NonNull ToggleButton tbMeshConfigFillHole2,
      @NonNull ToggleButton tbMeshConfigFillHole3, @NonNull ToggleButton tbMeshConfigFormatAsc,
      @NonNull ToggleButton tbMeshConfigFormatObj, @NonNull ToggleButton tbMeshConfigFormatPly,
      @NonNull ToggleButton tbMeshConfigFormatStl, @NonNull ToggleButton tbMeshConfigSealOff1,
      @NonNull ToggleButton tbMeshConfigSealOff2, @NonNull ToggleButton tbMeshConfigSealOff3,
      @NonNull TextView tvMeshConfigFillHole, @NonNull TextView tvMeshConfigFormat,
      @NonNull TextView tvMeshConfigSealOff, @NonNull View vMeshConfigDivider1,
      @NonNull View vMeshConfigDivider2) {
    this.rootView = rootView;
    this.ibPointCloudOptMeshConfigPanelFold = ibPointCloudOptMeshConfigPanelFold;
    this.ibPointCloudOptMeshConfigPanelFoldDown = ibPointCloudOptMeshConfigPanelFoldDown;
    this.tbMeshConfigFillHole1 = tbMeshConfigFillHole1;
    this.tbMeshConfigFillHole2 = tbMeshConfigFillHole2;
    this.tbMeshConfigFillHole3 = tbMeshConfigFillHole3;
    this.tbMeshConfigFormatAsc = tbMeshConfigFormatAsc;
    this.tbMeshConfigFormatObj = tbMeshConfigFormatObj;
    this.tbMeshConfigFormatPly = tbMeshConfigFormatPly;
    this.tbMeshConfigFormatStl = tbMeshConfigFormatStl;
    this.tbMeshConfigSealOff1 = tbMeshConfigSealOff1;
    this.tbMeshConfigSealOff2 = tbMeshConfigSealOff2;
    this.tbMeshConfigSealOff3 = tbMeshConfigSealOff3;
    this.tvMeshConfigFillHole = tvMeshConfigFillHole;
    this.tvMeshConfigFormat = tvMeshConfigFormat;
    this.tvMeshConfigSealOff = tvMeshConfigSealOff;
    this.vMeshConfigDivider1 = vMeshConfigDivider1;
    this.vMeshConfigDivider2 = vMeshConfigDivider2;
  }

  /**
   * Returns the same ConstraintLayout that bind was given, cast once during construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowMeshConfig1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowMeshConfig1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach set to false, and attaching is left to the
    // check below. If attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.popup_window_mesh_config1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind stops at the first missing view, so at most one missing ID is reported per call even if
   * several are absent.
   */
  @NonNull
  public static PopupWindowMeshConfig1Binding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after any break it keeps the ID whose lookup
    // returned null, and the error path can name it.
    int id;
    // Each break skips the return and the remaining lookups. For example, if both image buttons
    // and fill-hole toggles 1 and 2 are found but tb_mesh_config_fill_hole_3 is not, id is left at
    // R.id.tb_mesh_config_fill_hole_3 and the format toggles are never searched for.
    missingId: {
      id = R.id.ib_point_cloud_opt_mesh_config_panel_fold;
      ImageButton ibPointCloudOptMeshConfigPanelFold = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibPointCloudOptMeshConfigPanelFold == null) {
        break missingId;
      }

      id = R.id.ib_point_cloud_opt_mesh_config_panel_fold_down;
      ImageButton ibPointCloudOptMeshConfigPanelFoldDown = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibPointCloudOptMeshConfigPanelFoldDown == null) {
        break missingId;
      }

      // The fill-hole toggles are checked in suffix order 1, 2, 3. If both 2 and 3 are missing,
      // only 2 is reported.
      id = R.id.tb_mesh_config_fill_hole_1;
      ToggleButton tbMeshConfigFillHole1 = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (tbMeshConfigFillHole1 == null) {
        break missingId;
      }

      id = R.id.tb_mesh_config_fill_hole_2;
      ToggleButton tbMeshConfigFillHole2 = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (tbMeshConfigFillHole2 == null) {
        break missingId;
      }

      id = R.id.tb_mesh_config_fill_hole_3;
      ToggleButton tbMeshConfigFillHole3 = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (tbMeshConfigFillHole3 == null) {
        break missingId;
      }

      // The format toggles are looked up as asc, obj, ply, stl, following the alphabetical order
      // of their resource names rather than any order in the layout.
      id = R.id.tb_mesh_config_format_asc;
      ToggleButton tbMeshConfigFormatAsc = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (tbMeshConfigFormatAsc == null) {
        break missingId;
      }

      id = R.id.tb_mesh_config_format_obj;
      ToggleButton tbMeshConfigFormatObj = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (tbMeshConfigFormatObj == null) {
        break missingId;
      }

      id = R.id.tb_mesh_config_format_ply;
      ToggleButton tbMeshConfigFormatPly = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (tbMeshConfigFormatPly == null) {
        break missingId;
      }

      id = R.id.tb_mesh_config_format_stl;
      ToggleButton tbMeshConfigFormatStl = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (tbMeshConfigFormatStl == null) {
        break missingId;
      }

      // The seal-off toggles follow the same suffix order as the fill-hole set. A view with the
      // right ID but another type would throw ClassCastException here instead of taking the
      // missing-ID path.
      id = R.id.tb_mesh_config_seal_off_1;
      ToggleButton tbMeshConfigSealOff1 = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (tbMeshConfigSealOff1 == null) {
        break missingId;
      }

      id = R.id.tb_mesh_config_seal_off_2;
      ToggleButton tbMeshConfigSealOff2 = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (tbMeshConfigSealOff2 == null) {
        break missingId;
      }

      id = R.id.tb_mesh_config_seal_off_3;
      ToggleButton tbMeshConfigSealOff3 = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (tbMeshConfigSealOff3 == null) {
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

      // The dividers are used as plain View, so whatever type the layout gives them is accepted
      // and no cast can fail.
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

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // every child lookup has succeeded.
      return new PopupWindowMeshConfig1Binding((ConstraintLayout) rootView,
          ibPointCloudOptMeshConfigPanelFold, ibPointCloudOptMeshConfigPanelFoldDown,
          tbMeshConfigFillHole1, tbMeshConfigFillHole2, tbMeshConfigFillHole3, tbMeshConfigFormatAsc,
          tbMeshConfigFormatObj, tbMeshConfigFormatPly, tbMeshConfigFormatStl, tbMeshConfigSealOff1,
          tbMeshConfigSealOff2, tbMeshConfigSealOff3, tvMeshConfigFillHole, tvMeshConfigFormat,
          tvMeshConfigSealOff, vMeshConfigDivider1, vMeshConfigDivider2);
    }
    // getResourceName turns the numeric ID held in id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
