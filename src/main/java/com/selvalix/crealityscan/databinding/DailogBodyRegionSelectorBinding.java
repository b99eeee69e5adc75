/*
 * Binds the dailog_body_region_selector layout: a ConstraintLayout root with two ConstraintLayout
 * groups, a plain View divider and four TextViews. inflate inflates the layout unattached,
 * optionally adds it to a parent, and then calls bind. bind resolves the seven children in a fixed
 * order and either builds the binding from all of them or throws. The private constructor only
 * stores references and every field is final, so the bound views cannot change afterward.
 */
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

public final class DailogBodyRegionSelectorBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout clBody;

    @NonNull
    public final ConstraintLayout clFace;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so bind does no cast for it and any view type with this id is accepted.
     */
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

    /**
     * Reached only from bind after all seven lookups returned non-null, which is what makes the
     * NonNull annotations hold.
     */
    private DailogBodyRegionSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBody, @NonNull ConstraintLayout clFace, @NonNull View scanConfigSelectorDivider0, @NonNull TextView tvBody, @NonNull TextView tvBodyScanDistance, @NonNull TextView tvFace, @NonNull TextView tvFaceScanDistance) {
        this.rootView = rootView;
        this.clBody = clBody;
        this.clFace = clFace;
        this.scanConfigSelectorDivider0 = scanConfigSelectorDivider0;
        this.tvBody = tvBody;
        this.tvBodyScanDistance = tvBodyScanDistance;
        this.tvFace = tvFace;
        this.tvFaceScanDistance = tvFaceScanDistance;
    }

    @NonNull
    public static DailogBodyRegionSelectorBinding bind(@NonNull View view) {
        // Seven lookups run in a fixed order, with id reassigned before each, so the exception
        // names the first one missing. For example, tv_body is named when cl_body, cl_face and the
        // divider all exist.
        int id = R.id.cl_body;
        ConstraintLayout clBody = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_body);
        if (clBody != null) {
            id = R.id.cl_face;
            ConstraintLayout clFace = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_face);
            if (clFace != null) {
                id = R.id.scan_config_selector_divider_0;
                // No cast here, unlike the other lookups, since the field is a plain View.
                View scanConfigSelectorDivider0 = ViewBindings.findChildViewById(view, R.id.scan_config_selector_divider_0);
                if (scanConfigSelectorDivider0 != null) {
                    id = R.id.tv_body;
                    TextView tvBody = (TextView) ViewBindings.findChildViewById(view, R.id.tv_body);
                    if (tvBody != null) {
                        id = R.id.tv_body_scan_distance;
                        // Each TextView cast throws ClassCastException if its id belongs to a view
                        // of another type, even though the lookup found it.
                        TextView tvBodyScanDistance = (TextView) ViewBindings.findChildViewById(view, R.id.tv_body_scan_distance);
                        if (tvBodyScanDistance != null) {
                            id = R.id.tv_face;
                            TextView tvFace = (TextView) ViewBindings.findChildViewById(view, R.id.tv_face);
                            if (tvFace != null) {
                                id = R.id.tv_face_scan_distance;
                                TextView tvFaceScanDistance = (TextView) ViewBindings.findChildViewById(view, R.id.tv_face_scan_distance);
                                if (tvFaceScanDistance != null) {
                                    // The root cast requires the layout root to be a
                                    // ConstraintLayout; a different root type throws
                                    // ClassCastException even after all lookups succeed.
                                    return new DailogBodyRegionSelectorBinding((ConstraintLayout) view, clBody, clFace, scanConfigSelectorDivider0, tvBody, tvBodyScanDistance, tvFace, tvFaceScanDistance);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is always one of the R.id values above, so getResourceName receives a real id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DailogBodyRegionSelectorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root is not attached and receives no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DailogBodyRegionSelectorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so bind sees the layout root. With attachToParent true, viewGroup
        // must be non-null.
        View inflate = layoutInflater.inflate(R.layout.dailog_body_region_selector, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view passed to bind, the inflated root when the binding came from inflate.
        return this.rootView;
    }
}
