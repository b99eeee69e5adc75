/*
 * Holds typed references to the views of the popup_window_loading layout: a cancel button, a
 * nested ConstraintLayout, an image and a text view. An inflate overload creates the view tree
 * from that layout and hands it to bind, which finds each view by ID in alphabetical order of
 * resource name. bind throws at the first ID it cannot find, so a returned instance has all four
 * fields non-null.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopupWindowLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ConstraintLayout clProgressbar;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvLoadingText;

  private PopupWindowLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull ConstraintLayout clProgressbar, @NonNull ImageView ivLoading,
      @NonNull TextView tvLoadingText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clProgressbar = clProgressbar;
    this.ivLoading = ivLoading;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it with
   * addView. The inflate call itself never attaches, so the root is added at most once.
   */
  @NonNull
  public static PopupWindowLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in this order: btn_cancel, cl_progressbar, iv_loading, tv_loading_text. If
   * btn_cancel is found but cl_progressbar is not, the error names cl_progressbar, and iv_loading
   * is never searched for.
   */
  @NonNull
  public static PopupWindowLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cl_progressbar;
      // clProgressbar is a separate ConstraintLayout found below the root, distinct from rootView,
      // which is cast on its own when the binding is built.
      ConstraintLayout clProgressbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clProgressbar == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading_text;
      TextView tvLoadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // though all four children were found.
      return new PopupWindowLoadingBinding((ConstraintLayout) rootView, btnCancel, clProgressbar,
          ivLoading, tvLoadingText);
    }
    // id still holds the ID from the failed lookup, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
