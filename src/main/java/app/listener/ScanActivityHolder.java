/*
 * Implements the scan manager's model view host type and keeps the scan activity it was
 * constructed with.
 */
package app.listener;

import com.selvalix.crealityscan.ui.ScanActivity;

import app.scan2.ScanManager;

public class ScanActivityHolder implements ScanManager.ModelViewHost
{
    public final ScanActivity activity;

    public ScanActivityHolder(ScanActivity activity)
    {
        this.activity = activity;
    }
}
