package stubs;

import com.selvalix.objectscan.OBScanSession;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the scanning SDK's processing steps (native library objectscan_jni): optimisation
 * averages the fused model per voxel, meshing bins the points by direction from their centroid
 * into a latitude/longitude grid of radii and triangulates it, texturing paints the grid's mean
 * colours into a texture map. Results are written under the session's output dir.
 */
final class ScanStandInModel {
    interface Step {
        boolean run() throws Exception;
    }

    /**
     * Runs a step on its own thread: progress from 0, then message okMsg, okMsg + 1 on failure, or
     * okMsg + 2 when {@link #cancel} stopped it before it wrote its result.
     */
    static void run(ScanStandIn.Session s, OBScanSession.OBScanProgressListenerImpl listener, int okMsg, boolean fail, Step step) {
        Thread thread = ScanStandIn.daemon(() -> {
            boolean ok = false, cancelled = false;
            try {
                progress(listener, 0f);
                ok = !fail && step.run();
                if (ok) {
                    progress(listener, 1f);
                }
            } catch (InterruptedException e) {
                cancelled = !ok;
            } catch (Exception e) {
                e.printStackTrace();
            }
            s.context.send(cancelled ? okMsg + 2 : ok ? okMsg : okMsg + 1, System.currentTimeMillis(), 0);
        }, "objectscan-process");
        s.steps.put(okMsg, thread);
        thread.start();
    }

    /** Stops the step that answers okMsg at its next progress report; a finished step is left as it is. */
    static void cancel(ScanStandIn.Session s, int okMsg) {
        Thread thread = s == null ? null : s.steps.get(okMsg);
        if (thread != null) {
            thread.interrupt();
        }
    }

    static void progress(OBScanSession.OBScanProgressListenerImpl listener, float p) throws InterruptedException {
        if (listener != null) {
            listener.onProgress(p);
        }
        Thread.sleep(60);
    }

    static File resultDir(ScanStandIn.Session s) {
        ScanStandIn.Config cfg = s.config;
        if (cfg == null || cfg.outputDir == null) {
            return null;
        }
        File dir = new File(cfg.outputDir, "result");
        dir.mkdirs();
        return dir;
    }

    /** Averages points, normals and colours per voxel of the given size (mm). */
    static ScanStandIn.Cloud optimize(ScanStandIn.Cloud in, double voxel) {
        Map<Long, double[]> cells = new LinkedHashMap<>();
        for (int i = 0; i < in.n; i++) {
            long key = ((Math.round(in.p[3 * i] / voxel) & 0x1FFFFF) << 42) | ((Math.round(in.p[3 * i + 1] / voxel) & 0x1FFFFF) << 21) | (Math.round(in.p[3 * i + 2] / voxel) & 0x1FFFFF);
            double[] a = cells.computeIfAbsent(key, k -> new double[10]);
            for (int k = 0; k < 3; k++) {
                a[k] += in.p[3 * i + k];
                a[3 + k] += in.nr[3 * i + k];
                a[6 + k] += in.c[3 * i + k] & 0xFF;
            }
            a[9]++;
        }
        ScanStandIn.Cloud out = new ScanStandIn.Cloud(cells.size());
        int i = 0;
        for (double[] a : cells.values()) {
            double nl = Math.max(1e-9, Math.sqrt(a[3] * a[3] + a[4] * a[4] + a[5] * a[5]));
            for (int k = 0; k < 3; k++) {
                out.p[3 * i + k] = (float) (a[k] / a[9]);
                out.nr[3 * i + k] = (float) (a[3 + k] / nl);
                out.c[3 * i + k] = (byte) Math.round(a[6 + k] / a[9]);
            }
            i++;
        }
        return out;
    }

    static void writePly(File f, ScanStandIn.Cloud c) throws IOException {
        StringBuilder sb = new StringBuilder("ply\nformat ascii 1.0\nelement vertex ").append(c.n)
                .append("\nproperty float x\nproperty float y\nproperty float z\nproperty float nx\nproperty float ny\nproperty float nz\n")
                .append("property uchar red\nproperty uchar green\nproperty uchar blue\nend_header\n");
        for (int i = 0; i < c.n; i++) {
            vec(sb, c.p, i).append(' ');
            vec(sb, c.nr, i).append(' ').append(c.c[3 * i] & 0xFF).append(' ').append(c.c[3 * i + 1] & 0xFF).append(' ').append(c.c[3 * i + 2] & 0xFF).append('\n');
        }
        write(f, sb);
    }

    /** A closed-or-open mesh over a latitude/longitude grid, with its texture coordinates. */
    static final class Mesh {
        int nLat, nLon, nv, nt, nuv;
        float[] v, n, uv;
        int[] tri, tuv;
        double[] rgb;
    }

    static Mesh mesh(ScanStandIn.Cloud in, boolean fillHole, boolean closed, int smooth, int triangles) {
        if (in == null || in.n == 0) {
            return null;
        }
        Mesh m = new Mesh();
        int nLat = triangles > 0 ? Math.max(8, Math.min(160, (int) Math.round(Math.sqrt(triangles / 4.0)))) : 40, nLon = 2 * nLat;
        int cells = nLat * nLon;
        m.nLat = nLat;
        m.nLon = nLon;
        double[] ctr = new double[3];
        for (int i = 0; i < in.n; i++) {
            for (int k = 0; k < 3; k++) {
                ctr[k] += in.p[3 * i + k] / (double) in.n;
            }
        }
        double[] r = new double[cells];
        m.rgb = new double[3 * cells];
        int[] cnt = new int[cells];
        for (int i = 0; i < in.n; i++) {
            double x = in.p[3 * i] - ctr[0], y = in.p[3 * i + 1] - ctr[1], z = in.p[3 * i + 2] - ctr[2];
            double rr = Math.sqrt(x * x + y * y + z * z);
            if (rr == 0) {
                continue;
            }
            int j = Math.max(0, Math.min(nLat - 1, (int) Math.round(Math.acos(y / rr) / Math.PI * (nLat + 1)) - 1));
            int k = j * nLon + (int) Math.round((Math.atan2(x, z) + Math.PI) / (2 * Math.PI) * nLon) % nLon;
            r[k] += rr;
            for (int c = 0; c < 3; c++) {
                m.rgb[3 * k + c] += in.c[3 * i + c] & 0xFF;
            }
            cnt[k]++;
        }
        boolean[] known = new boolean[cells];
        for (int k = 0; k < cells; k++) {
            if (cnt[k] > 0) {
                r[k] /= cnt[k];
                for (int c = 0; c < 3; c++) {
                    m.rgb[3 * k + c] /= cnt[k];
                }
                known[k] = true;
            }
        }
        spread(m.rgb, 3, known.clone(), nLat, nLon, false);
        if (fillHole) {
            spread(r, 1, known, nLat, nLon, false);
        }
        for (int s = 0; s < Math.min(smooth, 10); s++) {
            spread(r, 1, known, nLat, nLon, true);
        }

        // vertices: the grid, then the two poles
        float[] v = new float[3 * (cells + 2)];
        boolean[] has = new boolean[cells + 2];
        for (int j = 0; j < nLat; j++) {
            double lat = (j + 1) * Math.PI / (nLat + 1);
            for (int i = 0; i < nLon; i++) {
                int k = j * nLon + i;
                double lon = -Math.PI + i * 2 * Math.PI / nLon;
                if (known[k]) {
                    put(v, k, ctr[0] + r[k] * Math.sin(lat) * Math.sin(lon), ctr[1] + r[k] * Math.cos(lat), ctr[2] + r[k] * Math.sin(lat) * Math.cos(lon));
                    has[k] = true;
                }
            }
        }
        for (int pole = 0; pole < 2 && closed; pole++) {
            double sum = 0;
            int c = 0;
            for (int i = 0; i < nLon; i++) {
                int k = (pole == 0 ? 0 : nLat - 1) * nLon + i;
                if (known[k]) {
                    sum += r[k];
                    c++;
                }
            }
            if (c > 0) {
                put(v, cells + pole, ctr[0], ctr[1] + (pole == 0 ? 1 : -1) * sum / c, ctr[2]);
                has[cells + pole] = true;
            }
        }

        // texture coordinates: the grid with a seam column, then one per pole triangle
        int row = nLon + 1, top = nLat * row, bottom = top + nLon;
        m.nuv = bottom + nLon;
        m.uv = new float[2 * m.nuv];
        for (int j = 0; j < nLat; j++) {
            for (int i = 0; i <= nLon; i++) {
                m.uv[2 * (j * row + i)] = i / (float) nLon;
                m.uv[2 * (j * row + i) + 1] = 1f - (j + 1f) / (nLat + 1);
            }
        }
        for (int i = 0; i < nLon; i++) {
            m.uv[2 * (top + i)] = m.uv[2 * (bottom + i)] = (i + 0.5f) / nLon;
            m.uv[2 * (top + i) + 1] = 1f;
        }

        int[] tri = new int[6 * cells + 6 * nLon], tuv = new int[tri.length];
        int nt = 0;
        for (int j = 0; j < nLat; j++) {
            for (int i = 0; i < nLon; i++) {
                int i1 = (i + 1) % nLon, a = j * nLon + i, b = j * nLon + i1, ua = j * row + i;
                if (j < nLat - 1) {
                    int c = a + nLon, d = b + nLon;
                    nt = face(tri, tuv, nt, has, a, c, b, ua, ua + row, ua + 1);
                    nt = face(tri, tuv, nt, has, b, c, d, ua + 1, ua + row, ua + row + 1);
                }
                if (j == 0) {
                    nt = face(tri, tuv, nt, has, cells, a, b, top + i, ua, ua + 1);
                }
                if (j == nLat - 1) {
                    nt = face(tri, tuv, nt, has, cells + 1, b, a, bottom + i, ua + 1, ua);
                }
            }
        }
        if (nt == 0) {
            return null;
        }

        // keep the vertices the triangles use, with normals from the faces around them
        int[] map = new int[cells + 2];
        java.util.Arrays.fill(map, -1);
        int nv = 0;
        for (int t = 0; t < 3 * nt; t++) {
            if (map[tri[t]] < 0) {
                map[tri[t]] = nv++;
            }
            tri[t] = map[tri[t]];
        }
        m.v = new float[3 * nv];
        for (int k = 0; k < cells + 2; k++) {
            if (map[k] >= 0) {
                System.arraycopy(v, 3 * k, m.v, 3 * map[k], 3);
            }
        }
        m.n = new float[3 * nv];
        for (int t = 0; t < nt; t++) {
            float[] fn = normal(m.v, tri[3 * t], tri[3 * t + 1], tri[3 * t + 2]);
            for (int c = 0; c < 3; c++) {
                for (int k = 0; k < 3; k++) {
                    m.n[3 * tri[3 * t + c] + k] += fn[k];
                }
            }
        }
        for (int i = 0; i < nv; i++) {
            double l = Math.max(1e-9, Math.sqrt(m.n[3 * i] * m.n[3 * i] + m.n[3 * i + 1] * m.n[3 * i + 1] + m.n[3 * i + 2] * m.n[3 * i + 2]));
            for (int k = 0; k < 3; k++) {
                m.n[3 * i + k] /= l;
            }
        }
        m.nv = nv;
        m.nt = nt;
        m.tri = java.util.Arrays.copyOf(tri, 3 * nt);
        m.tuv = java.util.Arrays.copyOf(tuv, 3 * nt);
        return m;
    }

    private static void put(float[] v, int k, double x, double y, double z) {
        v[3 * k] = (float) x;
        v[3 * k + 1] = (float) y;
        v[3 * k + 2] = (float) z;
    }

    private static int face(int[] tri, int[] tuv, int nt, boolean[] has, int a, int b, int c, int ta, int tb, int tc) {
        if (!has[a] || !has[b] || !has[c]) {
            return nt;
        }
        tri[3 * nt] = a;
        tri[3 * nt + 1] = b;
        tri[3 * nt + 2] = c;
        tuv[3 * nt] = ta;
        tuv[3 * nt + 1] = tb;
        tuv[3 * nt + 2] = tc;
        return nt + 1;
    }

    /** Unnormalised face normal (b - a) x (c - a). */
    private static float[] normal(float[] v, int a, int b, int c) {
        float[] e = new float[6];
        for (int k = 0; k < 3; k++) {
            e[k] = v[3 * b + k] - v[3 * a + k];
            e[3 + k] = v[3 * c + k] - v[3 * a + k];
        }
        return new float[]{e[1] * e[5] - e[2] * e[4], e[2] * e[3] - e[0] * e[5], e[0] * e[4] - e[1] * e[3]};
    }

    /**
     * On the lat/lon grid (longitude wraps): smooth = true blends each known cell halfway to the
     * mean of its known neighbours once; otherwise unknown cells take the mean of their known
     * neighbours, ring by ring, until none is left.
     */
    private static void spread(double[] val, int dim, boolean[] known, int nLat, int nLon, boolean smooth) {
        double[] sum = new double[dim];
        boolean changed = true;
        while (changed) {
            changed = false;
            double[] next = val.clone();
            boolean[] nextKnown = known.clone();
            for (int j = 0; j < nLat; j++) {
                for (int i = 0; i < nLon; i++) {
                    int k = j * nLon + i, c = 0;
                    if (known[k] != smooth) {
                        continue;
                    }
                    java.util.Arrays.fill(sum, 0);
                    int[] nb = {j * nLon + (i + 1) % nLon, j * nLon + (i + nLon - 1) % nLon, j > 0 ? k - nLon : -1, j < nLat - 1 ? k + nLon : -1};
                    for (int q : nb) {
                        if (q >= 0 && known[q]) {
                            for (int d = 0; d < dim; d++) {
                                sum[d] += val[q * dim + d];
                            }
                            c++;
                        }
                    }
                    if (c > 0) {
                        for (int d = 0; d < dim; d++) {
                            next[k * dim + d] = smooth ? 0.5 * (val[k * dim + d] + sum[d] / c) : sum[d] / c;
                        }
                        nextKnown[k] = true;
                        changed = !smooth;
                    }
                }
            }
            System.arraycopy(next, 0, val, 0, val.length);
            System.arraycopy(nextKnown, 0, known, 0, known.length);
        }
    }

    /** Writes the mesh as Mesh.asc / .stl / .ply / .obj for OBScanExportFormat 0 / 1 / 2 / 3. */
    static void writeMesh(File dir, Mesh m, int format) throws IOException {
        if (format == 1) {
            ByteBuffer b = ByteBuffer.allocate(84 + 50 * m.nt).order(ByteOrder.LITTLE_ENDIAN);
            b.put("stand-in scan mesh".getBytes(StandardCharsets.US_ASCII)).position(80);
            b.putInt(m.nt);
            for (int t = 0; t < m.nt; t++) {
                float[] fn = normal(m.v, m.tri[3 * t], m.tri[3 * t + 1], m.tri[3 * t + 2]);
                float l = (float) Math.max(1e-9, Math.sqrt(fn[0] * fn[0] + fn[1] * fn[1] + fn[2] * fn[2]));
                b.putFloat(fn[0] / l).putFloat(fn[1] / l).putFloat(fn[2] / l);
                for (int c = 0; c < 3; c++) {
                    int i = m.tri[3 * t + c];
                    b.putFloat(m.v[3 * i]).putFloat(m.v[3 * i + 1]).putFloat(m.v[3 * i + 2]);
                }
                b.putShort((short) 0);
            }
            try (OutputStream out = new FileOutputStream(new File(dir, "Mesh.stl"))) {
                out.write(b.array());
            }
            return;
        }
        StringBuilder sb = new StringBuilder();
        if (format == 2) {
            sb.append("ply\nformat ascii 1.0\nelement vertex ").append(m.nv)
                    .append("\nproperty float x\nproperty float y\nproperty float z\nproperty float nx\nproperty float ny\nproperty float nz\nelement face ")
                    .append(m.nt).append("\nproperty list uchar int vertex_indices\nend_header\n");
        }
        for (int i = 0; i < m.nv; i++) {
            if (format == 3) {
                vec(sb.append("v "), m.v, i).append('\n');
                vec(sb.append("vn "), m.n, i).append('\n');
            } else {
                vec(vec(sb, m.v, i).append(' '), m.n, i).append('\n');
            }
        }
        for (int t = 0; t < m.nt && format >= 2; t++) {
            int a = m.tri[3 * t], b = m.tri[3 * t + 1], c = m.tri[3 * t + 2];
            if (format == 2) {
                sb.append("3 ").append(a).append(' ').append(b).append(' ').append(c).append('\n');
            } else {
                sb.append("f ").append(a + 1).append("//").append(a + 1).append(' ').append(b + 1).append("//").append(b + 1)
                        .append(' ').append(c + 1).append("//").append(c + 1).append('\n');
            }
        }
        write(new File(dir, "Mesh." + (format == 2 ? "ply" : format == 3 ? "obj" : "asc")), sb);
    }

    /** Paints the grid colours (bilinear) into an RGB888 texture of 8 x 8 pixels per cell. */
    static BufferedImage texture(Mesh m) {
        int tw = 8 * m.nLon, th = 8 * m.nLat;
        BufferedImage img = new BufferedImage(tw, th, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < th; y++) {
            double fj = Math.max(0, Math.min(m.nLat - 1, (y + 0.5) / th * (m.nLat + 1) - 1));
            int j0 = (int) fj, j1 = Math.min(j0 + 1, m.nLat - 1);
            double wj = fj - j0;
            for (int x = 0; x < tw; x++) {
                double fi = (x + 0.5) / tw * m.nLon;
                int i0 = (int) fi % m.nLon, i1 = (i0 + 1) % m.nLon;
                double wi = fi - (int) fi;
                int rgb = 0;
                for (int c = 0; c < 3; c++) {
                    double top = m.rgb[3 * (j0 * m.nLon + i0) + c] * (1 - wi) + m.rgb[3 * (j0 * m.nLon + i1) + c] * wi;
                    double bottom = m.rgb[3 * (j1 * m.nLon + i0) + c] * (1 - wi) + m.rgb[3 * (j1 * m.nLon + i1) + c] * wi;
                    rgb = (rgb << 8) | (int) Math.max(0, Math.min(255, Math.round(top * (1 - wj) + bottom * wj)));
                }
                img.setRGB(x, y, rgb);
            }
        }
        return img;
    }

    /** Writes ColorMapping.obj / .mtl / .png. */
    static void writeTexture(File dir, Mesh m, BufferedImage img) throws IOException {
        ImageIO.write(img, "png", new File(dir, "ColorMapping.png"));
        write(new File(dir, "ColorMapping.mtl"), new StringBuilder(
                "newmtl material_0\nKa 1 1 1\nKd 1 1 1\nKs 0 0 0\nd 1\nillum 1\nmap_Kd ColorMapping.png\n"));
        StringBuilder sb = new StringBuilder("mtllib ColorMapping.mtl\n");
        for (int i = 0; i < m.nv; i++) {
            vec(sb.append("v "), m.v, i).append('\n');
            vec(sb.append("vn "), m.n, i).append('\n');
        }
        for (int i = 0; i < m.nuv; i++) {
            sb.append("vt ").append(m.uv[2 * i]).append(' ').append(m.uv[2 * i + 1]).append('\n');
        }
        sb.append("usemtl material_0\n");
        for (int t = 0; t < m.nt; t++) {
            sb.append('f');
            for (int c = 0; c < 3; c++) {
                int v = m.tri[3 * t + c] + 1;
                sb.append(' ').append(v).append('/').append(m.tuv[3 * t + c] + 1).append('/').append(v);
            }
            sb.append('\n');
        }
        write(new File(dir, "ColorMapping.obj"), sb);
    }

    static byte[] points(float[] v, int n) {
        ByteBuffer b = ScanStandIn.buf(16 * n);
        for (int i = 0; i < n; i++) {
            b.putFloat(v[3 * i]).putFloat(v[3 * i + 1]).putFloat(v[3 * i + 2]).putFloat(1f);
        }
        return b.array();
    }

    static byte[] floats(float[] f) {
        ByteBuffer b = ScanStandIn.buf(4 * f.length);
        b.asFloatBuffer().put(f);
        return b.array();
    }

    static byte[] ints(int[] v) {
        ByteBuffer b = ScanStandIn.buf(4 * v.length);
        b.asIntBuffer().put(v);
        return b.array();
    }

    private static StringBuilder vec(StringBuilder sb, float[] a, int i) {
        return sb.append(a[3 * i]).append(' ').append(a[3 * i + 1]).append(' ').append(a[3 * i + 2]);
    }

    private static void write(File f, CharSequence text) throws IOException {
        try (Writer w = Files.newBufferedWriter(f.toPath(), StandardCharsets.US_ASCII)) {
            w.append(text);
        }
    }
}
