/*
 * Gives typed access to the three sort-option text views of the model-sorting dialog, whose root
 * is a LinearLayout. Both inflate methods go through bind. bind looks up the three views by id in
 * order and builds the holder, or throws a NullPointerException naming the first id it could not
 * find.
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

public final class DialogModelSorttingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvModelSortByInvertTime;

  public final TextView tvModelSortByName;

  public final TextView tvModelSortByTime;

  private DialogModelSorttingBinding(LinearLayout rootView, TextView tvModelSortByInvertTime,
      TextView tvModelSortByName, TextView tvModelSortByTime) {
    this.rootView = rootView;
    this.tvModelSortByInvertTime = tvModelSortByInvertTime;
    this.tvModelSortByName = tvModelSortByName;
    this.tvModelSortByTime = tvModelSortByTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent with no attaching, so the caller is responsible for placing getRoot into a
   * dialog or container.
   */
  public static DialogModelSorttingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogModelSorttingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_model_sortting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated root, not only one produced by inflate. findChildViewById searches
   * beneath the root for each id in turn.
   */
  public static DialogModelSorttingBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_model_sort_by_invert_time;
      TextView tvModelSortByInvertTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModelSortByInvertTime == null) {
        break missingId;
      }

      id = R.id.tv_model_sort_by_name;
      TextView tvModelSortByName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModelSortByName == null) {
        break missingId;
      }

      id = R.id.tv_model_sort_by_time;
      TextView tvModelSortByTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModelSortByTime == null) {
        break missingId;
      }

      return new DialogModelSorttingBinding((LinearLayout) rootView, tvModelSortByInvertTime,
          tvModelSortByName, tvModelSortByTime);
    }
    // For example, if only tv_model_sort_by_name is absent, the first lookup succeeds, the second
    // breaks out, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
