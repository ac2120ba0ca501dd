package logging2;

/**
 * Where a crash log is posted: app.driver.orders.ActionConsumer kind 16 fills the upload request
 * from it (POST to /api/log/ + {@link #logPath}, the body's BUNDLE field {@link #bundle}).
 */
public final class LogSender {
    /** The upload path's last segment (as ErrorLogManager's tag). */
    public final String logPath;
    /** The app's bundle id, sent as the log's BUNDLE. */
    public final String bundle;

    public LogSender(String logPath, String bundle) {
        this.logPath = logPath;
        this.bundle = bundle;
    }
}
