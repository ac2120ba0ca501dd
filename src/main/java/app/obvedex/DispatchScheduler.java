/*
 * Holds a single-threaded scheduled executor, wrapped so it can't be reconfigured, and the
 * currently scheduled future, which starts out null.
 */
package app.obvedex;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class DispatchScheduler {
    public final ScheduledExecutorService executor;
    public ScheduledFuture pendingFuture;

    public DispatchScheduler() {
        this.executor = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
        this.pendingFuture = null;
    }
}
