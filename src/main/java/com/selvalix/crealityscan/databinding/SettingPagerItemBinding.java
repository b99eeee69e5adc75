/*
 * Binds the setting_pager_item layout, a RelativeLayout row with a baseline view, two images, an
 * inner RelativeLayout and a text label. inflate builds the tree, and bind looks up the five
 * children in order, returning a binding or throwing with the first absent ID.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBindings;

public final class SettingPagerItemBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /**
     * Typed only as View, so bind accepts any widget class with this ID without a cast.
     */
    public final View bgBaseline;
    public final ImageView ivSettingItem;
    public final ImageView ivSettingItemDetail;
    public final RelativeLayout rlSettingItem;
    public final TextView tvSettingItem;

    private SettingPagerItemBinding(RelativeLayout rootView, View bgBaseline, ImageView ivSettingItem,
            ImageView ivSettingItemDetail, RelativeLayout rlSettingItem, TextView tvSettingItem) {
        this.rootView = rootView;
        this.bgBaseline = bgBaseline;
        this.ivSettingItem = ivSettingItem;
        this.ivSettingItemDetail = ivSettingItemDetail;
        this.rlSettingItem = rlSettingItem;
        this.tvSettingItem = tvSettingItem;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static SettingPagerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that parent only supplies LayoutParams, then adds the root
     * itself when attachToParent is true. A null parent combined with true reaches addView on
     * null.
     */
    public static SettingPagerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.setting_pager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingPagerItemBinding bind(View rootView) {
        int id;
        // id is overwritten before each lookup and the block is left at the first null, so the
        // message names exactly one view. For example, a row lacking both rl_setting_item and
        // tv_setting_item reports rl_setting_item.
        missingId: {
            id = R.id.bg_baseline;
            View bgBaseline = ViewBindings.findChildViewById(rootView, id);
            if (bgBaseline == null) break missingId;
            id = R.id.iv_setting_item;
            ImageView ivSettingItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSettingItem == null) break missingId;
            id = R.id.iv_setting_item_detail;
            ImageView ivSettingItemDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSettingItemDetail == null) break missingId;
            id = R.id.rl_setting_item;
            RelativeLayout rlSettingItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlSettingItem == null) break missingId;
            id = R.id.tv_setting_item;
            TextView tvSettingItem = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSettingItem == null) break missingId;
            // Casting the root to RelativeLayout means this binding only fits layouts whose root
            // is that type.
            return new SettingPagerItemBinding((RelativeLayout) rootView, bgBaseline, ivSettingItem, ivSettingItemDetail, rlSettingItem, tvSettingItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
