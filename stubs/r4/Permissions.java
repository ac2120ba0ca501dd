// Stands in for AndroidX's androidx.core.content.ContextCompat permission check under a shrunk name
// (machine package r4); hands on to ContextCompat.checkSelfPermission.
package r4;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class Permissions {
    private Permissions() {
    }

    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
