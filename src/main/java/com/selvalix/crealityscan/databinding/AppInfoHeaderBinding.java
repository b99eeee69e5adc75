/*
 * Wraps the inflated app_info_header layout, whose root is a LinearLayout, and exposes its two
 * text views as fields. Either inflate overload inflates the layout and passes the root to bind,
 * which looks up each child by id and throws if one is missing. bind can also be called directly
 * on a view inflated elsewhere. getRoot returns the same view bind received.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class AppInfoHeaderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvAppVersion;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field is ever null.
     */
    private AppInfoHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAppName, @NonNull TextView tvAppVersion) {
        this.rootView = rootView;
        this.tvAppName = tvAppName;
        this.tvAppVersion = tvAppVersion;
    }

    @NonNull
    public static AppInfoHeaderBinding bind(@NonNull View view) {
        // id always holds the id being looked up, so the exception names the first missing child,
        // not the last one checked.
        int id = R.id.tv_app_name;
        // findChildViewById searches the children of view, so the root's own id is never a match.
        // The cast throws ClassCastException if this id is on a view that is not a TextView.
        TextView tvAppName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_app_name);
        if (tvAppName != null) {
            id = R.id.tv_app_version;
            TextView tvAppVersion = (TextView) ViewBindings.findChildViewById(view, R.id.tv_app_version);
            if (tvAppVersion != null) {
                // The root cast needs the layout root to be a LinearLayout; any other view type
                // throws ClassCastException here, after both lookups have succeeded.
                return new AppInfoHeaderBinding((LinearLayout) view, tvAppName, tvAppVersion);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AppInfoHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the layout's root gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AppInfoHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.app_info_header, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null or addView throws.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
