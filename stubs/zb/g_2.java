// Stands in for Play services' location listener transport under a machine name (zb.g_2): the binder the service
// calls back on, over the owner (yk.c_2 in its location-listener role) whose ListenerHolder it delivers to; b = that
// owner (app.shared.AppWrapper points a reused transport's owner at a new holder).
package zb;

import android.os.Binder;

public class g_2 extends Binder {
    public final yk.c_2 b;

    public g_2(yk.c_2 owner) {
        this.b = owner;
    }
}
