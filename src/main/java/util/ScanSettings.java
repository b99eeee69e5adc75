/*
 * Reads and writes private SharedPreferences values by file name and key. The generic getInt,
 * getBoolean and putInt take the file and key from the caller, and the named accessors fix both.
 * Every scan-option reader funnels into getOption, which maps an index to a key in the
 * algo_configurations file.
 */
package util;

import android.content.Context;

/**
 * SharedPreferences helper. The file "settings" holds the app settings; "algo_configurations" holds
 * the scan options by index: 0 config_scan_mode, 1 config_feature_type, 2 config_optimize_mode,
 * 3 config_mapping (written by MainPageListener.onConfigChanged).
 */
public class ScanSettings {
    private static final String SETTINGS = "settings";
    private static final String ALGO_CONFIGURATIONS = "algo_configurations";
    /**
     * Order matters: getOption uses a position in this array as the option index, so inserting a
     * key shifts the index of every key after it.
     */
    private static final String[] ALGO_KEYS = {"config_scan_mode", "config_feature_type", "config_optimize_mode", "config_mapping"};

    private static final String KEY_FILL_HOLE = "settings_mesh_fill_hole_enabled";
    private static final String KEY_SEAL_CLOSED = "settings_mesh_seal_closed";
    private static final String KEY_MESH_FORMAT = "settings_mesh_format";
    private static final String KEY_CLIPPING_PLANE = "settings_clipping_plane_enabled";

    /**
     * Each call looks up the preferences by name with MODE_PRIVATE; a value stored under the key
     * with another type makes the getter throw ClassCastException.
     */
    public static int getInt(Context context, String file, String key, int defValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static void putInt(Context context, String file, String key, int value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after this returns the new value.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String file, String key, boolean defValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    private static void putBoolean(Context context, String file, String key, boolean value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static void saveString(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Stored scan option at the index (0 scan mode, 1 feature type, 2 optimize mode, 3 mapping);
     * 0 when none is stored.
     */
    public static int getOption(Context context, int index) {
        // An index outside 0 to 3 throws ArrayIndexOutOfBoundsException from ALGO_KEYS; for
        // example, index 2 reads config_optimize_mode.
        return getInt(context, ALGO_CONFIGURATIONS, ALGO_KEYS[index], 0);
    }

    /**
     * getScanOption and the four readers after it return exactly what getOption returns for the
     * same index, whatever their names.
     */
    public static int getScanOption(Context context, int index) {
        return getOption(context, index);
    }

    public static int getSetting(Context context, int index) {
        return getOption(context, index);
    }

    public static int getScanMode(Context context, int index) {
        return getOption(context, index);
    }

    public static int getFuseModeIndex(Context context, int index) {
        return getOption(context, index);
    }

    public static int getNextStepType(Context context, int index) {
        return getOption(context, index);
    }

    /**
     * These mesh and clipping settings live in the settings file and read as false when never
     * stored.
     */
    public static boolean isFillHoleEnabled(Context context) {
        return getBoolean(context, SETTINGS, KEY_FILL_HOLE, false);
    }

    public static void setFillHoleEnabled(Context context, boolean enabled) {
        putBoolean(context, SETTINGS, KEY_FILL_HOLE, enabled);
    }

    /**
     * setFillHole, setClosed and setExportFormat only forward to the matching setter.
     */
    public static void setFillHole(Context context, boolean enabled) {
        setFillHoleEnabled(context, enabled);
    }

    public static boolean isSealClosed(Context context) {
        return getBoolean(context, SETTINGS, KEY_SEAL_CLOSED, false);
    }

    public static boolean isSealEnabled(Context context) {
        return isSealClosed(context);
    }

    public static void setSealClosed(Context context, boolean closed) {
        putBoolean(context, SETTINGS, KEY_SEAL_CLOSED, closed);
    }

    public static void setClosed(Context context, boolean closed) {
        setSealClosed(context, closed);
    }

    /**
     * Mesh export format code: 0 STL, 1 OBJ, 2 PLY.
     */
    public static int getMeshFormat(Context context) {
        return getInt(context, SETTINGS, KEY_MESH_FORMAT, 0);
    }

    public static void setMeshFormat(Context context, int format) {
        putInt(context, SETTINGS, KEY_MESH_FORMAT, format);
    }

    public static void setExportFormat(Context context, int format) {
        setMeshFormat(context, format);
    }

    public static boolean isClippingPlaneEnabled(Context context) {
        return getBoolean(context, SETTINGS, KEY_CLIPPING_PLANE, false);
    }

    public static void setClippingPlaneEnabled(Context context, boolean enabled) {
        putBoolean(context, SETTINGS, KEY_CLIPPING_PLANE, enabled);
    }
}
