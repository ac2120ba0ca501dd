/*
 * Tests RateTripActivity against a TestServer. openRating starts the app, pushes a driver profile
 * and a finished Order2 at the given stage, and finds the OrderBooking made for that order. It
 * then opens the screen with ItemFactory 7 and ActivityLauncher 13, both bound to that booking.
 * One test taps the fourth star and reads the RateRequest the server received. The other opens a
 * paid trip, advances the main looper by one second, and checks the rating area's top padding and
 * the done button.
 */
package app.rating;

import static org.junit.Assert.assertEquals;

import app.api.DriverProfileExtra;
import app.api.Order2;
import app.api.OrderDetails;
import app.api.OrderLog;
import app.api.OrderMessage;
import app.api.OrderStage;
import app.api.PassengerSession;
import app.api.RateRequest;
import app.booking3.OrderBooking;
import app.comm.TestServer;
import app.core3.ViewModelStreams;
import app.model3.Identifier;
import app.navigation5.ActivityLauncher;
import app.navigation5.ItemFactory;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.android.presentation.view.RateTripActivity;
import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The trip rating screen (ItemFactory 7's RatingPresenter in RateTripActivity, ActivityLauncher 13, as
 * ConfirmPresenter's TopUpCallback 2 opens it for a finished order): a tapped star sends its rating.
 */
@RunWith(RobolectricTestRunner.class)
public class RateTripScreenTest {

    /**
     * processor, server and finished are set by openRating, so each test calls it before reading
     * them.
     */
    private RideProcessor processor;
    private TestServer server;
    private Order2 finished;

    /** Opens the rating of the booking as the payment page holds it (ConfirmPresenter), at the given stage. */
    private RateTripActivity openRating(OrderStage stage) {
        processor = DeviceStart.start();
        server = new TestServer(processor);
        server.push(new DriverProfileExtra());
        finished = new Order2();
        finished.order = new OrderMessage();
        // This Identifier is both the key for the booking lookup and the orderId the RateRequest
        // must carry back.
        finished.order.orderId = new Identifier(7L, 9L);
        finished.order.orderStatus = stage;
        finished.order.orderLog = new OrderLog();
        finished.order.orderDetails = new OrderDetails();
        finished.passengerSession = new PassengerSession();
        server.push(finished);
        // The binder's t is cast to ViewModelStreams to reach the model's controller.
        ViewModelStreams streams = (ViewModelStreams) processor.injector.component.createBinder().t;
        // find looks up, by the pushed order's Identifier, the booking made for that order; the
        // cast fails if the result is not an OrderBooking.
        OrderBooking booking = (OrderBooking) streams.model.controller.find(finished.order.orderId);

        return DeviceStart.openScreen(RateTripActivity.class,
                host -> new ItemFactory(host, booking, 7), host -> new ActivityLauncher(host, 13));
    }

    @Test
    public void aTappedStarSendsTheRatingToTheServer() {
        RateTripActivity screen = openRating(OrderStage.PAYMENT);
        // Clicking the fourth star image must produce a rating of 4.
        screen.findViewById(R.id.rating_bar_image_4).performClick();
        // Idling the main looper lets the click's handling and the send finish before the server's
        // last request is read.
        ShadowLooper.idleMainLooper();

        RateRequest sent = server.last(RateRequest.class);
        assertEquals(finished.order.orderId, sent.orderId);
        assertEquals(Integer.valueOf(4), sent.rating);
    }

    @Test
    public void aPaidTripCollapsesThePaymentStatusAndBringsTheDoneButtonIn() {
        RateTripActivity screen = openRating(OrderStage.FINISHED_PAID);
        View rateArea = screen.findViewById(R.id.rate_trip_rate_container);
        View doneButton = screen.findViewById(R.id.rate_trip_done_button);
        // One second of main looper time lets the paid-trip transition finish before the views are
        // measured.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // The rating area grew by size_L over size_2XL (top padding), then the done button came back.
        float grown = screen.getResources().getDimension(R.dimen.size_2XL) + screen.getResources().getDimension(R.dimen.size_L);
        assertEquals((int) grown, rateArea.getPaddingTop());
        assertEquals(View.VISIBLE, doneButton.getVisibility());
    }
}
