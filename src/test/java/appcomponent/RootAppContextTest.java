/*
 * Checks that DriverApp's root component builds one AppContext from the device settings and builds
 * a new one after a configuration change. It runs with French-Canadian qualifiers and sets the
 * system 12/24-hour setting to "24". It expects repeated appContext() calls to return the same
 * instance. Then it sets "12", fires onConfigurationChanged, and expects a different instance
 * whose digits value follows the new setting.
 */
package appcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.provider.Settings;

import app.context.AppContext;

import com.lanviren.taxi.driver.DriverApp;

import dranonor.CoreLocale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The locale context that DriverApp's root gives the screens follows the device's settings. */
@RunWith(RobolectricTestRunner.class)
public class RootAppContextTest {
    @Test
    @Config(qualifiers = "fr-rCA")
    public void rootBuildsTheDeviceLocaleContextOnceAndAgainAfterAConfigurationChange() {
        DriverApp app = DriverApp.fromContext(RuntimeEnvironment.getApplication());
        // The setting is written before the first appContext() call so that the first build reads
        // "24".
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "24");
        AppComponent root = app.getAppComponent();
        AppContext context = root.appContext();
        assertEquals(new CoreLocale("fr", "CA"), context.locale);
        // With "24" stored, digits is 2. With "12" stored, digits is 1, as asserted at the end.
        assertEquals(2, context.digits);
        assertSame(context, root.appContext());

        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "12");
        // Only after this call is a new instance expected. The setting write above it is not
        // asserted to rebuild anything on its own.
        app.onConfigurationChanged(app.getResources().getConfiguration());
        AppContext rebuilt = root.appContext();
        assertNotSame(context, rebuilt);
        assertEquals(1, rebuilt.digits);
    }
}
