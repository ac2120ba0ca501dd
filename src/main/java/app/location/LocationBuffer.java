/*
 * Plays one of three roles, set by which constructor builds it, and all roles share the same
 * untyped fields. The v0 constructor makes a monitor-guarded wrapper around an image source. The
 * no-arg and g0_2 constructors make a builder that collects sets, lists and tags into a g0_2. The
 * int constructor makes a tracker that adds distance and time to each booking's taximeter as
 * locations arrive. As a tracker, lock holds the bookings, listeners a Router, taximeters a
 * ServerClock, delegate a ViewAction and taximeterCache a map of taximeter copies. start fills
 * that map and runs the action, onLocations brackets its updates with stop and start, and stop may
 * write the copies back.
 */
package app.location;

import android.util.ArrayMap;
import android.view.Surface;

import app.api.Order2;
import app.api.Taximeter;
import app.booking3.OrderBooking;
import app.config.ListenerAdapter;
import app.core4.GeoMath;
import app.core4.ServerClock;
import app.model3.Location;
import app.pricing.MetricsAccumulator;
import app.pricing.TaximeterMetrics;
import app.task.ViewAction;

import app.util.k0_2;
import app.util.l0_2;
import app.util.ImageProxy;
import app.util.y_2;

import app.format.MaskFormatter;

import g0.a1_2;
import g0.b1_2;
import g0.c_2;
import g0.e1_2;
import g0.g0_2;
import g0.i0_2;
import g0.j_2;
import g0.p_2;
import g0.u0_2;
import g0.v0;
import g0.x1_2;

import routing.Router;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Executor;

public final class LocationBuffer implements v0 {
    public final Object lock;
    public Object delegate;
    public int mode;
    public Object listeners;
    public boolean started;
    public Object taximeters;
    public Object taximeterCache;

    /**
     * mode counts the images handed out by s and g. The Surface is fetched once here so that close
     * releases that same one.
     */
    public LocationBuffer(v0 source) {
        this.lock = new Object();
        this.delegate = source;
        this.mode = 0;
        this.listeners = source.getSurface();
        this.started = false;
        this.taximeterCache = new k0_2(this, 1);
    }

    /**
     * Tracking role. mode picks the taximeter source through MaskFormatter.ordinal. The Router
     * (listeners) and ServerClock (taximeters) stay null until assigned from outside, and until
     * then start does nothing.
     */
    public LocationBuffer(int mode) {
        this.lock = new HashSet();
        this.delegate = new ViewAction(this, 7);
        this.taximeterCache = new HashMap();
        this.mode = mode;
    }

    /**
     * Takes config's sets and lists into its own collections and copies its tags key by key into a
     * new ArrayMap, replacing the defaults set just above.
     */
    public LocationBuffer(g0_2 config) {
        this.lock = new HashSet();
        this.delegate = a1_2.f();
        this.mode = -1;
        this.listeners = new ArrayList();
        this.started = false;
        this.taximeters = b1_2.a();
        ((Set) this.lock).addAll(config.a);
        this.delegate = a1_2.k(config.b);
        this.mode = config.c;
        ((Collection) this.listeners).addAll(config.d);
        this.started = config.e;
        x1_2 tags = config.f;
        ArrayMap map = new ArrayMap<>();
        for (String key : (Set<String>) tags.a.keySet()) {
            map.put(key, tags.a.get(key));
        }
        this.taximeters = new b1_2(map);
    }

    public LocationBuffer() {
        this.lock = new HashSet();
        this.delegate = a1_2.f();
        this.mode = -1;
        this.listeners = new ArrayList();
        this.started = false;
        this.taximeters = b1_2.a();
    }


    /**
     * Marks the buffer as started and forwards j. It closes at once only when mode is still zero,
     * that is, when s and g have handed out no image.
     */
    public void pause() {
        synchronized (this.lock) {
            this.started = true;
            ((v0) this.delegate).j();
            if (this.mode == 0) {
                this.close();
            }

        }
    }

    @Override
    public Surface getSurface() {
        synchronized (this.lock) {
            return ((v0) this.delegate).getSurface();
        }
    }

    @Override
    public void close() {
        synchronized (this.lock) {
            // Releases the Surface captured in the constructor before closing the source.
            if (this.listeners != null) {
                ((Surface) this.listeners).release();
            }

            ((v0) this.delegate).close();
        }
    }

    @Override
    public ImageProxy s() {
        synchronized (this.lock) {
            ImageProxy image = ((v0) this.delegate).s();
            y_2 wrapped;
            // Only a non-null image raises the count and is wrapped in l0_2, with taximeterCache
            // attached through a. A null image passes through and the count stays unchanged.
            if (image != null) {
                ++this.mode;
                wrapped = new l0_2(image);
                wrapped.a((k0_2) this.taximeterCache);
            } else {
                wrapped = null;
            }

            return wrapped;
        }
    }

    @Override
    public ImageProxy g() {
        synchronized (this.lock) {
            ImageProxy image = ((v0) this.delegate).g();
            y_2 wrapped;
            if (image != null) {
                ++this.mode;
                wrapped = new l0_2(image);
                wrapped.a((k0_2) this.taximeterCache);
            } else {
                wrapped = null;
            }

            return wrapped;
        }
    }

    /**
     * Like d, i, p and j, this forwards under the monitor, so it cannot interleave with s, g or
     * close.
     */
    @Override
    public int e() {
        synchronized (this.lock) {
            return ((v0) this.delegate).e();
        }
    }

    @Override
    public void f(u0_2 listener, Executor executor) {
        // The listener is wrapped in a ListenerAdapter that also holds this buffer, so the source
        // calls back through that adapter instead of the listener directly.
        synchronized (this.lock) {
            ((v0) this.delegate).f(new ListenerAdapter(10, this, listener), executor);
        }
    }

    @Override
    public int d() {
        synchronized (this.lock) {
            return ((v0) this.delegate).d();
        }
    }

    @Override
    public int i() {
        synchronized (this.lock) {
            return ((v0) this.delegate).i();
        }
    }

    @Override
    public int p() {
        synchronized (this.lock) {
            return ((v0) this.delegate).p();
        }
    }

    @Override
    public void j() {
        synchronized (this.lock) {
            ((v0) this.delegate).j();
        }
    }

    public void addPending(j_2 callback) {
        ArrayList pending = (ArrayList) this.listeners;
        // Duplicates, judged by equals, are dropped, so each callback appears once, in the order
        // it was first added. Each check scans the whole list.
        if (!pending.contains(callback)) {
            pending.add(callback);
        }

    }

    public void addAllPending(Collection callbacks) {
        Iterator iterator = callbacks.iterator();

        while (iterator.hasNext()) {
            j_2 callback = (j_2) iterator.next();
            this.addPending(callback);
        }

    }

    /**
     * The set and list are copied into new ArrayLists and the tags into a new ArrayMap, so later
     * changes to this builder do not reach the built g0_2.
     */
    public g0_2 build() {
        ArrayList items = new ArrayList((Collection) this.lock);
        e1_2 options = e1_2.a((a1_2) this.delegate);
        ArrayList pending = new ArrayList((Collection) this.listeners);
        x1_2 tags = (b1_2) this.taximeters;
        ArrayMap map = new ArrayMap<>();
        for (String key : (Set<String>) tags.a.keySet()) {
            map.put(key, tags.a.get(key));
        }
        return new g0_2(items, options, this.mode, pending, this.started, new x1_2(map), (p_2) this.taximeterCache);
    }

    public void applyCaptureSettings(i0_2 config) {
        Iterator iterator = config.e().iterator();

        while (iterator.hasNext()) {
            c_2 option = (c_2) iterator.next();
            e1_2 options = (a1_2) this.delegate;

            // An IllegalArgumentException from b is ignored, so the n call for this option and the
            // rest of the loop still run.
            try {
                options.b(option);
            } catch (IllegalArgumentException ignored) {
            }

            Object value = config.b(option);
            ((a1_2) this.delegate).n(option, config.d(option), value);
        }

    }

    public void onLocations(List locations) {
        long elapsed;
        // An empty list returns at once, with no stop or start.
        if (!locations.isEmpty()) {
            // Tracking is paused for the update and restarted on the exit below. When
            // MaskFormatter.ordinal(mode) is 1, stop also sets each fare back to the copy taken at
            // the last start.
            this.stop();
            Iterator bookings = ((Set) this.lock).iterator();

            while (true) {
                OrderBooking booking;
                Taximeter taximeter;
                // Skips bookings whose taximeter is null. When the bookings run out, start runs
                // and the method returns.
                do {
                    if (!bookings.hasNext()) {
                        this.start();
                        return;
                    }

                    booking = (OrderBooking) bookings.next();
                    taximeter = this.getTaximeter(booking);
                } while (taximeter == null);

                Iterator locationIterator = locations.iterator();

                while (locationIterator.hasNext()) {
                    Location location = (Location) locationIterator.next();
                    // Each booking walks the whole list, and locations older than suspendedUntil
                    // are ignored for that taximeter.
                    if (location.time >= taximeter.suspendedUntil) {
                        Optional metrics = TaximeterMetrics.metricsFor(taximeter);
                        Location last = taximeter.lastLocation;
                        float travelled;
                        if (last == null) {
                            elapsed = 0L;
                        } else {
                            elapsed = location.time - last.time;
                        }

                        // A fix older than the last one is replaced by last. That gives zero
                        // elapsed time below and leaves lastLocation unchanged.
                        if (last != null && elapsed < 0L) {
                            GeoMath.log.warn("Received new location=" + location + " that is older than last location=" + last);
                            location = last;
                        } else {
                            if (last == null) {
                                travelled = 0.0F;
                            } else {
                                travelled = GeoMath.distanceBetween(last, location);
                            }

                            // Speed is recomputed as distance per second in two cases: the fix
                            // reports no speed and time has passed, or the gap exceeds 15000 ms.
                            // Both cases need elapsed above zero, so a first fix is never divided
                            // by zero. Example: travelled 300 over 20000 ms gives 300 / 20 = 15.
                            if (location.speed <= 0.0F && elapsed > 0L || elapsed > 15000L) {
                                location.speed = travelled / ((float) elapsed / 1000.0F);
                            }
                        }

                        // With no previous fix, elapsed counts from the end of the suspension. For
                        // example, suspendedUntil 1000 and time 4000 add 3000. A zero
                        // suspendedUntil adds nothing.
                        if (last != null) {
                            elapsed = location.time - last.time;
                        } else if (taximeter.suspendedUntil != 0L) {
                            elapsed = location.time - taximeter.suspendedUntil;
                        } else {
                            elapsed = 0L;
                        }

                        float distance;
                        if (last == null) {
                            distance = 0.0F;
                        } else {
                            distance = GeoMath.distanceBetween(last, location);
                        }

                        // Example with limit 5: a speed of 8 after an earlier fix counts as speed
                        // mileage, and a speed of 3 counts as idle. A first fix counts as idle
                        // whenever the limit is positive, but with a limit of 0 or less it goes to
                        // speed.
                        if (!(location.speed < taximeter.speedLimit) && (!(taximeter.speedLimit > 0.0F) || last != null)) {
                            taximeter.speedMileage += distance;
                            taximeter.speedTime += elapsed;
                            // When metrics for this taximeter exist, the same distance and elapsed
                            // are passed to MetricsAccumulator, with 1 for the speed bucket and 0
                            // for idle.
                            metrics.ifPresent(new MetricsAccumulator(metrics, distance, elapsed, 1));
                        } else {
                            taximeter.idleMileage += distance;
                            taximeter.idleTime += elapsed;
                            metrics.ifPresent(new MetricsAccumulator(metrics, distance, elapsed, 0));
                        }

                        taximeter.lastLocation = location;
                    }
                }
            }
        }
    }

    /**
     * If tracking has already started, the new booking gets its own snapshot now. Otherwise start
     * is tried, which snapshots every booking if its conditions hold. If they do not hold, the
     * booking just waits in the set.
     */
    public void putTaximeter(OrderBooking booking) {
        ((HashSet) this.lock).add(booking);
        if (this.started) {
            Taximeter taximeter = this.getTaximeter(booking);
            if (taximeter != null) {
                taximeter = taximeter.copy();
            }

            ((HashMap) this.taximeterCache).put(booking, taximeter);
        } else {
            this.start();
        }

    }

    public Taximeter getTaximeter(OrderBooking booking) {
        // Ordinal 0 uses the order's own taximeter. Ordinal 1 uses booking.fare, copied from the
        // order's taximeter the first time it is needed, so updates land on the copy. Any other
        // ordinal returns null, so onLocations skips every booking.
        int ordinal = MaskFormatter.ordinal(this.mode);
        if (ordinal != 0) {
            if (ordinal != 1) {
                return null;
            }
            if (booking.fare == null) {
                Taximeter taximeter = ((Order2) booking.payload).taximeter;
                if (taximeter != null) {
                    booking.fare = taximeter.copy();
                }
            }
            return booking.fare;
        }
        return ((Order2) booking.payload).taximeter;
    }

    public void start() {
        // Needs the raw mode to equal 2 (not its ordinal), started to be false, and both the
        // Router and ServerClock to be assigned. Each booking's taximeter is copied into the cache
        // before the ViewAction runs.
        if (this.mode == 2 && !this.started && (Router) this.listeners != null && (ServerClock) this.taximeters != null) {
            this.started = true;
            Iterator iterator = ((Set) this.lock).iterator();

            while (iterator.hasNext()) {
                OrderBooking booking = (OrderBooking) iterator.next();
                Taximeter taximeter = this.getTaximeter(booking);
                if (taximeter != null) {
                    taximeter = taximeter.copy();
                }

                ((HashMap) this.taximeterCache).put(booking, taximeter);
            }

            ((ViewAction) this.delegate).run();
        }

    }

    public void stop() {
        final HashMap taximeterCache = (HashMap) this.taximeterCache;
        // Does nothing unless started. started is cleared before the loop, so the ordinal-0
        // exception leaves the buffer stopped with the cache still filled.
        if (started) {
            started = false;
            ((Router) listeners).removeCallbacks((ViewAction) delegate);
            for (final OrderBooking booking : ((HashSet<OrderBooking>) lock)) {
                final Taximeter taximeter = (Taximeter) taximeterCache.get(booking);
                switch (MaskFormatter.ordinal(mode)) {
                    default:
                        continue;
                    case 1:
                        // Sets the fare back to the copy taken at start, or to null if the booking
                        // had no taximeter then.
                        booking.fare = taximeter;
                        continue;
                    case 0:
                        throw new RuntimeException("Can not set real taximeter!");
                }
            }
            taximeterCache.clear();
        }
    }

}
