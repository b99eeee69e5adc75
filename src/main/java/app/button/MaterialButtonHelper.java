package app.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.selvalix.crealityscan.R;

import drawable.DrawableTint;
import helper.ToastUtils;
import ripple.RippleColors;
import shape.ShapeModel;
import shape.ShapeModelHolder;
import shape.ShapedDrawable;
import viewcompat.ViewSupport;

public class MaterialButtonHelper {

    public final MaterialButton button;


    public boolean backgroundSet;

    public int insetTop;
    public int insetBottom;

    public int insetLeft;
    public int insetRight;

    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTint;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;

    public int strokeWidth;

    public ShapeModel shapeAppearance;

    public int cornerRadius;

    public Drawable maskDrawable;

    public LayerDrawable rippleLayers;

    public boolean checkedState = false;

    public boolean useSurfaceColor = false;

    public boolean checkable;

    public int elevation;

    public MaterialButtonHelper(MaterialButton button, ShapeModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    public void setShapeAppearance(ShapeModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (getBackgroundDrawable() != null) {
            ShapedDrawable backgroundDrawable = getBackgroundDrawable();
            backgroundDrawable.state.shapeModel = shapeAppearance;
            backgroundDrawable.invalidateSelf();
        }
        if (getForegroundDrawable() != null) {
            ShapedDrawable foregroundDrawable = getForegroundDrawable();
            foregroundDrawable.state.shapeModel = shapeAppearance;
            foregroundDrawable.invalidateSelf();
        }

        if (getMaterialShape() != null) {
            getMaterialShape().setShapeAppearanceModel(shapeAppearance);
        }
    }

    public final void updateInsets(int insetTop, int insetBottom) {
        int oldPaddingStart = ViewSupport.PaddingImpl.getPaddingStart(button);
        int oldPaddingTop = button.getPaddingTop();
        int oldPaddingEnd = ViewSupport.PaddingImpl.getPaddingEnd(button);
        int oldPaddingBottom = button.getPaddingBottom();
        int oldInsetBottom = this.insetBottom;
        int oldInsetTop = this.insetTop;

        this.insetBottom = insetBottom;
        this.insetTop = insetTop;

        if (!backgroundSet) {
            updateBackground();
        }
        ViewSupport.PaddingImpl.setPaddingRelative(
                button,
                oldPaddingStart,
                oldPaddingTop + insetTop - oldInsetTop,
                oldPaddingEnd,
                oldPaddingBottom + insetBottom - oldInsetBottom);
    }

    public final void updateBackground() {
        ShapedDrawable backgroundDrawable = new ShapedDrawable(shapeAppearance);
        backgroundDrawable.initWithContext(button.getContext());
        DrawableTint.setTintList(backgroundDrawable, backgroundTint);
        if (backgroundTintMode != null) {
            DrawableTint.setTintMode(backgroundDrawable, backgroundTintMode);
        }
        backgroundDrawable.setStrokeTint(strokeWidth, strokeColor);

        ShapedDrawable forgroundDrawable = new ShapedDrawable(shapeAppearance);
        forgroundDrawable.setTint(0);
        forgroundDrawable.setStrokeColor(strokeWidth, useSurfaceColor ? ToastUtils.resolveColor(button, R.attr.colorSurface) : 0);

        maskDrawable = new ShapedDrawable(shapeAppearance);
        DrawableTint.setTint(maskDrawable, -1);

        ColorStateList rippleColorStateList = RippleColors.toRippleColor(rippleColor);

// 创建 RippleDrawable
        rippleLayers = new RippleDrawable(
                rippleColorStateList,
                new InsetDrawable(new LayerDrawable(new Drawable[]{forgroundDrawable, backgroundDrawable}), insetLeft, insetTop, insetRight, insetBottom),
                maskDrawable);
        button.setInternalBackground(rippleLayers);
        ShapedDrawable target = getBackgroundDrawable();
        if (target != null) {
            target.setElevation(elevation);
        }
    }

    public ShapeModelHolder getMaterialShape() {
        if (rippleLayers != null && rippleLayers.getNumberOfLayers() > 1) {
            return (ShapeModelHolder)
                    (rippleLayers.getNumberOfLayers() > 2
                            ? rippleLayers.getDrawable(2)
                            : rippleLayers.getDrawable(1));
        }
        return null;
    }

    public final ShapedDrawable findBackgroundLayer(boolean thisOne) {
        if (rippleLayers != null && rippleLayers.getNumberOfLayers() > 0) {
            return (ShapedDrawable) ((LayerDrawable) ((InsetDrawable) rippleLayers.getDrawable(0)).getDrawable())
                    .getDrawable(!thisOne ? 1 : 0);
        }
        return null;
    }

    public ShapedDrawable getBackgroundDrawable() {
        return findBackgroundLayer(false);
    }

    public final ShapedDrawable getForegroundDrawable() {
        return findBackgroundLayer(true);
    }

    public final void updateTint() {
        ShapedDrawable backgroundLayer = this.getBackgroundDrawable();
        ShapedDrawable forgroundLayer = this.getForegroundDrawable();
        if (backgroundLayer != null) {
            backgroundLayer.setStrokeTint(this.strokeWidth, this.strokeColor);

            if (forgroundLayer != null) {
                forgroundLayer.setStrokeColor(this.strokeWidth, this.useSurfaceColor ? ToastUtils.resolveColor(this.button, R.attr.colorSurface) : 0);
            }
        }
    }


}
