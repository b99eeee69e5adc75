/*
 * Binds the main pager list header, whose layout exposes no child views, so the binding holds only
 * its ConstraintLayout root. inflate inflates detached, optionally attaches, and bind just checks
 * for null and casts.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

public final class MainPagerItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MainPagerItemHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPagerItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPagerItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.main_pager_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPagerItemHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only case reported, by its parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException.
    return new MainPagerItemHeaderBinding((ConstraintLayout) rootView);
  }
}
