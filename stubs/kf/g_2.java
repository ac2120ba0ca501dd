// Stands in for Crashlytics' CommonUtils (machine name kf.g_2; firebase-crashlytics is not served here):
// d = the id of the app's resource with that name and type, 0 when it has none (DriverBubble kind 7 looks up
// the Unity version string this way).
package kf;

import android.content.Context;

public final class g_2 {
    private g_2() {
    }

    public static int d(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
