// Stands in for AndroidX's ContextCompat.registerReceiver(context, receiver, filter, permission, flags)
// under a shrunk name (machine package r4); core 1.6.0 lacks it. The flags (RECEIVER_EXPORTED 2,
// RECEIVER_NOT_EXPORTED 4) reach the platform from API 33 on; older platforms have no such flag.
package r4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, int flags) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, permission, null, flags);
        }
        return context.registerReceiver(receiver, filter, permission, null);
    }
}
