/*
 * Ties the inflated setting_catalog_item layout to typed fields for its dot image, child-item
 * container and name text. Either inflate overload builds the view tree and passes it to bind,
 * which looks up all three views by ID and either returns a binding holding them or throws, naming
 * the first missing ID.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBindings;

public final class SettingCatalogItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivDot;
    public final ConstraintLayout llChildItem;
    public final TextView tvItemName;

    private SettingCatalogItemBinding(ConstraintLayout rootView, ImageView ivDot,
            ConstraintLayout llChildItem, TextView tvItemName) {
        this.rootView = rootView;
        this.ivDot = ivDot;
        this.llChildItem = llChildItem;
        this.tvItemName = tvItemName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is not attached and its layout_ attributes produce no
     * parent LayoutParams.
     */
    public static SettingCatalogItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingCatalogItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that parent only supplies LayoutParams. Attaching is
        // done by addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.setting_catalog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingCatalogItemBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id set to the first
        // missing view. For example, if only tv_item_name is absent, the exception names that
        // resource.
        missingId: {
            id = R.id.iv_dot;
            ImageView ivDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) break missingId;
            id = R.id.ll_child_item;
            ConstraintLayout llChildItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (llChildItem == null) break missingId;
            id = R.id.tv_item_name;
            TextView tvItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) break missingId;
            // The cast requires the bound root to be a ConstraintLayout.
            return new SettingCatalogItemBinding((ConstraintLayout) rootView, ivDot, llChildItem, tvItemName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
