/*
 * Opens the feedback form through the app's own navigator for topic CODE_2, then checks that
 * sending is gated on typed text and that the request carries that topic and text. Robolectric
 * does not start activities by itself. The test therefore builds the form from the intent the
 * navigator started, after the launcher activity and processor are set up. Each UI step is
 * followed by a main looper idle so the presenter's reactions land before the assertions.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.api.ClientAddAppFeedbackRequest;
import app.api.FeedbackTopic;
import app.comm.TestServer;
import app.ride.processor.RideProcessor;
import app.navigation5.ScreenHost;

import com.lanviren.taxi.android.presentation.view.FeedbackDetailsActivity;
import com.lanviren.taxi.design.customviews.TextField;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.DriverLauncherActivity;
import com.movi.taxi.partner.R;

import dranonor.BaseMessage;

import app.providers.ScreenRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The feedback form (RecipientPresenter on FeedbackDetailsActivity, BaseMessage 8 as the feedback
 * page opens it for a topic): sending is off until something is typed; the send button sends the
 * topic and the typed text to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFormTest {

    @Test
    public void typedFeedbackIsSentUnderItsTopic() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        // The launcher activity is set up before the processor and navigator are taken from the
        // app.
        Robolectric.buildActivity(DriverLauncherActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, DriverLauncherActivity.class)).setup();
        RideProcessor processor = app.rideProcessor();
        // The TestServer is attached before the form opens, so the feedback request is captured.
        TestServer server = new TestServer(processor);
        ScreenHost navigator = processor.injector.component.bridge.getCameraControl();
        navigator.launch(processor.overlayHost, new BaseMessage(8, navigator, FeedbackTopic.CODE_2), new ScreenRouter(navigator, 24)).j();
        ShadowLooper.idleMainLooper();
        // Robolectric only records startActivity calls; the form exists once it is built from that
        // recorded intent.
        FeedbackDetailsActivity form = Robolectric.buildActivity(FeedbackDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        android.view.View send = form.findViewById(R.id.feedback_details_send_button);
        // With the field empty, sending is disabled.
        assertFalse(send.isEnabled());

        ((TextField) form.findViewById(R.id.feedback_details_edit)).setText("The map is slow");
        // The idle lets the text change reach the presenter before the button state is read.
        ShadowLooper.idleMainLooper();
        assertTrue(send.isEnabled());
        send.performClick();
        ShadowLooper.idleMainLooper();

        ClientAddAppFeedbackRequest request = server.last(ClientAddAppFeedbackRequest.class);
        // The topic comes from the BaseMessage that opened the form, not from anything typed.
        assertEquals(FeedbackTopic.CODE_2, request.topic);
        assertEquals("The map is slow", request.text);
    }
}
