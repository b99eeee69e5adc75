/*
 * Callbacks that hand over a view as it joins or leaves a window.
 */
package app.view.callbacks;

import android.view.View;

public interface ViewAttachListener {
    void onViewAttachedToWindow(View view);
    void onViewDetachedFromWindow(View view);
}
