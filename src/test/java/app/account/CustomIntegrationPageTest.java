package app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.binding4.BoundValue;
import app.connectivity.ScreenController;
import app.events.MenuEvent;
import app.events.OpenUrlEvent;
import app.ride.processor.RideProcessor;
import app.state2.Label;
import app.state2.ScreenState;

import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity;
import com.lanviren.taxi.driver.DriverApp;

import dranonor.BaseMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The payment provider's page opens on its first URL, and a URL the page hands back loads in its place. */
@RunWith(RobolectricTestRunner.class)
public class CustomIntegrationPageTest {

    @Test
    public void pageUrlsLoadInPlace() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        // As the mobile-money top-up opens the provider's page (BaseMessage kind 2).
        WebUrlPresenter presenter = (WebUrlPresenter) new BaseMessage(2,
                processor.injector.accountComponent.dataProvider.getCameraControl(), new Label("https://pay.example/start")).get();
        ScreenController screen = (ScreenController) presenter.flow;
        presenter.subscribeLifecycle();
        shadowOf(Looper.getMainLooper()).idle();
        CustomIntegrationActivity activity = Robolectric.buildActivity(CustomIntegrationActivity.class).create().get();
        screen.handler.setValue(activity);
        BoundValue page = (BoundValue) ((ScreenState) screen.handler).titleView.pending;
        assertEquals("https://pay.example/start", ((Label) page.value).text);

        presenter.onEvent(new MenuEvent(OpenUrlEvent.OPEN_URL, "https://pay.example/confirm"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://pay.example/confirm", ((Label) page.value).text);
    }
}
