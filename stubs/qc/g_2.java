// Stands in for Play services measurement's config (machine name qc.g_2): d = its provider
// (app.analytics2.j1_2), c = the app id it was made for; k2 = a boolean flag for an app, h2 = a long
// flag for an app (the flag's default: no flag service here), o2 = whether the app runs in the
// measurement service package (its own package is never the Play services one here).
package qc;

import app.analytics2.g0_2;
import app.analytics2.j1_2;

public final class g_2 {
    public j1_2 d;
    public final String c;

    public g_2(String appId) {
        this.c = appId;
    }

    public boolean k2(String appId, g0_2 flag) {
        return Boolean.TRUE.equals(flag.a(null));
    }

    public long h2(String appId, g0_2 flag) {
        return ((Long) flag.a(null)).longValue();
    }

    public boolean o2() {
        return "com.google.android.gms".equals(c);
    }
}
