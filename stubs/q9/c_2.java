// Stands in for the Facebook SDK's AppEventsLogger under its machine name q9.c_2 (the SDK is not
// served here): c = activateApp(application, applicationId). Without the SDK no app event reaches
// Facebook, so activation is only logged.
package q9;

import android.app.Application;
import android.util.Log;

public final class c_2 {
    private c_2() {
    }

    public static void c(Application application, String applicationId) {
        Log.i("AppEventsLogger", "App events not activated for " + applicationId + ": the Facebook SDK is not in this build");
    }
}
