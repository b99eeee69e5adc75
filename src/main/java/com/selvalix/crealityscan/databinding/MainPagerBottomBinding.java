/*
 * Binds the bottom bar layout of the main pager, a LinearLayout with five LinearLayout children.
 * inflate inflates detached, optionally adds the root to the parent, and hands it to bind. bind
 * looks the children up in the order five, four, one, three, two, and stops at the first absent
 * one with a NullPointerException carrying that id's resource name.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MainPagerBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llConfigChildFive;

  @NonNull
  public final LinearLayout llConfigChildFour;

  @NonNull
  public final LinearLayout llConfigChildOne;

  @NonNull
  public final LinearLayout llConfigChildThree;

  @NonNull
  public final LinearLayout llConfigChildTwo;

  private MainPagerBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConfigChildFive, @NonNull LinearLayout llConfigChildFour,
      @NonNull LinearLayout llConfigChildOne, @NonNull LinearLayout llConfigChildThree,
      @NonNull LinearLayout llConfigChildTwo) {
    this.rootView = rootView;
    this.llConfigChildFive = llConfigChildFive;
    this.llConfigChildFour = llConfigChildFour;
    this.llConfigChildOne = llConfigChildOne;
    this.llConfigChildThree = llConfigChildThree;
    this.llConfigChildTwo = llConfigChildTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPagerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPagerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps the inflated view itself as root; a null parent
    // with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.main_pager_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPagerBottomBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    // Lookups run in alphabetical field order, so if both ll_config_child_four and
    // ll_config_child_two are missing the error names only ll_config_child_four.
    missingId: {
      id = R.id.ll_config_child_five;
      LinearLayout llConfigChildFive = ViewBindings.findChildViewById(rootView, id);
      if (llConfigChildFive == null) {
        break missingId;
      }

      id = R.id.ll_config_child_four;
      LinearLayout llConfigChildFour = ViewBindings.findChildViewById(rootView, id);
      if (llConfigChildFour == null) {
        break missingId;
      }

      id = R.id.ll_config_child_one;
      LinearLayout llConfigChildOne = ViewBindings.findChildViewById(rootView, id);
      if (llConfigChildOne == null) {
        break missingId;
      }

      id = R.id.ll_config_child_three;
      LinearLayout llConfigChildThree = ViewBindings.findChildViewById(rootView, id);
      if (llConfigChildThree == null) {
        break missingId;
      }

      id = R.id.ll_config_child_two;
      LinearLayout llConfigChildTwo = ViewBindings.findChildViewById(rootView, id);
      if (llConfigChildTwo == null) {
        break missingId;
      }

      // Casting the root fails with a ClassCastException if the layout root is not a LinearLayout.
      return new MainPagerBottomBinding((LinearLayout) rootView, llConfigChildFive,
          llConfigChildFour, llConfigChildOne, llConfigChildThree, llConfigChildTwo);
    }
    // Only the break paths get here; id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
