/*
 * Binds the dialog_clean_model_cache layout: a RelativeLayout root holding two Buttons, a nested
 * RelativeLayout and two TextViews. inflate inflates the layout, optionally attaches it, and calls
 * bind. bind looks up the five children in the order btn_cancel, btn_ok, rl_dialog_info,
 * tv_clean_model_cache, tv_clean_model_info and throws on the first one missing. The binding holds
 * only these final view references and the root.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogCleanModelCacheBinding implements ViewBinding {

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOk;

    /**
     * A nested RelativeLayout distinct from the root. findChildViewById searches the root's
     * children, so the root itself is never returned for this id.
     */
    @NonNull
    public final RelativeLayout rlDialogInfo;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCleanModelCache;

    @NonNull
    public final TextView tvCleanModelInfo;

    /**
     * Called only by bind once all five lookups have returned non-null.
     */
    private DialogCleanModelCacheBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull RelativeLayout rlDialogInfo, @NonNull TextView tvCleanModelCache, @NonNull TextView tvCleanModelInfo) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.rlDialogInfo = rlDialogInfo;
        this.tvCleanModelCache = tvCleanModelCache;
        this.tvCleanModelInfo = tvCleanModelInfo;
    }

    @NonNull
    public static DialogCleanModelCacheBinding bind(@NonNull View view) {
        // For example, if btn_cancel and btn_ok exist but rl_dialog_info does not, id is
        // rl_dialog_info when the throw runs and the two text lookups never happen.
        int id = R.id.btn_cancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.btn_ok;
            Button btnOk = (Button) ViewBindings.findChildViewById(view, R.id.btn_ok);
            if (btnOk != null) {
                id = R.id.rl_dialog_info;
                RelativeLayout rlDialogInfo = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_dialog_info);
                if (rlDialogInfo != null) {
                    id = R.id.tv_clean_model_cache;
                    TextView tvCleanModelCache = (TextView) ViewBindings.findChildViewById(view, R.id.tv_clean_model_cache);
                    if (tvCleanModelCache != null) {
                        id = R.id.tv_clean_model_info;
                        TextView tvCleanModelInfo = (TextView) ViewBindings.findChildViewById(view, R.id.tv_clean_model_info);
                        if (tvCleanModelInfo != null) {
                            // The root cast requires a RelativeLayout root; any other type throws
                            // ClassCastException.
                            return new DialogCleanModelCacheBinding((RelativeLayout) view, btnCancel, btnOk, rlDialogInfo, tvCleanModelCache, tvCleanModelInfo);
                        }
                    }
                }
            }
        }
        // id holds the id whose lookup returned null, so the message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogCleanModelCacheBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCleanModelCacheBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so bind always gets the layout root. With attachToParent true,
        // viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_clean_model_cache, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view bind was given, which is the layout root when the binding was created
        // through inflate.
        return this.rootView;
    }
}
