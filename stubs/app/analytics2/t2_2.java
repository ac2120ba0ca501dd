// Stands in for Play services measurement's event component (machine name app.analytics2.t2_2): Z = the
// pending trigger registration (a delayed task, null when none), i = the app instance id once known.
package app.analytics2;

import java.util.concurrent.atomic.AtomicReference;

public final class t2_2 extends TrackerComponent {
    public n_2 Z;
    public final AtomicReference<String> i = new AtomicReference<>();

    public t2_2(AnalyticsTracker tracker) {
        super(tracker);
    }
}
