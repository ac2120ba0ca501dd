/*
 * Holds two shared static defaults; the second is built from the first one and the number 1.
 */
package app.config3;

import app.threading.WorkerFactory;

public abstract class Defaults {
    public static final WorkerFactory defaultRetry = new WorkerFactory(1);
    public static final t50.k defaultTimeout = new t50.k(Defaults.defaultRetry, 1);
}
