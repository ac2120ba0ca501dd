/*
 * Holds one timed connection attempt: a PerfTrace, its start time, one timestamp per later stage
 * and the current stage. ConnectionEventHandler sets the timestamps and calls advanceState, and
 * the reported flag makes it publish the trace once.
 */
package app.dispatch9;

import app.format.MaskFormatter;
import app.perf.PerfTrace;

public final class ConnectionTrace {
    // Connection stages, in the order they are reached.
    public static final int CONNECTING = 1;
    public static final int CONNECTED = 2;
    public static final int PROTOCOL_ESTABLISHED = 3;
    public static final int INITIALIZED = 4;
    public static final int SIGNED = 5;
    public static final int SESSION_READY = 6;

    public final PerfTrace event;
    public final long startTime;
    /**
     * -1 marks a stage never stamped, and the report turns that into a -1 metric.
     */
    public long connectedAt, protocolEstablishedAt, initializedAt, signedAt, sessionReadyAt;
    public int state;
    public boolean reported;
    public String logId;

    public ConnectionTrace(PerfTrace event) {
        this.connectedAt = -1;
        this.protocolEstablishedAt = -1;
        this.initializedAt = -1;
        this.signedAt = -1;
        this.sessionReadyAt = -1;
        this.event = event;
        this.startTime = System.currentTimeMillis();
        this.state = CONNECTING;
        this.event.putMetric("failed_endpoints", 0);
        this.event.putMetric("started_endpoints", 0);
    }

    // Only moves forward one stage at a time.
    public void advanceState(int newState) {
        // Compares MaskFormatter.ordinal values, so a skipped or repeated stage leaves state
        // unchanged.
        if (MaskFormatter.ordinal(newState)
                - MaskFormatter.ordinal(state) == 1) {
            state = newState;
        }
    }
}
