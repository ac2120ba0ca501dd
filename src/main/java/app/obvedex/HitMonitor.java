package app.obvedex;

import android.util.Log;

/** The analytics monitor: notes each hit that is dropped, with the reason. */
public final class HitMonitor {
    public void discard(Block hit, String reason) {
        Log.w("GAv4", "Discarding hit. " + reason + ": " + (hit == null ? null : hit.params));
    }
}
