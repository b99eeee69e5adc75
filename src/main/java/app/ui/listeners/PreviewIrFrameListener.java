/*
 * Forwards each infrared camera frame from the scan manager into the preview fragment's IR window,
 * passing width, height and the byte buffer through unchanged.
 */
package app.ui.listeners;

import app.scan2.ScanManager;
import com.selvalix.crealityscan.ui.fragments.PreviewFragment;

public class PreviewIrFrameListener implements ScanManager.FrameConsumer {
    public final PreviewFragment fragment;

    public PreviewIrFrameListener(PreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onFrame(int width, int height, byte[] frame) {
        fragment.binding.ogvPreviewIrWindow.pushFrame(width, height, frame);
    }

}
