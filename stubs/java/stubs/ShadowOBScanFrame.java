/*
 * For a handle that is not a ScanStandIn.Frame, cloud and pose arrays stay untouched, ID and
 * timestamp read 0, model update false and tracking status LOST.
 */
package stubs;

import com.selvalix.objectscan.OBScanFrame;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import static com.selvalix.objectscan.OBScanTrackingStatus.OB_SCAN_TRACKING_LOST;

/**
 * Stand-in for the depth camera SDK (objectscan_jni): OBScanFrame's natives read a scan frame of
 * the stand-in camera: its depth points (camera coordinates, mm) and its pose in the model.
 */
@Implements(OBScanFrame.class)
public class ShadowOBScanFrame {
    static ScanStandIn.Frame frame(long handle) {
        Object o = ScanStandIn.get(handle);
        return o instanceof ScanStandIn.Frame ? (ScanStandIn.Frame) o : null;
    }

    @Implementation
    protected static void nGetFrameCloud(long handle, byte[] cloud) {
        ScanStandIn.Frame f = frame(handle);
        if (f != null) {
            f.shot.cloud.record(cloud, f);
        }
    }

    @Implementation
    protected static int nGetFrameID(long handle) {
        ScanStandIn.Frame f = frame(handle);
        return f == null ? 0 : f.id;
    }

    @Implementation
    protected static void nGetFramePose(long handle, byte[] pose) {
        ScanStandIn.Frame f = frame(handle);
        if (f != null && pose != null) {
            ScanStandIn.wrap(pose).asDoubleBuffer().put(f.pose);
        }
    }

    @Implementation
    protected static int nGetFrameTrackingStatus(long handle) {
        ScanStandIn.Frame f = frame(handle);
        return f == null ? OB_SCAN_TRACKING_LOST.value() : f.status;
    }

    @Implementation
    protected static long nGetTimestamp(long handle) {
        ScanStandIn.Frame f = frame(handle);
        return f == null ? 0 : f.shot.ts;
    }

    @Implementation
    protected static boolean nIsUpdateModel(long handle) {
        ScanStandIn.Frame f = frame(handle);
        return f != null && f.updateModel;
    }

    @Implementation
    protected static void nRelease(long handle) {
        ScanStandIn.free(handle);
    }
}
