package stubs;

import com.selvalix.objectscan.OBScanContext;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import static com.selvalix.objectscan.OBScanDistanceAdvice.OB_SCAN_DISTANCE_GOOD;
import static com.selvalix.objectscan.OBScanDistanceAdvice.OB_SCAN_DISTANCE_INVALID_VALUE;
import static com.selvalix.objectscan.OBScanDistanceAdvice.OB_SCAN_DISTANCE_PERFECT;
import static com.selvalix.objectscan.OBScanDistanceAdvice.OB_SCAN_DISTANCE_TOO_FAR;
import static com.selvalix.objectscan.OBScanDistanceAdvice.OB_SCAN_DISTANCE_TOO_NEAR;
import static com.selvalix.objectscan.OBScanMessageID.OB_SCAN_MESSAGE_ID_FRAME_READY;
import static com.selvalix.objectscan.OBScanTrackingStatus.OB_SCAN_TRACKING_FAILURE_INSUFF_VALID_POINTS;
import static com.selvalix.objectscan.OBScanTrackingStatus.OB_SCAN_TRACKING_SUCCESS;

/**
 * Stand-in for the depth camera and its scanning SDK (native library objectscan_jni), shared by the
 * Shadow*Scan* classes. A native handle is a key into a table of Java objects; data handles
 * (points, normals, colours, triangles, pixels, records) map to byte arrays in native byte order.
 * The camera films a synthetic scene: an ellipsoid standing on a table in front of the sensor, seen
 * as colour, depth (mm) and IR images; it turns while scanning, and scanning fuses its depth points
 * into a model in the first frame's coordinates. Manual exposure times scale the colour and IR
 * brightness; plane removal takes the table out of the depth image.
 */
final class ScanStandIn {
    static final int W = 320, H = 240;
    static final double F = 300, CX = (W - 1) / 2.0, CY = (H - 1) / 2.0;
    static final double[] AXES = {70, 95, 50};
    static final double DIST = 380;
    /** Turn of the object per 100 ms tick, in radians. */
    static final double STEP = 0.05;
    static final double VOXEL = 4;
    /** The table top: the plane under the object, its depth range and half width (mm). */
    static final double TABLE_NEAR = DIST - 160, TABLE_FAR = DIST + 160, TABLE_HALF_WIDTH = 220;
    /** The exposure time that auto exposure amounts to; a manual time t scales brightness by t / AUTO_EXPOSURE. */
    static final double AUTO_EXPOSURE = 500;

    private static final AtomicLong NEXT = new AtomicLong(0x5CA0000L);
    static final Map<Long, Object> HANDLES = new ConcurrentHashMap<>();

    static long put(Object o) {
        long h = NEXT.incrementAndGet();
        HANDLES.put(h, o);
        return h;
    }

    static Object get(long h) {
        return HANDLES.get(h);
    }

    /** Frees a handle together with the data handles its object owns. */
    static void free(long h) {
        Object o = HANDLES.remove(h);
        if (o instanceof Owner) {
            ((Owner) o).freeOwned();
        }
    }

    static ByteBuffer buf(int n) {
        return ByteBuffer.allocate(n).order(ByteOrder.nativeOrder());
    }

    static ByteBuffer wrap(byte[] record) {
        return ByteBuffer.wrap(record).order(ByteOrder.nativeOrder());
    }

    /** Copies the bytes behind a data handle into a caller's array. */
    static void copy(long h, int size, byte[] out) {
        Object o = get(h);
        if (o instanceof byte[] && out != null) {
            byte[] src = (byte[]) o;
            System.arraycopy(src, 0, out, 0, Math.max(0, Math.min(size, Math.min(src.length, out.length))));
        }
    }

    static void imageRecord(byte[] record, long data, int w, int h, int stride, int format) {
        if (record != null) {
            wrap(record).putLong(data).putShort((short) w).putShort((short) h).putShort((short) stride).putInt(format);
        }
    }

    static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    /** An object that owns data handles, freed with it. */
    static class Owner {
        final List<Long> owned = new CopyOnWriteArrayList<>();

        long own(byte[] data) {
            long h = put(data);
            owned.add(h);
            return h;
        }

        void freeOwned() {
            for (Long h : owned) {
                HANDLES.remove(h);
            }
            owned.clear();
        }
    }

    /** Points (mm) with normals and RGB colours. */
    static final class Cloud {
        final int n;
        final float[] p, nr;
        final byte[] c;

        Cloud(int n) {
            this.n = n;
            p = new float[3 * n];
            nr = new float[3 * n];
            c = new byte[3 * n];
        }

        Cloud(int n, float[] p, float[] nr, byte[] c) {
            this.n = n;
            this.p = p;
            this.nr = nr;
            this.c = c;
        }

        /** Fills a PointClouds record (20 B) or PointColorClouds record (28 B). */
        void record(byte[] record, Owner owner) {
            if (record == null) {
                return;
            }
            ByteBuffer pts = buf(16 * n), nrm = buf(12 * n);
            for (int i = 0; i < n; i++) {
                int r = c[3 * i] & 0xFF, g = c[3 * i + 1] & 0xFF, b = c[3 * i + 2] & 0xFF;
                pts.putFloat(p[3 * i]).putFloat(p[3 * i + 1]).putFloat(p[3 * i + 2]).putFloat((0.3f * r + 0.59f * g + 0.11f * b) / 255f);
                nrm.putFloat(nr[3 * i]).putFloat(nr[3 * i + 1]).putFloat(nr[3 * i + 2]);
            }
            ByteBuffer rec = wrap(record).putInt(n).putLong(owner.own(pts.array())).putLong(owner.own(nrm.array()));
            if (record.length >= 28) {
                rec.putLong(owner.own(c.clone()));
            }
        }
    }

    /** One exposure of the camera: depth (mm, 0 = none), RGB, IR and the sampled depth points. */
    static final class Shot {
        final double angle;
        final long ts;
        final short[] depth = new short[W * H];
        final byte[] rgb = new byte[W * H * 3];
        final byte[] ir = new byte[W * H];
        Cloud cloud;

        Shot(double angle, long ts) {
            this.angle = angle;
            this.ts = ts;
        }
    }

    /**
     * Renders the ellipsoid turned by angle about the camera's y axis, DIST mm ahead, on its table.
     * Exposure times of 0 are auto; the sampled points are the object's only.
     */
    static Shot shoot(double angle, long ts, int colorExposure, int irExposure, boolean planeRemoved) {
        Shot s = new Shot(angle, ts);
        double cg = colorExposure > 0 ? colorExposure / AUTO_EXPOSURE : 1, ig = irExposure > 0 ? irExposure / AUTO_EXPOSURE : 1;
        double ca = Math.cos(angle), sa = Math.sin(angle);
        // camera origin in the object's unit-sphere coordinates
        double ox = DIST * sa / AXES[0], oy = 0, oz = -DIST * ca / AXES[2];
        float[] p = new float[3 * W * H / 4], nr = new float[p.length];
        byte[] c = new byte[p.length];
        int n = 0;
        for (int v = 0; v < H; v++) {
            for (int u = 0; u < W; u++) {
                int i = v * W + u;
                int speckle = (((u * 73856093) ^ (v * 19349663)) & 15) == 0 ? 45 : 0;
                double dx = (u - CX) / F, dy = (v - CY) / F;
                double rx = (dx * ca - sa) / AXES[0], ry = dy / AXES[1], rz = (dx * sa + ca) / AXES[2];
                double a = rx * rx + ry * ry + rz * rz, b = 2 * (ox * rx + oy * ry + oz * rz);
                double disc = b * b - 4 * a * (ox * ox + oy * oy + oz * oz - 1);
                double t = disc < 0 ? Double.MAX_VALUE : (-b - Math.sqrt(disc)) / (2 * a);
                double tp = dy > 0 ? AXES[1] / dy : 0;
                boolean table = tp > TABLE_NEAR && tp < TABLE_FAR && Math.abs(dx * tp) < TABLE_HALF_WIDTH && tp < t;
                if (table) {
                    double g = 200 - (tp - TABLE_NEAR) / 4;
                    s.rgb[3 * i] = expose(g, cg);
                    s.rgb[3 * i + 1] = expose(g, cg);
                    s.rgb[3 * i + 2] = expose(g - 10, cg);
                    s.ir[i] = expose(70 + speckle, ig);
                    s.depth[i] = planeRemoved ? 0 : (short) Math.round(tp);
                    continue;
                }
                if (disc < 0) {
                    int g = 30 + v / 12;
                    s.rgb[3 * i] = expose(g, cg);
                    s.rgb[3 * i + 1] = expose(g + 4, cg);
                    s.rgb[3 * i + 2] = expose(g + 12, cg);
                    s.ir[i] = expose(12 + speckle / 3, ig);
                    continue;
                }
                double qx = ox + t * rx, qy = oy + t * ry, qz = oz + t * rz;
                double nx = qx / AXES[0], ny = qy / AXES[1], nz = qz / AXES[2];
                double nl = Math.sqrt(nx * nx + ny * ny + nz * nz);
                nx /= nl;
                ny /= nl;
                nz /= nl;
                double cnx = nx * ca + nz * sa, cnz = -nx * sa + nz * ca;
                double shade = Math.max(0.2, -(cnx * dx + ny * dy + cnz) / Math.sqrt(dx * dx + dy * dy + 1));
                double hue = Math.atan2(qx, qz), band = ((int) ((qy + 1) * 4)) % 2 == 0 ? 1.0 : 0.7;
                for (int k = 0; k < 3; k++) {
                    s.rgb[3 * i + k] = expose(255 * shade * band * (0.55 + 0.45 * Math.cos(hue - k * 2.094)), cg);
                }
                s.ir[i] = expose(40 + 170 * shade + speckle, ig);
                s.depth[i] = (short) Math.round(t);
                if ((u & 1) == 0 && (v & 1) == 0) {
                    p[3 * n] = (float) (dx * t);
                    p[3 * n + 1] = (float) (dy * t);
                    p[3 * n + 2] = (float) t;
                    nr[3 * n] = (float) cnx;
                    nr[3 * n + 1] = (float) ny;
                    nr[3 * n + 2] = (float) cnz;
                    System.arraycopy(s.rgb, 3 * i, c, 3 * n, 3);
                    n++;
                }
            }
        }
        s.cloud = new Cloud(n, java.util.Arrays.copyOf(p, 3 * n), java.util.Arrays.copyOf(nr, 3 * n), java.util.Arrays.copyOf(c, 3 * n));
        return s;
    }

    /** A pixel value taken with the given exposure gain, saturating at 255. */
    static byte expose(double value, double gain) {
        return (byte) Math.min(255, value * gain);
    }

    /** Camera-to-model pose (row-major 4x4): the model keeps the coordinates of angle 0. */
    static double[] pose(double angle) {
        double ca = Math.cos(angle), sa = Math.sin(angle);
        return new double[]{ca, 0, -sa, DIST * sa, 0, 1, 0, 0, sa, 0, ca, DIST - DIST * ca, 0, 0, 0, 1};
    }

    /** Depth display image (RGB888) through a colour map: 0 bone, 1 jet, else rainbow. */
    static byte[] colorize(short[] depth, int map) {
        byte[] out = new byte[depth.length * 3];
        for (int i = 0; i < depth.length; i++) {
            if (depth[i] <= 0) {
                continue;
            }
            double x = Math.max(0, Math.min(1, (depth[i] - 280) / 200.0)), r, g, b;
            if (map == 0) {
                r = 0.85 * x + 0.1;
                g = 0.9 * x + 0.1;
                b = Math.min(1, x + 0.2);
            } else if (map == 1) {
                r = 1.5 - Math.abs(4 * x - 3);
                g = 1.5 - Math.abs(4 * x - 2);
                b = 1.5 - Math.abs(4 * x - 1);
            } else {
                double h = (1 - x) * 4;
                r = Math.abs(h - 3) - 1;
                g = 2 - Math.abs(h - 2);
                b = 2 - Math.abs(h - 4);
            }
            out[3 * i] = (byte) (255 * Math.max(0, Math.min(1, r)));
            out[3 * i + 1] = (byte) (255 * Math.max(0, Math.min(1, g)));
            out[3 * i + 2] = (byte) (255 * Math.max(0, Math.min(1, b)));
        }
        return out;
    }

    /** OBScanDistanceAdvice code from the mean depth of the image centre. */
    static int distanceAdvice(short[] depth) {
        long sum = 0;
        int n = 0;
        for (int v = H / 3; v < 2 * H / 3; v++) {
            for (int u = W / 3; u < 2 * W / 3; u++) {
                if (depth[v * W + u] > 0) {
                    sum += depth[v * W + u];
                    n++;
                }
            }
        }
        if (n == 0) {
            return OB_SCAN_DISTANCE_INVALID_VALUE.value();
        }
        long mean = sum / n;
        return mean < 300 ? OB_SCAN_DISTANCE_TOO_NEAR.value() : mean <= 450 ? OB_SCAN_DISTANCE_PERFECT.value()
                : mean <= 600 ? OB_SCAN_DISTANCE_GOOD.value() : OB_SCAN_DISTANCE_TOO_FAR.value();
    }

    /** A camera image: kind 0 colour, 1 depth, 2 IR. */
    static final class Img extends Owner {
        final Shot shot;
        final int kind;

        Img(Shot shot, int kind) {
            this.shot = shot;
            this.kind = kind;
        }
    }

    static final class Frame extends Owner {
        final int id;
        final int status;
        final boolean updateModel;
        final Shot shot;
        final double[] pose;

        Frame(int id, int status, boolean updateModel, Shot shot, double[] pose) {
            this.id = id;
            this.status = status;
            this.updateModel = updateModel;
            this.shot = shot;
            this.pose = pose;
        }
    }

    static final class Config {
        volatile String outputDir;
        volatile byte[] modeConfig = new byte[20];
    }

    /** The device context: its message listener and the camera's connection. */
    static final class Context {
        volatile OBScanContext.OBScanMessageListenerImpl listener;
        volatile boolean connected;
        final ScheduledExecutorService events = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "objectscan-events"));

        void send(int id, long ts, long data) {
            OBScanContext.OBScanMessageListenerImpl l = listener;
            if (l != null) {
                try {
                    l.onMessage(id, ts, data);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        void post(int id, long delayMs) {
            if (!events.isShutdown()) {
                events.schedule(() -> send(id, System.currentTimeMillis(), 0), delayMs, TimeUnit.MILLISECONDS);
            }
        }
    }

    /** A scan session: streaming mode, fused model and the results of the processing steps. */
    static final class Session {
        static final int STOPPED = 0, PREVIEW = 1, SCANNING = 2, PAUSED = 3;
        final Context context;
        volatile Config config;
        volatile int mode;
        volatile int generation;
        volatile double angle, startAngle;
        /** Manual exposure times from the app (0: auto) and its plane removal switch. */
        volatile int colorExposure, irExposure;
        volatile boolean planeRemoved;
        int frameId;
        final Map<Long, float[]> model = new LinkedHashMap<>();
        final Owner modelClouds = new Owner();
        final ArrayDeque<Long> recent = new ArrayDeque<>();
        volatile Cloud optimized;
        volatile ScanStandInModel.Mesh mesh;
        final Owner[] results = {new Owner(), new Owner(), new Owner()};
        final byte[][] records = new byte[3][];
        /** The processing steps' threads, by the message that answers them. */
        final Map<Integer, Thread> steps = new ConcurrentHashMap<>();

        Session(Context context) {
            this.context = context;
        }

        /**
         * Switches the stream; a stopped session starts a new worker. Scanning after a preview
         * begins a new model; after a stop or a pause it goes on with the model it has.
         */
        synchronized void setMode(int newMode) {
            int old = mode;
            mode = newMode;
            if (newMode == SCANNING && old == PREVIEW) {
                model.clear();
                frameId = 0;
                startAngle = angle;
            }
            if (newMode == STOPPED) {
                generation++;
            } else if (old == STOPPED) {
                int gen = ++generation;
                daemon(() -> stream(gen), "objectscan-stream").start();
            }
        }

        boolean live(int gen) {
            return gen == generation && mode != STOPPED;
        }

        private void stream(int gen) {
            while (live(gen)) {
                if (context.connected) {
                    Shot shot = shoot(angle, System.currentTimeMillis(), colorExposure, irExposure, planeRemoved);
                    if (mode == SCANNING) {
                        angle += STEP;
                    }
                    for (int kind = 0; kind < 3 && live(gen); kind++) {
                        context.send(kind, shot.ts, keep(new Img(shot, kind)));
                    }
                    if (live(gen) && mode == SCANNING) {
                        frameId++;
                        int status = shot.cloud.n < W * H / 400 ? OB_SCAN_TRACKING_FAILURE_INSUFF_VALID_POINTS.value() : OB_SCAN_TRACKING_SUCCESS.value();
                        boolean update = status == OB_SCAN_TRACKING_SUCCESS.value() && frameId % 3 == 0;
                        if (update) {
                            fuse(shot);
                        }
                        context.send(OB_SCAN_MESSAGE_ID_FRAME_READY.value(), shot.ts, keep(new Frame(frameId, status, update, shot, pose(shot.angle - startAngle))));
                    }
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }

        /** Registers an image or frame; ones the app never releases are freed after a while. */
        private long keep(Object o) {
            long h = put(o);
            synchronized (recent) {
                recent.add(h);
                if (recent.size() > 24) {
                    free(recent.poll());
                }
            }
            return h;
        }

        private synchronized void fuse(Shot shot) {
            double[] m = pose(shot.angle - startAngle);
            Cloud c = shot.cloud;
            for (int i = 0; i < c.n; i++) {
                double x = c.p[3 * i], y = c.p[3 * i + 1], z = c.p[3 * i + 2];
                double wx = m[0] * x + m[2] * z + m[3], wy = y, wz = m[8] * x + m[10] * z + m[11];
                long key = ((Math.round(wx / VOXEL) & 0x1FFFFF) << 42) | ((Math.round(wy / VOXEL) & 0x1FFFFF) << 21) | (Math.round(wz / VOXEL) & 0x1FFFFF);
                if (!model.containsKey(key)) {
                    double nx = c.nr[3 * i], nz = c.nr[3 * i + 2];
                    model.put(key, new float[]{(float) wx, (float) wy, (float) wz,
                            (float) (m[0] * nx + m[2] * nz), c.nr[3 * i + 1], (float) (m[8] * nx + m[10] * nz),
                            c.c[3 * i] & 0xFF, c.c[3 * i + 1] & 0xFF, c.c[3 * i + 2] & 0xFF});
                }
            }
        }

        synchronized Cloud modelCloud() {
            Cloud c = new Cloud(model.size());
            int i = 0;
            for (float[] v : model.values()) {
                System.arraycopy(v, 0, c.p, 3 * i, 3);
                System.arraycopy(v, 3, c.nr, 3 * i, 3);
                for (int k = 0; k < 3; k++) {
                    c.c[3 * i + k] = (byte) v[6 + k];
                }
                i++;
            }
            return c;
        }

        void destroy() {
            setMode(STOPPED);
            modelClouds.freeOwned();
            for (Owner o : results) {
                o.freeOwned();
            }
            synchronized (recent) {
                for (Long h : recent) {
                    free(h);
                }
                recent.clear();
            }
        }
    }
}
