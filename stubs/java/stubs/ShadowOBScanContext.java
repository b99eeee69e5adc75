package stubs;

import com.selvalix.objectscan.OBScanContext;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import static com.selvalix.objectscan.OBScanMessageID.OB_SCAN_MESSAGE_ID_DEVICE_CONNECT;
import static com.selvalix.objectscan.OBScanMessageID.OB_SCAN_MESSAGE_ID_DEVICE_DISCONNECT;

/**
 * Stand-in for the depth camera SDK (objectscan_jni): OBScanContext's natives. The camera counts
 * as plugged in; DEVICE_CONNECT (4) reaches the message listener from the SDK's event thread
 * shortly after the context is created. Tests: set {@link #usbType}, call {@link #disconnect()} /
 * {@link #connect()}.
 */
@Implements(OBScanContext.class)
public class ShadowOBScanContext {
    /** USB link the stand-in camera reports; "USB2.0" gives the main page's USB 2.0 limits. */
    public static volatile String usbType = "USB3.0";
    private static volatile boolean attached = true;

    /** Unplugs the camera: every context gets DEVICE_DISCONNECT (5) and its streams go quiet. */
    public static void disconnect() {
        plug(false);
    }

    /** Plugs the camera back in: every context gets DEVICE_CONNECT (4). */
    public static void connect() {
        plug(true);
    }

    private static void plug(boolean on) {
        attached = on;
        for (Object o : ScanStandIn.HANDLES.values()) {
            if (o instanceof ScanStandIn.Context && ((ScanStandIn.Context) o).connected != on) {
                ((ScanStandIn.Context) o).connected = on;
                ((ScanStandIn.Context) o).post(on ? OB_SCAN_MESSAGE_ID_DEVICE_CONNECT.value() : OB_SCAN_MESSAGE_ID_DEVICE_DISCONNECT.value(), 0);
            }
        }
    }

    /**
     * Back to the defaults: USB3.0, camera plugged in. Robolectric does not run @Resetter of
     * shadows listed in robolectric.properties, so tests that change them call this in @After.
     */
    @Resetter
    public static void reset() {
        usbType = "USB3.0";
        connect();
    }

    static ScanStandIn.Context context(long handle) {
        Object o = ScanStandIn.get(handle);
        return o instanceof ScanStandIn.Context ? (ScanStandIn.Context) o : null;
    }

    @Implementation
    protected static String nGetCoreVersionName() {
        return "stand-in";
    }

    @Implementation
    protected static long nCreate() {
        ScanStandIn.Context c = new ScanStandIn.Context();
        c.connected = attached;
        return ScanStandIn.put(c);
    }

    @Implementation
    protected static void nAddMsgListener(long handle, OBScanContext.OBScanMessageListenerImpl listener) {
        ScanStandIn.Context c = context(handle);
        if (c != null) {
            c.listener = listener;
            if (c.connected) {
                // after OBScanContext's constructor has returned to its caller
                c.post(OB_SCAN_MESSAGE_ID_DEVICE_CONNECT.value(), 200);
            }
        }
    }

    @Implementation
    protected static void nRemoveMsgListener(long handle) {
        ScanStandIn.Context c = context(handle);
        if (c != null) {
            c.listener = null;
        }
    }

    @Implementation
    protected static void nDestroy(long handle) {
        ScanStandIn.Context c = context(handle);
        if (c != null) {
            c.listener = null;
            c.events.shutdownNow();
            ScanStandIn.free(handle);
        }
    }

    @Implementation
    protected static long nCreateSession(long handle) {
        ScanStandIn.Context c = context(handle);
        return c == null ? 0 : ScanStandIn.put(new ScanStandIn.Session(c));
    }

    @Implementation
    protected static String nGetDeviceFirmwareVersion(long handle) {
        return "1.0.0-standin";
    }

    @Implementation
    protected static String nGetDeviceName(long handle) {
        return "Depth Camera (stand-in)";
    }

    @Implementation
    protected static String nGetDeviceSerialNumber(long handle) {
        // The serial comes from the handle's low 32 bits, so handle 26 gives "SI0000001A" and each
        // context reports its own.
        return String.format("SI%08X", handle & 0xFFFFFFFFL);
    }

    @Implementation
    protected static String nGetDeviceUsbType(long handle) {
        return usbType;
    }
}
