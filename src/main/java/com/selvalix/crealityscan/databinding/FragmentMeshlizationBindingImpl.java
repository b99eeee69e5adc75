/*
 * Links the meshlization screen's inflated views to the typed fields of its abstract parent. A
 * static table gives each view id a slot in a 16-entry array that mapBindings fills. The private
 * constructor casts each slot and passes it on in the parent's parameter order, then tags the root
 * and marks the binding dirty. Pending work is a single long guarded by the instance lock, and
 * executeBindings just clears it. The view model reference is stored without scheduling any
 * rebind.
 */
package com.selvalix.crealityscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvalix.crealityscan.R;

public class FragmentMeshlizationBindingImpl extends FragmentMeshlizationBinding  {

    /**
     * No included layouts are bound, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids take 1 to 15. For example, R.id.tv_scan_step
        // maps to slot 3, which becomes the last constructor argument and fills tvScanStep.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_meshlization_back, 1);
        sViewsWithIds.put(R.id.tv_meshlization_title_text, 2);
        sViewsWithIds.put(R.id.tv_scan_step, 3);
        sViewsWithIds.put(R.id.ib_meshlization_device_conn_state, 4);
        sViewsWithIds.put(R.id.tv_meshlization_frame_count, 5);
        sViewsWithIds.put(R.id.cl_meshlization_title, 6);
        sViewsWithIds.put(R.id.iv_meshlization_title_step_icon, 7);
        sViewsWithIds.put(R.id.cl_meshlization_next_step, 8);
        sViewsWithIds.put(R.id.tv_meshlization_next_step, 9);
        sViewsWithIds.put(R.id.iv_meshlization_next_step, 10);
        sViewsWithIds.put(R.id.ib_meshlization_share, 11);
        sViewsWithIds.put(R.id.cl_meshlization_control_panel, 12);
        sViewsWithIds.put(R.id.ib_meshlization_return_first_position, 13);
        sViewsWithIds.put(R.id.iv_meshlization_control_panel_divider, 14);
        sViewsWithIds.put(R.id.ib_meshlization_point_cloud_mode, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with all bits set. From the constructor onward it holds 0x2 while pending and 0 after
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentMeshlizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 15 ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMeshlizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slot numbers; for instance, the first
        // argument is slot 12. A local field count of 0 means no observables are tracked.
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
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root ConstraintLayout in slot 0 is kept privately; the parent has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read it, and setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so a requested rebind never sees unset views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag used; any nonzero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the instance lock, the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is cast to ScanViewModel and stored. Any other id returns false and changes
        // nothing.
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
        // Only the reference is stored; without a dirty bit or requestRebind, the views stay as
        // they are.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never anything to rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Marks the binding clean without writing to any view.
            mDirtyFlags = 0;
        }
    }
}
