/*
 * Builds a MaterialButton's background as a RippleDrawable. Its content is an inset LayerDrawable
 * of two MaterialShapeDrawables, and its mask is a third; all three are cut from one
 * ShapeAppearanceModel. updateBackground reads the tint, stroke, ripple, inset and elevation
 * fields at build time, so those fields must be set first. After the build, setShapeAppearance and
 * updateTint edit the live layers in place. Layer lookups go by fixed index into the tree that
 * updateBackground creates.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.R;

import androidx.core.graphics.drawable.DrawableCompat;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;
import com.google.android.material.shape.MaterialShapeDrawable;
import androidx.core.view.ViewCompat;

public class MaterialButtonHelper {

    public final MaterialButton button;


    /**
     * When true, updateInsets only shifts padding and keeps the current background drawable.
     */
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

    public ShapeAppearanceModel shapeAppearance;

    public int cornerRadius;

    public Drawable maskDrawable;

    /**
     * Null until updateBackground runs, so every layer lookup returns null before then.
     */
    public LayerDrawable rippleLayers;

    public boolean checkedState = false;

    public boolean useSurfaceColor = false;

    public boolean checkable;

    public int elevation;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    public void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        // Edits the already built layers in place. Before updateBackground has run, only the
        // stored model changes, and the next build uses it.
        if (getBackgroundDrawable() != null) {
            MaterialShapeDrawable backgroundDrawable = getBackgroundDrawable();
            backgroundDrawable.setShapeAppearanceModel(shapeAppearance);
            backgroundDrawable.invalidateSelf();
        }
        if (getForegroundDrawable() != null) {
            MaterialShapeDrawable foregroundDrawable = getForegroundDrawable();
            foregroundDrawable.setShapeAppearanceModel(shapeAppearance);
            foregroundDrawable.invalidateSelf();
        }

        // This resolves to the ripple mask, so the ripple bounds keep matching the new outline.
        if (getMaterialShape() != null) {
            getMaterialShape().setShapeAppearanceModel(shapeAppearance);
        }
    }

    public final void updateInsets(int insetTop, int insetBottom) {
        int oldPaddingStart = ViewCompat.getPaddingStart(button);
        int oldPaddingTop = button.getPaddingTop();
        int oldPaddingEnd = ViewCompat.getPaddingEnd(button);
        int oldPaddingBottom = button.getPaddingBottom();
        int oldInsetBottom = this.insetBottom;
        int oldInsetTop = this.insetTop;

        this.insetBottom = insetBottom;
        this.insetTop = insetTop;

        if (!backgroundSet) {
            updateBackground();
        }
        // Padding moves by the inset change only. For example, top padding 20 with old inset 6 and
        // new inset 10 gives 24. Start and end padding stay as they were.
        ViewCompat.setPaddingRelative(
                button,
                oldPaddingStart,
                oldPaddingTop + insetTop - oldInsetTop,
                oldPaddingEnd,
                oldPaddingBottom + insetBottom - oldInsetBottom);
    }

    public final void updateBackground() {
        // Each call builds a fresh drawable tree and replaces the button background, so changes
        // made directly on the old layers are lost.
        MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(shapeAppearance);
        backgroundDrawable.initializeElevationOverlay(button.getContext());
        DrawableCompat.setTintList(backgroundDrawable, backgroundTint);
        if (backgroundTintMode != null) {
            DrawableCompat.setTintMode(backgroundDrawable, backgroundTintMode);
        }
        backgroundDrawable.setStroke(strokeWidth, strokeColor);

        MaterialShapeDrawable foregroundDrawable = new MaterialShapeDrawable(shapeAppearance);
        foregroundDrawable.setTint(Color.TRANSPARENT);
        // The foreground layer has a transparent fill and draws only its stroke. The stroke uses
        // colorSurface when useSurfaceColor is set and is transparent otherwise.
        foregroundDrawable.setStroke(strokeWidth, useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT);

        maskDrawable = new MaterialShapeDrawable(shapeAppearance);
        DrawableCompat.setTint(maskDrawable, Color.WHITE);

        ColorStateList rippleColorStateList = RippleUtils.sanitizeRippleDrawableColor(rippleColor);

// 创建 RippleDrawable
        rippleLayers = new RippleDrawable(
                rippleColorStateList,
                new InsetDrawable(new LayerDrawable(new Drawable[]{foregroundDrawable, backgroundDrawable}), insetLeft, insetTop, insetRight, insetBottom),
                maskDrawable);
        button.setBackground(rippleLayers);
        // Elevation is applied only after rippleLayers is assigned, because getBackgroundDrawable
        // finds the layer through that field.
        MaterialShapeDrawable target = getBackgroundDrawable();
        if (target != null) {
            target.setElevation(elevation);
        }
    }

    public Shapeable getMaterialShape() {
        // Returns layer 2 when there are more than two layers, else layer 1. A ripple built by
        // updateBackground has its content at 0 and its mask at 1, so this returns the mask shape.
        if (rippleLayers != null && rippleLayers.getNumberOfLayers() > 1) {
            return (Shapeable)
                    (rippleLayers.getNumberOfLayers() > 2
                            ? rippleLayers.getDrawable(2)
                            : rippleLayers.getDrawable(1));
        }
        return null;
    }

    public final MaterialShapeDrawable findShapeLayer(boolean foreground) {
        if (rippleLayers != null && rippleLayers.getNumberOfLayers() > 0) {
            // Unwraps ripple layer 0 to its LayerDrawable, where the foreground shape is index 0
            // and the background is index 1. The casts hold only for the tree that
            // updateBackground builds.
            return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) rippleLayers.getDrawable(0)).getDrawable())
                    .getDrawable(!foreground ? 1 : 0);
        }
        return null;
    }

    public MaterialShapeDrawable getBackgroundDrawable() {
        return findShapeLayer(false);
    }

    public final MaterialShapeDrawable getForegroundDrawable() {
        return findShapeLayer(true);
    }

    public final void updateTint() {
        MaterialShapeDrawable backgroundLayer = this.getBackgroundDrawable();
        MaterialShapeDrawable foregroundLayer = this.getForegroundDrawable();
        // Only strokes are refreshed; fills and tint stay as they are. The foreground stroke is
        // updated only when a background layer also exists.
        if (backgroundLayer != null) {
            backgroundLayer.setStroke(this.strokeWidth, this.strokeColor);

            if (foregroundLayer != null) {
                foregroundLayer.setStroke(this.strokeWidth, this.useSurfaceColor ? MaterialColors.getColor(this.button, R.attr.colorSurface) : Color.TRANSPARENT);
            }
        }
    }


}
