/*
 * Binds a ProjectBean to one list row: the bean's name and time go into two text views, and an
 * icon is picked by comparing the bean's tag with the tag_obj string. setProjectBean stores the
 * bean, sets a dirty bit and requests a rebind. executeBindings later copies and clears the dirty
 * bits under the instance lock, reads the bean and pushes the values into the views. The
 * constructor calls invalidateAll, which sets a separate bit so the first pass runs even before
 * any bean is set. Views that carry no data are located through a fixed table of ids to array
 * slots.
 */
package com.selvalix.crealityscan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvalix.crealityscan.R;

import androidx.appcompat.content.res.AppCompatResources;

import bean.ProjectBean;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MainPagerModelItemBindingImpl extends MainPagerModelItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the five data-free views to their slots in the bindings array. Slots 0 to 3 hold
        // the root and the three bound views, so mapBindings is asked for 9 entries in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.model_list_card_view, 4);
        sViewsWithIds.put(R.id.iv_model, 5);
        sViewsWithIds.put(R.id.rl_project_name, 6);
        sViewsWithIds.put(R.id.iv_mode_manage, 7);
        sViewsWithIds.put(R.id.iv_model_share, 8);
    }
    private final LinearLayout mboundView0;

    public MainPagerModelItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainPagerModelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[1]
            , (CardView) bindings[4]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The tags that marked these views for lookup are cleared once the views are captured.
        this.ivModelTag.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvModelName.setTag(null);
        this.tvModelTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. executeBindings tests the mask 0x3, so this bit
                // alone makes the next pass read the bean, even while it is still null.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false so the caller can tell this
        // layout has no such variable. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (1 == variableId) {
            setProjectBean((ProjectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProjectBean(ProjectBean ProjectBean) {
        this.mProjectBean = ProjectBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. notifyPropertyChanged uses the same id 1 that
            // setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
                ProjectBean projectBean = mProjectBean;
                boolean projectBeanModeEqualsObjTag = false;
                Drawable projectBeanModeEqualsObjTagDrawable = null;
                String projectBeanMode = null;
                String projectBeanName = null;
                String projectBeanTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    if (projectBean != null) {
                        // read projectBean.time
                        projectBeanTime = projectBean.time;
                        // read projectBean.tag
                        projectBeanMode = projectBean.tag;
                        // read projectBean.name
                        projectBeanName = projectBean.name;
                    }

                    // Example: a tag equal to the tag_obj string selects ic_object. Any other tag,
                    // a null tag or a null bean selects ic_face. With a null bean both texts are
                    // set to null.
                    if (projectBeanMode != null) {
                        // read projectBean.tag.equals(R.string.tag_obj)
                        projectBeanModeEqualsObjTag = projectBeanMode.equals(ivModelTag.getResources().getString(R.string.tag_obj));
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(projectBeanModeEqualsObjTag) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read projectBean.tag.equals(R.string.tag_obj) ? R.drawable.ic_object : R.drawable.ic_face
                    projectBeanModeEqualsObjTagDrawable = projectBeanModeEqualsObjTag ? AppCompatResources.getDrawable(ivModelTag.getContext(), R.drawable.ic_object) : AppCompatResources.getDrawable(ivModelTag.getContext(), R.drawable.ic_face);
        }
        // The views are touched only when bit 0x1 or 0x2 was set, so a pass with no changes leaves
        // them as they were.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivModelTag.setImageDrawable(projectBeanModeEqualsObjTagDrawable);
            TextViewBindingAdapter.setText(this.tvModelName, projectBeanName);
            TextViewBindingAdapter.setText(this.tvModelTime, projectBeanTime);
        }
    }
    /**
     * The field starts with all bits set, but the constructor's invalidateAll call replaces that
     * with 0x2 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
