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

    /**
     * Narrows the bounds with one ping's round trip (the session's Ping and the server's Pong): the
     * server read its clock (serverTime) between the device's sentAt and receivedAt, so its lead lies
     * between serverTime - receivedAt and serverTime - sentAt. A round trip outside the bounds (the
     * device clock was set since) replaces them. The stop signal then tells the clocks the new
     * midpoint.
     */
    public final void update(long sentAt, long serverTime, long receivedAt) {
        long roundTripLow = serverTime - receivedAt;
        long roundTripHigh = serverTime - sentAt;
        synchronized (this) {
            if (low > high || roundTripLow > high || roundTripHigh < low) {
                low = roundTripLow;
                high = roundTripHigh;
            } else {
                low = Math.max(low, roundTripLow);
                high = Math.min(high, roundTripHigh);
            }
        }
        log.info("Server time offset between " + low + " and " + high + " ms.");
        stopSignal.subject.onNext(true);
    }

}
