// Stands in for Play services' reference-counted WakeLock (machine name vc.a_2): a = the lock object its
// users synchronize on, c = the hold count, j = the tag; b() = held, d()/e() = release one hold (the
// underlying PowerManager lock goes when the count reaches 0).
package vc;

import android.content.Context;
import android.os.PowerManager;

public final class a_2 {
    public final Object a = new Object();
    public int c;
    public final String j;
    private final PowerManager.WakeLock wakeLock;

    public a_2(Context context, int levelAndFlags, String tag) {
        this.j = tag;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.wakeLock = powerManager.newWakeLock(levelAndFlags, tag);
        this.wakeLock.setReferenceCounted(false);
    }

    public boolean b() {
        synchronized (a) {
            return c > 0;
        }
    }

    public void d() {
        release();
    }

    public void e() {
        release();
    }

    private void release() {
        synchronized (a) {
            if (c > 0) {
                c--;
            }
            if (c == 0 && wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }
}
