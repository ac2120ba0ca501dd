package app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.navigation5.ActivityLauncher;

import com.lanviren.taxi.android.presentation.view.WebBrowserActivity;
import com.lanviren.taxi.driver.DeviceStart;

import dranonor.BaseMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A link opened in the app's browser as the licence page opens its Stripe connect link (OnboardingHandler:
 * dranonor.BaseMessage 15, StatusScreenController's page mode, ActivityLauncher 1): the page's controller
 * hands the link to the activity's web view (StatusScreenController builds its page host in createHost by
 * the mode set before its base constructor ran).
 */
@RunWith(RobolectricTestRunner.class)
public class LinkPageScreenTest {

    @Test
    public void theLinkLoadsInTheWebView() {
        DeviceStart.start();
        WebBrowserActivity page = DeviceStart.openScreen(WebBrowserActivity.class,
                host -> new BaseMessage(15, host, "https://partner.example/connect"), host -> new ActivityLauncher(host, 1));
        assertEquals("https://partner.example/connect", shadowOf(page.getWebView()).getLastLoadedUrl());
    }
}
