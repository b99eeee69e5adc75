/*
 * Switches the result render mode of the scan view's native app on each change. The Boolean value
 * is only logged and never passed on, so each notification calls the switch once whether it is
 * true or false. A missing native app is logged as a warning.
 */
package app.listener;

import androidx.lifecycle.Observer;

import com.selvalix.crealityscan.ui.ScanActivity;
import com.selvalix.crealityscan.widget.OsgMainApp;

import logging.Logger;

public class ScanActivityTextureModeObserver implements Observer<Boolean>
{
    public final ScanActivity activity;

    @Override
    public void onChanged(Boolean isTextureMode)
    {
        Logger.d("Texturization mesh render mode isTextured:" + isTextureMode);
        OsgMainApp osgMainApp = activity.binding.eglvScanWindow.renderer.osgMainApp;
        if (osgMainApp != null)
        {
            osgMainApp.switchModelResultRenderMode();
        }
        else
        {
            Logger.warn("switchModelResultRenderMode: mOsgMainApp is uninitialized!");
        }
    }

    public ScanActivityTextureModeObserver(ScanActivity activity)
    {
        this.activity = activity;
    }
}
