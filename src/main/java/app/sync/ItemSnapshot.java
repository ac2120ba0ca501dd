/*
 * Plain holder of RideInfo values, filled field by field by SyncedItem.copyFromSource; each getter
 * returns its field unchanged, with getStartTime reading timestamp.
 */
package app.sync;

import app.model3.Identifier;

import messages.RideInfo;

import d50.m_2;

public final class ItemSnapshot implements RideInfo {

    public Identifier id;
    public long timestamp;
    /**
     * Boxed, so a null end time from the source passes through unchanged.
     */
    public Long endTime;
    public long waitTime;
    public boolean paid;
    public boolean valid;
    public boolean open;
    public boolean active;
    public boolean cancelled;
    public long distance;

    @Override
    public final long getStartTime() {
        return timestamp;
    }


    @Override
    public final Long getEndTime() {
        return endTime;
    }

    @Override
    public final boolean isValid() {
        return valid;
    }

    @Override
    public final long getDistance() {
        return distance;
    }

    @Override
    public final Identifier getId() {
        return id;
    }

    @Override
    public final m_2 getLocation() {
        // A snapshot keeps no location stream; SyncedItem asks its live source for location
        // instead.
        return null;
    }

    @Override
    public final long getWaitTime() {
        return waitTime;
    }

    @Override
    public final boolean isOpen() {
        return open;
    }

    @Override
    public final boolean isCancelled() {
        return cancelled;
    }

    @Override
    public final boolean isPaid() {
        return paid;
    }

    @Override
    public final boolean isActive() {
        return active;
    }
}
