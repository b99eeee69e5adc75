/*
 * Handles confirmation of the restart scan dialog. It shows a loading popup, unchecks the scan
 * control and resets the fragment's scan state. It then hands the data clearing to ScanRestartTask
 * on a new thread, which dismisses the popup when done.
 */
package app.ui.listeners;

import app.callback.DialogCallback;
import app.scanconfig.LoadingPopup;
import com.selvalix.crealityscan.ui.fragments.ScanFragment;

public class ScanStartDialogListener implements DialogCallback {
    public final ScanFragment fragment;

    public ScanStartDialogListener(ScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onConfirm() {
        // The popup is built once and reused on later restarts.
        if (fragment.scanNotifier == null) {
            LoadingPopup.LoadingPopupBuilder builder = new LoadingPopup.LoadingPopupBuilder(fragment.requireContext());
            builder.outsideTouchable = false;
            builder.showMessage = false;
            fragment.scanNotifier = builder.build();
        }
        fragment.scanNotifier.show();
        fragment.binding.ibScanControl.setChecked(false);
        fragment.resetScan();

        Thread thread = new Thread(new ScanRestartTask(this, 0));
        thread.start();
    }
    @Override public void onCancel() { }
    @Override public void onDismiss() { }

}
