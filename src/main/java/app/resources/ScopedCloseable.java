/*
 * A Closeable base with one per-thread slot; the static block also calls Logger2.forClass and
 * discards the result.
 */
package app.resources;

import app.logging.Logger2;

import java.io.Closeable;

public abstract class ScopedCloseable implements Closeable {

    public static final ThreadLocal current;

    static {
        Logger2.forClass(ScopedCloseable.class);
        current = new ThreadLocal<>();
    }

}
