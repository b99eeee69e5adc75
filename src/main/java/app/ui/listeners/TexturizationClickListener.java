/*
 * One click listener class serves the texturing screen's controls, choosing its behaviour from the
 * action index given at construction. Indices 0 and 1 both run back-press handling, 2 resets the
 * view, 3 flips textured rendering, and 4 shows progress and shares the project.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.scan2.ScanManager;
import logging.Logger;
import com.selvalix.crealityscan.ui.fragments.TexturizationFragment;

public final class TexturizationClickListener implements View.OnClickListener {
    public final int action;
    public final TexturizationFragment fragment;

    public TexturizationClickListener(TexturizationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                fragment.onBackPressed();
                break;
            }
            case 1: {
                fragment.onBackPressed();
                break;
            }
            case 2: {
                fragment.viewModel.resetView();
                break;
            }
            case 3: {
                ScanManager scanManager = fragment.viewModel.scanManager;
                // Reads the current flag and stores its negation, so each click toggles textured
                // mode on or off.
                boolean value = !scanManager.texturedMode.getValue();
                scanManager.texturedMode.setValue(value);

                // Logs the value 100 ms later on the main looper, reflecting whatever texturedMode
                // holds then.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Logger.d("Textured render mode:" + fragment.viewModel.scanManager.texturedMode.getValue());
                    }
                }, 100L);
                break;
            }
            case 4: {
                fragment.progressDialog.show();
                fragment.viewModel.shareProject();
                break;
            }
            default: {
                // Any action index other than 0 to 4 cancels the texturing and goes back to the
                // meshing step.
                try {
                    fragment.viewModel.scanManager.sdk.session.cancelTexturization();
                } catch (Exception e) {
                    android.support.v4.media.LogMessages.logError(e, android.support.v4.media.LogMessages.builder("Cancel texturization failed:"));
                }
                // Steps fuseModeIndex back by one as the screen pops back to the previous step;
                // the loading indicator is then dismissed.
                fragment.viewModel.scanManager.fuseModeIndex--;
                fragment.navController.popBackStack();
                fragment.dismissLoading();
            }
        }
    }

}
