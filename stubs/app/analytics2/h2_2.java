// Stands in for Play services measurement's event-component runnables (machine name app.analytics2.h2_2,
// merged with an int kind): kind 3 = the trigger registration (dispatch5.TaskRunnable kind 14 runs it on
// its own thread): any pending registration is dropped and the batch upload that sends the stored trigger
// URIs is scheduled on the worker (after the h0_2.D latency).
package app.analytics2;

public final class h2_2 implements Runnable {
    private final t2_2 events;
    private final int kind;

    public h2_2(t2_2 events, int kind) {
        this.events = events;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        AnalyticsTracker tracker = events.a;
        tracker.i.j2(() -> {
            events.Z = null;
            tracker.logger.verbose.log("Registering trigger URIs");
            tracker.x0.e2((Long) h0_2.D.a(null));
        });
    }
}
