// Stands in for Play services' module-install callbacks stub under a machine name (parcel.g_2; play-services-base
// 18.2+ is not served), as app.shared.AppWrapper kind 10 builds it over the call's task source and the status
// listener: the service's answer (transaction 1, a status code, 0 = success) completes the task, with null or
// with the failure as an ApiException-like exception (the answer's layout is assumed: a status code only).
package parcel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

public class g_2 extends Binder implements IInterface {
    private final TaskCompletionSource<Object> completionSource;
    public final kb.h_2 listener;

    public g_2(TaskCompletionSource<Object> completionSource, kb.h_2 listener) {
        this.completionSource = completionSource;
        this.listener = listener;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        int status = data.readInt();
        if (status == 0) {
            completionSource.trySetResult(null);
        } else {
            completionSource.trySetException(new IllegalStateException("Module install failed, status " + status));
        }
        return true;
    }
}
