// Stands in for Crashlytics' AnalyticsEventLogger under the renamed name hooks.AnalyticsEventLogger, as
// app.platform.DispatchHolder (the blocking logger) implements it: logAnalyticsEvent is the machine-named
// hf.a_2's q, so one of these serves where an hf.a_2 is read.
package hooks;

import android.os.Bundle;

public interface AnalyticsEventLogger extends hf.a_2 {
    void logAnalyticsEvent(Bundle params);

    @Override
    default void q(Bundle params) {
        logAnalyticsEvent(params);
    }
}
