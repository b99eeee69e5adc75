package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalix.crealityscan.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for dailog_body_region_selector. It holds face and body groups, each with a label and a
 * scan-distance text, plus one divider view.
 */
public final class DailogBodyRegionSelectorBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout clBody;

    @NonNull
    public final ConstraintLayout clFace;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View scanConfigSelectorDivider0;

    @NonNull
    public final TextView tvBody;

    @NonNull
    public final TextView tvBodyScanDistance;

    @NonNull
    public final TextView tvFace;

    @NonNull
    public final TextView tvFaceScanDistance;

    private DailogBodyRegionSelectorBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull View view, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.clBody = constraintLayout2;
        this.clFace = constraintLayout3;
        this.scanConfigSelectorDivider0 = view;
        this.tvBody = textView;
        this.tvBodyScanDistance = textView2;
        this.tvFace = textView3;
        this.tvFaceScanDistance = textView4;
    }

    @NonNull
    public static DailogBodyRegionSelectorBinding bind(@NonNull View view) {
        // Seven lookups run in a fixed order, with i reassigned before each, so the exception
        // names the first one missing. For example, tv_body is named when cl_body, cl_face and the
        // divider all exist.
        int i = R.id.cl_body;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_body);
        if (constraintLayout != null) {
            i = R.id.cl_face;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_face);
            if (constraintLayout2 != null) {
                i = R.id.scan_config_selector_divider_0;
                // The divider is kept as a plain View, so any view type with this id is accepted
                // and no cast can fail.
                View divider0 = ViewBindings.findChildViewById(view, R.id.scan_config_selector_divider_0);
                if (divider0 != null) {
                    i = R.id.tv_body;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_body);
                    if (textView != null) {
                        i = R.id.tv_body_scan_distance;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_body_scan_distance);
                        if (textView2 != null) {
                            i = R.id.tv_face;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_face);
                            if (textView3 != null) {
                                i = R.id.tv_face_scan_distance;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_face_scan_distance);
                                if (textView4 != null) {
                                    // All seven children are non-null here. The root cast requires
                                    // a ConstraintLayout.
                                    return new DailogBodyRegionSelectorBinding((ConstraintLayout) view, constraintLayout, constraintLayout2, divider0, textView, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i is always one of the R.id values above, so getResourceName receives a real id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DailogBodyRegionSelectorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DailogBodyRegionSelectorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached so bind sees the layout root. With z true, viewGroup must be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.dailog_body_region_selector, viewGroup, false);
        if (z) {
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
