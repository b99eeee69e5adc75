/*
 * One callback passing a view with its four laid-out edge coordinates.
 */
package app.view.callbacks;

import android.view.View;

public interface ViewLayoutListener {
    void onViewLayout(View view, int left, int top, int right, int bottom);
}
