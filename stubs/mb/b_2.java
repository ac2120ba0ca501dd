// Stands in for Play services' DefaultClock under the machine name mb.b_2 (the upload controller's clock,
// app.analytics2.p4_2.a1(); the same role as mb.Clock); hands on to com.google.android.gms.common.util.DefaultClock.
package mb;

import com.google.android.gms.common.util.DefaultClock;

public final class b_2 implements com.google.android.gms.common.util.Clock {
    public static final b_2 INSTANCE = new b_2();

    private b_2() {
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
