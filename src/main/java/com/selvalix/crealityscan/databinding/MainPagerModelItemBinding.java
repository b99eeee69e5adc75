/*
 * Gives typed access to the eight views of a model list card and holds the ProjectBean shown in
 * it, on top of the data-binding base class. Every inflate and bind factory resolves
 * R.layout.main_pager_model_item through ViewDataBinding, which returns the concrete subclass that
 * fills the view fields through the constructor and implements setProjectBean. The three-argument
 * inflate, the one-argument inflate and the one-argument bind each touch the default component and
 * forward to a deprecated overload taking an explicit component.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.selvalix.crealityscan.R;

import bean.ProjectBean;

public abstract class MainPagerModelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivModeManage;

  @NonNull
  public final ImageView ivModel;

  @NonNull
  public final ImageView ivModelShare;

  @NonNull
  public final ImageView ivModelTag;

  @NonNull
  public final CardView modelListCardView;

  @NonNull
  public final RelativeLayout rlProjectName;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvModelTime;

  /**
   * Null until setProjectBean is called on the concrete subclass; getProjectBean only reads it
   * back.
   */
  public ProjectBean mProjectBean;

  /**
   * View arguments follow alphabetical field order, so each must be passed in the position of its
   * field; _localFieldCount sets how many observable fields the base class tracks.
   */
  public MainPagerModelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivModeManage, ImageView ivModel, ImageView ivModelShare, ImageView ivModelTag,
      CardView modelListCardView, RelativeLayout rlProjectName, TextView tvModelName,
      TextView tvModelTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivModeManage = ivModeManage;
    this.ivModel = ivModel;
    this.ivModelShare = ivModelShare;
    this.ivModelTag = ivModelTag;
    this.modelListCardView = modelListCardView;
    this.rlProjectName = rlProjectName;
    this.tvModelName = tvModelName;
    this.tvModelTime = tvModelTime;
  }

  @NonNull
  public static MainPagerModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Read only for its class-loading side effect.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Forwards a null component so only the deprecated overload names the layout id on this path.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MainPagerModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated card to root only when attachToRoot is true; the return type fixes the
    // binding type inferred by inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_pager_model_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainPagerModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Read only for its class-loading side effect.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Ends in an inflate with no parent and no attachment, so the caller must add getRoot() to a
    // list or container itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MainPagerModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachment leave the card detached; the explicit type argument names
    // the binding class.
    return ViewDataBinding.<MainPagerModelItemBinding>inflateInternal(inflater, R.layout.main_pager_model_item, null, false, component);
  }

  public static MainPagerModelItemBinding bind(@NonNull View view) {
    // Read only for its class-loading side effect.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // The view must have been inflated from main_pager_model_item for the base bind to find a
    // binding for it.
    return bind(view, null);
  }

  @Deprecated
  public static MainPagerModelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the result is cast to
    // this type.
    return (MainPagerModelItemBinding)bind(component, view, R.layout.main_pager_model_item);
  }

  /**
   * The concrete subclass decides whether storing a new bean also schedules a rebind of the card.
   */
  public abstract void setProjectBean(@Nullable ProjectBean projectBean);

  @Nullable
  public ProjectBean getProjectBean() {
    return mProjectBean;
  }
}
