/*
 * Links the point-cloud optimisation screen's views to the 23 typed fields of its abstract parent.
 * A static table gives each view id a slot in a 24-entry array that mapBindings fills from the
 * inflated tree. The private constructor casts every slot and passes it in the parent's parameter
 * order, then clears and re-tags the root and marks the binding dirty. One long guarded by the
 * instance lock records pending work, and executeBindings only resets it. The view model is stored
 * by setVm without triggering a rebind.
 */
package com.selvalix.crealityscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvalix.crealityscan.R;

public class FragmentPointCloudOptBindingImpl extends FragmentPointCloudOptBinding  {

    /**
     * Null because no included layout in this screen has its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the 23 ids take slots 1 to 23. The last, R.id.iv_bg_blur
        // at 23, fixes the array size at 24 and fills ivBgBlur.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_point_cloud_opt_back, 1);
        sViewsWithIds.put(R.id.tv_point_cloud_opt_title_text, 2);
        sViewsWithIds.put(R.id.tv_scan_step, 3);
        sViewsWithIds.put(R.id.ib_point_cloud_opt_device_conn_state, 4);
        sViewsWithIds.put(R.id.tv_point_cloud_opt_frame_count, 5);
        sViewsWithIds.put(R.id.cl_point_cloud_opt_title, 6);
        sViewsWithIds.put(R.id.iv_point_cloud_opt_title_step_icon, 7);
        sViewsWithIds.put(R.id.cl_point_cloud_opt_next_step, 8);
        sViewsWithIds.put(R.id.tv_point_cloud_opt_next_step, 9);
        sViewsWithIds.put(R.id.iv_point_cloud_opt_next_step, 10);
        sViewsWithIds.put(R.id.cl_point_cloud_opt_mesh_config_panel, 11);
        sViewsWithIds.put(R.id.iv_point_cloud_opt_mesh_config_panel_unfold, 12);
        sViewsWithIds.put(R.id.iv_mesh_config_fill_hole, 13);
        sViewsWithIds.put(R.id.iv_mesh_config_divider1, 14);
        sViewsWithIds.put(R.id.iv_mesh_config_seal_off, 15);
        sViewsWithIds.put(R.id.iv_mesh_config_divider2, 16);
        sViewsWithIds.put(R.id.iv_mesh_config_format, 17);
        sViewsWithIds.put(R.id.ib_point_cloud_opt_share, 18);
        sViewsWithIds.put(R.id.cl_point_cloud_opt_control_panel, 19);
        sViewsWithIds.put(R.id.ib_point_cloud_opt_return_first_position, 20);
        sViewsWithIds.put(R.id.iv_point_cloud_opt_control_panel_divider, 21);
        sViewsWithIds.put(R.id.ib_point_cloud_opt_point_cloud_mode, 22);
        sViewsWithIds.put(R.id.iv_bg_blur, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll stores 0x2. It drops to 0 once
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentPointCloudOptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: 23 ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentPointCloudOptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match each view's real class in the layout. For example, slots 14 and 16
        // are cast only to View, while slot 12 is cast to ImageButton. A local field count of 0
        // means no observables are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout, held here because the parent has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it; setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requested last, after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. Any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the instance lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is cast to ScanViewModel. Any other id is ignored and reported with false.
        if (2 == variableId) {
            setVm((app.viewmodel.ScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable app.viewmodel.ScanViewModel Vm) {
        // Stores the reference only; no flag is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because no observable field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags so hasPendingBindings returns false; the views are not touched.
            mDirtyFlags = 0;
        }
    }
}
