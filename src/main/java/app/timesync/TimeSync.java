package app.timesync;

import app.model3.Location;
import java.util.LinkedList;
import java.util.function.Supplier;
import timing.MidpointBounds;

/**
 * Sends locations with times on the server's clock: until the clock is synced they wait in
 * pending; once dispatch8.ActionHandler 10 hears the sync, it sets offset (server time minus the
 * local clock) from bounds and hands the waiting locations to dispatch.
 */
public abstract class TimeSync {
    public final LinkedList<Location> pending = new LinkedList<>();
    /** The local clock, in milliseconds. */
    public final Supplier<Long> clock;
    /** The server clock's bounds (its midpoint is the server's lead). */
    public final MidpointBounds bounds;
    public boolean synced;
    public long offset;

    protected TimeSync(Supplier<Long> clock, MidpointBounds bounds) {
        this.clock = clock;
        this.bounds = bounds;
    }

    /** Sends one location, its time read on the server's clock (local time plus offset). */
    public abstract void dispatch(Location location);
}
