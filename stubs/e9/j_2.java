// Stands in for the Facebook SDK's AppEventsLoggerImpl under its machine name e9.j_2 (the SDK is not served
// here): the app events logger an internal logger wraps (app.ui.base.ThemeColors, tag 5, builds it over a
// context with the default application id, null). Nothing reads it here; without the SDK no event is queued
// (as e9.h_2's flush).
package e9;

import android.content.Context;

public final class j_2 {
    public final Context context;
    public final String applicationId;

    public j_2(Context context, String applicationId) {
        this.context = context;
        this.applicationId = applicationId;
    }
}
