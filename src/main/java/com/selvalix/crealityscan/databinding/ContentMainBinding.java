/*
 * Binds the content_main layout, whose ConstraintLayout root holds a RecyclerView. bind treats the
 * root itself as mainPagerContent, so only one child lookup is made. inflate inflates the layout,
 * optionally attaches it to a parent, and calls bind.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ContentMainBinding implements ViewBinding {

    /**
     * Same object as rootView: bind passes the root view for both constructor arguments, so the
     * root's id is never looked up and cannot be reported missing.
     */
    @NonNull
    public final ConstraintLayout mainPagerContent;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvModelList;

    private ContentMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainPagerContent, @NonNull RecyclerView rvModelList) {
        this.rootView = rootView;
        this.mainPagerContent = mainPagerContent;
        this.rvModelList = rvModelList;
    }

    @NonNull
    public static ContentMainBinding bind(@NonNull View view) {
        ConstraintLayout mainPagerContent = (ConstraintLayout) view;
        // This is the only lookup, so its failure is the only way bind throws
        // NullPointerException, with rv_model_list in the message.
        RecyclerView rvModelList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_model_list);
        if (rvModelList != null) {
            return new ContentMainBinding(mainPagerContent, mainPagerContent, rvModelList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv_model_list)));
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attaching; the root gets no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so the returned view is the root. With attachToParent true,
        // viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.content_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view passed to bind, the same reference held in mainPagerContent.
        return this.rootView;
    }
}
