/*
 * Holds the scan activity as the ScanManager's view host; it defines no methods of its own.
 */
package app.listener;

import app.scan2.ScanManager;
import com.selvalix.crealityscan.ui.ScanActivity;

public class ScanListener implements ScanManager.ScanViewHost {

    public final ScanActivity activity;

    public ScanListener(ScanActivity activity) {
        this.activity = activity;
    }

}
