package timing;

import app.logging.Logger2;
import subjects.StateSubject;
import app.reactive.StopSignal;

/**
 * Holds the low and high bounds and gives the midpoint between them.
 */
public final class MidpointBounds {

    public final Logger2 log = Logger2.forClass(MidpointBounds.class);
    public final StopSignal stopSignal = new StopSignal(
            StateSubject.withInitial(false)
    );

    /**
     * The starting low of 1 and high of -1 give a midpoint of 0.
     */
    public long low = 1;
    public long high = -1;

    // midpoint of the current bounds
    public final synchronized long midpoint() {
        // Integer division truncates toward zero, e.g. bounds 1 and 4 give 2. A very large sum can
        // overflow.
        return (high + low) / 2;
    }

    /** The server clock's lead over this device's clock (the midpoint). */
    public final long serverTimeOffset() {
        return midpoint();
    }

    /** A server timestamp on this device's clock: the server's lead taken off. */
    public final long inverse(long serverTime) {
        return serverTime - midpoint();
    }

}
