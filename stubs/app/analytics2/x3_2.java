// Stands in for Play services measurement's engagement timer (machine name app.analytics2.x3_2): a
// delayed task (app.analytics2.n_2) of the activity-state tracker c; when it fires, the engagement time up
// to now is recorded on the tracker's engagement recorder.
package app.analytics2;

import android.os.SystemClock;

public final class x3_2 extends n_2 {
    public final y3_2 c;

    public x3_2(y3_2 owner) {
        super(() -> owner.a.i.j2(() -> owner.f.d(SystemClock.elapsedRealtime(), false, false)));
        this.c = owner;
    }
}
