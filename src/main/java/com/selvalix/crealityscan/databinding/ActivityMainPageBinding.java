/*
 * Holds typed references to the views of the activity_main_page layout and offers static entry
 * points that either inflate that layout or attach to a copy that is already inflated. Every
 * inflate and bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the fixed layout id, and the data binding library then builds the concrete subclass that
 * fills the fields. Callers read the public final fields after creation. No variables are declared
 * here, so there is nothing to set before the views can be used.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.ui.view.ImageBannerFrameLayout;
import com.selvalix.crealityscan.ui.view.MainBannerLayout;

/**
 * Abstract because the library creates a concrete subclass keyed by the layout id, so an instance
 * should come from inflate or bind rather than from the constructor.
 */
public abstract class ActivityMainPageBinding extends ViewDataBinding {
    public final AppBarLayout appbarLayout;
    public final ConstraintLayout clChildOne;
    public final ConstraintLayout clChildThree;
    public final ConstraintLayout clChildTwo;
    public final ConstraintLayout clDeviceScan;
    public final ConstraintLayout clMainPageNoModel;
    public final ConstraintLayout clScanConfig;
    public final ConstraintLayout clStartScan;
    public final ImageBannerFrameLayout ibBannerLayout;
    public final ImageView ivBgBlur;
    public final ImageView ivConfigChildFive;
    public final ImageView ivConfigChildFour;
    public final ImageView ivConfigChildOne;
    public final ImageView ivConfigChildThree;
    public final ImageView ivConfigChildTwo;
    public final ImageView ivDeviceStatus;
    public final ImageView ivNoModel;
    public final ImageView ivScan;
    public final ConstraintLayout llConfigChildFive;
    public final ConstraintLayout llConfigChildFour;
    public final ConstraintLayout llScanConfig;
    /**
     * A nested binding for an included header layout rather than a plain view, so the header's own
     * views are reached through this object's fields, not directly on this class.
     */
    public final MainPagerHeaderBinding mainPagerHeader;
    public final MainBannerLayout mbBannerLayout;
    public final RecyclerView rvModelList;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView tvConfigChildFive;
    public final TextView tvConfigChildFour;
    public final TextView tvConfigChildOne;
    public final TextView tvConfigChildThree;
    public final TextView tvConfigChildTwo;
    public final TextView tvNoModel;
    public final TextView tvStartScan;
    /**
     * Stores each view handed over by the subclass. Many neighbouring parameters share a type,
     * such as the ConstraintLayout and ImageView runs, so a swapped argument would still compile
     * but point a field at the wrong view; the order must match the parameter list exactly.
     */
    public ActivityMainPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbarLayout, ConstraintLayout clChildOne, ConstraintLayout clChildThree,
        ConstraintLayout clChildTwo, ConstraintLayout clDeviceScan,
        ConstraintLayout clMainPageNoModel, ConstraintLayout clScanConfig,
        ConstraintLayout clStartScan, ImageBannerFrameLayout ibBannerLayout, ImageView ivBgBlur,
        ImageView ivConfigChildFive, ImageView ivConfigChildFour, ImageView ivConfigChildOne,
        ImageView ivConfigChildThree, ImageView ivConfigChildTwo, ImageView ivDeviceStatus,
        ImageView ivNoModel, ImageView ivScan, ConstraintLayout llConfigChildFive,
        ConstraintLayout llConfigChildFour, ConstraintLayout llScanConfig,
        MainPagerHeaderBinding mainPagerHeader, MainBannerLayout mbBannerLayout,
        RecyclerView rvModelList, SwipeRefreshLayout swipeRefreshLayout, TextView tvConfigChildFive,
        TextView tvConfigChildFour, TextView tvConfigChildOne, TextView tvConfigChildThree,
        TextView tvConfigChildTwo, TextView tvNoModel, TextView tvStartScan) {
        // _localFieldCount tells the base class how many observable fields to track. The concrete
        // subclass passes 0 for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.clChildOne = clChildOne;
        this.clChildThree = clChildThree;
        this.clChildTwo = clChildTwo;
        this.clDeviceScan = clDeviceScan;
        this.clMainPageNoModel = clMainPageNoModel;
        this.clScanConfig = clScanConfig;
        this.clStartScan = clStartScan;
        this.ibBannerLayout = ibBannerLayout;
        this.ivBgBlur = ivBgBlur;
        this.ivConfigChildFive = ivConfigChildFive;
        this.ivConfigChildFour = ivConfigChildFour;
        this.ivConfigChildOne = ivConfigChildOne;
        this.ivConfigChildThree = ivConfigChildThree;
        this.ivConfigChildTwo = ivConfigChildTwo;
        this.ivDeviceStatus = ivDeviceStatus;
        this.ivNoModel = ivNoModel;
        this.ivScan = ivScan;
        this.llConfigChildFive = llConfigChildFive;
        this.llConfigChildFour = llConfigChildFour;
        this.llScanConfig = llScanConfig;
        this.mainPagerHeader = mainPagerHeader;
        this.mbBannerLayout = mbBannerLayout;
        this.rvModelList = rvModelList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvConfigChildFive = tvConfigChildFive;
        this.tvConfigChildFour = tvConfigChildFour;
        this.tvConfigChildOne = tvConfigChildOne;
        this.tvConfigChildThree = tvConfigChildThree;
        this.tvConfigChildTwo = tvConfigChildTwo;
        this.tvNoModel = tvNoModel;
        this.tvStartScan = tvStartScan;
    }

    /**
     * Inflates the layout under root, adding the result to root only when attachToRoot is true, by
     * forwarding a null component to the four-argument overload.
     */
    public static ActivityMainPageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityMainPageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the library mapping R.layout.activity_main_page to a subclass of this
        // type. A mismatch would surface as a ClassCastException here.
        return (ActivityMainPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_page, root, attachToRoot, component);
    }

    /**
     * Produces a detached binding with no parent container, so the root view gets no layout params
     * from a parent until it is added somewhere.
     */
    public static ActivityMainPageBinding inflate(LayoutInflater inflater) {
        DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityMainPageBinding inflate(LayoutInflater inflater,
            Object component) {
        // Same path as the overload with a parent, but with root fixed to null and attach fixed to
        // false.
        return (ActivityMainPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_page, null, false, component);
    }

    /**
     * Attaches to a view tree that already contains this layout instead of inflating a new one.
     * view is expected to be that layout's root.
     */
    public static ActivityMainPageBinding bind(View view) {
        DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityMainPageBinding bind(View view, Object component) {
        // Has the library map the views under view for R.layout.activity_main_page and returns the
        // result cast to this type.
        return (ActivityMainPageBinding) ViewDataBinding.bind(component, view, R.layout.activity_main_page);
    }
}
