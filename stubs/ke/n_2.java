// Stands in for a Play services internal owner of pending task sources (machine name ke.n_2; obfuscated, not
// nameable): e = the TaskCompletionSources still pending, f = the lock guarding e (DriverBubble's task
// listener drops each source from e once its task completes).
package ke;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

public final class n_2 {
    public final Set<TaskCompletionSource<?>> e = new HashSet<>();
    public final Object f = new Object();
}
