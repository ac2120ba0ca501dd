/*
 * Holds a route summary's values in final fields that the constructor assigns once. The
 * constructor takes them in a different order from the declarations: createdAt, the two nullable
 * sequence numbers, stops, the nullable distance, duration, count, fare and rate.
 */
package app.booking3;

import java.util.ArrayList;

public final class RouteSummary {

    public final long createdAt, duration;
    public final int count;
    /** Boxed: the ladder's average acceptance time may be absent (DispatchFunctions kind 14 passes a nullable one). */
    public final Float distance;
    public final float fare;
    /**
     * Raw list: its element type is not checked, and the caller's list is stored rather than
     * copied, so the caller's later changes show through.
     */
    public final ArrayList stops;
    public final Integer pickupSequence, dropoffSequence;
    public final double rate;

    public RouteSummary(long createdAt, Integer pickupSequence, Integer dropoffSequence, ArrayList stops, Float distance, long duration, int count, float fare, double rate) {
        this.createdAt = createdAt;
        this.pickupSequence = pickupSequence;
        this.dropoffSequence = dropoffSequence;
        this.stops = stops;
        this.distance = distance;
        this.duration = duration;
        this.count = count;
        this.fare = fare;
        this.rate = rate;
    }
}
