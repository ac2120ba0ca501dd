package app.task;

import app.api.Taximeter;
import app.booking3.OrderBooking;
import app.core4.ServerClock;
import app.location.LocationBuffer;
import app.model3.Location;
import app.pricing.AmountConsumer;
import app.pricing.TaximeterMetrics;
import exec.SerialExecutor;
import routing.Router;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Optional;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A Runnable whose kind says what it runs for its owner. Kind 23: the worker of a SerialExecutor,
 * which takes the queued tasks one by one and runs them until the queue is empty. Kind 7: the
 * live-fare tick of a LocationBuffer (its fare copies, started by start()). Kind 17: a shown
 * taximeter's timeout (StatusListener 0 posts it 10 s after the session's connection went). (Kind 13
 * belongs to BubbleViewProvider: not written.)
 */
public final class ViewAction implements Runnable {
    private static final Logger LOG = Logger.getLogger(ViewAction.class.getName());

    public final Object owner;
    public final int kind;

    public ViewAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                tick((LocationBuffer) owner);
                return;
            case 23:
                drain((SerialExecutor) owner);
                return;
            case 17:
                expire((app.driver.ui.TaximeterControl) owner);
                return;
            default:
                throw new IllegalStateException("ViewAction kind " + kind + " has no owner in the build");
        }
    }

    /**
     * The connection stayed away 10 s: the fare is shown as not current (error mode) until the
     * connection is back (StatusListener 0's true branch; assumed, as its mirror).
     */
    private static void expire(app.driver.ui.TaximeterControl taximeter) {
        taximeter.hasOrderLoaded = false;
        taximeter.updateTimer();
    }

    /** How often the fare tick runs, in milliseconds (assumed: as often as the location fixes come, LocationSource.INTERVAL). */
    public static final long TICK_MILLIS = 1000L;

    /**
     * LocationBuffer's fare tick (its int-mode form: lock the bookings, listeners the Router,
     * taximeters the ServerClock, taximeterCache the copies start() took): each booking's fare
     * becomes a fresh copy of the one start() took, moved on by the time from its last fix (or from
     * the end of its suspension before the first fix) to the server clock's now, as waiting time
     * below the taximeter's speed limit and as driving time at or above it (onLocations' split,
     * into the totals and the current leg), and the tick runs again after TICK_MILLIS. stop() takes
     * the tick off the Router and writes the copies back; the next fixes then count from there.
     */
    private void tick(LocationBuffer buffer) {
        long now = ((ServerClock) buffer.taximeters).now();
        for (OrderBooking booking : (HashSet<OrderBooking>) buffer.lock) {
            Taximeter started = (Taximeter) ((HashMap) buffer.taximeterCache).get(booking);
            if (started == null) {
                continue;
            }
            Taximeter fare = started.copy();
            Location last = fare.lastLocation;
            long from = last != null ? last.time : fare.suspendedUntil;
            if (from != 0L && now > from) {
                long elapsed = now - from;
                Optional metrics = TaximeterMetrics.metricsFor(fare);
                if (last != null && !(last.speed < fare.speedLimit)) {
                    fare.speedTime += elapsed;
                    metrics.ifPresent(new AmountConsumer(0, elapsed));
                } else {
                    fare.idleTime += elapsed;
                    metrics.ifPresent(new AmountConsumer(1, elapsed));
                }
            }
            booking.fare = fare;
        }
        ((Router) buffer.listeners).postDelayed(this, TICK_MILLIS);
    }

    /**
     * States of the executor: 1 idle, 2 a drain being handed to the delegate, 3 handed over,
     * 4 draining. Each drain bumps the generation so that a late submitter can tell it has run.
     */
    private static void drain(SerialExecutor executor) {
        try {
            boolean first = true;
            while (true) {
                Runnable task;
                synchronized (executor.queue) {
                    if (first) {
                        if (executor.state == 4) {
                            // another worker is already draining
                            return;
                        }
                        executor.generation++;
                        executor.state = 4;
                        first = false;
                    }
                    task = (Runnable) executor.queue.poll();
                    if (task == null) {
                        executor.state = 1;
                        return;
                    }
                }
                try {
                    task.run();
                } catch (RuntimeException e) {
                    LOG.log(Level.SEVERE, "Exception while executing runnable " + task, e);
                }
            }
        } catch (Error e) {
            synchronized (executor.queue) {
                executor.state = 1;
            }
            throw e;
        }
    }
}
