/*
 * Dialog callback for the preview screen: confirming runs the fragment's back-press handling,
 * while cancel and dismiss do nothing.
 */
package app.ui.listeners;

import app.callback.DialogCallback;
import com.selvalix.crealityscan.ui.fragments.PreviewFragment;

public class PreviewDialogListener implements DialogCallback {
    public final PreviewFragment fragment;

    public PreviewDialogListener(PreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.onBackPressed();
    }

    @Override
    public void onCancel() { }

    @Override
    public void onDismiss() { }

}
