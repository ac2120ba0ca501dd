package analytics2;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.SharedPreferences;

import attribution.AppsFlyerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Attribution starts on the user's consent only with an AppsFlyer key; the build configures none,
 * so consent leaves the library unstarted and records no launch.
 */
@RunWith(RobolectricTestRunner.class)
public class AppsFlyerTrackerTest {
    @Test
    public void consentWithoutKeyStartsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsModule module = new AnalyticsModule(app);
        AppsFlyerTracker tracker = (AppsFlyerTracker) module.getAppsFlyerTracker().getValue();

        tracker.initAppsFlyer(true);

        assertFalse(AppsFlyerState.getInitialized());
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
        assertFalse(prefs.contains("appsflyer_first_launch_tag"));
    }
}
