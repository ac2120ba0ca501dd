package debug;

import app.logging.Logger2;

/**
 * Debug trace of the in-app message display wiring (which screen's display component is set).
 */
public final class Trace {

    private static final Logger2 log = Logger2.forClass(Trace.class);

    private Trace() {
    }

    public static void log(String message) {
        log.debug(message);
    }
}
