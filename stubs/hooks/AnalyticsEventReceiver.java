// Stands in for Crashlytics' AnalyticsEventReceiver under the renamed name hooks.AnalyticsEventReceiver, as
// app.platform.DispatchHolder implements it: onEvent(params, name) is the machine-named jf.a_2's t, so one
// of these serves where a jf.a_2 is read.
package hooks;

import android.os.Bundle;

public interface AnalyticsEventReceiver extends jf.a_2 {
    void onEvent(Bundle params, String name);

    @Override
    default void t(Bundle params, String name) {
        onEvent(params, name);
    }
}
