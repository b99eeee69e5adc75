/*
 * Binds the dailog_object_selector layout, a ConstraintLayout root holding three ConstraintLayout
 * groups, two plain View dividers and nine TextViews, three for each of the big, middle and small
 * entries. inflate inflates the layout without attaching, optionally adds it to a parent, and
 * passes the root to bind. bind performs fourteen lookups in a fixed order, nested so that each
 * runs only when the previous one succeeded. It either returns a binding holding all fourteen
 * references or throws NullPointerException naming the first missing id. No state is kept apart
 * from these final references.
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

public final class DailogObjectSelectorBinding implements ViewBinding {

    /**
     * The group fields come first both in the constructor and in bind's lookup order, ahead of the
     * dividers and texts.
     */
    @NonNull
    public final ConstraintLayout clBigObj;

    @NonNull
    public final ConstraintLayout clMiddleObj;

    @NonNull
    public final ConstraintLayout clSmallObj;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both dividers are typed as plain View, so bind accepts any view type with these ids.
     */
    @NonNull
    public final View scanConfigSelectorDivider0;

    @NonNull
    public final View scanConfigSelectorDivider1;

    /**
     * Each size has three texts, looked up in the same order: the base id, then its _length id,
     * then its _scan_distance id.
     */
    @NonNull
    public final TextView tvBigObj;

    @NonNull
    public final TextView tvBigObjLength;

    @NonNull
    public final TextView tvBigObjScanDistance;

    @NonNull
    public final TextView tvMiddleObj;

    @NonNull
    public final TextView tvMiddleObjLength;

    @NonNull
    public final TextView tvMiddleObjScanDistance;

    @NonNull
    public final TextView tvSmallObj;

    @NonNull
    public final TextView tvSmallObjLength;

    @NonNull
    public final TextView tvSmallObjScanDistance;

    /**
     * Takes the root plus fourteen children in the order the fields are assigned. Only bind calls
     * it, after all lookups have succeeded.
     */
    private DailogObjectSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBigObj, @NonNull ConstraintLayout clMiddleObj, @NonNull ConstraintLayout clSmallObj, @NonNull View scanConfigSelectorDivider0, @NonNull View scanConfigSelectorDivider1, @NonNull TextView tvBigObj, @NonNull TextView tvBigObjLength, @NonNull TextView tvBigObjScanDistance, @NonNull TextView tvMiddleObj, @NonNull TextView tvMiddleObjLength, @NonNull TextView tvMiddleObjScanDistance, @NonNull TextView tvSmallObj, @NonNull TextView tvSmallObjLength, @NonNull TextView tvSmallObjScanDistance) {
        this.rootView = rootView;
        this.clBigObj = clBigObj;
        this.clMiddleObj = clMiddleObj;
        this.clSmallObj = clSmallObj;
        this.scanConfigSelectorDivider0 = scanConfigSelectorDivider0;
        this.scanConfigSelectorDivider1 = scanConfigSelectorDivider1;
        this.tvBigObj = tvBigObj;
        this.tvBigObjLength = tvBigObjLength;
        this.tvBigObjScanDistance = tvBigObjScanDistance;
        this.tvMiddleObj = tvMiddleObj;
        this.tvMiddleObjLength = tvMiddleObjLength;
        this.tvMiddleObjScanDistance = tvMiddleObjScanDistance;
        this.tvSmallObj = tvSmallObj;
        this.tvSmallObjLength = tvSmallObjLength;
        this.tvSmallObjScanDistance = tvSmallObjScanDistance;
    }

    @NonNull
    public static DailogObjectSelectorBinding bind(@NonNull View view) {
        // Lookups run through the groups, then dividers 0 and 1, then the texts per size. id
        // follows each lookup, so the message names the first absent id. If every child were
        // missing, cl_big_obj would be reported.
        int id = R.id.cl_big_obj;
        // The casts throw ClassCastException if an id is on a view of a different type, even
        // though the lookup itself found it.
        ConstraintLayout clBigObj = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_big_obj);
        if (clBigObj != null) {
            id = R.id.cl_middle_obj;
            ConstraintLayout clMiddleObj = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_middle_obj);
            if (clMiddleObj != null) {
                id = R.id.cl_small_obj;
                ConstraintLayout clSmallObj = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_small_obj);
                if (clSmallObj != null) {
                    id = R.id.scan_config_selector_divider_0;
                    // No cast for the dividers since they are held as View.
                    View scanConfigSelectorDivider0 = ViewBindings.findChildViewById(view, R.id.scan_config_selector_divider_0);
                    if (scanConfigSelectorDivider0 != null) {
                        id = R.id.scan_config_selector_divider_1;
                        View scanConfigSelectorDivider1 = ViewBindings.findChildViewById(view, R.id.scan_config_selector_divider_1);
                        if (scanConfigSelectorDivider1 != null) {
                            // From here the texts are looked up big, middle, small. For example,
                            // if only tv_middle_obj_length is absent, the nine lookups before it
                            // succeed, it is reported, and the four after it never run.
                            id = R.id.tv_big_obj;
                            TextView tvBigObj = (TextView) ViewBindings.findChildViewById(view, R.id.tv_big_obj);
                            if (tvBigObj != null) {
                                id = R.id.tv_big_obj_length;
                                TextView tvBigObjLength = (TextView) ViewBindings.findChildViewById(view, R.id.tv_big_obj_length);
                                if (tvBigObjLength != null) {
                                    id = R.id.tv_big_obj_scan_distance;
                                    TextView tvBigObjScanDistance = (TextView) ViewBindings.findChildViewById(view, R.id.tv_big_obj_scan_distance);
                                    if (tvBigObjScanDistance != null) {
                                        id = R.id.tv_middle_obj;
                                        TextView tvMiddleObj = (TextView) ViewBindings.findChildViewById(view, R.id.tv_middle_obj);
                                        if (tvMiddleObj != null) {
                                            id = R.id.tv_middle_obj_length;
                                            TextView tvMiddleObjLength = (TextView) ViewBindings.findChildViewById(view, R.id.tv_middle_obj_length);
                                            if (tvMiddleObjLength != null) {
                                                id = R.id.tv_middle_obj_scan_distance;
                                                TextView tvMiddleObjScanDistance = (TextView) ViewBindings.findChildViewById(view, R.id.tv_middle_obj_scan_distance);
                                                if (tvMiddleObjScanDistance != null) {
                                                    id = R.id.tv_small_obj;
                                                    TextView tvSmallObj = (TextView) ViewBindings.findChildViewById(view, R.id.tv_small_obj);
                                                    if (tvSmallObj != null) {
                                                        id = R.id.tv_small_obj_length;
                                                        TextView tvSmallObjLength = (TextView) ViewBindings.findChildViewById(view, R.id.tv_small_obj_length);
                                                        if (tvSmallObjLength != null) {
                                                            id = R.id.tv_small_obj_scan_distance;
                                                            TextView tvSmallObjScanDistance = (TextView) ViewBindings.findChildViewById(view, R.id.tv_small_obj_scan_distance);
                                                            if (tvSmallObjScanDistance != null) {
                                                                // The root cast requires a ConstraintLayout root;
                                                                // any other type throws ClassCastException.
                                                                return new DailogObjectSelectorBinding((ConstraintLayout) view, clBigObj, clMiddleObj, clSmallObj, scanConfigSelectorDivider0, scanConfigSelectorDivider1, tvBigObj, tvBigObjLength, tvBigObjScanDistance, tvMiddleObj, tvMiddleObjLength, tvMiddleObjScanDistance, tvSmallObj, tvSmallObjLength, tvSmallObjScanDistance);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The throw is reached only after a failed check, and id was set just before that lookup,
        // so it holds the id that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DailogObjectSelectorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attaching, so the inflated root gets no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DailogObjectSelectorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with false lets it supply layout params without adding the view, so
        // the result is the layout root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.dailog_object_selector, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null or addView throws.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view given to bind.
        return this.rootView;
    }
}
