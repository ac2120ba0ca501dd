package app.core4;

import java.io.Writer;

/** How thrown problems are printed into log lines. */
public final class LogConfig {

    /**
     * True: each throwable of a chain (causes, suppressed and wrapped ones) is printed with its
     * place, a stack hash, and repeats printed as references. False: the standard stack trace.
     */
    public static volatile boolean verbose = true;

    /**
     * The writer under a {@link BuilderPrintWriter}: that writer sends every line to its builder,
     * so nothing reaches this one.
     */
    public static final Writer stream = new Writer() {
        @Override
        public void write(char[] buffer, int offset, int length) {
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    private LogConfig() {
    }
}
