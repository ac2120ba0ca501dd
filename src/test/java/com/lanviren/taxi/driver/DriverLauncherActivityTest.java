/*
 * Checks what DriverLauncherActivity shows, which root it connects to, and which navigation
 * requests it hands to IntentRouter for different intents. routed subscribes to
 * IntentRouter.events, launches the activity a given number of times and returns only the requests
 * those launches added. A launch that finishes in onCreate, such as the first one for a browser
 * link, gets no later lifecycle steps, so only the restarted launch routes anything. The router's
 * static lastIntent is reset before each test so one test's intent does not carry over into the
 * next.
 */
package com.lanviren.taxi.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.movi.taxi.partner.R;

import config.BuildSettings;

import deeplink.IntentRouter;

import io.reactivex.rxjava3.observers.TestObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import navigation.NavigationRequest;

import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import app.ride.processor.RideProcessor;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DriverLauncherActivityTest {
    @Before
    public void forgetLastIntent() {
        IntentRouter.lastIntent = null;
    }

    private static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), DriverLauncherActivity.class);
    }

    /** What the launcher routes for each launch with intent, leaving out the request replayed. */
    private static List<NavigationRequest> routed(Intent intent, int launches) {
        // The subscription replays what the stream already holds; counting those first lets them
        // be cut off, so one replayed value and one routed value give a list of size 2 and return
        // the sublist from index 1.
        TestObserver<NavigationRequest> observer = IntentRouter.events.test();
        int replayed = observer.values().size();
        for (int i = 0; i < launches; i++) {
            // As Android does, an activity that finishes in onCreate (the launcher restarting itself
            // for an intent that is not its own) gets no further lifecycle steps.
            ActivityController<DriverLauncherActivity> launch =
                    Robolectric.buildActivity(DriverLauncherActivity.class, intent).create();
            if (!launch.get().isFinishing()) {
                launch.start().postCreate(null).resume().visible();
            }
        }
        return observer.values().subList(replayed, observer.values().size());
    }

    @Test
    public void launcherShowsVersionText() {
        DriverLauncherActivity activity =
                Robolectric.buildActivity(DriverLauncherActivity.class, launcherIntent()).setup().get();
        TextView version = activity.findViewById(R.id.launcher_text_version);
        assertEquals(BuildSettings.getCurrent().getVersionName(), version.getText().toString());
    }

    @Test
    public void launcherConnectsToTheProcessorsRoot() {
        DriverLauncherActivity activity =
                Robolectric.buildActivity(DriverLauncherActivity.class, launcherIntent()).setup().get();
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        // assertSame: the connector must hold the processor's own overlayHost, not an equal
        // object.
        assertSame(processor.overlayHost, activity.connector.connection);
    }

    @Test
    public void browserLinkRestartsTheLauncherWhoseQueryBecomesNavigationRequest() {
        // The query repeats amount so the test can show which value is kept.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://partner.example/open?NAVIGATION_INFO_TYPE=NAVIGATE_TO_WALLET_TYPE&amount=5&amount=6"))
                .addCategory(Intent.CATEGORY_BROWSABLE).setClass(RuntimeEnvironment.getApplication(), DriverLauncherActivity.class);
        // The link itself routes nothing: the launcher starts itself again with ACTION_MAIN, and
        // routing that restart gives one request, with amount keeping its first value 5 and
        // dropping 6.
        assertTrue(routed(link, 1).isEmpty());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, restart.getAction());
        assertEquals(List.of(new NavigationRequest(Map.of("NAVIGATION_INFO_TYPE", "NAVIGATE_TO_WALLET_TYPE", "amount", "5"))), routed(restart, 1));
    }

    @Test
    public void deliveryUrlExtraMarksDeliveryOrder() {
        // Extras become string values, so orderId 42 is expected as "42", and a DeliveryUrl extra
        // adds NAVIGATION_INFO_TYPE set to DELIVERY_ORDER_TYPE.
        Intent intent = launcherIntent().putExtra("DeliveryUrl", "https://partner.example/d/1").putExtra("orderId", 42);
        Map<String, String> expected = new HashMap<>();
        expected.put("DeliveryUrl", "https://partner.example/d/1");
        expected.put("orderId", "42");
        expected.put("NAVIGATION_INFO_TYPE", "DELIVERY_ORDER_TYPE");
        assertEquals(List.of(new NavigationRequest(expected)), routed(intent, 1));
    }

    @Test
    public void unsupportedActionOrCategoryIsIgnored() {
        Uri link = Uri.parse("https://partner.example/open?NAVIGATION_INFO_TYPE=NAVIGATE_TO_WALLET_TYPE");
        Intent send = new Intent(Intent.ACTION_SEND, link)
                .setClass(RuntimeEnvironment.getApplication(), DriverLauncherActivity.class);
        // A send action, and a view action with a category other than browsable, both route
        // nothing.
        assertTrue(routed(send, 1).isEmpty());
        Intent otherCategory = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_APP_MAPS)
                .setClass(RuntimeEnvironment.getApplication(), DriverLauncherActivity.class);
        assertTrue(routed(otherCategory, 1).isEmpty());
    }

    /** With no driver signed in and a server that answers nothing yet, the launcher opens the sign-in status page. */
    @Test
    public void launcherHandsOnToSignInStatusPage() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The server accepts the socket upgrade but its listener does nothing, so no answer
            // ever arrives; try-with-resources shuts the server down afterwards.
            server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() { }));
            // Grants the location and notification permissions and waits up to 5 s for the next
            // started activity.
            Intent next = DeviceStart.launchUntilNextScreen(server);
            assertEquals(SignInStatusActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void sameIntentIsRoutedOnce() {
        Intent intent = launcherIntent().setData(Uri.parse("https://partner.example/open?orderId=7"));
        // Two launches with the same intent give one request.
        assertEquals(1, routed(intent, 2).size());
    }
}
