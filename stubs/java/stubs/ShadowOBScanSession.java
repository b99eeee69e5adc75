package stubs;

import com.selvalix.objectscan.OBScanSession;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;

import static com.selvalix.objectscan.OBScanDistanceAdvice.OB_SCAN_DISTANCE_INVALID_VALUE;
import static com.selvalix.objectscan.OBScanImageFormat.OB_SCAN_IMAGE_FORMAT_RGB_888;
import static com.selvalix.objectscan.OBScanMessageID.OB_SCAN_MESSAGE_ID_MESHLIZATION_SUCCESS;
import static com.selvalix.objectscan.OBScanMessageID.OB_SCAN_MESSAGE_ID_OPTIMIZATION_SUCCESS;
import static com.selvalix.objectscan.OBScanMessageID.OB_SCAN_MESSAGE_ID_TEXTURIZATION_SUCCESS;

/**
 * Stand-in for the depth camera SDK (objectscan_jni): OBScanSession's natives. preview / start /
 * pause / stop drive a worker streaming the stand-in camera's colour, depth and IR images (messages
 * 0, 1, 2) every 100 ms and, while scanning, frames (3) that grow the model. Optimisation, meshing
 * and texturing run on their own thread, report progress 0..1, write their files under
 * {@code <outputDir>/result/} and send 14 / 18 / 22, or 15 / 19 / 23 on failure; a cancel stops
 * them before they write and sends 16 / 20 / 24. Tests force a failure with
 * {@link #failOptimization}, {@link #failMeshlization}, {@link #failTexturization}.
 * The exposure times and the plane removal the app sets change the images.
 */
@Implements(OBScanSession.class)
public class ShadowOBScanSession {
    public static volatile boolean failOptimization;
    public static volatile boolean failMeshlization;
    public static volatile boolean failTexturization;

    /** Clears the failure switches; called by tests in @After (see ShadowOBScanContext#reset). */
    @Resetter
    public static void reset() {
        failOptimization = false;
        failMeshlization = false;
        failTexturization = false;
    }

    static ScanStandIn.Session session(long handle) {
        Object o = ScanStandIn.get(handle);
        return o instanceof ScanStandIn.Session ? (ScanStandIn.Session) o : null;
    }

    private static void mode(long handle, int mode) {
        ScanStandIn.Session s = session(handle);
        if (s != null) {
            s.setMode(mode);
        }
    }

    private static void result(long handle, int index, byte[] array) {
        ScanStandIn.Session s = session(handle);
        byte[] rec = s == null ? null : s.records[index];
        if (rec != null && array != null) {
            System.arraycopy(rec, 0, array, 0, Math.min(rec.length, array.length));
        }
    }

    @Implementation
    protected static long nCreateScanConfig(long handle) {
        return session(handle) == null ? 0 : ScanStandIn.put(new ScanStandIn.Config());
    }

    @Implementation
    protected static void nConfigure(long handle, long scanConfigHandle) {
        ScanStandIn.Session s = session(handle);
        if (s != null) {
            s.config = ShadowOBScanConfig.config(scanConfigHandle);
        }
    }

    @Implementation
    protected static void nDestroy(long handle) {
        ScanStandIn.Session s = session(handle);
        if (s != null) {
            s.destroy();
            ScanStandIn.free(handle);
        }
    }

    @Implementation
    protected static void nPreview(long handle) {
        mode(handle, ScanStandIn.Session.PREVIEW);
    }

    @Implementation
    protected static void nStart(long handle) {
        mode(handle, ScanStandIn.Session.SCANNING);
    }

    @Implementation
    protected static void nPause(long handle) {
        mode(handle, ScanStandIn.Session.PAUSED);
    }

    @Implementation
    protected static void nStop(long handle) {
        mode(handle, ScanStandIn.Session.STOPPED);
    }

    /** Manual colour exposure time: the colour images' brightness scales with it. */
    @Implementation
    protected static void nConfigColorExposureTime(long handle, int exposureTime) {
        ScanStandIn.Session s = session(handle);
        if (s != null) {
            s.colorExposure = exposureTime;
        }
    }

    /** Manual IR exposure time: the IR images' brightness scales with it. */
    @Implementation
    protected static void nConfigIrExposureTime(long handle, int exposureTime) {
        ScanStandIn.Session s = session(handle);
        if (s != null) {
            s.irExposure = exposureTime;
        }
    }

    /** Removes the table plane from the depth images, or puts it back. */
    @Implementation
    protected static void nPlaneRemove(long handle, boolean isRemove) {
        ScanStandIn.Session s = session(handle);
        if (s != null) {
            s.planeRemoved = isRemove;
        }
    }

    @Implementation
    protected static int nGetDistanceAdvice(long handle, long scanImageHandle) {
        ScanStandIn.Img img = ShadowOBScanImage.image(scanImageHandle);
        return img == null ? OB_SCAN_DISTANCE_INVALID_VALUE.value() : ScanStandIn.distanceAdvice(img.shot.depth);
    }

    @Implementation
    protected static void nGetModelPointClouds(long handle, byte[] array) {
        ScanStandIn.Session s = session(handle);
        if (s != null) {
            s.modelCloud().record(array, s.modelClouds);
        }
    }

    @Implementation
    protected static void nGetModelPointColorClouds(long handle, byte[] array) {
        nGetModelPointClouds(handle, array);
    }

    @Implementation
    protected static void nReleaseModelClouds(long handle) {
        ScanStandIn.Session s = session(handle);
        if (s != null) {
            s.modelClouds.freeOwned();
        }
    }

    @Implementation
    protected static void nGetOptimizationResult(long handle, byte[] array) {
        result(handle, 0, array);
    }

    @Implementation
    protected static void nGetMeshlizationResult(long handle, byte[] array) {
        result(handle, 1, array);
    }

    @Implementation
    protected static void nGetTexturizationResult(long handle, byte[] array) {
        result(handle, 2, array);
    }

    @Implementation
    protected static void nCancelOptimization(long handle) {
        ScanStandInModel.cancel(session(handle), OB_SCAN_MESSAGE_ID_OPTIMIZATION_SUCCESS.value());
    }

    @Implementation
    protected static void nCancelMeshlization(long handle) {
        ScanStandInModel.cancel(session(handle), OB_SCAN_MESSAGE_ID_MESHLIZATION_SUCCESS.value());
    }

    @Implementation
    protected static void nCancelTexturization(long handle) {
        ScanStandInModel.cancel(session(handle), OB_SCAN_MESSAGE_ID_TEXTURIZATION_SUCCESS.value());
    }

    /** Config record: int speed, float voxel (mm; 6 to 20, else 6). */
    @Implementation
    protected static void nOptimization(long handle, OBScanSession.OBScanProgressListenerImpl listener, byte[] array) {
        ScanStandIn.Session s = session(handle);
        if (s == null) {
            return;
        }
        float v = array != null && array.length >= 8 ? ScanStandIn.wrap(array).getFloat(4) : 0;
        double voxel = v > 6 ? Math.min(v, 20) : 6;
        ScanStandInModel.run(s, listener, OB_SCAN_MESSAGE_ID_OPTIMIZATION_SUCCESS.value(), failOptimization, () -> {
            ScanStandIn.Cloud model = s.modelCloud();
            File dir = ScanStandInModel.resultDir(s);
            if (model.n == 0 || dir == null) {
                return false;
            }
            ScanStandInModel.progress(listener, 0.3f);
            ScanStandIn.Cloud c = ScanStandInModel.optimize(model, voxel);
            ScanStandInModel.progress(listener, 0.7f);
            ScanStandInModel.writePly(new File(dir, "Optimization.ply"), c);
            s.optimized = c;
            s.results[0].freeOwned();
            byte[] rec = new byte[20];
            c.record(rec, s.results[0]);
            s.records[0] = rec;
            return true;
        });
    }

    /** Config record: int speed@0, byte fillHole@4, closed@5, smooth@6, int triangles@7, format@11. */
    @Implementation
    protected static void nMeshlization(long handle, OBScanSession.OBScanProgressListenerImpl listener, byte[] array) {
        ScanStandIn.Session s = session(handle);
        if (s == null || array == null || array.length < 15) {
            return;
        }
        ByteBuffer cfg = ScanStandIn.wrap(array);
        boolean fillHole = array[4] != 0, closed = array[5] != 0;
        int smooth = array[6], triangles = cfg.getInt(7), format = cfg.getInt(11);
        ScanStandInModel.run(s, listener, OB_SCAN_MESSAGE_ID_MESHLIZATION_SUCCESS.value(), failMeshlization, () -> {
            File dir = ScanStandInModel.resultDir(s);
            if (dir == null) {
                return false;
            }
            ScanStandInModel.progress(listener, 0.2f);
            ScanStandInModel.Mesh m = ScanStandInModel.mesh(s.optimized != null ? s.optimized : s.modelCloud(), fillHole, closed, smooth, triangles);
            if (m == null) {
                return false;
            }
            ScanStandInModel.progress(listener, 0.7f);
            ScanStandInModel.writeMesh(dir, m, format);
            s.mesh = m;
            ScanStandIn.Owner o = s.results[1];
            o.freeOwned();
            byte[] rec = new byte[36];
            ScanStandIn.wrap(rec).putInt(m.nv).putLong(o.own(ScanStandInModel.points(m.v, m.nv))).putInt(m.nv)
                    .putLong(o.own(ScanStandInModel.floats(m.n))).putInt(m.nt).putLong(o.own(ScanStandInModel.ints(m.tri)));
            s.records[1] = rec;
            return true;
        });
    }

    @Implementation
    protected static void nTexturization(long handle, OBScanSession.OBScanProgressListenerImpl listener) {
        ScanStandIn.Session s = session(handle);
        if (s == null) {
            return;
        }
        ScanStandInModel.run(s, listener, OB_SCAN_MESSAGE_ID_TEXTURIZATION_SUCCESS.value(), failTexturization, () -> {
            File dir = ScanStandInModel.resultDir(s);
            ScanStandInModel.Mesh m = s.mesh;
            if (dir == null || m == null) {
                return false;
            }
            ScanStandInModel.progress(listener, 0.3f);
            BufferedImage img = ScanStandInModel.texture(m);
            ScanStandInModel.progress(listener, 0.7f);
            ScanStandInModel.writeTexture(dir, m, img);
            int tw = img.getWidth(), th = img.getHeight();
            int[] argb = img.getRGB(0, 0, tw, th, null, 0, tw);
            byte[] px = new byte[3 * argb.length];
            for (int i = 0; i < argb.length; i++) {
                px[3 * i] = (byte) (argb[i] >> 16);
                px[3 * i + 1] = (byte) (argb[i] >> 8);
                px[3 * i + 2] = (byte) argb[i];
            }
            ScanStandIn.Owner o = s.results[2];
            o.freeOwned();
            byte[] image = new byte[18], group = new byte[28], rec = new byte[52];
            ScanStandIn.imageRecord(image, o.own(px), tw, th, 3, OB_SCAN_IMAGE_FORMAT_RGB_888.value());
            byte[] tris = ScanStandInModel.ints(m.tri);
            ScanStandIn.wrap(group).putInt(m.nt).putLong(o.own(tris)).putLong(o.own(ScanStandInModel.ints(m.tuv))).putLong(o.own(tris.clone()));
            ScanStandIn.wrap(rec).putInt(m.nv).putLong(o.own(ScanStandInModel.points(m.v, m.nv))).putLong(o.own(ScanStandInModel.floats(m.n)))
                    .putInt(m.nuv).putLong(o.own(ScanStandInModel.floats(m.uv))).putInt(1).putLong(o.own(image)).putLong(o.own(group));
            s.records[2] = rec;
            return true;
        });
    }
}
