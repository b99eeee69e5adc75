/*
 * Holds direct references to the views of the device-info dialog layout, so callers can read and
 * set them without repeated lookups. Callers either inflate the layout through one of the inflate
 * methods, both of which end in bind, or pass an already inflated root to bind. bind resolves
 * eight child views by id in a fixed order and builds the holder only if every one is found. If
 * any is absent it throws, naming the first absent id. The root and all children are set once in
 * the constructor and never reassigned.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogDeviceInfoBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to ConstraintLayout, so a
   * root of another type fails there with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivDeviceStatus;

  public final ImageView ivSn;

  public final ImageView ivUsbType;

  public final LinearLayout llUsbtype;

  public final TextView tvDeviceName;

  public final TextView tvDeviceSn;

  public final TextView tvUsbType;

  public final TextView tvUsbTypeTips;

  private DialogDeviceInfoBinding(ConstraintLayout rootView, ImageView ivDeviceStatus,
      ImageView ivSn, ImageView ivUsbType, LinearLayout llUsbtype, TextView tvDeviceName,
      TextView tvDeviceSn, TextView tvUsbType, TextView tvUsbTypeTips) {
    this.rootView = rootView;
    this.ivDeviceStatus = ivDeviceStatus;
    this.ivSn = ivSn;
    this.ivUsbType = ivUsbType;
    this.llUsbtype = llUsbtype;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSn = tvDeviceSn;
    this.tvUsbType = tvUsbType;
    this.tvUsbTypeTips = tvUsbTypeTips;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot into a dialog or
   * container itself.
   */
  public static DialogDeviceInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDeviceInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is always false at inflation and done by addView below, so bind receives the
    // layout root itself rather than the parent that an attaching inflate would return. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDeviceInfoBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_device_status;
      ImageView ivDeviceStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceStatus == null) {
        break missingId;
      }

      id = R.id.iv_sn;
      ImageView ivSn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSn == null) {
        break missingId;
      }

      id = R.id.iv_usb_type;
      ImageView ivUsbType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUsbType == null) {
        break missingId;
      }

      id = R.id.ll_usbtype;
      LinearLayout llUsbtype = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUsbtype == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_sn;
      TextView tvDeviceSn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      id = R.id.tv_usb_type;
      TextView tvUsbType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsbType == null) {
        break missingId;
      }

      id = R.id.tv_usb_type_tips;
      TextView tvUsbTypeTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsbTypeTips == null) {
        break missingId;
      }

      return new DialogDeviceInfoBinding((ConstraintLayout) rootView, ivDeviceStatus, ivSn,
          ivUsbType, llUsbtype, tvDeviceName, tvDeviceSn, tvUsbType, tvUsbTypeTips);
    }
    // Reached only through a break. For example, if iv_sn is absent, id still holds R.id.iv_sn and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
