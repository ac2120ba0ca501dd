// Stands in for Play services measurement's activity-state tracker (machine name app.analytics2.y3_2):
// d = the app is in the background, f = its engagement recorder (d1.l1_2, whose timer is an
// app.analytics2.x3_2 of this tracker).
package app.analytics2;

public final class y3_2 extends TrackerComponent {
    public boolean d;
    public final d1.l1_2 f;

    public y3_2(AnalyticsTracker tracker) {
        super(tracker);
        this.f = new d1.l1_2(new x3_2(this));
    }
}
