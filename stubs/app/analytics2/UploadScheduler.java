// Stands in for Play services measurement's upload scheduler (obfuscated in the served SDK; the tracker's
// x0): e2(latency) asks for the next batch upload after at least that many ms; the earliest asked time is
// kept (nextUploadAt, elapsed-realtime ms).
package app.analytics2;

import android.os.SystemClock;

public final class UploadScheduler {
    public long nextUploadAt = -1L;

    public synchronized void e2(long minLatencyMillis) {
        long at = SystemClock.elapsedRealtime() + minLatencyMillis;
        if (nextUploadAt < 0L || at < nextUploadAt) {
            nextUploadAt = at;
        }
    }
}
