/*
 * View binding for the about-application screen. inflate builds the layout and optionally adds it
 * to a parent. bind then finds each required child by id in a fixed order, wraps the two included
 * headers in their own bindings, and keeps every view in final public fields. The first absent id
 * stops binding with a NullPointerException naming that resource, so a layout edit that drops or
 * renames any of these ids fails at bind time.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityAboutApplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppInfoHeaderBinding llApplicationInfoHeader;

  @NonNull
  public final BaseBackHeaderBinding llSettingHeader;

  @NonNull
  public final RelativeLayout rlAboutAppVersion;

  @NonNull
  public final RelativeLayout rlAppUpdate;

  @NonNull
  public final TextView tvAboutAppVersion;

  @NonNull
  public final TextView tvAppUpgrade;

  private ActivityAboutApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppInfoHeaderBinding llApplicationInfoHeader,
      @NonNull BaseBackHeaderBinding llSettingHeader,
      @NonNull RelativeLayout rlAboutAppVersion, @NonNull RelativeLayout rlAppUpdate,
      @NonNull TextView tvAboutAppVersion, @NonNull TextView tvAppUpgrade) {
    this.rootView = rootView;
    this.llApplicationInfoHeader = llApplicationInfoHeader;
    this.llSettingHeader = llSettingHeader;
    this.rlAboutAppVersion = rlAboutAppVersion;
    this.rlAppUpdate = rlAppUpdate;
    this.tvAboutAppVersion = tvAboutAppVersion;
    this.tvAppUpgrade = tvAppUpgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done by addView afterwards. Passing true
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_about_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutApplicationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.ll_application_info_header;
      View llApplicationInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (llApplicationInfoHeader == null) {
        break missingId;
      }
      // The included header is bound by its own class, which can throw its own missing-view error
      // for ids inside the header.
      AppInfoHeaderBinding binding_llApplicationInfoHeader = AppInfoHeaderBinding.bind(llApplicationInfoHeader);

      id = R.id.ll_setting_header;
      View llSettingHeader = ViewBindings.findChildViewById(rootView, id);
      if (llSettingHeader == null) {
        break missingId;
      }
      BaseBackHeaderBinding binding_llSettingHeader = BaseBackHeaderBinding.bind(llSettingHeader);

      id = R.id.rl_about_app_version;
      // The cast assumes the layout declares a RelativeLayout under this id; another view type
      // throws ClassCastException.
      RelativeLayout rlAboutAppVersion = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAboutAppVersion == null) {
        break missingId;
      }

      id = R.id.rl_app_update;
      RelativeLayout rlAppUpdate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAppUpdate == null) {
        break missingId;
      }

      id = R.id.tv_about_app_version;
      TextView tvAboutAppVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAboutAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_app_upgrade;
      TextView tvAppUpgrade = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppUpgrade == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; it is cast, not looked up by id.
      return new ActivityAboutApplicationBinding((ConstraintLayout) rootView,
          binding_llApplicationInfoHeader, binding_llSettingHeader, rlAboutAppVersion,
          rlAppUpdate, tvAboutAppVersion, tvAppUpgrade);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
