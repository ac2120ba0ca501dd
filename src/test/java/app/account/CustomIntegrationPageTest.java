package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.providers.ScreenRouter;
import app.state2.Label;
import app.ui5.DeliveryBridge;

import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity;
import com.lanviren.taxi.driver.DeviceStart;

import dranonor.BaseMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The integration page opened through the graph's navigator (WebUrlPresenter as dranonor.BaseMessage 2
 * builds it, ScreenRouter 3 opens CustomIntegrationActivity): the page's URL loads in its web view, and the
 * page's "delivery completed" callback closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomIntegrationPageTest {

    @Test
    public void pageLoadsAndClosesWhenTheDeliveryCompletes() {
        DeviceStart.start();
        CustomIntegrationActivity page = DeviceStart.openScreen(CustomIntegrationActivity.class,
                host -> new BaseMessage(2, host, new Label("https://pay.example/start")), host -> new ScreenRouter(host, 3));
        assertEquals("https://pay.example/start", shadowOf(page.webView).getLastLoadedUrl());

        ((DeliveryBridge) shadowOf(page.webView).getJavascriptInterface("callback_delivery")).onDeliveryCompleted();
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }
}
