/*
 * Binds the setting_pager_header layout, exposing its return ImageButton alongside the
 * ConstraintLayout root. inflate creates the tree, and bind checks that the button exists before
 * wrapping it.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBindings;

public final class SettingPagerHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageButton ivReturn;

    private SettingPagerHeaderBinding(ConstraintLayout rootView, ImageButton ivReturn) {
        this.rootView = rootView;
        this.ivReturn = ivReturn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SettingPagerHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated without attaching and then added with addView when asked, so parent is
     * required only if attachToParent is true.
     */
    public static SettingPagerHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.setting_pager_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingPagerHeaderBinding bind(View rootView) {
        // The search covers the root's children, not the root itself. When iv_return is absent,
        // the thrown message carries its full resource name.
        ImageButton ivReturn = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.iv_return);
        if (ivReturn == null) {
            String missingId = rootView.getResources().getResourceName(R.id.iv_return);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new SettingPagerHeaderBinding((ConstraintLayout) rootView, ivReturn);
    }
}
