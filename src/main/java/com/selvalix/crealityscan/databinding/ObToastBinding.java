/*
 * Holds typed references to the icon and message views of the ob_toast layout under a
 * ConstraintLayout root. inflate builds the layout unattached, optionally adds it to a parent, and
 * then binds it; bind throws if either view is missing.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ObToastBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivToastIcon;

  public final TextView tvToastMessage;

  private ObToastBinding(ConstraintLayout rootView, ImageView ivToastIcon,
      TextView tvToastMessage) {
    this.rootView = rootView;
    this.ivToastIcon = ivToastIcon;
    this.tvToastMessage = tvToastMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ObToastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ObToastBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout's own root. Attaching is done
    // separately, and only when asked.
    View root = inflater.inflate(R.layout.ob_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ObToastBinding bind(View rootView) {
    int id;
    // The icon is looked up first, so if both views are missing, the error names the icon's id.
    missingId: {
      id = R.id.iv_toast_icon;
      ImageView ivToastIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivToastIcon == null) {
        break missingId;
      }

      id = R.id.tv_toast_message;
      TextView tvToastMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToastMessage == null) {
        break missingId;
      }

      return new ObToastBinding((ConstraintLayout) rootView, ivToastIcon, tvToastMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
