/*
 * Turns the scan view's touch dispatch on or off from the Boolean half of each pair. The String
 * half is ignored.
 */
package app.listener;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.selvalix.crealityscan.ui.ScanActivity;

public class ScanActivityTouchObserver implements Observer<Pair<String, Boolean>>
{
    public final ScanActivity activity;

    public ScanActivityTouchObserver(ScanActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onChanged(Pair<String, Boolean> booleanPair)
    {
        //设置事件拦截
        activity.binding.eglvScanWindow.setDispatchTouchEvent(booleanPair.second);
    }
}
