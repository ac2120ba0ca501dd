package app.timer;

import android.os.SystemClock;

import java.util.function.Consumer;

import routing.Router;

/**
 * Counts down from timeoutMillis as soon as it is made: every tick it hands the milliseconds left
 * (a Long) to the listener on the router's thread, the last tick being 0. Clearing running stops
 * it before the next tick. The tick interval is assumed.
 */
public final class CountdownTimer implements Runnable {
    public static final long TICK_MILLIS = 100L;

    public final Router router;
    public final Consumer listener;
    public final long endMillis;
    public volatile boolean running = true;

    public CountdownTimer(Router router, Consumer listener, long timeoutMillis) {
        this.router = router;
        this.listener = listener;
        this.endMillis = SystemClock.elapsedRealtime() + timeoutMillis;
        router.post(this);
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        long remaining = Math.max(0L, endMillis - SystemClock.elapsedRealtime());
        listener.accept(remaining);
        if (remaining == 0L) {
            running = false;
            return;
        }
        router.postDelayed(this, Math.min(TICK_MILLIS, remaining));
    }
}
