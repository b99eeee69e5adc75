/*
 * Gives typed access to the views of the settings screen: two entry blocks, each with an icon and
 * a label, a blurred background image, a help header container, a pager list and an included back
 * header. inflate builds the layout detached and adds it to the parent only on request. bind
 * checks all ten children in the order listed and throws on the first one missing, so a
 * constructed binding has no null fields. The root, kept privately, is what getRoot returns.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivitySettingsBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout clCommonProblem;

  @NonNull
  public final ConstraintLayout clSearchGuiding;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgBlur;

  @NonNull
  public final ImageView ivCommonProblem;

  @NonNull
  public final ImageView ivSearchGuiding;

  /**
   * Despite the header name, this is a plain ConstraintLayout found directly by id, not an
   * included layout with its own binding.
   */
  @NonNull
  public final ConstraintLayout llSettingHelpHeader;

  @NonNull
  public final RecyclerView rvSettingPager;

  /**
   * Unlike the help header, this one is an included layout, so it is exposed through
   * BaseBackHeaderBinding rather than as a raw view.
   */
  @NonNull
  public final BaseBackHeaderBinding settingPagerHeader;

  @NonNull
  public final TextView tvCommonProblem;

  @NonNull
  public final TextView tvSearchGuide;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommonProblem, @NonNull ConstraintLayout clSearchGuiding,
      @NonNull ImageView ivBgBlur, @NonNull ImageView ivCommonProblem,
      @NonNull ImageView ivSearchGuiding, @NonNull ConstraintLayout llSettingHelpHeader,
      @NonNull RecyclerView rvSettingPager, @NonNull BaseBackHeaderBinding settingPagerHeader,
      @NonNull TextView tvCommonProblem, @NonNull TextView tvSearchGuide) {
    this.rootView = rootView;
    this.clCommonProblem = clCommonProblem;
    this.clSearchGuiding = clSearchGuiding;
    this.ivBgBlur = ivBgBlur;
    this.ivCommonProblem = ivCommonProblem;
    this.ivSearchGuiding = ivSearchGuiding;
    this.llSettingHelpHeader = llSettingHelpHeader;
    this.rvSettingPager = rvSettingPager;
    this.settingPagerHeader = settingPagerHeader;
    this.tvCommonProblem = tvCommonProblem;
    this.tvSearchGuide = tvSearchGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives back the layout's own root for bind. The manual
    // addView afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // The lookup order fixes which view is reported: if both common problem views are missing,
      // only cl_common_problem appears in the error.
      id = R.id.cl_common_problem;
      ConstraintLayout clCommonProblem = ViewBindings.findChildViewById(rootView, id);
      if (clCommonProblem == null) {
        break missingId;
      }

      id = R.id.cl_search_guiding;
      ConstraintLayout clSearchGuiding = ViewBindings.findChildViewById(rootView, id);
      if (clSearchGuiding == null) {
        break missingId;
      }

      id = R.id.iv_bg_blur;
      ImageView ivBgBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBlur == null) {
        break missingId;
      }

      id = R.id.iv_common_problem;
      ImageView ivCommonProblem = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonProblem == null) {
        break missingId;
      }

      id = R.id.iv_search_guiding;
      ImageView ivSearchGuiding = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchGuiding == null) {
        break missingId;
      }

      id = R.id.ll_setting_help_header;
      // Found as a ConstraintLayout like the entry blocks. If the layout gave this id a different
      // view type, the assignment here would fail with ClassCastException.
      ConstraintLayout llSettingHelpHeader = ViewBindings.findChildViewById(rootView, id);
      if (llSettingHelpHeader == null) {
        break missingId;
      }

      id = R.id.rv_setting_pager;
      RecyclerView rvSettingPager = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingPager == null) {
        break missingId;
      }

      id = R.id.setting_pager_header;
      // The included header is first located as a plain View so that its absence can be reported
      // like any other missing child.
      View settingPagerHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingPagerHeader == null) {
        break missingId;
      }
      // The header binding is built only after its view is found. Any failure inside the header's
      // own checks comes from this call.
      BaseBackHeaderBinding binding_settingPagerHeader = BaseBackHeaderBinding.bind(settingPagerHeader);

      id = R.id.tv_common_problem;
      TextView tvCommonProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonProblem == null) {
        break missingId;
      }

      id = R.id.tv_search_guide;
      TextView tvSearchGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGuide == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter order. Two
      // ConstraintLayouts and several ImageViews sit next to each other, so swapping them would
      // still compile.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, clCommonProblem,
          clSearchGuiding, ivBgBlur, ivCommonProblem, ivSearchGuiding, llSettingHelpHeader,
          rvSettingPager, binding_settingPagerHeader, tvCommonProblem, tvSearchGuide);
    }
    // Reached only by a break; id holds the first missing view, and getResourceName gives its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
