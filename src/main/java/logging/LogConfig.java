package logging;

import android.os.Environment;
import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Settings of the Logger, shared with the LogFileWriter that drains the queued lines.
 */
public class LogConfig {
    /**
     * Log folder used when AppConfig.logSavePath is empty; it ends in "/" so a file name can be
     * appended directly.
     */
    public static final String defaultLogPath = Environment.getExternalStorageDirectory() + "/.CrealityScan/Log/";

    /**
     * Nothing is logged until this is set.
     */
    public boolean enabled = false;

    /**
     * Also print each line to android.util.Log.
     */
    public boolean printLog = false;

    /**
     * Lowest android.util.Log priority that is logged (3 is Log.DEBUG).
     */
    public int mode = Log.VERBOSE;

    /**
     * Runs the LogFileWriter; lines are queued only while a pool is set. The thread is a daemon so
     * it never keeps the process alive.
     */
    public ExecutorService pool = Executors.newSingleThreadExecutor(r -> {
        // Single thread: a LogFileWriter loops until interrupted, so a second submitted writer
        // waits behind the first. The queue is unbounded and grows while nothing drains it.
        Thread thread = new Thread(r, "LogFileWriter");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Lines waiting to be written to the log file.
     */
    public final BlockingQueue<String> queue = new LinkedBlockingQueue<>();
}
