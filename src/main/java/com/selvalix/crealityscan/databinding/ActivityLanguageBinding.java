/*
 * View binding for the language screen. bind looks up the language list, the included settings
 * header and the current-language label by id, binds the header with its own binding, and returns
 * a holder with the root. inflate inflates detached, adds to the parent only on request, and
 * delegates to bind. A missing id throws a NullPointerException with its resource name.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lvLanguageList;

  @NonNull
  public final BaseBackHeaderBinding settingHeader;

  @NonNull
  public final TextView tvCurrentLanguage;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView lvLanguageList, @NonNull BaseBackHeaderBinding settingHeader,
      @NonNull TextView tvCurrentLanguage) {
    this.rootView = rootView;
    this.lvLanguageList = lvLanguageList;
    this.settingHeader = settingHeader;
    this.tvCurrentLanguage = tvCurrentLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; a true attach flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.lv_language_list;
      // The cast expects a ListView at this id; a different widget throws ClassCastException
      // before the null check.
      ListView lvLanguageList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvLanguageList == null) {
        break missingId;
      }

      id = R.id.setting_header;
      View settingHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingHeader == null) {
        break missingId;
      }
      // Header-internal ids are checked by the header binding, which can throw for them.
      BaseBackHeaderBinding binding_settingHeader = BaseBackHeaderBinding.bind(settingHeader);

      id = R.id.tv_current_language;
      TextView tvCurrentLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLanguage == null) {
        break missingId;
      }

      // Reaching here means all three ids were found; the root is cast rather than looked up.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, lvLanguageList,
          binding_settingHeader, tvCurrentLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
