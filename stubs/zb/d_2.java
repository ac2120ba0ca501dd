// Stands in for Play services' status callback under a machine name (zb.d_2; IStatusCallback's stub): the binder
// the location service answers a registration on; a = the result handed on, b = the task it completes.
package zb;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class d_2 extends Binder {
    public final Object a;
    public final TaskCompletionSource<Object> b;

    public d_2(Object result, TaskCompletionSource<Object> source) {
        this.a = result;
        this.b = source;
    }
}
