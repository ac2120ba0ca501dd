// Stands in for Play services' DefaultClock under a machine name (mb.Clock, INSTANCE as HitWorkerThread reads it); hands on to com.google.android.gms.common.util.DefaultClock.
package mb;

import com.google.android.gms.common.util.DefaultClock;

public final class Clock implements com.google.android.gms.common.util.Clock {
    public static final Clock INSTANCE = new Clock();

    private Clock() {
    }

    @Override
    public long currentTimeMillis() {
        return DefaultClock.getInstance().currentTimeMillis();
    }

    @Override
    public long elapsedRealtime() {
        return DefaultClock.getInstance().elapsedRealtime();
    }

    @Override
    public long nanoTime() {
        return DefaultClock.getInstance().nanoTime();
    }

    @Override
    public long currentThreadTimeMillis() {
        return DefaultClock.getInstance().currentThreadTimeMillis();
    }
}
