package app.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import g0.c0_2;
import g0.v;

import h0.g_2;

import java.util.WeakHashMap;

/**
 * Accessibility dismiss action for a SwipeDismissBehavior view: slides the view one full width
 * sideways, makes it invisible and tells the behaviour's dismiss listener.
 */
public class DismissAccessibilityBehavior implements g_2 {
    public final SwipeDismissBehavior behavior;

    @Override // h0.g_2
    public boolean a(View view, g_2.a_2 arguments) {
        if (!this.behavior.s(view)) {
            return false;
        }
        WeakHashMap<View, c0_2> weakHashMap = v.a;
        boolean isRtl = v.c_2.d(view) == 1;
        int swipeDirection = this.behavior.c;
        // Move the view out to the side it would be swiped towards
        boolean dismissToLeft = false;
        // Direction 0 with right-to-left layout, or direction 1 with left-to-right, moves the view
        // to the left; every other case moves it right.
        if ((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl)) {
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
        if (this.behavior.listener != null) {
            this.behavior.listener.onDismiss(view);
        }
        return true;
    }

    public DismissAccessibilityBehavior(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }
}
