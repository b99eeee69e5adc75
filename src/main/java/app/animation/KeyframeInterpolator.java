/*
 * Maps animation progress onto a piecewise-linear curve through evenly spaced keyframe values,
 * blending the two values around the input; it needs at least two values.
 */
package app.animation;

import com.google.android.material.animation.AnimationUtils;
import android.view.animation.Interpolator;

public abstract class KeyframeInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public KeyframeInterpolator(float[] values)
    {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) return 1.0f;
        if (input <= 0.0f) return 0.0f;

        // With five values, input 0.6 gives index 2 and weight 0.4.
        int index = Math.min((int) (input * (values.length - 1)), values.length - 2);

        float weight = (input - index * step) / step;
        return AnimationUtils.lerp(values[index], values[index + 1], weight);
    }
}
