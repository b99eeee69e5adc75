/*
 * Gives the start scan button its pressed look. On touch down the scan icon and label switch to
 * their transparent variants, and on touch up they go back to white.
 */
package app.listener;

import android.view.MotionEvent;
import android.view.View;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.ui.MainPageActivity;

public class MainPageScanTouchListener implements View.OnTouchListener
{
    public final MainPageActivity activity;

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        // Every branch returns false, so the touch is never consumed and the view's own click
        // handling still runs. Any other action, move and cancel included, changes nothing.
        switch (event.getAction())
        {
            case MotionEvent.ACTION_UP ->
            {
                activity.binding.ivScan.setImageDrawable(activity.getDrawable(R.drawable.scan_white));
                activity.binding.tvStartScan.setTextColor(activity.getColor(R.color.text_color_white));
            }
            case MotionEvent.ACTION_DOWN ->
            {
                activity.binding.ivScan.setImageDrawable(activity.getDrawable(R.drawable.iv_scan_transparent));
                activity.binding.tvStartScan.setTextColor(activity.getColor(R.color.text_color_white_transparent));
            }
            // 不消费事件，继续向下传递
            default -> { return false; }
        }
        return false;
    }

    public MainPageScanTouchListener(MainPageActivity activity)
    {
        this.activity = activity;
    }
}
