/*
 * Gives typed access to an image and a text view in the search_guiding_item_detail layout, whose
 * root is a LinearLayout. The inflate overloads inflate the layout, optionally add it to a parent,
 * and hand it to bind. bind finds iv_sample and then tv_detail_info, and throws naming the first
 * one absent.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SearchGuidingItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSample;

  @NonNull
  public final TextView tvDetailInfo;

  private SearchGuidingItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSample, @NonNull TextView tvDetailInfo) {
    this.rootView = rootView;
    this.ivSample = ivSample;
    this.tvDetailInfo = tvDetailInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGuidingItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGuidingItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this call returns the inflated root, not the parent.
    View root = inflater.inflate(R.layout.search_guiding_item_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGuidingItemDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches descendants of rootView; a view with this id that is not an ImageView throws
      // ClassCastException.
      id = R.id.iv_sample;
      ImageView ivSample = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSample == null) {
        break missingId;
      }

      id = R.id.tv_detail_info;
      TextView tvDetailInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      // Built only once both lookups succeed; a root that is not a LinearLayout fails at this
      // cast.
      return new SearchGuidingItemDetailBinding((LinearLayout) rootView, ivSample, tvDetailInfo);
    }
    // id still holds the failed lookup, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
