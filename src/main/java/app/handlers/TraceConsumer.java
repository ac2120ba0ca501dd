package app.handlers;

import app.perf.PerfTrace;

/**
 * Ends a performance trace when the step it measures delivers its value (app.dispatch2.
 * DispatchingSupplier kind 3: the "remote_config_fetching" trace, stopped once the fetch result has
 * been logged). The kind is the renamed class's; only 28 is built.
 */
public final class TraceConsumer implements g50.f_2 {
    public final PerfTrace trace;
    public final int kind;

    public TraceConsumer(PerfTrace trace, int kind) {
        this.trace = trace;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        this.trace.stop();
    }
}
