/*
 * Binds the setting_guiding_item layout: a header row, a divider image, a problem-type label, a
 * second image and a nested RecyclerView for the details. The inflate overloads produce the view
 * tree, and bind resolves the five children in a fixed order, returning a binding or throwing for
 * the first one it cannot find.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBindings;

public final class SettingGuidingItemBinding implements ViewBinding {
    /**
     * The root is held privately and exposed through getRoot. The other fields are public so
     * callers can reach each child directly.
     */
    private final ConstraintLayout rootView;
    public final RelativeLayout clHeader;
    public final ImageView ivDivider;
    public final RecyclerView rvProblemDetail;
    public final ImageView tbProblemDetail;
    public final TextView tvProblemType;

    private SettingGuidingItemBinding(ConstraintLayout rootView, RelativeLayout clHeader,
            ImageView ivDivider, RecyclerView rvProblemDetail, ImageView tbProblemDetail, TextView tvProblemType) {
        this.rootView = rootView;
        this.clHeader = clHeader;
        this.ivDivider = ivDivider;
        this.rvProblemDetail = rvProblemDetail;
        this.tbProblemDetail = tbProblemDetail;
        this.tvProblemType = tvProblemType;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SettingGuidingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent without attaching gives the root correct LayoutParams.
     * attachToParent then adds it explicitly, so parent may be null only when attachToParent is
     * false.
     */
    public static SettingGuidingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.setting_guiding_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingGuidingItemBinding bind(View rootView) {
        int id;
        // Lookups run in the order cl_header, iv_divider, rv_problem_detail, tb_problem_detail,
        // tv_problem_type, and id is reassigned before each one. If both the divider and the label
        // are missing, only iv_divider is reported, because the search stops at the first failure.
        missingId: {
            id = R.id.cl_header;
            RelativeLayout clHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) break missingId;
            id = R.id.iv_divider;
            ImageView ivDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDivider == null) break missingId;
            id = R.id.rv_problem_detail;
            RecyclerView rvProblemDetail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvProblemDetail == null) break missingId;
            id = R.id.tb_problem_detail;
            ImageView tbProblemDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tbProblemDetail == null) break missingId;
            id = R.id.tv_problem_type;
            TextView tvProblemType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProblemType == null) break missingId;
            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new SettingGuidingItemBinding((ConstraintLayout) rootView, clHeader, ivDivider, rvProblemDetail, tbProblemDetail, tvProblemType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
