package analytics3;

import static org.junit.Assert.assertEquals;

import android.net.NetworkCapabilities;

import app.core2.ServiceLocator;

import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.DriverApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tracking.AnalyticsTracker;

/** The analytics attributes the plugin of DriverApp's processor publishes and keeps current. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsAttributesPluginTest {
    /** Set at attach (the android bundle, signed out, no VPN); the VPN flag is read again on a network change. */
    @Test
    public void attributesAtAttachAndTheVpnFlagAfterANetworkChange() {
        ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        AnalyticsTracker analytics = (AnalyticsTracker) ServiceLocator.getInstance().feedbackProvider.get();
        assertEquals("android", analytics.attributes.get("platform"));
        assertEquals("false", analytics.attributes.get("user_authorized"));
        assertEquals("false", analytics.attributes.get("vpn"));

        DeviceStart.networkComesBack(NetworkCapabilities.TRANSPORT_VPN);
        assertEquals("true", analytics.attributes.get("vpn"));
    }
}
