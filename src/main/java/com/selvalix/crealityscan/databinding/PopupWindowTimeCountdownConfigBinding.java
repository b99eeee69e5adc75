/*
 * Finds the countdown popup's four choice views once and keeps them in final fields. inflate
 * always inflates without attaching, adds the view to parent itself when asked to, then hands the
 * root to bind. bind looks each choice up below the root in a fixed order and builds the binding
 * only when all four are found.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the four countdown choices (0, 3, 5 and 10 seconds) of popup_window_time_countdown_config.
 */
public final class PopupWindowTimeCountdownConfigBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  private final ConstraintLayout rootView;

  public final TextView tvTimeCountdown0s;

  public final TextView tvTimeCountdown10s;

  public final TextView tvTimeCountdown3s;

  public final TextView tvTimeCountdown5s;

  private PopupWindowTimeCountdownConfigBinding(ConstraintLayout rootView,
      TextView tvTimeCountdown0s, TextView tvTimeCountdown10s, TextView tvTimeCountdown3s,
      TextView tvTimeCountdown5s) {
    this.rootView = rootView;
    this.tvTimeCountdown0s = tvTimeCountdown0s;
    this.tvTimeCountdown10s = tvTimeCountdown10s;
    this.tvTimeCountdown3s = tvTimeCountdown3s;
    this.tvTimeCountdown5s = tvTimeCountdown5s;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams from the inflater.
   */
  public static PopupWindowTimeCountdownConfigBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupWindowTimeCountdownConfigBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the popup's own root, not parent. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_window_time_countdown_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All four choices are required. A missing one throws NullPointerException with its resource
   * name.
   */
  public static PopupWindowTimeCountdownConfigBinding bind(View rootView) {
    int id;
    // Each step stores its id in id before the check, so a break leaves id naming the view that
    // was missing. Only the path on which all four are found returns from inside the block.
    missingId: {
      id = R.id.tv_time_countdown_0s;
      TextView tvTimeCountdown0s = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCountdown0s == null) {
        break missingId;
      }

      id = R.id.tv_time_countdown_10s;
      TextView tvTimeCountdown10s = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCountdown10s == null) {
        break missingId;
      }

      id = R.id.tv_time_countdown_3s;
      TextView tvTimeCountdown3s = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCountdown3s == null) {
        break missingId;
      }

      id = R.id.tv_time_countdown_5s;
      TextView tvTimeCountdown5s = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCountdown5s == null) {
        break missingId;
      }

      // A rootView that is not a ConstraintLayout throws ClassCastException here.
      return new PopupWindowTimeCountdownConfigBinding((ConstraintLayout) rootView,
          tvTimeCountdown0s, tvTimeCountdown10s, tvTimeCountdown3s, tvTimeCountdown5s);
    }
    // The lookups run 0s, 10s, 3s, 5s. With both 3s and 5s missing, the message names
    // tv_time_countdown_3s in the "package:id/name" form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
