/*
 * Dialog callback for starting texturing: confirming shows the loading indicator before the view
 * model starts texturization, and cancelling runs the fragment's back-press handling; dismiss does
 * nothing.
 */
package app.ui.listeners;

import app.callback.DialogCallback;
import com.selvalix.crealityscan.ui.fragments.TexturizationFragment;

public class TexturizationDialogListener implements DialogCallback {
    public final TexturizationFragment fragment;

    public TexturizationDialogListener(TexturizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.showLoading();
        fragment.viewModel.startTexturization();
    }

    @Override
    public void onCancel() {
        fragment.onBackPressed();
    }

    @Override
    public void onDismiss() { }

}
