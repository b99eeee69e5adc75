/*
 * Holds typed references to a seek bar and a text view from the popup_window_depth_transparent
 * layout under a ConstraintLayout root. inflate builds the layout unattached, adds it to a parent
 * only when asked, and then binds it. bind looks up the two views by id and throws, naming the id,
 * if either is missing. It uses the same sb_depth_transparent and tv_depth_transparent ids as
 * PopupWindowColorConfigurationBinding, but each binding searches only under the root it is given.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopupWindowDepthTransparentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SeekBar sbDepthTransparent;

  public final TextView tvDepthTransparent;

  private PopupWindowDepthTransparentBinding(ConstraintLayout rootView,
      SeekBar sbDepthTransparent, TextView tvDepthTransparent) {
    this.rootView = rootView;
    this.sbDepthTransparent = sbDepthTransparent;
    this.tvDepthTransparent = tvDepthTransparent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PopupWindowDepthTransparentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupWindowDepthTransparentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's own root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.popup_window_depth_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupWindowDepthTransparentBinding bind(View rootView) {
    int id;
    missingId: {
      // The seek bar is checked first, so if both views are missing, the error names the seek
      // bar's id.
      id = R.id.sb_depth_transparent;
      SeekBar sbDepthTransparent = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbDepthTransparent == null) {
        break missingId;
      }

      id = R.id.tv_depth_transparent;
      TextView tvDepthTransparent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDepthTransparent == null) {
        break missingId;
      }

      return new PopupWindowDepthTransparentBinding((ConstraintLayout) rootView, sbDepthTransparent,
          tvDepthTransparent);
    }
    // The numeric id is turned into its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
