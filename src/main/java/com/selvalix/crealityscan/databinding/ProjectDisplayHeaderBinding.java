/*
 * Gives typed access to the four child views of the project_display_header layout. inflate always
 * ends in bind, which looks up the children in a fixed order, throws naming the first missing one,
 * and casts the root to ConstraintLayout only after all four are found.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ProjectDisplayHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  /**
   * Unlike the other icon fields this one is an ImageButton, and bind casts to that class, so the
   * layout must declare iv_return as an ImageButton or a subclass.
   */
  @NonNull
  public final ImageButton ivReturn;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvHeader;

  /**
   * Reachable only from bind; ivMore and ivShare share a type, so their argument order must stay
   * matched.
   */
  private ProjectDisplayHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageButton ivReturn, @NonNull ImageView ivShare, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivReturn = ivReturn;
    this.ivShare = ivShare;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectDisplayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectDisplayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here; attaching, if asked for, is done separately so
    // bind receives the inflated root.
    View root = inflater.inflate(R.layout.project_display_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectDisplayHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // A view with this id that is not an ImageButton throws ClassCastException rather than
      // counting as missing.
      id = R.id.iv_return;
      ImageButton ivReturn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ProjectDisplayHeaderBinding((ConstraintLayout) rootView, ivMore, ivReturn, ivShare,
          tvHeader);
    }
    // id holds whichever lookup failed; for example, a missing tv_header leaves R.id.tv_header
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
