// Stands in for Play services' LifecycleFragment implementations (play-services-base's
// common.api.internal.zzb / zzd, whose state fields are private) under the machine name ak.l, as
// app.task.TaskDispatcher kind 2 reads it (a LifecycleCallback added late is brought up to the
// fragment's state): b = the host's lifecycle state (0 none, 1 created, 2 started, 3 resumed,
// 4 stopped, 5 destroyed), d = the saved state (a Bundle of the callbacks' bundles by key, or null).
// The renamer gave ak.l other roles (ak.l: Stripe's app info store; ak.l_3: AppWrapper's HTTP
// response); this one under its own name.
package ak;

import android.os.Bundle;

public class l_4 {
    public int b;
    public Bundle d;
}
