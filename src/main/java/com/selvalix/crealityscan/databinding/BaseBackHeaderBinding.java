/*
 * Binds the base_back_header layout, a ConstraintLayout root with four children: two ImageViews,
 * an ImageButton and a TextView. inflate inflates the layout without attaching, optionally adds it
 * to the given parent, then calls bind. bind looks up the children in the order iv_more,
 * iv_return, iv_share, tv_header and builds the binding only when all four are found. Fields are
 * final and set once in the private constructor, so a binding always refers to the same views.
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

public final class BaseBackHeaderBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMore;

    /**
     * Unlike the other two icons this one is typed ImageButton, so iv_return in the layout must be
     * an ImageButton or a subclass; otherwise bind throws ClassCastException.
     */
    @NonNull
    public final ImageButton ivReturn;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final TextView tvHeader;

    private BaseBackHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore, @NonNull ImageButton ivReturn, @NonNull ImageView ivShare, @NonNull TextView tvHeader) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.ivReturn = ivReturn;
        this.ivShare = ivShare;
        this.tvHeader = tvHeader;
    }

    @NonNull
    public static BaseBackHeaderBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, and any null falls through to the throw. For
        // example, if iv_more and iv_return exist but iv_share does not, iv_share is named.
        int id = R.id.iv_more;
        ImageView ivMore = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_more);
        if (ivMore != null) {
            id = R.id.iv_return;
            ImageButton ivReturn = (ImageButton) ViewBindings.findChildViewById(view, R.id.iv_return);
            if (ivReturn != null) {
                id = R.id.iv_share;
                ImageView ivShare = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_share);
                if (ivShare != null) {
                    id = R.id.tv_header;
                    TextView tvHeader = (TextView) ViewBindings.findChildViewById(view, R.id.tv_header);
                    if (tvHeader != null) {
                        // All four children were found. The root cast requires the layout root to
                        // be a ConstraintLayout.
                        return new BaseBackHeaderBinding((ConstraintLayout) view, ivMore, ivReturn, ivShare, tvHeader);
                    }
                }
            }
        }
        // A missing child surfaces as a NullPointerException, not a layout-specific exception, so
        // callers must catch that type to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static BaseBackHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to inflating with no parent and no attaching; the root then has no layout
        // params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BaseBackHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here. It is attached below only when
        // attachToParent is true, and then viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.base_back_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view given to bind, which for inflate is the freshly inflated layout root.
        return this.rootView;
    }
}
