// Stands in for Play services' fused location callback under a machine name (zb.c_2; the older path's
// IFusedLocationProviderCallback stub): the binder the service answers a request update on; a = the task it
// completes, b = the listener transport the update registered.
package zb;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class c_2 extends Binder {
    public final TaskCompletionSource<Object> a;
    public final g_2 b;

    public c_2(TaskCompletionSource<Object> source, g_2 transport) {
        this.a = source;
        this.b = transport;
    }
}
