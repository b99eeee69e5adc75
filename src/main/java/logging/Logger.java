package logging;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * App logger: prints to android.util.Log when config.printLog is set and queues every line for the
 * LogFileWriter when config.pool is set.
 */
public class Logger {
    private static final String TAG = "Logger";

    public static LogConfig config = new LogConfig();

    public static void d(String msg) {
        print(Log.DEBUG, msg);
    }

    public static void debug(String msg) {
        d(msg);
    }

    public static void log(String msg) {
        d(msg);
    }

    public static void info(String msg) {
        print(Log.INFO, msg);
    }

    public static void w(String msg) {
        print(Log.WARN, msg);
    }

    public static void warn(String msg) {
        w(msg);
    }

    public static void e(String msg) {
        print(Log.ERROR, msg);
    }

    public static void error(String msg) {
        e(msg);
    }

    private static void print(int priority, String msg) {
        // Read once so that a replacement of Logger.config during this call cannot mix two configs
        // within one line.
        LogConfig c = config;
        // Lower priorities are dropped; with mode Log.INFO, for example, d() logs nothing.
        if (!c.enabled || priority < c.mode) {
            return;
        }
        // Log.println rejects a null message, so null is logged as "null".
        String text = String.valueOf(msg);
        if (c.printLog) {
            Log.println(priority, TAG, text);
        }
        // Without a pool no writer drains the queue, so nothing is queued.
        if (c.pool != null) {
            // A new SimpleDateFormat on every call, because instances are not thread-safe.
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
            // The letter comes from priority - VERBOSE: VERBOSE 2 gives 'V', DEBUG 3 'D', ERROR 6
            // 'E'. Only priorities 2 to 6 fit the string.
            c.queue.offer(time + " " + "VDIWE".charAt(priority - Log.VERBOSE) + "/" + TAG + ": " + text + "\n");
        }
    }
}
