/*
 * Binds the project-management dialog layout, a LinearLayout root with four text views, to typed
 * final fields. inflate creates the layout, optionally attaches it, then hands the root to bind.
 * bind looks up the four children by id in order and constructs the holder, or throws naming the
 * first id it could not find.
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

public final class DialogManageProjectBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvDeleteProject;

  public final TextView tvProjectCreateTime;

  public final TextView tvRenameModel;

  public final TextView tvUploadToCloud;

  private DialogManageProjectBinding(LinearLayout rootView, TextView tvDeleteProject,
      TextView tvProjectCreateTime, TextView tvRenameModel, TextView tvUploadToCloud) {
    this.rootView = rootView;
    this.tvDeleteProject = tvDeleteProject;
    this.tvProjectCreateTime = tvProjectCreateTime;
    this.tvRenameModel = tvRenameModel;
    this.tvUploadToCloud = tvUploadToCloud;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogManageProjectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogManageProjectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is handled after inflation, so bind always receives the inflated root and never
    // the parent returned by an attaching inflate.
    View root = inflater.inflate(R.layout.dialog_manage_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogManageProjectBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labeled block: any failed lookup breaks out with id set to that view's id. The return inside
    // runs only when all four views are found.
    missingId: {
      id = R.id.tv_delete_project;
      TextView tvDeleteProject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteProject == null) {
        break missingId;
      }

      id = R.id.tv_project_create_time;
      TextView tvProjectCreateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_rename_model;
      TextView tvRenameModel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRenameModel == null) {
        break missingId;
      }

      id = R.id.tv_upload_to_cloud;
      TextView tvUploadToCloud = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUploadToCloud == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new DialogManageProjectBinding((LinearLayout) rootView, tvDeleteProject,
          tvProjectCreateTime, tvRenameModel, tvUploadToCloud);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
