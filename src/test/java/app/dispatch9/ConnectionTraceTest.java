/*
 * Checks ConnectionTrace's stage rule: it starts at CONNECTING, and advanceState moves only to the
 * stage right after the current one, ignoring jumps and steps back. The stages run CONNECTING,
 * CONNECTED, PROTOCOL_ESTABLISHED, INITIALIZED.
 */
package app.dispatch9;

import static org.junit.Assert.assertEquals;

import app.perf.PerfTrace;

import org.junit.Test;

/** A connection trace moves through its stages one step forward at a time. */
public class ConnectionTraceTest {
    @Test
    public void stagesAdvanceOnlyByOneStep() {
        PerfTrace perf = new PerfTrace("app_communication_flow");
        ConnectionTrace trace = new ConnectionTrace(perf);
        assertEquals(ConnectionTrace.CONNECTING, trace.state);
        // Creating the trace records started_endpoints as 0 on the given PerfTrace.
        assertEquals(Long.valueOf(0), perf.metrics.get("started_endpoints"));

        trace.advanceState(ConnectionTrace.INITIALIZED); // skips two stages: ignored
        assertEquals(ConnectionTrace.CONNECTING, trace.state);
        // CONNECTED and then PROTOCOL_ESTABLISHED are each one step on, so both are taken.
        trace.advanceState(ConnectionTrace.CONNECTED);
        trace.advanceState(ConnectionTrace.PROTOCOL_ESTABLISHED);
        assertEquals(ConnectionTrace.PROTOCOL_ESTABLISHED, trace.state);
        trace.advanceState(ConnectionTrace.CONNECTED); // backwards: ignored
        assertEquals(ConnectionTrace.PROTOCOL_ESTABLISHED, trace.state);
    }
}
