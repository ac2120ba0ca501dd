// Stands in for the Facebook SDK's AppEventQueue under its machine name e9.h_2 (the SDK is not served
// here): d = flushAndWait(reason), which app.binding.TaskRunnable kind 24 runs under the crash shield.
// Without the SDK no app event is queued (q9.c_2's activateApp is only logged), so the flush only logs.
package e9;

import android.util.Log;

public final class h_2 {
    private h_2() {
    }

    public static void d(m_2 reason) {
        Log.d("AppEventQueue", "Flush (" + reason + "): no app events queued, the Facebook SDK is not in this build");
    }
}
