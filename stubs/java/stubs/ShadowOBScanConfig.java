/*
 * Natives look their handle up in ScanStandIn; a handle that is missing or not a Config reads as
 * null or an untouched array and ignores writes.
 */
package stubs;

import com.selvalix.objectscan.OBScanConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the depth camera SDK (objectscan_jni): OBScanConfig's natives keep the output dir
 * (results go to its result/ folder) and the scan mode record.
 */
@Implements(OBScanConfig.class)
public class ShadowOBScanConfig {
    static ScanStandIn.Config config(long handle) {
        Object o = ScanStandIn.get(handle);
        return o instanceof ScanStandIn.Config ? (ScanStandIn.Config) o : null;
    }

    @Implementation
    protected static void nDestroy(long handle) {
        ScanStandIn.free(handle);
    }

    @Implementation
    protected static String nGetOutputDir(long handle) {
        ScanStandIn.Config c = config(handle);
        return c == null ? null : c.outputDir;
    }

    @Implementation
    protected static void nSetOutputDir(long handle, String outputDir) {
        ScanStandIn.Config c = config(handle);
        if (c != null) {
            c.outputDir = outputDir;
        }
    }

    @Implementation
    protected static void nGetScanModeConfig(long handle, byte[] cfgBytes) {
        ScanStandIn.Config c = config(handle);
        if (c != null && cfgBytes != null) {
            System.arraycopy(c.modeConfig, 0, cfgBytes, 0, Math.min(cfgBytes.length, c.modeConfig.length));
        }
    }

    @Implementation
    protected static void nSetScanModeConfig(long handle, byte[] cfgBytes) {
        ScanStandIn.Config c = config(handle);
        if (c != null && cfgBytes != null) {
            c.modeConfig = cfgBytes.clone();
        }
    }
}
