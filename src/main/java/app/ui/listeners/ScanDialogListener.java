/*
 * Dialog callback for the scan screen: confirming finishes the hosting activity and then stops
 * capture through the view model; cancel and dismiss do nothing.
 */
package app.ui.listeners;

import app.callback.DialogCallback;
import com.selvalix.crealityscan.ui.fragments.ScanFragment;

public class ScanDialogListener implements DialogCallback {
    public final ScanFragment fragment;

    public ScanDialogListener(ScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onConfirm() {
        fragment.requireActivity().finish();
        fragment.viewModel.stopCapture();
    }
    @Override public void onCancel() { }
    @Override public void onDismiss() { }

}
