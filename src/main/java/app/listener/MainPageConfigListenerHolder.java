/*
 * Implements the scan config popup's dismiss callback type and keeps the main page activity it was
 * constructed with.
 */
package app.listener;

import com.selvalix.crealityscan.ui.MainPageActivity;

import app.scanconfig.ScanConfigPopup;

public class MainPageConfigListenerHolder implements ScanConfigPopup.DismissCallback
{
    public final MainPageActivity activity;

    public MainPageConfigListenerHolder(MainPageActivity activity)
    {
        this.activity = activity;
    }
}
