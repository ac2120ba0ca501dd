// Stands in for Play services measurement's upload preferences component (machine name
// app.analytics2.r3_2): v = the stored first-run time (0 until written; key assumed).
package app.analytics2;

import android.content.Context;

public final class r3_2 extends UploadComponent {
    public final c1_2 v;

    public r3_2(p4_2 controller) {
        super(controller);
        this.v = new c1_2(controller.tracker.a.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE), "first_open_time");
    }
}
