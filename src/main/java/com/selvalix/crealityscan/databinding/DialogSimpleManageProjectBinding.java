/*
 * Binds the short project-management dialog, a LinearLayout root with two text views for deleting
 * and renaming. inflate creates the layout and defers to bind. bind finds both views by id and
 * returns the holder, or throws naming the first id not found.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogSimpleManageProjectBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvDeleteModel;

  public final TextView tvRename;

  private DialogSimpleManageProjectBinding(LinearLayout rootView, TextView tvDeleteModel,
      TextView tvRename) {
    this.rootView = rootView;
    this.tvDeleteModel = tvDeleteModel;
    this.tvRename = tvRename;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is left detached and its placement is up to the caller.
   */
  public static DialogSimpleManageProjectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSimpleManageProjectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_simple_manage_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSimpleManageProjectBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If tv_delete_model is absent, the block exits at once with id set to it, so tv_rename is
    // never checked and the message names only the first.
    missingId: {
      id = R.id.tv_delete_model;
      TextView tvDeleteModel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteModel == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new DialogSimpleManageProjectBinding((LinearLayout) rootView, tvDeleteModel,
          tvRename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
