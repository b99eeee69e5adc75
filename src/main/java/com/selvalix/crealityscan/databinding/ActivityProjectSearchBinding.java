/*
 * Holds typed references to the views of the project search screen. inflate builds the layout
 * detached from any parent and can then add it to one. bind looks up each required child by id,
 * wraps the included search header in its own binding, and passes everything to the private
 * constructor. If any child is absent, bind throws rather than returning a partly filled object,
 * so every public field is non-null once an instance exists.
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

public final class ActivityProjectSearchBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout clResultNullInfo;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivResultNull;

  @NonNull
  public final ModelSearchHeaderBinding llSearchHeader;

  @NonNull
  public final RecyclerView rvSearchModel;

  @NonNull
  public final TextView tvResultNullInfo;

  private ActivityProjectSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clResultNullInfo, @NonNull ImageView ivResultNull,
      @NonNull ModelSearchHeaderBinding llSearchHeader, @NonNull RecyclerView rvSearchModel,
      @NonNull TextView tvResultNullInfo) {
    this.rootView = rootView;
    this.clResultNullInfo = clResultNullInfo;
    this.ivResultNull = ivResultNull;
    this.llSearchHeader = llSearchHeader;
    this.rvSearchModel = rvSearchModel;
    this.tvResultNullInfo = tvResultNullInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent, so no container supplies layout parameters to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, not the parent, and bind
    // needs that root. The root is then added by hand, so passing true for attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_project_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cl_result_null_info;
      ConstraintLayout clResultNullInfo = ViewBindings.findChildViewById(rootView, id);
      if (clResultNullInfo == null) {
        break missingId;
      }

      id = R.id.iv_result_null;
      ImageView ivResultNull = ViewBindings.findChildViewById(rootView, id);
      if (ivResultNull == null) {
        break missingId;
      }

      id = R.id.ll_search_header;
      // The header is an included layout, so it is found as a plain View and bound separately
      // below. If it is missing, the lookup stops here before any header binding is created.
      View llSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHeader == null) {
        break missingId;
      }
      ModelSearchHeaderBinding binding_llSearchHeader = ModelSearchHeaderBinding.bind(llSearchHeader);

      id = R.id.rv_search_model;
      RecyclerView rvSearchModel = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchModel == null) {
        break missingId;
      }

      id = R.id.tv_result_null_info;
      TextView tvResultNullInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvResultNullInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityProjectSearchBinding((ConstraintLayout) rootView, clResultNullInfo,
          ivResultNull, binding_llSearchHeader, rvSearchModel, tvResultNullInfo);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns that id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
