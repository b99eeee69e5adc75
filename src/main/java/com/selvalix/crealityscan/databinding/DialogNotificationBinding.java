/*
 * Binds the notification dialog layout to typed final fields. Its root is a RelativeLayout holding
 * cancel and OK buttons, an inner RelativeLayout and two text views. inflate builds the layout and
 * passes its root to bind. bind looks the five children up by id in a fixed order and either
 * returns the holder or throws naming the first absent id.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogNotificationBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnCancel;

  public final Button btnOk;

  /**
   * Nested container inside the root. It is looked up like any other child, so the layout must
   * give it the rl_dialog_info id.
   */
  public final RelativeLayout rlDialogInfo;

  public final TextView tvAnnotation;

  public final TextView tvNotification;

  private DialogNotificationBinding(RelativeLayout rootView, Button btnCancel, Button btnOk,
      RelativeLayout rlDialogInfo, TextView tvAnnotation, TextView tvNotification) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.rlDialogInfo = rlDialogInfo;
    this.tvAnnotation = tvAnnotation;
    this.tvNotification = tvNotification;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent may be null here only when attachToParent is false, because addView is then skipped.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNotificationBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block exits at the first lookup that returns null, leaving id on that view's id
    // for the error message.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.rl_dialog_info;
      RelativeLayout rlDialogInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDialogInfo == null) {
        break missingId;
      }

      id = R.id.tv_annotation;
      TextView tvAnnotation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnnotation == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      return new DialogNotificationBinding((RelativeLayout) rootView, btnCancel, btnOk,
          rlDialogInfo, tvAnnotation, tvNotification);
    }
    // Only reached after a break. getResourceName turns the numeric id into a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
