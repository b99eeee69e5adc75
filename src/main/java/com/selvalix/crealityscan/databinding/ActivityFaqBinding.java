/*
 * View binding for the FAQ layout. bind resolves, in order, the catalog container, the included
 * back header, the directory icon, the problem list and the directory label by id, and stores them
 * with the root in final fields. inflate creates the layout detached, attaches it only when asked,
 * then calls bind. The first id not found aborts binding with a NullPointerException naming it.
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

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCatalog;

  @NonNull
  public final BaseBackHeaderBinding faqPagerHeader;

  @NonNull
  public final ImageView ivDirectory;

  @NonNull
  public final RecyclerView rvCommonProblem;

  @NonNull
  public final TextView tvDirectory;

  private ActivityFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCatalog, @NonNull BaseBackHeaderBinding faqPagerHeader,
      @NonNull ImageView ivDirectory, @NonNull RecyclerView rvCommonProblem,
      @NonNull TextView tvDirectory) {
    this.rootView = rootView;
    this.clCatalog = clCatalog;
    this.faqPagerHeader = faqPagerHeader;
    this.ivDirectory = ivDirectory;
    this.rvCommonProblem = rvCommonProblem;
    this.tvDirectory = tvDirectory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent still supplies layout params; addView then
    // attaches only if requested.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.cl_catalog;
      // This cast and the ones below trust the layout's declared view types; a mismatch throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clCatalog = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCatalog == null) {
        break missingId;
      }

      id = R.id.faq_pager_header;
      View faqPagerHeader = ViewBindings.findChildViewById(rootView, id);
      if (faqPagerHeader == null) {
        break missingId;
      }
      // The header's own binding does its own id checks and may throw for views inside it.
      BaseBackHeaderBinding binding_faqPagerHeader = BaseBackHeaderBinding.bind(faqPagerHeader);

      id = R.id.iv_directory;
      ImageView ivDirectory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDirectory == null) {
        break missingId;
      }

      id = R.id.rv_common_problem;
      RecyclerView rvCommonProblem = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCommonProblem == null) {
        break missingId;
      }

      id = R.id.tv_directory;
      TextView tvDirectory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDirectory == null) {
        break missingId;
      }

      // The root is cast, not searched, so it must be the layout's ConstraintLayout.
      return new ActivityFaqBinding((ConstraintLayout) rootView, clCatalog,
          binding_faqPagerHeader, ivDirectory, rvCommonProblem, tvDirectory);
    }
    // The message uses the last id assigned before the break; for example, a missing
    // rv_common_problem reports that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
