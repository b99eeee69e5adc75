/*
 * Binds the main pager header, a RelativeLayout holding a search text field, a sort menu image, a
 * circular settings image from the CircleImageView library, a search icon and the search
 * container. inflate inflates detached, optionally attaches the root, and calls bind, which finds
 * the five children by id in alphabetical order and throws a NullPointerException naming the first
 * one absent.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class MainPagerHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchModelName;

  /**
   * Typed as ImageView despite its prefix, so a caller may rely only on ImageView methods here.
   */
  @NonNull
  public final ImageView ibModelSortMenu;

  @NonNull
  public final CircleImageView ibSetting;

  @NonNull
  public final ImageView ivSearchModel;

  @NonNull
  public final ConstraintLayout llSearchModel;

  private MainPagerHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearchModelName, @NonNull ImageView ibModelSortMenu,
      @NonNull CircleImageView ibSetting, @NonNull ImageView ivSearchModel,
      @NonNull ConstraintLayout llSearchModel) {
    this.rootView = rootView;
    this.etSearchModelName = etSearchModelName;
    this.ibModelSortMenu = ibModelSortMenu;
    this.ibSetting = ibSetting;
    this.ivSearchModel = ivSearchModel;
    this.llSearchModel = llSearchModel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPagerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPagerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent combined with attachToParent true throws on addView below.
    View root = inflater.inflate(R.layout.main_pager_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPagerHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    // If both et_search_model_name and ll_search_model are absent, the error names
    // et_search_model_name because it is looked up first.
    missingId: {
      id = R.id.et_search_model_name;
      EditText etSearchModelName = ViewBindings.findChildViewById(rootView, id);
      if (etSearchModelName == null) {
        break missingId;
      }

      id = R.id.ib_model_sort_menu;
      ImageView ibModelSortMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibModelSortMenu == null) {
        break missingId;
      }

      id = R.id.ib_setting;
      // findChildViewById infers its type from the variable, so a view of another class under this
      // id throws a ClassCastException here instead of reaching the null check.
      CircleImageView ibSetting = ViewBindings.findChildViewById(rootView, id);
      if (ibSetting == null) {
        break missingId;
      }

      id = R.id.iv_search_model;
      ImageView ivSearchModel = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchModel == null) {
        break missingId;
      }

      id = R.id.ll_search_model;
      ConstraintLayout llSearchModel = ViewBindings.findChildViewById(rootView, id);
      if (llSearchModel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws.
      return new MainPagerHeaderBinding((RelativeLayout) rootView, etSearchModelName,
          ibModelSortMenu, ibSetting, ivSearchModel, llSearchModel);
    }
    // id still holds the failing lookup when control leaves the labelled block through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
