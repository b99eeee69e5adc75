/*
 * Gives typed access to the views of the search guiding screen: the catalog block with its icon
 * and label, the list of common problems, and an included back header. inflate always builds the
 * layout detached and adds it to the parent afterwards only when asked. bind checks the five
 * children in a fixed order and stops at the first missing one, so a returned binding never holds
 * a null field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivitySearchGuidingBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout clCatalog;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDirectory;

  @NonNull
  public final RecyclerView rvCommonProblem;

  @NonNull
  public final BaseBackHeaderBinding searchPagingHeader;

  @NonNull
  public final TextView tvDirectory;

  private ActivitySearchGuidingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCatalog, @NonNull ImageView ivDirectory,
      @NonNull RecyclerView rvCommonProblem,
      @NonNull BaseBackHeaderBinding searchPagingHeader, @NonNull TextView tvDirectory) {
    this.rootView = rootView;
    this.clCatalog = clCatalog;
    this.ivDirectory = ivDirectory;
    this.rvCommonProblem = rvCommonProblem;
    this.searchPagingHeader = searchPagingHeader;
    this.tvDirectory = tvDirectory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGuidingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGuidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes inflate return the layout's root rather than the parent, which bind
    // expects. Attaching is done separately, and it requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_guiding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGuidingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cl_catalog;
      ConstraintLayout clCatalog = ViewBindings.findChildViewById(rootView, id);
      if (clCatalog == null) {
        break missingId;
      }

      id = R.id.iv_directory;
      ImageView ivDirectory = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectory == null) {
        break missingId;
      }

      id = R.id.rv_common_problem;
      RecyclerView rvCommonProblem = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonProblem == null) {
        break missingId;
      }

      id = R.id.search_paging_header;
      // The paging header is an included layout: it is found as a generic View first and only then
      // wrapped in a BaseBackHeaderBinding.
      View searchPagingHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchPagingHeader == null) {
        break missingId;
      }
      // Binding the header checks the header's own children, so a problem inside the header
      // surfaces from that call rather than from the checks here.
      BaseBackHeaderBinding binding_searchPagingHeader = BaseBackHeaderBinding.bind(searchPagingHeader);

      id = R.id.tv_directory;
      TextView tvDirectory = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectory == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new ActivitySearchGuidingBinding((ConstraintLayout) rootView, clCatalog, ivDirectory,
          rvCommonProblem, binding_searchPagingHeader, tvDirectory);
    }
    // Only a break reaches this point. id then names the first absent view, for example
    // tv_directory if only that one is missing, and the thrown message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
