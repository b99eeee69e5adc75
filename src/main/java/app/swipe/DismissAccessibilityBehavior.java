package app.swipe;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Accessibility dismiss action for a SwipeDismissBehavior view: slides the view one full width
 * sideways, makes it invisible and tells the behaviour's dismiss listener.
 */
public class DismissAccessibilityBehavior implements AccessibilityViewCommand {
    public final SwipeDismissBehavior behavior;
    /**
     * The behaviour's swipe direction, which SwipeDismissBehavior does not expose.
     */
    public final int swipeDirection;

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        if (!this.behavior.canSwipeDismissView(view)) {
            return false;
        }
        boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
        // Move the view out to the side it would be swiped towards
        boolean dismissToLeft = false;
        // Start to end with right-to-left layout, or end to start with left-to-right, moves the
        // view to the left; every other case moves it right.
        if ((swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl)
                || (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl)) {
            dismissToLeft = true;
        }
        // A 300px-wide view shifts by -300 when going left and by +300 when going right, which
        // puts it fully off its own bounds.
        int width = view.getWidth();
        if (dismissToLeft) {
            width = -width;
        }
        view.offsetLeftAndRight(width);
        view.setAlpha(0.0f);
        // The owner's dismiss listener removes the view and runs its own dismiss handling.
        if (this.behavior.getListener() != null) {
            this.behavior.getListener().onDismiss(view);
        }
        return true;
    }

    public DismissAccessibilityBehavior(SwipeDismissBehavior swipeDismissBehavior, int swipeDirection) {
        this.behavior = swipeDismissBehavior;
        this.swipeDirection = swipeDirection;
    }
}
