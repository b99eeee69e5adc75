/*
 * Holds typed references to the nine child views of the model_scan_config_item layout: two image
 * views, two relative layouts and five text views under a LinearLayout root. inflate builds the
 * layout without attaching it, adds the root to the parent only when asked, then hands it to bind.
 * bind looks up each child by id in a fixed order. It stops at the first missing view and throws,
 * naming that id, so a binding is returned only when all nine views are present.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ModelScanConfigItemBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot. bind casts the root to LinearLayout, so a root of
   * any other type throws ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView ivScanType;

  public final ImageView ivScanType2;

  public final RelativeLayout rlModelConfigItem1;

  public final RelativeLayout rlModelConfigItem2;

  public final TextView tvScanConfigItem1;

  public final TextView tvScanConfigItem1Comment;

  public final TextView tvScanConfigItem2;

  public final TextView tvScanConfigItem2Comment;

  public final TextView tvScanConfigType;

  private ModelScanConfigItemBinding(LinearLayout rootView,
      ImageView ivScanType, ImageView ivScanType2,
      RelativeLayout rlModelConfigItem1, RelativeLayout rlModelConfigItem2,
      TextView tvScanConfigItem1, TextView tvScanConfigItem1Comment,
      TextView tvScanConfigItem2, TextView tvScanConfigItem2Comment,
      TextView tvScanConfigType) {
    this.rootView = rootView;
    this.ivScanType = ivScanType;
    this.ivScanType2 = ivScanType2;
    this.rlModelConfigItem1 = rlModelConfigItem1;
    this.rlModelConfigItem2 = rlModelConfigItem2;
    this.tvScanConfigItem1 = tvScanConfigItem1;
    this.tvScanConfigItem1Comment = tvScanConfigItem1Comment;
    this.tvScanConfigItem2 = tvScanConfigItem2;
    this.tvScanConfigItem2Comment = tvScanConfigItem2Comment;
    this.tvScanConfigType = tvScanConfigType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ModelScanConfigItemBinding inflate(LayoutInflater inflater) {
    // With a null parent there is nothing to attach to, and the root element's layout_ attributes
    // are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  public static ModelScanConfigItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards makes inflate return the layout's own root rather
    // than the parent, which is what bind needs. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.model_scan_config_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModelScanConfigItemBinding bind(View rootView) {
    // id always holds the last id tried, so the code after the labelled block can report which
    // view was absent.
    int id;
    // Every failed lookup breaks out of this block. Only a run where all lookups succeed reaches
    // the return inside it.
    missingId: {
      id = R.id.iv_scan_type;
      ImageView ivScanType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScanType == null) {
        break missingId;
      }

      id = R.id.iv_scan_type_2;
      ImageView ivScanType2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScanType2 == null) {
        break missingId;
      }

      id = R.id.rl_model_config_item1;
      RelativeLayout rlModelConfigItem1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlModelConfigItem1 == null) {
        break missingId;
      }

      id = R.id.rl_model_config_item2;
      RelativeLayout rlModelConfigItem2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlModelConfigItem2 == null) {
        break missingId;
      }

      id = R.id.tv_scan_config_item1;
      TextView tvScanConfigItem1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanConfigItem1 == null) {
        break missingId;
      }

      id = R.id.tv_scan_config_item1_comment;
      TextView tvScanConfigItem1Comment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanConfigItem1Comment == null) {
        break missingId;
      }

      id = R.id.tv_scan_config_item2;
      TextView tvScanConfigItem2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanConfigItem2 == null) {
        break missingId;
      }

      id = R.id.tv_scan_config_item2_comment;
      TextView tvScanConfigItem2Comment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanConfigItem2Comment == null) {
        break missingId;
      }

      id = R.id.tv_scan_config_type;
      TextView tvScanConfigType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanConfigType == null) {
        break missingId;
      }

      return new ModelScanConfigItemBinding((LinearLayout) rootView, ivScanType, ivScanType2,
          rlModelConfigItem1, rlModelConfigItem2, tvScanConfigItem1, tvScanConfigItem1Comment,
          tvScanConfigItem2, tvScanConfigItem2Comment, tvScanConfigType);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, if
    // only iv_scan_type_2 is absent, the exception names that id and none of the later lookups
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
