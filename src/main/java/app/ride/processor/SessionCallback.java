package app.ride.processor;

/**
 * A listener RideProcessor adds to its driver's session (session.listeners: kind 0 before the
 * request chain is built, kind 1 after). Nothing calls a member of it: it keeps the processor and
 * the kind it is built with.
 */
public final class SessionCallback {
    public final RideProcessor processor;
    public final int kind;

    public SessionCallback(RideProcessor processor, int kind) {
        this.processor = processor;
        this.kind = kind;
    }
}
