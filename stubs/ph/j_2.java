// Stands in for Firebase Remote Config's realtime HTTP client (machine name ph.j_2; Remote Config is not
// served) as dispatch5.TaskRunnable kind 4 (its stream start) reads it: b = a stream is running, a() = a
// stream may start now (someone listens, none runs, realtime is on), q = the backoff metadata, p = the
// clock, k = the installation whose id and token the stream request carries, h = the executor the
// request steps run on; h() = retry once the backoff ends (the stream start task, startTask, is run on
// the scheduler then).
package ph;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class j_2 {
    public boolean b;
    public final RealtimeBackoffStore q;
    public final Clock p = DefaultClock.getInstance();
    public final ug.c_2 k;
    public final Executor h;
    /** The realtime update listeners; a stream starts only while there is one. */
    public final Set<Object> listeners = new CopyOnWriteArraySet<>();
    /** Realtime updates are turned off (e.g. by the server). */
    public boolean disabled;
    /** The task that starts a stream, run again when a backoff ends. */
    public Runnable startTask;
    private final ScheduledExecutorService scheduler;

    public j_2(ug.c_2 installations, Executor executor, ScheduledExecutorService scheduler, RealtimeBackoffStore metadata) {
        this.k = installations;
        this.h = executor;
        this.scheduler = scheduler;
        this.q = metadata;
    }

    public synchronized boolean a() {
        return !listeners.isEmpty() && !b && !disabled;
    }

    public synchronized void h() {
        if (startTask == null) {
            return;
        }
        long delay = Math.max(0L, q.c().b.getTime() - p.currentTimeMillis());
        scheduler.schedule(startTask, delay, TimeUnit.MILLISECONDS);
    }
}
