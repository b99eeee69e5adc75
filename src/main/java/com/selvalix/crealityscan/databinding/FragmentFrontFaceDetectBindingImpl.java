/*
 * Connects the front-face-detect screen's views to a binding object. A static table maps each view
 * id to a slot in a 15-entry array, and mapBindings fills that array in one pass over the inflated
 * tree. The private constructor then casts each slot and hands it to the parent's typed fields. A
 * single long, guarded by the instance lock, records pending work: construction marks it dirty and
 * requests a rebind, while executeBindings only clears it and writes nothing to the views. Storing
 * a view model through setVm or setVariable keeps the reference but never schedules a rebind.
 */
package com.selvalix.crealityscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvalix.crealityscan.R;

public class FragmentFrontFaceDetectBindingImpl extends FragmentFrontFaceDetectBinding  {

    /**
     * Null because the layout has no included layouts that need their own binding, so mapBindings
     * creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so the ids
        // use 1 to 14, and the highest slot, 14, is why 15 slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_front_face_detect_back, 1);
        sViewsWithIds.put(R.id.ib_front_face_detect_device_conn_state, 2);
        sViewsWithIds.put(R.id.ogv_preview_window, 3);
        sViewsWithIds.put(R.id.ogv_front_face_detect_window, 4);
        sViewsWithIds.put(R.id.cl_front_face_detect_title, 5);
        sViewsWithIds.put(R.id.iv_front_face_detect_title_icon, 6);
        sViewsWithIds.put(R.id.tv_front_face_detect_title_text, 7);
        sViewsWithIds.put(R.id.iv_front_face_detect_title_step_icon, 8);
        sViewsWithIds.put(R.id.cl_front_face_detect_guide_lines, 9);
        sViewsWithIds.put(R.id.view_guide_line_h_1, 10);
        sViewsWithIds.put(R.id.view_guide_line_h_2, 11);
        sViewsWithIds.put(R.id.view_guide_line_v_1, 12);
        sViewsWithIds.put(R.id.view_guide_line_v_2, 13);
        sViewsWithIds.put(R.id.ib_front_face_detect_depth_transparent, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set and is replaced by 0x2 in the constructor's invalidateAll call.
     * Zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentFrontFaceDetectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at index 0 plus the 14 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFrontFaceDetectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // the first view passed is slot 9. The leading 0 means no observable fields are tracked,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.selvalix.crealityscan.widget.OBGLView) bindings[4]
            , (com.selvalix.crealityscan.widget.OBGLView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Slot 0 is the root layout. It is held only here because the parent class declares no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read the tree, and setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever set. hasPendingBindings tests against zero, so any nonzero
                // value counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, by casting it to ScanViewModel. Any other id leaves the
        // binding unchanged and returns false, so the caller can tell the variable was not used.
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
        // Keeps the reference only; no dirty bit is set and no rebind is requested, so the views
        // are not updated.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no rebind is needed when an observed field
        // changes.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every pending flag, after which hasPendingBindings returns false; no view is
            // written.
            mDirtyFlags = 0;
        }
    }
}
