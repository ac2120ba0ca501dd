// Stands in for Crashlytics' Logger under the renamed name logging.CrashLogger, as app.platform.DispatchHolder
// reads it (instance, debug, warn): hands on to the machine-named gf.c_2 (the shared logger a, b debug, d warn).
package logging;

public final class CrashLogger {
    public static final CrashLogger instance = new CrashLogger(gf.c_2.a);

    private final gf.c_2 logger;

    private CrashLogger(gf.c_2 logger) {
        this.logger = logger;
    }

    public void debug(String text) {
        logger.b(text);
    }

    public void warn(String text, Throwable throwable) {
        logger.d(text, throwable);
    }
}
