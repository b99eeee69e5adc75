/*
 * View binding for the base activity layout, which holds one required child: the navigation
 * header, bound through its own header binding. inflate builds the layout, adds it to a parent
 * only on request, and hands the root to bind. A missing header id ends in a NullPointerException
 * carrying the resource name.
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

import androidx.viewbinding.ViewBindings;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseBackHeaderBinding llNavHeader;

  private ActivityBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseBackHeaderBinding llNavHeader) {
    this.rootView = rootView;
    this.llNavHeader = llNavHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.ll_nav_header;
      View llNavHeader = ViewBindings.findChildViewById(rootView, id);
      if (llNavHeader == null) {
        break missingId;
      }
      // Errors for ids inside the header come from the header's own bind.
      BaseBackHeaderBinding binding_llNavHeader = BaseBackHeaderBinding.bind(llNavHeader);

      // Casting assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBaseBinding((ConstraintLayout) rootView, binding_llNavHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
