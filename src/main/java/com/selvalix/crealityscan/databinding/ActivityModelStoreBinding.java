/*
 * Binds the views of the activity_model_store layout through plain id lookups, without the data
 * binding runtime. inflate builds the view tree and passes it to bind. bind fetches each required
 * view in turn, wraps the included header in its own binding, and only then constructs the holder.
 * If any id is absent, bind stops at that view and throws a NullPointerException naming it, so a
 * holder is never returned after a lookup came back null.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * A final holder for the looked-up views. Instances come only from bind, because the constructor
 * is private.
 */
public final class ActivityModelStoreBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout in bind and exposed through getRoot.
   */
  private final ConstraintLayout rootView;

  public final Button btnDeleteAllModels;

  public final ConstraintLayout clModelNumber;

  public final ConstraintLayout clStorageSpace;

  public final ImageView ivBgBlur;

  public final ImageView ivStoreLocation;

  /**
   * A nested binding for the included header, so the header's inner views live on that object
   * rather than here.
   */
  public final BaseBackHeaderBinding settingHeader;

  public final TextView tvModelNumber;

  public final TextView tvModelNumberUnit;

  public final TextView tvNumber;

  public final TextView tvStorageSpace;

  public final TextView tvStoreLocation;

  public final TextView tvStoreLocationLabel;

  public final TextView tvStoreMemory;

  public final TextView tvStoreMemoryUnit;

  /**
   * Only bind calls this, and only after every looked-up view has been checked for null.
   */
  private ActivityModelStoreBinding(ConstraintLayout rootView,
      Button btnDeleteAllModels, ConstraintLayout clModelNumber,
      ConstraintLayout clStorageSpace, ImageView ivBgBlur,
      ImageView ivStoreLocation, BaseBackHeaderBinding settingHeader,
      TextView tvModelNumber, TextView tvModelNumberUnit,
      TextView tvNumber, TextView tvStorageSpace, TextView tvStoreLocation,
      TextView tvStoreLocationLabel, TextView tvStoreMemory,
      TextView tvStoreMemoryUnit) {
    this.rootView = rootView;
    this.btnDeleteAllModels = btnDeleteAllModels;
    this.clModelNumber = clModelNumber;
    this.clStorageSpace = clStorageSpace;
    this.ivBgBlur = ivBgBlur;
    this.ivStoreLocation = ivStoreLocation;
    this.settingHeader = settingHeader;
    this.tvModelNumber = tvModelNumber;
    this.tvModelNumberUnit = tvModelNumberUnit;
    this.tvNumber = tvNumber;
    this.tvStorageSpace = tvStorageSpace;
    this.tvStoreLocation = tvStoreLocation;
    this.tvStoreLocationLabel = tvStoreLocationLabel;
    this.tvStoreMemory = tvStoreMemory;
    this.tvStoreMemoryUnit = tvStoreMemoryUnit;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent set to false, so the root gets no layout params from
   * a container.
   */
  public static ActivityModelStoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityModelStoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. With true, LayoutInflater would
    // return parent instead, and bind would search the wrong tree. parent is still passed so the
    // root gets layout params that match it.
    View root = inflater.inflate(R.layout.activity_model_store, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityModelStoreBinding bind(View rootView) {
    // id is set before every lookup, so when the block below is left early it still holds the id
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw after it. A successful run
    // never reaches that throw, because the block ends with a return.
    missingId: {
      id = R.id.btn_delete_all_models;
      Button btnDeleteAllModels = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAllModels == null) {
        break missingId;
      }

      id = R.id.cl_model_number;
      ConstraintLayout clModelNumber = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clModelNumber == null) {
        break missingId;
      }

      id = R.id.cl_storage_space;
      ConstraintLayout clStorageSpace = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clStorageSpace == null) {
        break missingId;
      }

      id = R.id.iv_bg_blur;
      ImageView ivBgBlur = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgBlur == null) {
        break missingId;
      }

      id = R.id.iv_store_location;
      ImageView ivStoreLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLocation == null) {
        break missingId;
      }

      id = R.id.setting_header;
      // Fetched as a plain View and then handed to BaseBackHeaderBinding.bind, which finds the
      // header's own views inside it.
      View settingHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingHeader == null) {
        break missingId;
      }
      BaseBackHeaderBinding binding_settingHeader = BaseBackHeaderBinding.bind(settingHeader);

      id = R.id.tv_model_number;
      TextView tvModelNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModelNumber == null) {
        break missingId;
      }

      id = R.id.tv_model_number_unit;
      TextView tvModelNumberUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModelNumberUnit == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_storage_space;
      TextView tvStorageSpace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStorageSpace == null) {
        break missingId;
      }

      id = R.id.tv_store_location;
      TextView tvStoreLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreLocation == null) {
        break missingId;
      }

      id = R.id.tv_store_location_label;
      TextView tvStoreLocationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreLocationLabel == null) {
        break missingId;
      }

      id = R.id.tv_store_memory;
      TextView tvStoreMemory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreMemory == null) {
        break missingId;
      }

      id = R.id.tv_store_memory_unit;
      TextView tvStoreMemoryUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreMemoryUnit == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException.
      return new ActivityModelStoreBinding((ConstraintLayout) rootView, btnDeleteAllModels,
          clModelNumber, clStorageSpace, ivBgBlur, ivStoreLocation, binding_settingHeader,
          tvModelNumber, tvModelNumberUnit, tvNumber, tvStorageSpace, tvStoreLocation,
          tvStoreLocationLabel, tvStoreMemory, tvStoreMemoryUnit);
    }
    // Converts the numeric id into its full resource name of the form package:type/entry. For
    // example, a missing tv_number gives a message that ends in package:id/tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
