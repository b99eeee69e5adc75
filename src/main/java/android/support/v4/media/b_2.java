package android.support.v4.media;

import logging.Logger;

/**
 * Shared helpers for log messages.
 */
public class b_2 {

    public static StringBuilder j(String s) {
        return new StringBuilder(s);
    }

    /**
     * Appends the exception's message and logs the line as an error.
     */
    public static void m(Throwable e, StringBuilder sb) {
        sb.append(e.getMessage());
        Logger.e(sb.toString());
    }
}
