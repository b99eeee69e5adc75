/*
 * Runs the two halves of a scan restart. Action 0 runs on a background thread, clears the data and
 * resets capture, then posts action 1, which dismisses the loading notifier.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentActivity;

public final class ScanRestartTask implements Runnable {
    public final ScanStartDialogListener owner;
    public final int action;

    public ScanRestartTask(ScanStartDialogListener owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    public final void run() {
        switch (action) {
            case 0: {
                owner.fragment.viewModel.clearData();
                owner.fragment.viewModel.resetCapture();
                FragmentActivity activity = owner.fragment.requireActivity();
                // The dismissal is posted to the UI thread because this step runs on the worker
                // thread started by the dialog listener.
                activity.runOnUiThread(new ScanRestartTask(owner, 1));
                return;
            }
            default: {
                owner.fragment.scanNotifier.dismiss();
                return;
            }
        }
    }

}
