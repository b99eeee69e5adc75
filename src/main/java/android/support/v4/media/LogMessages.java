package android.support.v4.media;

import logging.Logger;

/**
 * Shared helpers for log messages.
 */
public class LogMessages {

    public static StringBuilder builder(String s) {
        return new StringBuilder(s);
    }

    /**
     * Appends the exception's message and logs the line as an error.
     */
    public static void logError(Throwable e, StringBuilder sb) {
        // A null exception message is appended as the text "null", so the line is always logged.
        sb.append(e.getMessage());
        Logger.e(sb.toString());
    }
}
