/*
 * Gives typed access to the single ImageView of the self_define_imageview_list_item layout, whose
 * root is a LinearLayout. inflate adds the root to a parent only on request, then calls bind. bind
 * throws naming iv_img if it is absent, and otherwise wraps both views.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SelfDefineImageviewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  private SelfDefineImageviewListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfDefineImageviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfDefineImageviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; the inflater does not attach here, so root is the
    // layout's own root view.
    View root = inflater.inflate(R.layout.self_define_imageview_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfDefineImageviewListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a missing view always produces a message naming iv_img.
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes after the child check, so a missing iv_img is reported
      // before a wrong root class.
      return new SelfDefineImageviewListItemBinding((LinearLayout) rootView, ivImg);
    }
    // The labeled block can only be left early through the break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
