// Stands in for Crashlytics' AnalyticsEventReceiver (machine name jf.a_2; firebase-crashlytics is not
// served here): t(params, name) = one analytics event handed to the crash reporter.
package jf;

import android.os.Bundle;

public interface a_2 {
    void t(Bundle params, String name);
}
