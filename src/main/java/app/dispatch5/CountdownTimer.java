package app.dispatch5;

import app.core4.ServerClock;
import routing.Router;

/**
 * The taximeter's trip timer engine (TaximeterControl): in mode 1 it counts down to a deadline
 * (start(deadline, ..)), in mode 3 it counts up from a reference time on the local clock
 * (`elapsed`, set by the caller before render()), otherwise it shows nothing. render() shows the
 * current value and, while there is one, ticks again each second on the handler; reset() stops the
 * ticks and clears the mode. Its subclass shows the value (onRender).
 */
public abstract class CountdownTimer {
    public static final long TICK_MILLIS = 1000L;
    public static final int MODE_NONE = 0;
    public static final int MODE_COUNTDOWN = 1;
    public static final int MODE_COUNT_UP = 3;

    public final Router handler;
    public final ServerClock clock;
    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            running = false;
            render();
        }
    };
    public boolean running;
    public Long deadline;
    public int mode;
    public Long elapsed;

    public CountdownTimer(Router handler, ServerClock clock) {
        this.handler = handler;
        this.clock = clock;
    }

    /** Shows the timer's value in milliseconds (left in mode 1, passed in mode 3); null hides it. */
    public abstract void onRender(Long millis);

    /** Counts down to the deadline (count up from the reference when there is no deadline). */
    public void start(Long deadline, Long elapsed) {
        stop();
        this.deadline = deadline;
        this.elapsed = elapsed;
        this.mode = deadline != null ? MODE_COUNTDOWN : MODE_COUNT_UP;
        render();
    }

    public void render() {
        Long value;
        if (mode == MODE_COUNTDOWN && deadline != null) {
            value = deadline - clock.now();
        } else if (mode == MODE_COUNT_UP && elapsed != null) {
            value = clock.now() - elapsed;
        } else {
            value = null;
        }
        onRender(value);
        if (value != null && !running) {
            running = true;
            handler.postDelayed(tickRunnable, TICK_MILLIS);
        }
    }

    public void stop() {
        if (running) {
            handler.removeCallbacks(tickRunnable);
            running = false;
        }
    }

    public void reset() {
        stop();
        deadline = null;
        elapsed = null;
        mode = MODE_NONE;
    }
}
