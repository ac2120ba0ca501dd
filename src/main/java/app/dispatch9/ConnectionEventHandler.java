/*
 * Reacts to the events of several streams, with kind choosing which one: 0 app visibility, 1 a
 * boolean session event, 2 network validation, 3 the connected flag, 4 ConnectionStatus, 5
 * AppState, and any other kind a ConnectionTrace to report. Every kind reads and writes fields of
 * the shared owner, mainly the two traces pendingRequest and lastRequest and the timerTask handle.
 * A trace pair is created on the CONNECTING status, then stamped and advanced as app states and
 * session events arrive. It is then handed to dispatch and dispatchIfInWindow and cleared, and the
 * default branch turns one finished trace into metrics and attributes.
 */
package app.dispatch9;

import app.format.MaskFormatter;
import app.logging.Logger2;
import app.perf.PerfTrace;
import app.perf.PerfTraceFactory;
import disposal.Disposables;
import app.session2.AppState;
import app.dialog4.RunnableTask;
import d50.t_2;
import g50.f_2;
import java.util.concurrent.TimeUnit;

public final class ConnectionEventHandler implements f_2 {

    /**
     * Fixed per instance; ConnectionTraceFeature creates one handler per subscribed stream and
     * passes the matching kind.
     */
    public final int kind;
    /**
     * The same DelayedDispatcher is passed to every handler of one feature, so all kinds mutate
     * one shared set of trace and timer fields.
     */
    public final DelayedDispatcher owner;

    public ConnectionEventHandler(DelayedDispatcher owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object arg) {
        switch (kind) {
            case 0: { // app visibility
                boolean visible = (Boolean) arg;
                DelayedDispatcher processor = owner;
                // Only a visible-to-hidden change while started drops the threshold trace and
                // disposes the timer handle; pendingRequest is kept.
                if (processor.started) {
                    if (!visible) {
                        processor.log.info("Stopped tracking of connection traces because of app backgrounded.");
                        processor.lastRequest = null;
                        Disposables.dispose(processor.timerTask);
                    }
                }
                // Assigned on every event, so the first event only records visibility and cannot
                // take the drop path above.
                processor.started = visible;
                return;
            }
            case 1: {
                boolean isMoving = (Boolean) arg;
                DelayedDispatcher processor = owner;
                Logger2 log = processor.log;
                // A false value is ignored; true completes both traces at SESSION_READY.
                if (isMoving) {
                    ConnectionTrace pending = processor.pendingRequest;
                    if (pending != null) {
                        // Each trace gets its own try, so a failure stamping one still lets the
                        // other be stamped and both be dispatched.
                        try {
                            pending.sessionReadyAt = System.currentTimeMillis();
                            // The timestamp is set before advanceState, so it is kept even when
                            // the trace is not exactly one stage behind and its state stays put.
                            pending.advanceState(ConnectionTrace.SESSION_READY);
                        } catch (Throwable ex) {
                            log.error(ex);
                        }
                    }
                    ConnectionTrace last = processor.lastRequest;
                    if (last != null) {
                        try {
                            last.sessionReadyAt = System.currentTimeMillis();
                            last.advanceState(ConnectionTrace.SESSION_READY);
                        } catch (Throwable ex) {
                            log.error(ex);
                        }
                    }
                    // Both calls read the fields before they are nulled below; the pending trace
                    // goes to dispatch, the threshold trace to dispatchIfInWindow.
                    processor.dispatch(processor.pendingRequest);
                    processor.dispatchIfInWindow(processor.lastRequest);
                    processor.pendingRequest = null;
                    processor.lastRequest = null;
                    // Both traces are handed off, so the timer handle from the CONNECTING branch
                    // is disposed.
                    Disposables.dispose(processor.timerTask);
                }
                return;
            }
            case 2: {
                boolean hasValidatedNetwork = (Boolean) arg;
                // Only records the flag on the owner.
                owner.ready = hasValidatedNetwork;
                return;
            }
            case 3: {
                boolean connected = (Boolean) arg;
                owner.getClass();
                return;
            }
            case 4: { // connection status changes
                ConnectionStatus status = (ConnectionStatus) arg;
                DelayedDispatcher svc = owner;
                t_2 loop = svc.clock;
                PerfTraceFactory inst = svc.scheduler;
                // While enabled is false every status is ignored, and the CONNECTING branch below
                // sets it false, so later statuses do nothing until it is set again.
                if (!svc.enabled) {
                    return;
                }
                int status_index = status.ordinal();
                // Ordinal 0 is IDLE: both traces are discarded unreported.
                if (status_index == 0) {
                    svc.pendingRequest = null;
                    svc.lastRequest = null;
                    return;
                }
                // Ordinal 1 is CONNECTING: creates a fresh trace pair, stores the clock's reading
                // as lastTimestamp, and keeps the handle returned for a RunnableTask with
                // delayMillis in timerTask, which the completion and backgrounding paths dispose.
                if (status_index == 1) {
                    svc.enabled = false;
                    svc.pendingRequest = new ConnectionTrace(inst.newTrace("app_communication_flow"));
                    svc.lastRequest = new ConnectionTrace(inst.newTrace("app_communication_flow_threshold"));
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    loop.getClass();
                    svc.lastTimestamp = loop.a(unit);
                    svc.timerTask = loop.d(new RunnableTask(svc, 2), svc.delayMillis, unit);
                    return;
                }
                // CONNECTED, ordinal 2, changes nothing.
                return;
            }
            case 5: { // session state changes
                AppState state = (AppState) arg;
                DelayedDispatcher processor = owner;
                Logger2 log = processor.log;
                // Branches on the AppState ordinal: 8 stamps INITIALIZED, 22 stamps SIGNED, 2 to 7
                // and 9 to 18 drop both traces, all others are ignored.
                switch (state.ordinal()) {
                    case 8: {
                        ConnectionTrace pending = processor.pendingRequest;
                        if (pending != null) {
                            try {
                                pending.initializedAt = System.currentTimeMillis();
                                pending.advanceState(ConnectionTrace.INITIALIZED);
                            } catch (Throwable ex) {
                                log.error(ex);
                            }
                        }
                        ConnectionTrace last = processor.lastRequest;
                        if (last != null) {
                            try {
                                last.initializedAt = System.currentTimeMillis();
                                last.advanceState(ConnectionTrace.INITIALIZED);
                            } catch (Throwable ex) {
                                log.error(ex);
                            }
                        }
                        // When repeating is false the flow ends here at INITIALIZED and both
                        // traces are reported; otherwise they wait for SIGNED and a true session
                        // event.
                        if (!processor.repeating) {
                            processor.dispatch(processor.pendingRequest);
                            processor.dispatchIfInWindow(processor.lastRequest);
                            processor.pendingRequest = null;
                            processor.lastRequest = null;
                            Disposables.dispose(processor.timerTask);
                        }
                        return;
                    }
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18: {
                        // Discards both traces without dispatching them, so these states end the
                        // measurement with no report.
                        processor.pendingRequest = null;
                        processor.lastRequest = null;
                        return;
                    }

                    case 22: {
                        ConnectionTrace pending = processor.pendingRequest;
                        if (pending != null) {
                            try {
                                pending.signedAt = System.currentTimeMillis();
                                pending.advanceState(ConnectionTrace.SIGNED);
                            } catch (Throwable ex) {
                                log.error(ex);
                            }
                        }
                        ConnectionTrace last = processor.lastRequest;
                        if (last != null) {
                            try {
                                last.signedAt = System.currentTimeMillis();
                                last.advanceState(ConnectionTrace.SIGNED);
                            } catch (Throwable ex) {
                                log.error(ex);
                            }
                        }
                        // Reaching SIGNED does not dispatch; that waits for a true kind-1 session
                        // event.
                        return;
                    }
                    default:
                        return;
                }
            }
            default: { // reports a finished trace once
                // The reported flag is set before any metric is written, so a second call with the
                // same trace does nothing.
                ConnectionTrace trace = (ConnectionTrace) arg;
                DelayedDispatcher processor = owner;
                // Both become string attributes below; the owner's handler must yield a Boolean or
                // the cast fails.
                boolean hasAuthToken = processor.repeating;
                boolean vpn = (Boolean) processor.handler.get();
                PerfTrace perfTrace = trace.event;
                if (!trace.reported) {
                    trace.reported = true;
                    // Each duration metric is written only once the state has passed the matching
                    // stage, and measures from the previous stage's stamp.
                    int stage = MaskFormatter.ordinal(trace.state);
                    long missing = -1L;
                    if (stage >= 1) {
                        long connectedAt = trace.connectedAt;
                        // A negative stamp means the stage was never stamped and is reported as
                        // -1; e.g. startTime 1000 and connectedAt 1250 give connected_in 250.
                        perfTrace.putMetric("connected_in", connectedAt < 0L ? -1L : connectedAt - trace.startTime);
                    }
                    if (MaskFormatter.ordinal(trace.state) >= 2) {
                        long protocolEstablishedAt = trace.protocolEstablishedAt;
                        perfTrace.putMetric("protocol_established_in",
                                protocolEstablishedAt < 0L ? -1L : protocolEstablishedAt - trace.connectedAt);
                    }
                    if (MaskFormatter.ordinal(trace.state) >= 3) {
                        long initializedAt = trace.initializedAt;
                        perfTrace.putMetric("initialized_in",
                                initializedAt < 0L ? -1L : initializedAt - trace.protocolEstablishedAt);
                    }
                    if (MaskFormatter.ordinal(trace.state) >= 4) {
                        long signedAt = trace.signedAt;
                        perfTrace.putMetric("signed_in", signedAt < 0L ? -1L : signedAt - trace.initializedAt);
                    }
                    if (MaskFormatter.ordinal(trace.state) >= 5) {
                        long sessionReadyAt = trace.sessionReadyAt;
                        // The same rule with the test reversed; missing holds the -1.
                        perfTrace.putMetric("session_ready_in",
                                sessionReadyAt >= 0L ? sessionReadyAt - trace.signedAt : missing);
                    }
                    String logId = trace.logId;
                    // Omitted when logId is null.
                    if (logId != null) {
                        perfTrace.putAttribute("log_id", logId);
                    }
                    String lastState;
                    // Maps the six stage constants to their names; any other state reaches throw
                    // null, which raises a NullPointerException.
                    switch (trace.state) {
                        case ConnectionTrace.CONNECTING:
                            lastState = "CONNECTING";
                            break;
                        case ConnectionTrace.CONNECTED:
                            lastState = "CONNECTED";
                            break;
                        case ConnectionTrace.PROTOCOL_ESTABLISHED:
                            lastState = "PROTOCOL_ESTABLISHED";
                            break;
                        case ConnectionTrace.INITIALIZED:
                            lastState = "INITIALIZED";
                            break;
                        case ConnectionTrace.SIGNED:
                            lastState = "SIGNED";
                            break;
                        case ConnectionTrace.SESSION_READY:
                            lastState = "SESSION_READY";
                            break;
                        default:
                            throw null;
                    }
                    perfTrace.putAttribute("last_state", lastState);
                    perfTrace.putAttribute("has_auth_token", String.valueOf(hasAuthToken));
                    perfTrace.putAttribute("vpn", vpn ? "true" : "false");
                    // Called once per trace, after every metric and attribute is set.
                    perfTrace.stop();
                }
                return;
            }
        }
    }
}
