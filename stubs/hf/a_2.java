// Stands in for Crashlytics' AnalyticsEventLogger (machine name hf.a_2; firebase-crashlytics is not served
// here): q(params) = log the app-exception event "_ae" with its params (app.ui.base.ThemeColors hands it to
// the analytics connector under origin "clx"; app.platform.DispatchHolder blocks on its callback).
package hf;

import android.os.Bundle;

public interface a_2 {
    void q(Bundle params);
}
