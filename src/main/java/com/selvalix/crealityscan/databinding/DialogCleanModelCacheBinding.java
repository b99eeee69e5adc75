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

/**
 * Binding for dialog_clean_model_cache, with two buttons, an inner RelativeLayout and two texts,
 * all required.
 */
public final class DialogCleanModelCacheBinding implements ViewBinding {

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final RelativeLayout rlDialogInfo;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCleanModelCache;

    @NonNull
    public final TextView tvCleanModelInfo;

    /**
     * rlDialogInfo is a child distinct from rootView, although both are RelativeLayouts. The root
     * comes first, then the children in lookup order.
     */
    private DialogCleanModelCacheBinding(@NonNull RelativeLayout relativeLayout, @NonNull Button button, @NonNull Button button2, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.btnCancel = button;
        this.btnOk = button2;
        this.rlDialogInfo = relativeLayout2;
        this.tvCleanModelCache = textView;
        this.tvCleanModelInfo = textView2;
    }

    @NonNull
    public static DialogCleanModelCacheBinding bind(@NonNull View view) {
        // The order btn_cancel, btn_ok, rl_dialog_info, tv_clean_model_cache, tv_clean_model_info
        // decides which id is named when several are missing.
        int i = R.id.btn_cancel;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (button != null) {
            i = R.id.btn_ok;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.btn_ok);
            if (button2 != null) {
                i = R.id.rl_dialog_info;
                // The inner layout is required with this id and must be a RelativeLayout, or the
                // cast throws.
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_dialog_info);
                if (relativeLayout != null) {
                    i = R.id.tv_clean_model_cache;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_clean_model_cache);
                    if (textView != null) {
                        i = R.id.tv_clean_model_info;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_clean_model_info);
                        if (textView2 != null) {
                            // All five children are non-null here, and the root must also be a
                            // RelativeLayout.
                            return new DialogCleanModelCacheBinding((RelativeLayout) view, button, button2, relativeLayout, textView, textView2);
                        }
                    }
                }
            }
        }
        // i holds the id whose lookup returned null, so the message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogCleanModelCacheBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCleanModelCacheBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached so bind always gets the layout root. With z true, viewGroup must be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_clean_model_cache, viewGroup, false);
        if (z) {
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
