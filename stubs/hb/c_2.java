// Stands in for the Play services client telemetry service proxy (machine name hb.c_2; app.ui.base.ThemeColors
// sends TelemetryData to it one-way): a proxy on ac.a_2 (the remote binder b, the descriptor c).
package hb;

import android.os.IBinder;

public class c_2 extends ac.a_2 {
    public c_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
