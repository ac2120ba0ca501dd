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

    @Test
    public void aTappedStarSendsTheRatingToTheServer() {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        server.push(new DriverProfileExtra());
        // The booking as the payment page holds it (ConfirmPresenter), at the payment stage.
        Order2 finished = new Order2();
        finished.order = new OrderMessage();
        finished.order.orderId = new Identifier(7L, 9L);
        finished.order.orderStatus = OrderStage.PAYMENT;
        finished.order.orderLog = new OrderLog();
        finished.order.orderDetails = new OrderDetails();
        finished.passengerSession = new PassengerSession();
        server.push(finished);
        ViewModelStreams streams = (ViewModelStreams) processor.injector.component.createBinder().t;
        OrderBooking booking = (OrderBooking) streams.model.controller.find(finished.order.orderId);

        RateTripActivity screen = DeviceStart.openScreen(RateTripActivity.class,
                host -> new ItemFactory(host, booking, 7), host -> new ActivityLauncher(host, 13));
        screen.findViewById(R.id.rating_bar_image_4).performClick();
        ShadowLooper.idleMainLooper();

        RateRequest sent = server.last(RateRequest.class);
        assertEquals(finished.order.orderId, sent.orderId);
        assertEquals(Integer.valueOf(4), sent.rating);
    }
}
