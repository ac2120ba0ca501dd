package logging;

import java.util.List;

import app.logging.Logger2;

/**
 * Makes the logging context a socket connection carries while a handler serves it
 * (messaging.ConnectionHandler sets it on ManagedSocketConnection.loggerTag): the logger of the
 * connection's class and the attached handler's interceptors; detaching sets a context without
 * interceptors. Callers reach it through {@link #INSTANCE}.
 */
public final class LoggerContext {
    public static final LoggerContext INSTANCE = new LoggerContext();

    private LoggerContext() {
    }

    public Tag create(Class<?> owner, List<?> interceptors) {
        return new Tag(Logger2.forClass(owner), interceptors);
    }

    /** A connection's logging context. */
    public static final class Tag {
        public final Logger2 logger;
        /** The attached handler's interceptors; null once the handler detached. */
        public final List<?> interceptors;

        public Tag(Logger2 logger, List<?> interceptors) {
            this.logger = logger;
            this.interceptors = interceptors;
        }
    }
}
