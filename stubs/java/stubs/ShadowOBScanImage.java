package stubs;

import com.selvalix.objectscan.OBScanImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import static com.selvalix.objectscan.OBScanImageFormat.OB_SCAN_IMAGE_FORMAT_DEPTH16;
import static com.selvalix.objectscan.OBScanImageFormat.OB_SCAN_IMAGE_FORMAT_RGB_888;
import static com.selvalix.objectscan.OBScanImageFormat.OB_SCAN_IMAGE_FORMAT_Y8;

/**
 * Stand-in for the depth camera SDK (objectscan_jni): OBScanImage's natives read the stand-in
 * camera's images. Display images: colour RGB888, depth RGB888 through the colour map (raw DEPTH16
 * without one), IR Y8.
 */
@Implements(OBScanImage.class)
public class ShadowOBScanImage {
    static ScanStandIn.Img image(long handle) {
        Object o = ScanStandIn.get(handle);
        return o instanceof ScanStandIn.Img ? (ScanStandIn.Img) o : null;
    }

    /** Images of a kind (0 colour, 1 depth, 2 IR) handed to the app and not released yet. */
    public static int live(int kind) {
        int n = 0;
        for (Object o : ScanStandIn.HANDLES.values()) {
            n += o instanceof ScanStandIn.Img && ((ScanStandIn.Img) o).kind == kind ? 1 : 0;
        }
        return n;
    }

    @Implementation
    protected static void nGetDisplayImage(long handle, int profile, byte[] imageData) {
        ScanStandIn.Img img = image(handle);
        if (img != null && img.kind == 1) {
            ScanStandIn.imageRecord(imageData, img.own(ScanStandIn.colorize(img.shot.depth, profile)), ScanStandIn.W, ScanStandIn.H, 3, OB_SCAN_IMAGE_FORMAT_RGB_888.value());
        } else {
            nGetDisplayImageWithoutColorMap(handle, imageData);
        }
    }

    @Implementation
    protected static void nGetDisplayImageWithoutColorMap(long handle, byte[] imageData) {
        ScanStandIn.Img img = image(handle);
        if (img == null) {
            return;
        }
        if (img.kind == 0) {
            ScanStandIn.imageRecord(imageData, img.own(img.shot.rgb), ScanStandIn.W, ScanStandIn.H, 3, OB_SCAN_IMAGE_FORMAT_RGB_888.value());
        } else if (img.kind == 2) {
            ScanStandIn.imageRecord(imageData, img.own(img.shot.ir), ScanStandIn.W, ScanStandIn.H, 1, OB_SCAN_IMAGE_FORMAT_Y8.value());
        } else {
            java.nio.ByteBuffer raw = ScanStandIn.buf(2 * img.shot.depth.length);
            raw.asShortBuffer().put(img.shot.depth);
            ScanStandIn.imageRecord(imageData, img.own(raw.array()), ScanStandIn.W, ScanStandIn.H, 2, OB_SCAN_IMAGE_FORMAT_DEPTH16.value());
        }
    }

    @Implementation
    protected static int nGetHeight(long handle) {
        return image(handle) == null ? 0 : ScanStandIn.H;
    }

    @Implementation
    protected static int nGetWidth(long handle) {
        return image(handle) == null ? 0 : ScanStandIn.W;
    }

    @Implementation
    protected static long nGetTimestamp(long handle) {
        ScanStandIn.Img img = image(handle);
        return img == null ? 0 : img.shot.ts;
    }

    @Implementation
    protected static void nRelease(long handle) {
        ScanStandIn.free(handle);
    }
}
