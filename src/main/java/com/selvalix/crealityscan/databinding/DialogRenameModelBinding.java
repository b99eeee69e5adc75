/*
 * Binds the rename dialog layout: a LinearLayout root with cancel and OK buttons, a text field for
 * the new name, a clear icon, a ConstraintLayout container and a project-name label. Both inflate
 * methods create the layout and delegate to bind. bind finds the six children by id in order and
 * returns the holder, or throws naming the first id not present. Nothing here connects the clear
 * icon to the text field; that is left to the caller.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogRenameModelBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnCancel;

  public final Button btnOk;

  public final EditText edtNewName;

  public final ImageView ivDeleteAllText;

  /**
   * Typed as ConstraintLayout because bind casts the found view to it. The layout element with
   * this id must therefore be a ConstraintLayout or a subclass.
   */
  public final ConstraintLayout llSearchModel;

  public final TextView tvProjectName;

  private DialogRenameModelBinding(LinearLayout rootView, Button btnCancel, Button btnOk,
      EditText edtNewName, ImageView ivDeleteAllText, ConstraintLayout llSearchModel,
      TextView tvProjectName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edtNewName = edtNewName;
    this.ivDeleteAllText = ivDeleteAllText;
    this.llSearchModel = llSearchModel;
    this.tvProjectName = tvProjectName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogRenameModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogRenameModelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by addView afterwards rather than by the inflater, so bind is always given
    // the dialog's own root.
    View root = inflater.inflate(R.layout.dialog_rename_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRenameModelBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first view that could not
    // be found.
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

      id = R.id.edt_new_name;
      EditText edtNewName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtNewName == null) {
        break missingId;
      }

      id = R.id.iv_delete_all_text;
      ImageView ivDeleteAllText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAllText == null) {
        break missingId;
      }

      id = R.id.ll_search_model;
      // A view that has this id but a different type fails here with ClassCastException, not with
      // the missing-view exception below.
      ConstraintLayout llSearchModel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearchModel == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose top element is another type throws here
      // after all children were found.
      return new DialogRenameModelBinding((LinearLayout) rootView, btnCancel, btnOk, edtNewName,
          ivDeleteAllText, llSearchModel, tvProjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
