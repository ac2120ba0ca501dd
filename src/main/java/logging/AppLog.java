package logging;

import app.logging.Logger2;

/**
 * Static app log for code that keeps no logger of its own: warnings, debug lines and reported
 * failures, written through the app's logger.
 */
public final class AppLog {
    private static final Logger2 LOG = new Logger2("App");

    private AppLog() {
    }

    public static void warn(String message) {
        LOG.warn(message);
    }

    public static void debug(String message) {
        LOG.debug(message);
    }

    /** A failure that should not happen: reported, not thrown. */
    public static void report(Throwable throwable) {
        LOG.report(throwable);
    }
}
