// Stands in for ReportFragment's companion (machine name a1_2): b(activity) hands on to
// androidx.lifecycle.ReportFragment.injectIfNeededIn, which adds the fragment that reports the
// activity's lifecycle events.
package androidx.lifecycle;

import android.app.Activity;

public final class a1_2 {
    public static void b(Activity activity) {
        ReportFragment.injectIfNeededIn(activity);
    }
}
