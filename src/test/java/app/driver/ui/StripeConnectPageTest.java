/*
 * Tests the licence page's connect flow. Tapping the main button makes the app request a connect
 * link, the test server answers it, and the resulting intent must open the in-app browser on
 * exactly that URL. The test then calls the browser's registered script interface as the loaded
 * page would, and checks that both the browser and the licence page finish.
 */
package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.api.ApiStripeConnectLinkRequest;
import app.api.ApiStripeConnectLinkResponse;
import app.comm.TestServer;
import app.navigation5.NavigationConsumer;
import app.navigation5.ScreenFactory;
import app.ui5.OnboardingWebBridge;

import com.lanviren.taxi.android.presentation.view.WebBrowserActivity;
import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.view.DriverStripeInfoActivity;
import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The licence page's Stripe connect (CheckoutScreen kind 1, GO_TO_STRIPE): the server's link opens in
 * the app's browser, whose page reports the finished onboarding through its script bridge
 * (OnboardingWebBridge): the page closes, and with it the licence page.
 */
@RunWith(RobolectricTestRunner.class)
public class StripeConnectPageTest {

    @Test
    public void theFinishedOnboardingClosesThePageAndTheLicencePage() throws Exception {
        TestServer server = new TestServer(DeviceStart.start());
        DriverStripeInfoActivity licence = DeviceStart.openScreen(DriverStripeInfoActivity.class,
                host -> new ScreenFactory(host, 2), host -> new NavigationConsumer(host, 4));
        // The click only sends the link request. Nothing opens until server.answer supplies the
        // response and the looper is idled.
        licence.findViewById(R.id.driver_stripe_info_main_button).performClick();
        ApiStripeConnectLinkResponse link = new ApiStripeConnectLinkResponse();
        link.stripeConnectUrl = "https://connect.example/onboarding";
        server.answer(ApiStripeConnectLinkRequest.class, link);
        ShadowLooper.idleMainLooper();

        Intent opened = DeviceStart.nextScreen();
        assertEquals(WebBrowserActivity.class.getName(), opened.getComponent().getClassName());
        WebBrowserActivity page = Robolectric.buildActivity(WebBrowserActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        // The web view's shadow records the last URL loaded, which shows that the server's link is
        // loaded unchanged.
        assertEquals(link.stripeConnectUrl, shadowOf(page.getWebView()).getLastLoadedUrl());

        ((OnboardingWebBridge) shadowOf(page.getWebView()).getJavascriptInterface("callback_onboarding")).onOnboardingRequestCompleted();
        // The call on the interface registered as callback_onboarding stands in for the page's
        // script. Idling runs the work it queued.
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
        // Both activities must be finishing: the browser and, with it, the licence page.
        assertTrue(licence.isFinishing());
    }
}
