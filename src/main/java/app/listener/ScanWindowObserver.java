/*
 * Logs each emitted message and stretches the scan window view to fill its parent.
 */
package app.listener;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.selvalix.crealityscan.ui.ScanActivity;
import logging.Logger;

public class ScanWindowObserver implements Observer<Object> {

    public final ScanActivity activity;

    public ScanWindowObserver(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object object) {
        // Emitted values must be Strings or null for this cast.
        Logger.d((String) object);
        ViewGroup.LayoutParams params = activity.binding.eglvScanWindow.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Reassigning the params is what makes the view apply its new size.
        activity.binding.eglvScanWindow.setLayoutParams(params);
    }
}
