// Stands in for Play services measurement's engagement recorder (machine name d1.l1_2): d(elapsed, force,
// background) adds the time since the last record to the engagement total (true when any was added);
// c = its timer (app.analytics2.x3_2), whose c() stops it.
package d1;

import app.analytics2.x3_2;

public final class l1_2 {
    public final x3_2 c;
    private long lastRecorded = -1L;
    public long engagementMillis;

    public l1_2(x3_2 timer) {
        this.c = timer;
    }

    public boolean d(long elapsedRealtime, boolean force, boolean background) {
        long start = lastRecorded;
        lastRecorded = elapsedRealtime;
        if (start < 0L || elapsedRealtime <= start) {
            return force;
        }
        engagementMillis += elapsedRealtime - start;
        return true;
    }
}
