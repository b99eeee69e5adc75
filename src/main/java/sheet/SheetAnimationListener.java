/*
 * Forwards each animated float value to the SheetSurface read from the behavior's field i by
 * calling setProgress; frames are dropped while that field is null.
 */
package sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import surface.SheetSurface;

public class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetAnimationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, or this cast fails with ClassCastException.
        float value = ((float) animation.getAnimatedValue());
        SheetSurface callback = behavior.i;
        if (callback != null) {
            callback.setProgress(value);
        }
    }
}
