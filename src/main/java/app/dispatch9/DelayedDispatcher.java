/*
 * Decides whether a connection trace is passed to a connection event handler. A trace goes through
 * only while the dispatcher is both started and ready. The timed entry point also requires that
 * the time since the last timestamp lies inside a window of twice the configured delay. Errors
 * thrown by the handler are logged and never reach the caller.
 */
package app.dispatch9;

import app.logging.Logger2;
import app.perf.PerfTraceFactory;
import d50.t_2;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.TimeUnit;

public final class DelayedDispatcher {
    public final PerfTraceFactory scheduler;
    public final t_2 clock;
    public final boolean repeating;
    public final RefreshingCache handler;
    public final long delayMillis;
    public final long windowMillis;
    public boolean started;
    public boolean ready;
    public boolean enabled;
    public Disposable timerTask;
    public ConnectionTrace pendingRequest;
    public ConnectionTrace lastRequest;
    public long lastTimestamp;
    public final Logger2 log;

    public DelayedDispatcher(PerfTraceFactory scheduler0, t_2 clock0, boolean repeating0, RefreshingCache handler0, long delayMillis0) {
        this.log = Logger2.forClass(DelayedDispatcher.class);
        this.enabled = true;
        this.scheduler = scheduler0;
        this.clock = clock0;
        this.repeating = repeating0;
        this.handler = handler0;
        this.delayMillis = delayMillis0;
        // The window is derived once from the delay; for example, a 500 ms delay gives a 1000 ms
        // window.
        this.windowMillis = 2L * delayMillis0;
    }

    // Dispatches only while the last timestamp lies within the window of twice the delay.
    public final void dispatchIfInWindow(ConnectionTrace request) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long now = this.clock.a(timeUnit);
        long timeFromLastRotation = now - this.lastTimestamp;
        // Both bounds are strict. With a 500 ms delay and a last timestamp of 10000, a clock
        // reading of 10700 (elapsed 700) dispatches. A reading of 11200 (elapsed 1200) does not,
        // and neither does a reading equal to or earlier than the last timestamp.
        if (timeFromLastRotation < this.windowMillis && timeFromLastRotation > 0L) {
            this.dispatch(request);
        }
    }

    public final void dispatch(ConnectionTrace request) {
        // If either flag is false, or the request is null, the call does nothing at all.
        if (this.started) {
            if (this.ready) {
                ConnectionEventHandler consumer = new ConnectionEventHandler(this, 6);
                if (request != null) {
                    // A throwable from the consumer is caught and logged here, so one failing
                    // trace does not stop the caller's flow.
                    try {
                        consumer.accept(request);
                    } catch (Throwable ex) {
                        this.log.error(ex);
                    }
                    return;
                }
            }
        }
    }
}
