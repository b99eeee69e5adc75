/*
 * Binds the banner_layout layout: a RelativeLayout root holding a LinearLayout (llIndicator) and a
 * ViewPager (vpBanner). inflate builds the view tree and hands its root to bind. bind resolves
 * both children in a fixed order, ll_indicator first, and throws NullPointerException naming the
 * first one it cannot find. The binding keeps no state beyond the three view references.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class BannerLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llIndicator;

    @NonNull
    public final ViewPager vpBanner;

    private BannerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llIndicator, @NonNull ViewPager vpBanner) {
        this.rootView = rootView;
        this.llIndicator = llIndicator;
        this.vpBanner = vpBanner;
    }

    @NonNull
    public static BannerLayoutBinding bind(@NonNull View view) {
        // id is set before each lookup so the throw below reports the missing child. If both are
        // absent, ll_indicator is named because it is checked first.
        int id = R.id.ll_indicator;
        LinearLayout llIndicator = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_indicator);
        if (llIndicator != null) {
            id = R.id.vp_banner;
            ViewPager vpBanner = (ViewPager) ViewBindings.findChildViewById(view, R.id.vp_banner);
            if (vpBanner != null) {
                // Casting the root to RelativeLayout throws ClassCastException if bind is given a
                // view of another type.
                return new BannerLayoutBinding((RelativeLayout) view, llIndicator, vpBanner);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static BannerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BannerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToParent false so the returned view is the layout root itself, not
        // the parent. Attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.banner_layout, viewGroup, false);
        if (attachToParent) {
            // viewGroup is only dereferenced here, so a null parent is allowed as long as
            // attachToParent is false.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
