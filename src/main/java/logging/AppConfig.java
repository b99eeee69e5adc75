package logging;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * App-wide values: the log folder and the screen metrics, read from the display at start.
 */
public class AppConfig {
    /**
     * Log folder; when empty, LogConfig.defaultLogPath is used.
     */
    public static String logSavePath;

    public static int screenWidth;

    public static int screenHeight;

    /**
     * Added to the popup offset while the scan popup is dragged; nothing sets it, so it stays 0.
     */
    public static int screenX;

    public static float density;

    static {
        // Read once when the class loads. Nothing here updates these values after a rotation or a
        // display change.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }
}
