/*
 * Watches a view's vertical scroll and, depending on the old offset and whether the activity's
 * list shows its last item, sets the activity's isLoading flag and posts message 1 or 2 to its
 * handler.
 */
package com.selvalix.crealityscan.ui;

import android.view.View;

public class MainPageScrollListener implements View.OnScrollChangeListener {

    public final MainPageActivity activity;

    public MainPageScrollListener(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only a negative old offset with the last item visible asks for message 1; isLoading is
        // set first so later scroll events send nothing more until it is cleared.
        if (oldScrollY < 0) {
            if (activity.layoutManager.findLastVisibleItemPosition() ==
                    activity.layoutManager.getItemCount() - 1) {
                if (!activity.isLoading) {
                    activity.isLoading = true;
                    activity.handler.sendEmptyMessage(1);
                }
            }
        } else if (oldScrollY == 0) {
            // At offset zero with fewer than four items, all visible to the end, the flag is
            // cleared and message 2 sent; positive offsets do nothing.
            if (activity.layoutManager.findLastVisibleItemPosition() ==
                    activity.layoutManager.getItemCount() - 1
                    && activity.layoutManager.getItemCount() < 4) {
                activity.isLoading = false;
                activity.handler.sendEmptyMessage(2);
            }
        }

    }

}
