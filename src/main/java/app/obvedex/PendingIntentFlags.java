/*
 * Computes once, at class initialization, a PendingIntent flag value that is nonzero from API 31
 * onward and zero before.
 */
package app.obvedex;

import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int mutabilityFlag;

    static {
        int flag;
        // PendingIntent.FLAG_MUTABLE on API 31 and later
        if (Build.VERSION.SDK_INT >= 31) {
            flag = 33554432;
        }
        else {
            flag = 0;
        }
        mutabilityFlag = flag;
    }
}
