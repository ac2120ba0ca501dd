package app.dialog4;

import app.binding4.TimeLineBinder;

/**
 * A countdown queued by TimeLineBinder.show while no view is bound: run on bind, it starts the
 * countdown with the delays it was given.
 */
public final class CountdownRunnable implements Runnable {
    public final TimeLineBinder binder;
    public final long initialDelay;
    public final long delay;

    public CountdownRunnable(TimeLineBinder binder, long initialDelay, long delay) {
        this.binder = binder;
        this.initialDelay = initialDelay;
        this.delay = delay;
    }

    @Override
    public void run() {
        binder.show(initialDelay, delay);
    }
}
