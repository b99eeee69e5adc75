/*
 * Binds the content_model_search layout, whose ConstraintLayout root has no child fields. bind
 * only null-checks and casts the root. inflate inflates the layout, optionally attaches it, then
 * calls bind.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ContentModelSearchBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private ContentModelSearchBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ContentModelSearchBinding bind(@NonNull View view) {
        // With no children to look up, the only null check is on the root. A null view throws
        // NullPointerException with the message rootView.
        Objects.requireNonNull(view, "rootView");
        // Throws ClassCastException if the view is not a ConstraintLayout.
        return new ContentModelSearchBinding((ConstraintLayout) view);
    }

    @NonNull
    public static ContentModelSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent and does not attach.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ContentModelSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, viewGroup must be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.content_model_search, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
