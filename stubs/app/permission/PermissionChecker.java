// Stands in for AndroidX core's permission check (ContextCompat.checkSelfPermission) under the name
// ForegroundNotificationManager calls it by; hands on to the served library.
package app.permission;

import android.content.Context;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) when the app holds the permission, else PERMISSION_DENIED (-1). */
    public static int check(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
