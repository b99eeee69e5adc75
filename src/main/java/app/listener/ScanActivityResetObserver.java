/*
 * Resets the scan view's native render view when a reset message arrives. The message itself is
 * only logged, and if the renderer's native app has not been created, the reset is skipped with a
 * warning.
 */
package app.listener;

import androidx.lifecycle.Observer;

import com.selvalix.crealityscan.ui.ScanActivity;
import com.selvalix.crealityscan.widget.OsgMainApp;

import logging.Logger;

public class ScanActivityResetObserver implements Observer<String>
{
    public final ScanActivity activity;

    @Override
    public void onChanged(String msg)
    {
        // 重置
        Logger.d(msg);
        OsgMainApp osgMainApp = activity.binding.eglvScanWindow.renderer.osgMainApp;
        if (osgMainApp != null)
        {
            osgMainApp.resetView();
        }
        else
        {
            Logger.warn("resetView: mOsgMainApp is uninitialized!");
        }
    }

    public ScanActivityResetObserver(ScanActivity activity)
    {
        this.activity = activity;
    }
}
