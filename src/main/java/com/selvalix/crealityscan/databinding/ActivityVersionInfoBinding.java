/*
 * Gives typed access to the version information screen: one text view and an included back header
 * under a ConstraintLayout root. inflate builds the layout detached and optionally adds it to the
 * parent. bind finds both children, wraps the header in its own binding, and throws if either is
 * missing.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityVersionInfoBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVersionInfo;

  @NonNull
  public final BaseBackHeaderBinding versionInfoHeader;

  private ActivityVersionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvVersionInfo, @NonNull BaseBackHeaderBinding versionInfoHeader) {
    this.rootView = rootView;
    this.tvVersionInfo = tvVersionInfo;
    this.versionInfoHeader = versionInfoHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root for bind. Attaching happens
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_version_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_version_info;
      TextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      id = R.id.version_info_header;
      // The header is an included layout, looked up as a plain View so that its absence produces
      // the same missing-view error as the text view.
      View versionInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (versionInfoHeader == null) {
        break missingId;
      }
      BaseBackHeaderBinding binding_versionInfoHeader = BaseBackHeaderBinding.bind(versionInfoHeader);

      // Requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException at this cast.
      return new ActivityVersionInfoBinding((ConstraintLayout) rootView, tvVersionInfo,
          binding_versionInfoHeader);
    }
    // Only a break leads here. id holds tv_version_info or version_info_header, whichever was
    // missing first, and is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
