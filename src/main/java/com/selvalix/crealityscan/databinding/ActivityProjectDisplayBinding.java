/*
 * Abstract data binding for the activity_project_display layout. It holds the layout's views plus
 * one variable, a ProjectBean. Every inflate and bind overload routes through ViewDataBinding with
 * the fixed layout id, and the library creates the concrete subclass. That subclass must implement
 * setProjectBean, while getProjectBean simply returns whatever sits in mProjectBean.
 */
package com.selvalix.crealityscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.widget.OBEGLTextureView;

import bean.ProjectBean;

public abstract class ActivityProjectDisplayBinding extends ViewDataBinding {
    public final Button btnConstructNet;
    public final Button ibRemovePlane;
    public final ImageButton ibResetLocation;
    public final ImageButton ibResetRgb;
    public final ImageView ivControlPanelDivider;
    public final ImageView ivFormat;
    public final ImageView ivHoleFill;
    public final ImageView ivSealOff;
    public final ConstraintLayout llConstructNetAction;
    public final ConstraintLayout modelLocationReset;
    public final OBEGLTextureView obglProjectView;
    /**
     * A nested binding for the included header, so the header's views are reached through this
     * object's fields.
     */
    public final ProjectDisplayHeaderBinding projectDisplayHeader;
    public final ConstraintLayout rlProjectDisplayFun;
    public final ImageView vDivider1;
    public final ImageView vDivider2;
    /**
     * The backing field for the ProjectBean variable. It stays null until a value is stored in it,
     * so getProjectBean may return null.
     */
    public ProjectBean mProjectBean;
    /**
     * Stores the views handed over by the subclass. Several adjacent parameters share a type, such
     * as Button, ImageButton and ImageView, so the argument order must match exactly or fields
     * will point at the wrong views.
     */
    public ActivityProjectDisplayBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnConstructNet, Button ibRemovePlane, ImageButton ibResetLocation,
        ImageButton ibResetRgb, ImageView ivControlPanelDivider, ImageView ivFormat,
        ImageView ivHoleFill, ImageView ivSealOff, ConstraintLayout llConstructNetAction,
        ConstraintLayout modelLocationReset, OBEGLTextureView obglProjectView,
        ProjectDisplayHeaderBinding projectDisplayHeader, ConstraintLayout rlProjectDisplayFun,
        ImageView vDivider1, ImageView vDivider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConstructNet = btnConstructNet;
        this.ibRemovePlane = ibRemovePlane;
        this.ibResetLocation = ibResetLocation;
        this.ibResetRgb = ibResetRgb;
        this.ivControlPanelDivider = ivControlPanelDivider;
        this.ivFormat = ivFormat;
        this.ivHoleFill = ivHoleFill;
        this.ivSealOff = ivSealOff;
        this.llConstructNetAction = llConstructNetAction;
        this.modelLocationReset = modelLocationReset;
        this.obglProjectView = obglProjectView;
        this.projectDisplayHeader = projectDisplayHeader;
        this.rlProjectDisplayFun = rlProjectDisplayFun;
        this.vDivider1 = vDivider1;
        this.vDivider2 = vDivider2;
    }

    /**
     * Left to the concrete subclass. Because getProjectBean reads mProjectBean, an implementation
     * must store the value there for the getter to see it.
     */
    public abstract void setProjectBean(ProjectBean projectBean);

    public ProjectBean getProjectBean() {
        return mProjectBean;
    }

    /**
     * Inflates the layout under root, adding the result to root only when attachToRoot is true, by
     * forwarding a null component to the four-argument overload.
     */
    public static ActivityProjectDisplayBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityProjectDisplayBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the library mapping R.layout.activity_project_display to a subclass
        // of this type.
        return (ActivityProjectDisplayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_display, root, attachToRoot, component);
    }

    /**
     * Produces a detached binding with no parent container, by way of the two-argument overload.
     */
    public static ActivityProjectDisplayBinding inflate(LayoutInflater inflater) {
        DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityProjectDisplayBinding inflate(LayoutInflater inflater,
            Object component) {
        return (ActivityProjectDisplayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_display, null, false, component);
    }

    /**
     * Attaches to an existing view tree of this layout instead of inflating a new one. view is
     * expected to be that layout's root.
     */
    public static ActivityProjectDisplayBinding bind(View view) {
        DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityProjectDisplayBinding bind(View view, Object component) {
        // Has the library map the views under view for R.layout.activity_project_display and
        // returns the result cast to this type.
        return (ActivityProjectDisplayBinding) ViewDataBinding.bind(component, view, R.layout.activity_project_display);
    }
}
