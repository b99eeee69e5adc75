package view;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.selvalix.crealityscan.widget.OBEGLTextureView;

/**
 * Gesture state of an OBEGLTextureView: one finger rotates (mouse button 1), two fingers pinch to
 * zoom (button 3) or, when they have not pinched within TouchTimeoutTask's delay, pan (button 2).
 */
public class TouchHandler {

    /**
     * Set by TouchTimeoutTask when a two-finger gesture has not started zooming.
     */
    public static volatile boolean panMode;

    public final Context context;
    public final OBEGLTextureView view;
    /**
     * TouchTimeoutTask reads this on the timer's thread to choose between zoom and pan.
     */
    public boolean zooming;
    public boolean panning;
    public float lastSpacing;
    public PointF lastPoint = new PointF();

    public TouchHandler(Context context, OBEGLTextureView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Distance between the first two pointers.
     */
    public float spacing(MotionEvent event) {
        // The event needs a pointer at index 1, so two fingers must be down. Pointers at (0, 0)
        // and (3, 4) give a spacing of 5.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }
}
