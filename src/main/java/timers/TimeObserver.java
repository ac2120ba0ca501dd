package timers;

import android.os.Looper;

import app.core4.ServerClock;
import app.driver.core.LooperHandler;
import routing.Router;

/**
 * Tick engine of the timer screens: while running, posts a tick each second on the handler and
 * passes onTime the milliseconds left until the scheduled time (negative once it is past), or,
 * with no scheduled time, the milliseconds since the last start. The same class is read as
 * timers.BaseTimer (router, clock) with onTick (PhoneSearchFragmentHelper).
 */
public abstract class TimeObserver {
    public static final long TICK_MILLIS = 1000L;

    public final Router handler;
    public final ServerClock clock;
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            onTick();
        }
    };

    public boolean running;
    public Long target;
    public Long lastResult;
    /** Set to 3 by reset(), as TimeCheckPresenter does; nothing reads it. */
    public int state;
    public long elapsedMillis;

    public TimeObserver(ServerClock clock) {
        this(new LooperHandler(Looper.getMainLooper()), clock);
    }

    public TimeObserver(Router handler, ServerClock clock) {
        this.handler = handler;
        this.clock = clock;
    }

    public abstract void onTime(Long timestamp);

    /** Counts towards target from now; a null target stops the ticks and clears the shown time. */
    public void schedule(Long target, Long unused) {
        stop();
        this.target = target;
        lastResult = null;
        elapsedMillis = 0L;
        if (target != null) {
            start();
        } else {
            onTime(null);
        }
    }

    public void start() {
        running = true;
        handler.post(tick);
    }

    /**
     * Stops the ticks and clears the timer's state (the clock page's release, ActionDispatcher 3);
     * TimeCheckPresenter.checkTimeAccuracy does the same and then starts it again.
     */
    public void reset() {
        if (running) {
            handler.removeCallbacks(tick);
            running = false;
        }
        lastResult = null;
        state = 3;
        elapsedMillis = 0L;
    }

    public void stop() {
        if (running) {
            handler.removeCallbacks(tick);
            running = false;
        }
    }

    public void release() {
        stop();
        target = null;
    }

    void onTick() {
        if (!running) {
            return;
        }
        Long value = target != null ? target - clock.now() : elapsedMillis;
        lastResult = value;
        onTime(value);
        elapsedMillis += TICK_MILLIS;
        if (running) {
            handler.postDelayed(tick, TICK_MILLIS);
        }
    }
}
