/*
 * A checkbox that can take its box tint from Material theme colors. The constructor wraps the
 * context in a Material theme overlay, applies any buttonTint set in XML, and records
 * useMaterialThemeColors. When the view is attached, if that flag is set and no tint is present,
 * it applies a tint list built from three theme colors. setUseMaterialThemeColors turns this tint
 * on or off at any time, and the list is built only once per view and kept in tintList.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.internal.ThemeEnforcement;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.R;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.resources.MaterialResources;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

/**
 * 主题化的checkbox
 */
public class ThemeTintCheckBox extends AppCompatCheckBox {
    /**
     * ColorStateList picks the first row whose states all match, and a negative id means the state
     * must be absent. The rows line up by index with the colors built in
     * getMaterialThemeColorsTintList.
     */
    public static final int[][] stateList = new int[][]{
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };
    public boolean useMaterialThemeColors;
    public ColorStateList tintList;

    public ThemeTintCheckBox(Context context, AttributeSet attrs) {
        // The overlay wrap has to happen in the super call, so getContext() below returns the
        // themed context.
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox), attrs, R.attr.checkboxStyle);
        Context themedContext = getContext();
        TypedArray typedArray =
                ThemeEnforcement.obtainStyledAttributes(
                        themedContext,
                        attrs,
                        R.styleable.MaterialCheckBox,
                        R.attr.checkboxStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_CheckBox
                );
        // An explicit buttonTint takes priority. onAttachedToWindow then leaves it in place,
        // because the tint list is no longer null.
        if (typedArray.hasValue(R.styleable.MaterialCheckBox_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, typedArray, R.styleable.MaterialCheckBox_buttonTint));
        }
        // Defaults to false, so without this attribute the checkbox keeps whatever tint its style
        // provides.
        useMaterialThemeColors = typedArray.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);
        typedArray.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false sets the tint to null, which also drops any buttonTint that came from XML.
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on the first call and reused after that, even when the flag is turned off and on
        // again.
        if (tintList == null) {
            int colorControlActivated =
                    MaterialColors.getColor(
                            this,
                            R.attr.colorControlActivated);
            int colorSurface =
                    MaterialColors.getColor(this, R.attr.colorSurface);
            int colorOnSurface =
                    MaterialColors.getColor(this, R.attr.colorOnSurface);

            int[] checkboxColorStateList = new int[stateList.length];
            // With alpha 1 the activated color fully covers the surface, so an enabled, checked
            // box shows colorControlActivated itself.
            checkboxColorStateList[0] =
                    MaterialColors.layer(colorSurface, colorControlActivated, 1f);
            // An enabled, unchecked box gets onSurface blended at 54% over the surface.
            checkboxColorStateList[1] =
                    MaterialColors.layer(
                            colorSurface,
                            colorOnSurface,
                            0.54f);
            // Disabled boxes, checked or not, get onSurface at 38%. For example, a disabled
            // checked box fails rows 0 and 1, which need the enabled state, and so matches row 2.
            checkboxColorStateList[2] =
                    MaterialColors.layer(
                            colorSurface,
                            colorOnSurface,
                            0.38f);
            checkboxColorStateList[3] =
                    MaterialColors.layer(
                            colorSurface,
                            colorOnSurface,
                            0.38f);
            tintList = new ColorStateList(stateList, checkboxColorStateList);
        }
        return tintList;
    }
}
