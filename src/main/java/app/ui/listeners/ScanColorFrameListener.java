/*
 * Forwards each color camera frame into the scan fragment's color window, passing width, height
 * and raw bytes through unchanged.
 */
package app.ui.listeners;

import app.scan2.ScanManager;
import com.selvalix.crealityscan.ui.fragments.ScanFragment;

public class ScanColorFrameListener implements ScanManager.FrameConsumer {
    public final ScanFragment fragment;

    public ScanColorFrameListener(ScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onFrame(int width, int height, byte[] frame) {
        fragment.binding.ogvScanColorWindow.pushFrame(width, height, frame);
    }

}
