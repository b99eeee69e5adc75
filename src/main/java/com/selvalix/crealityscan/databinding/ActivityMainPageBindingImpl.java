/*
 * Concrete binding for activity_main_page. It gathers the layout's views into an array in a single
 * pass and hands each slot, cast to its field type, to the abstract parent's constructor.
 * sViewsWithIds decides which slot each view id lands in, and slot 0 holds the root
 * ConstraintLayout. The layout declares no variables or observed fields, so the dirty flag only
 * records whether a rebind is pending, and executeBindings has nothing to write into the views.
 */
package com.selvalix.crealityscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvalix.crealityscan.R;

public class ActivityMainPageBindingImpl extends ActivityMainPageBinding {
    /**
     * No included layouts are registered, so the header include placed in slot 1 is wrapped by
     * hand in the constructor instead.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 32 and slot 0 is
     * kept for the root, which is why mapBindings is asked for 33 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_pager_header, 1);
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.ib_banner_layout, 3);
        sViewsWithIds.put(R.id.mb_banner_layout, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.rv_model_list, 6);
        sViewsWithIds.put(R.id.cl_main_page_no_model, 7);
        sViewsWithIds.put(R.id.iv_no_model, 8);
        sViewsWithIds.put(R.id.tv_no_model, 9);
        sViewsWithIds.put(R.id.cl_scan_config, 10);
        sViewsWithIds.put(R.id.ll_scan_config, 11);
        sViewsWithIds.put(R.id.cl_child_one, 12);
        sViewsWithIds.put(R.id.iv_config_child_one, 13);
        sViewsWithIds.put(R.id.tv_config_child_one, 14);
        sViewsWithIds.put(R.id.cl_child_two, 15);
        sViewsWithIds.put(R.id.iv_config_child_two, 16);
        sViewsWithIds.put(R.id.tv_config_child_two, 17);
        sViewsWithIds.put(R.id.cl_child_three, 18);
        sViewsWithIds.put(R.id.iv_config_child_three, 19);
        sViewsWithIds.put(R.id.tv_config_child_three, 20);
        sViewsWithIds.put(R.id.ll_config_child_four, 21);
        sViewsWithIds.put(R.id.iv_config_child_four, 22);
        sViewsWithIds.put(R.id.tv_config_child_four, 23);
        sViewsWithIds.put(R.id.ll_config_child_five, 24);
        sViewsWithIds.put(R.id.iv_config_child_five, 25);
        sViewsWithIds.put(R.id.tv_config_child_five, 26);
        sViewsWithIds.put(R.id.cl_device_scan, 27);
        sViewsWithIds.put(R.id.iv_device_status, 28);
        sViewsWithIds.put(R.id.cl_start_scan, 29);
        sViewsWithIds.put(R.id.iv_scan, 30);
        sViewsWithIds.put(R.id.tv_start_scan, 31);
        sViewsWithIds.put(R.id.iv_bg_blur, 32);
    }
    // views
    private final ConstraintLayout mboundView0;

    /**
     * Walks root once through mapBindings, filling a 33-element array according to sViewsWithIds,
     * then delegates to the private constructor.
     */
    public ActivityMainPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must agree with the real view class at that slot, or construction fails with a
     * ClassCastException. Slot 1 is wrapped in MainPagerHeaderBinding only when it is present, so
     * a tree without the header yields a null mainPagerHeader.
     */
    private ActivityMainPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.selvalix.crealityscan.ui.view.ImageBannerFrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , bindings[1] != null ? MainPagerHeaderBinding.bind((View) bindings[1]) : null
            , (com.selvalix.crealityscan.ui.view.MainBannerLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's plain tag. setRootTag then records this binding on the root under the
        // library's own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues a rebind, so executeBindings runs once before the
        // views are first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class sets, and any nonzero value means a rebind
                // is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set. Once executeBindings has cleared
            // the flags, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, since the parent was given a
        // local field count of 0. Nothing here ever requests a rebind because of a field change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
