/*
 * Wraps a RideInfo and answers every getter from a snapshot copied by copyFromSource, except
 * getLocation, which always reads the live source. SortedItemList sets source, calls
 * copyFromSource, then stores any location subscription in subscription. copyFromSource must run
 * after source is set and before any other getter, since those getters dereference snapshot and
 * throw NullPointerException while it is null.
 */
package app.sync;

import app.model3.Identifier;

import messages.RideInfo;

import d50.m_2;

import l50.i_2;

public final class SyncedItem implements RideInfo {

    public RideInfo source;
    public ItemSnapshot snapshot;
    public i_2 subscription;

    @Override
    public final long getStartTime() {
        return snapshot.timestamp;
    }


    @Override
    public final Long getEndTime() {
        return snapshot.endTime;
    }

    @Override
    public final boolean isValid() {
        return snapshot.valid;
    }

    @Override
    public final long getDistance() {
        return snapshot.distance;
    }

    @Override
    public final Identifier getId() {
        return snapshot.id;
    }

    @Override
    public final m_2 getLocation() {
        // Returns whatever the source returns now, null included; SortedItemList.add reads
        // location from the unwrapped item instead.
        return source.getLocation();
    }

    @Override
    public final long getWaitTime() {
        return snapshot.waitTime;
    }

    @Override
    public final boolean isOpen() {
        return snapshot.open;
    }

    @Override
    public final boolean isCancelled() {
        return snapshot.cancelled;
    }

    @Override
    public final boolean isPaid() {
        return snapshot.paid;
    }

    @Override
    public final boolean isActive() {
        return snapshot.active;
    }


    // Caches the current values of the source so that sorting stays stable while the source changes.
    public final void copyFromSource() {
        RideInfo itemSnapshot = this.source;
        // A fresh ItemSnapshot replaces the previous one in a single assignment, so calling this
        // again refreshes every cached value at once.
        ItemSnapshot snap = new ItemSnapshot();
        snap.id = itemSnapshot.getId();
        snap.timestamp = itemSnapshot.getStartTime();
        snap.endTime = itemSnapshot.getEndTime();
        snap.waitTime = itemSnapshot.getWaitTime();
        snap.paid = itemSnapshot.isPaid();
        snap.valid = itemSnapshot.isValid();
        snap.open = itemSnapshot.isOpen();
        snap.active = itemSnapshot.isActive();
        snap.cancelled = itemSnapshot.isCancelled();
        snap.distance = itemSnapshot.getDistance();
        this.snapshot = snap;
    }
}
