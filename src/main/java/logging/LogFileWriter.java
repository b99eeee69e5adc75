package logging;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Writes the lines queued by the Logger to one log file. The file is opened on the first line that
 * can be written: while it cannot be created (for example before the storage permission is
 * granted) lines are dropped and the next line tries again.
 */
public class LogFileWriter implements Runnable {
    public final LogConfig config;
    public final String path;

    public LogFileWriter(LogConfig config, String path) {
        this.config = config;
        this.path = path;
    }

    @Override
    public void run() {
        Writer writer = null;
        while (true) {
            String line;
            try {
                // Blocks until a line arrives. An interrupt, as from shutdownNow on the pool, ends
                // the loop.
                line = config.queue.take();
            } catch (InterruptedException e) {
                break;
            }
            try {
                if (writer == null) {
                    // The result is ignored: if the file still cannot be opened, FileWriter throws
                    // and this line is dropped.
                    LogFileManager.createFile(path);
                    // Opened in append mode, so earlier lines in the file are kept.
                    writer = new FileWriter(path, true);
                }
                writer.write(line);
                writer.flush();
            } catch (IOException e) {
                // The next line opens the file again.
                writer = null;
            }
        }
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
        }
    }
}
