package app.binding2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.code2.CodeScreen;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DriverApp;

import contact.ActionEvent;
import contact.ActionViewEvent;
import contact.PhoneNumbersEvent;
import contact.PhoneNumbersViewEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The payment code screen's countdown: each tick shows the time left and the share of it on the progress. */
@RunWith(RobolectricTestRunner.class)
public class CodeCountdownTest {

    @Test
    public void startedTimerShowsTimeLeftAndProgress() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        // As CodePresenter builds its screen (createHost).
        PaymentPresenter screen = new PaymentPresenter(processor.component.controllerConfig(), processor.getRouter());
        CodeScreen view = (CodeScreen) screen.handler;

        screen.handleMessage(new ActionViewEvent(ActionEvent.START_TIMER, 90000L));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.labels().waitMessage("1:30"), view.errorView.queue.value);
        assertEquals(1.0f, (Float) view.helperText.queue.value, 0.001f);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
        assertEquals(screen.labels().waitMessage("0:45"), view.errorView.queue.value);
        assertEquals(0.5f, (Float) view.helperText.queue.value, 0.001f);
    }

    /** On the player screen a second timer takes the place of the first: only its time shows. */
    @Test
    public void aSecondTimerReplacesTheFirstOnThePlayerScreen() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        // As SosPresenter builds its screen (createHost).
        PaymentPresenter screen = new PaymentPresenter(processor.component.controllerConfig(), processor.getRouter(), processor.component.countryCatalog());
        PlayerScreen view = (PlayerScreen) screen.handler;

        screen.handleMessage(new PhoneNumbersViewEvent(PhoneNumbersEvent.START_TIMER, 90000L));
        screen.handleMessage(new PhoneNumbersViewEvent(PhoneNumbersEvent.START_TIMER, 10000L));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("1", view.elapsedView.queue.value);
        assertEquals(0, view.progressBar.queue.value);
    }
}
