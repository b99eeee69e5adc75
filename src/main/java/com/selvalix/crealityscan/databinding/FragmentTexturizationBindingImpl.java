/*
 * Concrete binding for the texturization layout. A static table gives each view id an index from 1
 * to 15, mapBindings walks the root and fills a 16-slot array with index 0 as the root
 * ConstraintLayout, and the private constructor casts each slot into the matching parent field. A
 * long bit mask tracks pending work under a lock on the instance: invalidateAll writes 0x2 and
 * requests a rebind, executeBindings clears it, and setVm only stores the model, so no view is
 * updated from the view-model by this class.
 */
package com.selvalix.crealityscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvalix.crealityscan.R;

import app.viewmodel.ScanViewModel;

public class FragmentTexturizationBindingImpl extends FragmentTexturizationBinding {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices start at 1 since slot 0 of the bindings array is kept for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_texturization_back, 1);
        sViewsWithIds.put(R.id.tv_texturization_title_text, 2);
        sViewsWithIds.put(R.id.tv_scan_step, 3);
        sViewsWithIds.put(R.id.ib_texturization_device_conn_state, 4);
        sViewsWithIds.put(R.id.tv_texturization_frame_count, 5);
        sViewsWithIds.put(R.id.cl_texturization_title, 6);
        sViewsWithIds.put(R.id.iv_texturization_title_step_icon, 7);
        sViewsWithIds.put(R.id.cl_texturization_finish, 8);
        sViewsWithIds.put(R.id.tv_texturization_finish, 9);
        sViewsWithIds.put(R.id.iv_texturization_finish, 10);
        sViewsWithIds.put(R.id.ib_texturization_share, 11);
        sViewsWithIds.put(R.id.cl_texturization_control_panel, 12);
        sViewsWithIds.put(R.id.ib_texturization_return_first_position, 13);
        sViewsWithIds.put(R.id.iv_texturization_control_panel_divider, 14);
        sViewsWithIds.put(R.id.ib_texturization_point_cloud_mode, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTexturizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the fifteen mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTexturizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup of the binding for that view returns
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass as soon as the views are
        // wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the mask; any nonzero value makes hasPendingBindings
                // report true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // concurrent reset is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is recognised and routed to setVm; any other id leaves the binding
        // unchanged and returns false.
        if (2 == variableId) {
            // A value that is not a ScanViewModel fails here with a ClassCastException; null is
            // accepted.
            setVm((ScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ScanViewModel Vm) {
        // Neither sets a dirty bit nor requests a rebind, so changing the model schedules no
        // binding pass.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every pending bit without updating any view.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
