package app.booking;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import app.api.DriverProfileExtra;
import app.api.Order2;
import app.api.OrderDetails;
import app.api.OrderLog;
import app.api.OrderMessage;
import app.api.OrderStage;
import app.api.Tariff;
import app.api.UpdateOrderStatusRequest;
import app.booking3.OrderBooking;
import app.comm.TestServer;
import app.core3.ViewModelStreams;
import app.driver.ui4.OfferProgressView;
import app.model3.Identifier;
import app.navigation5.ItemFactory;
import app.navigation5.NavigationConsumer;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.view.DriverAssignedPreorderActivity;
import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The assigned order's screen (app.driver.offer.OrderPresenter over the booking screen
 * app.booking.OrderPresenter, in DriverAssignedPreorderActivity): the order the server assigned opens
 * through the navigator, and sliding its action slider starts the order.
 */
@RunWith(RobolectricTestRunner.class)
public class AssignedOrderScreenTest {

    @Test
    public void slidingTheActionStartsTheOrderOnTheServer() {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        server.push(new DriverProfileExtra());
        Order2 assigned = new Order2();
        assigned.order = new OrderMessage();
        assigned.order.orderId = new Identifier(7L, 9L);
        assigned.order.orderStatus = OrderStage.ASSIGNED;
        assigned.order.orderLog = new OrderLog();
        assigned.order.orderDetails = new OrderDetails();
        assigned.order.tariff = new Tariff();
        assigned.order.tariff.name = "Comfort";
        server.push(assigned);
        ViewModelStreams streams = (ViewModelStreams) processor.injector.component.createBinder().t;
        OrderBooking booking = (OrderBooking) streams.model.controller.find(assigned.order.orderId);

        DriverAssignedPreorderActivity screen = DeviceStart.openScreen(DriverAssignedPreorderActivity.class,
                host -> new ItemFactory(host, booking, 1), host -> new NavigationConsumer(host, 21));
        View status = ((OfferProgressView) screen.offerToolbarView.getValue()).view;
        assertEquals(View.GONE, status.getVisibility());

        View slider = screen.findViewById(R.id.offer_action_slider);
        slider.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 5f, 0));
        slider.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, slider.getWidth(), 5f, 0));
        ShadowLooper.idleMainLooper();

        // The screen shows it is working, and the status update went out.
        assertEquals(View.VISIBLE, status.getVisibility());
        UpdateOrderStatusRequest request = server.last(UpdateOrderStatusRequest.class);
        assertEquals(assigned.order.orderId, request.orderId);
        assertEquals(OrderStage.STARTED, request.orderStatus);
    }
}
