/*
 * Connects the project display screen's layout to a binding object. A static table gives each view
 * with an id a slot number, and the public constructor fills a 16-slot array from the view tree.
 * The private constructor then passes those slots, cast to their widget types, to the superclass.
 * One dirty-flag word, guarded by the instance lock, tracks pending work: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero. The project bean can be set through setVariable or setProjectBean, but it is only
 * stored and no view reads it here.
 */
package com.selvalix.crealityscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvalix.crealityscan.R;

import bean.ProjectBean;

public class ActivityProjectDisplayBindingImpl extends ActivityProjectDisplayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layout carries its own binding variables, so the include map stays null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.project_display_header, 1);
        sViewsWithIds.put(R.id.obgl_project_view, 2);
        sViewsWithIds.put(R.id.ll_construct_net_action, 3);
        sViewsWithIds.put(R.id.iv_hole_fill, 4);
        sViewsWithIds.put(R.id.v_divider_1, 5);
        sViewsWithIds.put(R.id.iv_seal_off, 6);
        sViewsWithIds.put(R.id.v_divider_2, 7);
        sViewsWithIds.put(R.id.iv_format, 8);
        sViewsWithIds.put(R.id.rl_project_display_fun, 9);
        sViewsWithIds.put(R.id.ib_remove_plane, 10);
        sViewsWithIds.put(R.id.btn_construct_net, 11);
        sViewsWithIds.put(R.id.model_location_reset, 12);
        sViewsWithIds.put(R.id.ib_reset_location, 13);
        sViewsWithIds.put(R.id.iv_control_panel_divider, 14);
        sViewsWithIds.put(R.id.ib_reset_rgb, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProjectDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityProjectDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observable fields tracked, so onFieldChange never has anything
        // to handle. Slot 1 is the included header: it is wrapped in its own header binding when
        // present and passed as null otherwise.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.selvalix.crealityscan.widget.OBEGLTextureView) bindings[2]
            , bindings[1] != null ? com.selvalix.crealityscan.databinding.ProjectDisplayHeaderBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the superclass has its views, so the first rebind request sees a
        // fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so whatever bits were set before, including the
                // initial all-ones value, are replaced by the single bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. Any other id returns false and leaves the stored
        // bean unchanged.
        if (1 == variableId) {
            setProjectBean((ProjectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProjectBean(@Nullable ProjectBean ProjectBean) {
        // Only stores the bean. No dirty bit is set and no rebind is requested, so the views do
        // not change as a result.
        this.mProjectBean = ProjectBean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is answered with false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written during this pass. Resetting the flags is all it does, after which
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
