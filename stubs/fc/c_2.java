// Stands in for Play services' module-install status listener (the module-install API of
// play-services-base 18.2+, not served here: only up to 18.1.0 resolves): a = the install task's
// source, b = the module-install client, whose c(key, methodKey) unregisters the listener. On a
// device without the module-install service nothing is registered, so c answers false.
package fc;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public final class c_2 {
    public final TaskCompletionSource<Boolean> a;
    public final Client b;

    public c_2(TaskCompletionSource<Boolean> source, Client client) {
        this.a = source;
        this.b = client;
    }

    /** The module-install client as a device without the service has it. */
    public static final class Client {
        public Task<Boolean> c(ListenerHolder.ListenerKey<?> key, int methodKey) {
            return Tasks.forResult(false);
        }
    }
}
