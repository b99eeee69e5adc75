/*
 * Holds the scan layout's views in typed fields, found by one walk of the view tree. The static
 * table gives each view id a slot number. The public constructor has mapBindings fill an 18-slot
 * array from that table, and the private constructor casts each slot to the type the superclass
 * expects. No expression reads the view model, so setVm only stores it and executeBindings only
 * clears the dirty flags that invalidateAll set.
 */
package com.selvalix.crealityscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvalix.crealityscan.R;

/**
 * Binding for the scan layout; it evaluates no expressions and only keeps views and the view
 * model.
 */
public class FragmentScanBindingImpl extends FragmentScanBinding  {

    /**
     * Null gives mapBindings no table of included layouts, so only the ids below are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 17 follow the layout's document order; each number must match the index the
        // private constructor casts from.
        sViewsWithIds.put(R.id.ib_scan_back, 1);
        sViewsWithIds.put(R.id.tv_scan_step, 2);
        sViewsWithIds.put(R.id.ib_scan_device_conn_state, 3);
        sViewsWithIds.put(R.id.tv_scan_frame_count, 4);
        sViewsWithIds.put(R.id.cl_scan_color_window, 5);
        sViewsWithIds.put(R.id.ogv_scan_color_window, 6);
        sViewsWithIds.put(R.id.ib_scan_color_adjust, 7);
        sViewsWithIds.put(R.id.cl_scan_ir_window, 8);
        sViewsWithIds.put(R.id.ogv_scan_ir_window, 9);
        sViewsWithIds.put(R.id.ib_scan_ir_adjust, 10);
        sViewsWithIds.put(R.id.ib_scan_return_first_position, 11);
        sViewsWithIds.put(R.id.ib_scan_point_cloud_mode, 12);
        sViewsWithIds.put(R.id.ib_scan_rollback, 13);
        sViewsWithIds.put(R.id.ib_scan_control, 14);
        sViewsWithIds.put(R.id.btn_clipping_plane_control, 15);
        sViewsWithIds.put(R.id.cl_scan_next_step, 16);
        sViewsWithIds.put(R.id.tv_scan_running_hint, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so the binding counts as pending from the moment the field is initialised
     * until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * root must be the inflated scan layout; mapBindings walks it and places each view with an id
     * in the slot the table gives that id.
     */
    public FragmentScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the seventeen views with ids, in slots 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ToggleButton) bindings[14]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[13]
            , (com.selvalix.crealityscan.widget.OBGLView) bindings[6]
            , (com.selvalix.crealityscan.widget.OBGLView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the layout root, which fills no superclass field and is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view after mapBindings has read it; setRootTag then ties this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // zeroes the flags.
                mDirtyFlags = 0x2L;
        }
        // Asks for a later executeBindings instead of running it inside this call.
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
        // Only variable id 2 is accepted; any other id returns false so the caller knows it was
        // not taken. A non-null object that is not a ScanViewModel throws ClassCastException,
        // while null is stored.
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
        // Marks nothing dirty and requests no rebind, since no binding expression reads mVm.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so outside changes never make the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, zeroing the flags is all that ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
