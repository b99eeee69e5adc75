/*
 * Forwards each color camera frame from the scan manager into the preview fragment's color window,
 * passing width, height and the raw byte buffer through unchanged.
 */
package app.ui.listeners;

import app.scan2.ScanManager;
import com.selvalix.crealityscan.ui.fragments.PreviewFragment;

public class PreviewColorFrameListener implements ScanManager.FrameConsumer {
    public final PreviewFragment fragment;

    public PreviewColorFrameListener(PreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onFrame(int width, int height, byte[] frame) {
        fragment.binding.ogvPreviewColorWindow.pushFrame(width, height, frame);
    }

}
