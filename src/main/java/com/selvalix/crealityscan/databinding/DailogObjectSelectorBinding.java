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
 * Binding for dailog_object_selector. It holds big, middle and small groups, each with a name,
 * length and scan-distance text, plus two divider views. All fourteen children are required.
 */
public final class DailogObjectSelectorBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout clBigObj;

    @NonNull
    public final ConstraintLayout clMiddleObj;

    @NonNull
    public final ConstraintLayout clSmallObj;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View scanConfigSelectorDivider0;

    @NonNull
    public final View scanConfigSelectorDivider1;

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
     * Parameter order must match the call in bind: root, the three groups as big, middle, small,
     * the two dividers, then nine texts per size as name, length, scan distance. Swapping two
     * same-typed arguments still compiles but binds fields to the wrong views.
     */
    private DailogObjectSelectorBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4, @NonNull View view, @NonNull View view2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9) {
        this.rootView = constraintLayout;
        this.clBigObj = constraintLayout2;
        this.clMiddleObj = constraintLayout3;
        this.clSmallObj = constraintLayout4;
        this.scanConfigSelectorDivider0 = view;
        this.scanConfigSelectorDivider1 = view2;
        this.tvBigObj = textView;
        this.tvBigObjLength = textView2;
        this.tvBigObjScanDistance = textView3;
        this.tvMiddleObj = textView4;
        this.tvMiddleObjLength = textView5;
        this.tvMiddleObjScanDistance = textView6;
        this.tvSmallObj = textView7;
        this.tvSmallObjLength = textView8;
        this.tvSmallObjScanDistance = textView9;
    }

    @NonNull
    public static DailogObjectSelectorBinding bind(@NonNull View view) {
        // Lookups run through the groups, then dividers 0 and 1, then the texts per size. i
        // follows each lookup, so the message names the first absent id. If every child were
        // missing, cl_big_obj would be reported.
        int i = R.id.cl_big_obj;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_big_obj);
        if (constraintLayout != null) {
            i = R.id.cl_middle_obj;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_middle_obj);
            if (constraintLayout2 != null) {
                i = R.id.cl_small_obj;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_small_obj);
                if (constraintLayout3 != null) {
                    i = R.id.scan_config_selector_divider_0;
                    // Dividers are plain Views with no cast, so their widget type in the layout
                    // may change without breaking bind.
                    View divider0 = ViewBindings.findChildViewById(view, R.id.scan_config_selector_divider_0);
                    if (divider0 != null) {
                        i = R.id.scan_config_selector_divider_1;
                        View divider1 = ViewBindings.findChildViewById(view, R.id.scan_config_selector_divider_1);
                        if (divider1 != null) {
                            i = R.id.tv_big_obj;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_big_obj);
                            if (textView != null) {
                                i = R.id.tv_big_obj_length;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_big_obj_length);
                                if (textView2 != null) {
                                    i = R.id.tv_big_obj_scan_distance;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_big_obj_scan_distance);
                                    if (textView3 != null) {
                                        i = R.id.tv_middle_obj;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_middle_obj);
                                        if (textView4 != null) {
                                            i = R.id.tv_middle_obj_length;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_middle_obj_length);
                                            if (textView5 != null) {
                                                i = R.id.tv_middle_obj_scan_distance;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_middle_obj_scan_distance);
                                                if (textView6 != null) {
                                                    i = R.id.tv_small_obj;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_small_obj);
                                                    if (textView7 != null) {
                                                        i = R.id.tv_small_obj_length;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_small_obj_length);
                                                        if (textView8 != null) {
                                                            i = R.id.tv_small_obj_scan_distance;
                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_small_obj_scan_distance);
                                                            if (textView9 != null) {
                                                                // Reached only when all fourteen lookups succeeded.
                                                                // The root must be a ConstraintLayout or this cast
                                                                // throws.
                                                                return new DailogObjectSelectorBinding((ConstraintLayout) view, constraintLayout, constraintLayout2, constraintLayout3, divider0, divider1, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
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
        // A null at any depth of the nesting falls through to this single throw.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DailogObjectSelectorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the XML root's layout_ attributes are not applied until the view is
        // added.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DailogObjectSelectorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached so the returned view is the layout root and not the parent.
        View inflate = layoutInflater.inflate(R.layout.dailog_object_selector, viewGroup, false);
        // With z true, viewGroup must be non-null or addView throws.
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
