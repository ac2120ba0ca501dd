/*
 * Feeds incoming locations into two LocationBuffer trackers and publishes events on subjects.
 * buffer (mode 1) keeps the bookings and takes flushed batches. pendingBuffer (mode 2) takes each
 * single added location and is rebuilt from buffer's bookings after a prune or when the leaf
 * becomes enabled.
 */
package app.location;

import app.api.Order2;
import app.api.Taximeter;
import app.booking3.OrderBooking;
import app.core4.ServerClock;
import app.model3.Location;

import routing.Router;
import rx.Preloader;
import graph.Listener;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class LocationStateHolder implements Listener {
    public final d60.h_2 locationSubject = new d60.h_2();
    public final d60.b_2 enabledSubject = d60.b_2.E(Boolean.TRUE);
    public final d60.h_2 batchSubject = new d60.h_2();
    public final LocationBuffer buffer = new LocationBuffer(1);
    public LocationBuffer pendingBuffer = new LocationBuffer(2);
    public yk.b_2 data;
    public Router mapOptionsState;
    public ServerClock mapTypeState;

    public LocationStateHolder() {
    }

    @Override
    public final void onAdded(Location location) {
        this.pendingBuffer.onLocations(Collections.singletonList(location));
    }

    @Override
    public final void onPruned(AbstractList locations) {
        this.resetTracking(locations);
    }

    @Override
    public final void onLeafChange(boolean enabled, AbstractList locations) {
        this.enabledSubject.onNext(enabled);
        if (enabled) {
            this.resetTracking(locations);
        }

    }

    /**
     * Retires the old pendingBuffer (stopped, emptied, Router dropped) and wires a new one to the
     * current Router and ServerClock. The bookings are shared with buffer, and each gets its fare
     * overwritten by a fresh copy of the order's taximeter before being added. The given locations
     * are then replayed into the new buffer.
     */
    public final void resetTracking(List locations) {
        this.pendingBuffer.stop();
        ((HashSet) this.pendingBuffer.lock).clear();
        this.pendingBuffer.listeners = null;
        this.pendingBuffer = new LocationBuffer(2);
        this.pendingBuffer.listeners = this.mapOptionsState;
        this.pendingBuffer.taximeters = this.mapTypeState;

        for (OrderBooking booking : (HashSet<OrderBooking>) this.buffer.lock) {
            Taximeter taximeter = ((Order2) booking.payload).taximeter;
            if (taximeter != null) {
                booking.fare = taximeter.copy();
                this.pendingBuffer.putTaximeter(booking);
            }
        }

        this.pendingBuffer.onLocations(locations);
        // A constant is emitted, so subscribers learn only that a reset happened.
        this.locationSubject.onNext(Preloader.INSTANCE);
    }

    @Override
    public final void onFlushed(ArrayList locations) {
        // buffer is updated first, so by the time subscribers receive the batch, buffer's
        // taximeters already include it.
        this.buffer.onLocations(locations);
        this.batchSubject.onNext(locations);
    }
}
