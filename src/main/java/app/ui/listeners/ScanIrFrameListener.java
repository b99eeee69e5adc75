/*
 * Forwards each infrared camera frame into the scan fragment's IR window, passing width, height
 * and raw bytes through unchanged.
 */
package app.ui.listeners;

import app.scan2.ScanManager;
import com.selvalix.crealityscan.ui.fragments.ScanFragment;

public class ScanIrFrameListener implements ScanManager.FrameConsumer {
    public final ScanFragment fragment;

    public ScanIrFrameListener(ScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onFrame(int width, int height, byte[] frame) {
        fragment.binding.ogvScanIrWindow.pushFrame(width, height, frame);
    }

}
