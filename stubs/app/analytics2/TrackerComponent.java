// Stands in for Play services measurement's tracker component base (obfuscated in the served SDK): a
// component of the measurement object `a` (app.analytics2.AnalyticsTracker); X1() checks that the call
// runs on the measurement worker, b2() that the component is set up (made with its tracker, as the
// SDK's components are initialized when the tracker builds them).
package app.analytics2;

public abstract class TrackerComponent {
    public final AnalyticsTracker a;

    protected TrackerComponent(AnalyticsTracker tracker) {
        this.a = tracker;
    }

    public final void X1() {
        a.i.X1();
    }

    public final void b2() {
        AnalyticsTracker.checkInitialized(a);
    }
}
