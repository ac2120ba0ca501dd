/*
 * Callback whose mode, fixed at construction, decides how the target and the incoming value are
 * cast and used. Mode 0 passes an Optional's content, or null, to an ActionConsumer. Modes 1 and 2
 * run a TaskRunnable. Mode 3 records connection events on the pending and last traces of a
 * ConnectionTraceFeature's dispatcher. Every other mode logs a Throwable and routes a cancellation
 * error through a PaymentRequestBuilder.
 */
package app.connection;

import java.util.Optional;
import java.util.function.Consumer;

import app.map.ActionConsumer;

import functions.ResultListener;

import pairs.PairedList;

import app.perf.PerfTrace;

import app.logging.Logger2;

import app.payment2.PaymentRequestBuilder;

import app.endpoint.ResultProvider;

import app.ui.events.OrderScreenAction;
import app.ui.events.RouteEvent;

import app.tasks2.TaskRunnable;

import app.dispatch9.ConnectionEventType;
import app.dispatch9.ConnectionTrace;
import app.dispatch9.ConnectionTraceFeature;
import app.dispatch9.DelayedDispatcher;

/**
 * One class serves several unrelated callbacks; if the mode does not match the target's type, the
 * first cast throws ClassCastException.
 */
public final class EndpointStateConsumer implements ResultListener {
    /**
     * Modes 0 to 3 have their own branches; every other value falls to the payment error branch.
     */
    public final int mode;
    /**
     * Its runtime type depends on mode: ActionConsumer, TaskRunnable, ConnectionTraceFeature or
     * PaymentRequestBuilder.
     */
    public final Object target;

    public EndpointStateConsumer(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                ((ActionConsumer) this.target).accept(((Optional) obj).orElse(null));
                return;
            case 1: {
                TaskRunnable taskRunnable = (TaskRunnable) this.target;
                Optional optional = (Optional) obj;
                // The cast only checks the value's type; its content is not used, and the task
                // runs either way.
                taskRunnable.run();
                return;
            }
            case 2: {
                TaskRunnable taskRunnable = (TaskRunnable) this.target;
                Long l = (Long) obj;
                // As in mode 1, the Long only passes a type check before the task runs.
                taskRunnable.run();
                return;
            }
            case 3: {
                ConnectionTraceFeature connectionTraceFeature = (ConnectionTraceFeature) this.target;
                PairedList pairedList = (PairedList) obj;
                DelayedDispatcher delayedDispatcher = connectionTraceFeature.traceState;
                // The pair's first element is the event type, and its second is the result whose
                // log id cases 2 and 3 copy.
                ConnectionEventType connectionEventType = (ConnectionEventType) pairedList.first;
                ResultProvider connectionResult = (ResultProvider) pairedList.second;

                Logger2 logger = delayedDispatcher.log;
                // Branches on declaration position: ordinal 0 counts a started endpoint, 1 a
                // failed one, 2 stamps connectedAt and advances to state 2, 3 stamps
                // protocolEstablishedAt and advances to state 3. Reordering the enum constants
                // changes which update an event gets.
                switch (connectionEventType.ordinal()) {
                    case 0: {
                        // The pending and the last request are updated in turn, each skipped when
                        // null; if both fields point to the same trace, it is counted twice.
                        ConnectionTrace pendingTrace = delayedDispatcher.pendingRequest;
                        if (pendingTrace != null) {
                            try {
                                PerfTrace endpoints = pendingTrace.event;
                                // The inner catch logs through the trace's own logger and the
                                // outer one through the dispatcher's, so a failure on one trace
                                // does not stop the other from being updated.
                                try {
                                    endpoints.incrementMetric("started_endpoints", 1L);
                                } catch (Throwable e) {
                                    endpoints.logger.error(e);
                                }
                            } catch (Throwable e) {
                                logger.error(e);
                            }
                        }
                        ConnectionTrace lastTrace = delayedDispatcher.lastRequest;
                        if (lastTrace != null) {
                            try {
                                PerfTrace endpoints = lastTrace.event;
                                try {
                                    endpoints.incrementMetric("started_endpoints", 1L);
                                } catch (Throwable e) {
                                    endpoints.logger.error(e);
                                }
                            } catch (Throwable e) {
                                logger.error(e);
                            }
                        }
                        return;
                    }

                    case 1: {
                        // Same as the started case, but the failed_endpoints metric is
                        // incremented.
                        ConnectionTrace pendingTrace = delayedDispatcher.pendingRequest;
                        if (pendingTrace != null) {
                            try {
                                PerfTrace endpoints = pendingTrace.event;
                                try {
                                    endpoints.incrementMetric("failed_endpoints", 1L);
                                } catch (Throwable e) {
                                    endpoints.logger.error(e);
                                }
                            } catch (Throwable e) {
                                logger.error(e);
                            }
                        }
                        ConnectionTrace lastTrace = delayedDispatcher.lastRequest;
                        if (lastTrace != null) {
                            try {
                                PerfTrace endpoints = lastTrace.event;
                                try {
                                    endpoints.incrementMetric("failed_endpoints", 1L);
                                } catch (Throwable e) {
                                    endpoints.logger.error(e);
                                }
                            } catch (Throwable e) {
                                logger.error(e);
                            }
                        }
                        return;
                    }

                    case 2: {
                        ConnectionTrace pendingTrace = delayedDispatcher.pendingRequest;
                        if (pendingTrace != null) {
                            try {
                                // Only the pending request takes the result's log id; the last
                                // request gets just the timestamp and the state change.
                                pendingTrace.logId = connectionResult.logId;
                            } catch (Throwable e) {
                                logger.error(e);
                            }
                        }
                        ConnectionTrace pendingTraceAgain = delayedDispatcher.pendingRequest;
                        // The timestamp and state step has its own try, so a failure while copying
                        // the log id does not prevent it.
                        if (pendingTraceAgain != null) {
                            try {
                                // Wall-clock milliseconds from System.currentTimeMillis.
                                pendingTraceAgain.connectedAt = System.currentTimeMillis();
                                pendingTraceAgain.advanceState(2);
                            } catch (Throwable e) {
                                logger.error(e);
                            }
                        }
                        ConnectionTrace lastTrace = delayedDispatcher.lastRequest;
                        if (lastTrace != null) {
                            try {
                                lastTrace.connectedAt = System.currentTimeMillis();
                                lastTrace.advanceState(2);
                            } catch (Throwable e) {
                                logger.error(e);
                            }
                        }
                        return;
                    }

                    case 3: {
                        // Same shape as the connected case, but it stamps protocolEstablishedAt
                        // and advances to state 3.
                        ConnectionTrace pendingTrace = delayedDispatcher.pendingRequest;
                        if (pendingTrace != null) {
                            try {
                                pendingTrace.logId = connectionResult.logId;
                            } catch (Throwable e) {
                                logger.error(e);
                            }
                        }
                        ConnectionTrace pendingTraceAgain = delayedDispatcher.pendingRequest;
                        if (pendingTraceAgain != null) {
                            try {
                                pendingTraceAgain.protocolEstablishedAt = System.currentTimeMillis();
                                pendingTraceAgain.advanceState(3);
                            } catch (Throwable e) {
                                logger.error(e);
                            }
                        }
                        ConnectionTrace lastTrace = delayedDispatcher.lastRequest;
                        if (lastTrace != null) {
                            try {
                                lastTrace.protocolEstablishedAt = System.currentTimeMillis();
                                lastTrace.advanceState(3);
                            } catch (Throwable e) {
                                logger.error(e);
                            }
                        }
                        return;
                    }
                    default:
                        // Any other event type is ignored.
                        return;
                }
            }

            default: {
                PaymentRequestBuilder paymentRequestBuilder = (PaymentRequestBuilder) this.target;
                // In this mode the value must be a Throwable.
                Throwable error = (Throwable) obj;
                ((Logger2) paymentRequestBuilder.log).error(error);
                ((Consumer) paymentRequestBuilder.orderScreenActionDoubleConsumer).accept(new RouteEvent(OrderScreenAction.NOTIFY_CANCELLATION_ERROR, null));
                return;
            }
        }
    }
}
