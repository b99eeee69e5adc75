/*
 * Binds the setting_catalog_popwindow layout, a LinearLayout root that holds one RecyclerView.
 * inflate builds the tree and hands it to bind, which returns the binding or throws when the list
 * view is absent.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBindings;

public final class SettingCatalogPopwindowBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView clDirectorySelect;

    private SettingCatalogPopwindowBinding(LinearLayout rootView, RecyclerView clDirectorySelect) {
        this.rootView = rootView;
        this.clDirectorySelect = clDirectorySelect;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SettingCatalogPopwindowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it by
     * addView after inflation rather than by the inflater.
     */
    public static SettingCatalogPopwindowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.setting_catalog_popwindow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingCatalogPopwindowBinding bind(View rootView) {
        // Only the root's children are searched. If cl_directory_select is missing, its full
        // resource name appears in the NullPointerException message.
        RecyclerView clDirectorySelect = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.cl_directory_select);
        if (clDirectorySelect == null) {
            String missingId = rootView.getResources().getResourceName(R.id.cl_directory_select);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new SettingCatalogPopwindowBinding((LinearLayout) rootView, clDirectorySelect);
    }
}
