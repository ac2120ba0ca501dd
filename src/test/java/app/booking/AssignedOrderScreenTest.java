/*
 * Drives the assigned-order flow against a TestServer. An assigned order pushed by the server
 * appears on the scheduled jobs list, and tapping its row opens DriverAssignedPreorderActivity. A
 * full slide of the action slider then sends a status update. The profile and order are pushed
 * before the jobs screen opens, and each step idles the main looper so that posted work runs
 * before the asserts.
 */
package app.booking;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.api.DriverProfileExtra;
import app.api.Order2;
import app.api.OrderDetails;
import app.api.OrderLog;
import app.api.OrderMessage;
import app.api.OrderStage;
import app.api.Tariff;
import app.api.UpdateOrderStatusRequest;
import app.comm.TestServer;
import app.driver.ui4.OfferProgressView;
import app.model3.Identifier;
import app.model3.Location;
import app.model3.Waypoint;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenFactory;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.view.DriverAssignedPreorderActivity;
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity;
import com.movi.taxi.partner.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The assigned order's screen (app.driver.offer.OrderPresenter over the booking screen
 * app.booking.OrderPresenter, in DriverAssignedPreorderActivity): the order the server assigned is
 * listed on the scheduled jobs page (as the main screen opens it, ScreenFactory 17 / ActivityLauncher
 * 25), tapping it opens its screen (ItemFactory 1 / NavigationConsumer 21), and sliding its action
 * slider starts the order.
 */
@RunWith(RobolectricTestRunner.class)
public class AssignedOrderScreenTest {

    @Test
    public void slidingTheActionStartsTheOrderOnTheServer() throws Exception {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        server.push(new DriverProfileExtra());
        Order2 assigned = new Order2();
        assigned.order = new OrderMessage();
        assigned.order.orderId = new Identifier(7L, 9L);
        assigned.order.orderStatus = OrderStage.ASSIGNED;
        assigned.order.orderLog = new OrderLog();
        assigned.order.orderDetails = new OrderDetails();
        assigned.order.orderDetails.waypoints = new ArrayList<>();
        // Builds two waypoints at latitude 52.00 and 52.01 with longitude 13.0, since i / 100.0
        // gives 0.0 and then 0.01.
        for (int i = 0; i < 2; i++) {
            Waypoint stop = new Waypoint();
            stop.location = new Location(52.0 + i / 100.0, 13.0, null);
            assigned.order.orderDetails.waypoints.add(stop);
        }
        assigned.order.tariff = new Tariff();
        assigned.order.tariff.name = "Comfort";
        server.push(assigned);

        DriverScheduledJobsActivity jobs = DeviceStart.openScreen(DriverScheduledJobsActivity.class,
                host -> new ScreenFactory(host, 17), host -> new ActivityLauncher(host, 25));
        RecyclerView list = jobs.findViewById(R.id.scheduled_jobs_list);
        // A RecyclerView only creates view holders when it is laid out, so it is measured and laid
        // out at 480 by 800 before a row is looked up by position.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // The day's header, then the order's row.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = DeviceStart.nextScreen();
        assertEquals(DriverAssignedPreorderActivity.class.getName(), opened.getComponent().getClassName());
        DriverAssignedPreorderActivity screen = Robolectric.buildActivity(DriverAssignedPreorderActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        View status = ((OfferProgressView) screen.offerToolbarView.getValue()).view;
        // The progress view starts hidden, so the later VISIBLE check shows that the slide made it
        // appear, not the opening of the screen.
        assertEquals(View.GONE, status.getVisibility());

        View slider = screen.findViewById(R.id.offer_action_slider);
        // A press at the slider's left edge, then a release at its full width 10 ms later with no
        // move between, counts as sliding all the way across.
        slider.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 5f, 0));
        slider.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, slider.getWidth(), 5f, 0));
        ShadowLooper.idleMainLooper();

        // The screen shows it is working, and the status update went out.
        assertEquals(View.VISIBLE, status.getVisibility());
        // The request must carry the assigned order's id and ask for STARTED, the stage that
        // follows ASSIGNED in this flow.
        UpdateOrderStatusRequest request = server.last(UpdateOrderStatusRequest.class);
        assertEquals(assigned.order.orderId, request.orderId);
        assertEquals(OrderStage.STARTED, request.orderStatus);
    }
}
