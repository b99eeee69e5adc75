/*
 * Holds typed references to the four child views of the model_search_header layout: an EditText,
 * an ImageView, a ConstraintLayout and a TextView, all under a RelativeLayout root. inflate builds
 * the layout unattached, optionally adds it to the parent, and then calls bind. bind looks up each
 * view by id and throws at the first one that is missing.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ModelSearchHeaderBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's root element must be of that type.
   */
  private final RelativeLayout rootView;

  public final EditText etSearchModelName;

  public final ImageView ivSearchModel;

  public final ConstraintLayout llSearchModel;

  public final TextView tvCancel;

  private ModelSearchHeaderBinding(RelativeLayout rootView,
      EditText etSearchModelName, ImageView ivSearchModel,
      ConstraintLayout llSearchModel, TextView tvCancel) {
    this.rootView = rootView;
    this.etSearchModelName = etSearchModelName;
    this.ivSearchModel = ivSearchModel;
    this.llSearchModel = llSearchModel;
    this.tvCancel = tvCancel;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ModelSearchHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModelSearchHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the header's own root. The optional addView that
    // follows needs a non-null parent.
    View root = inflater.inflate(R.layout.model_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModelSearchHeaderBinding bind(View rootView) {
    int id;
    // The lookups run in a fixed order, and the first null breaks out with id still set to the
    // view that failed.
    missingId: {
      id = R.id.et_search_model_name;
      EditText etSearchModelName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchModelName == null) {
        break missingId;
      }

      id = R.id.iv_search_model;
      ImageView ivSearchModel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearchModel == null) {
        break missingId;
      }

      id = R.id.ll_search_model;
      ConstraintLayout llSearchModel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearchModel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ModelSearchHeaderBinding((RelativeLayout) rootView, etSearchModelName,
          ivSearchModel, llSearchModel, tvCancel);
    }
    // The failing id is reported by its resource name, so the message points at the exact view
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
