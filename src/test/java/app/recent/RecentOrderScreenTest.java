package app.recent;

import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import app.api.DriverProfileExtra;
import app.api.Order2;
import app.api.OrderDetails;
import app.api.OrderLog;
import app.api.OrderMessage;
import app.api.OrderStage;
import app.api.PassengerSession;
import app.booking3.OrderBooking;
import app.comm.TestServer;
import app.core3.ViewModelStreams;
import app.model3.Identifier;
import app.navigation5.ItemFactory;
import app.navigation5.NavigationConsumer;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity;
import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A recent order's details (ItemFactory 0's OrderDetailsViewModel in DriverRecentOrderActivity, as the
 * recent jobs page, JobListPresenter, opens a tapped job).
 */
@RunWith(RobolectricTestRunner.class)
public class RecentOrderScreenTest {

    @Test
    public void aJobsDetailsPageShowsTheOrder() {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        server.push(new DriverProfileExtra());
        Order2 job = new Order2();
        job.order = new OrderMessage();
        job.order.orderId = new Identifier(7L, 9L);
        job.order.orderStatus = OrderStage.PAYMENT;
        job.order.orderLog = new OrderLog();
        job.order.orderDetails = new OrderDetails();
        job.passengerSession = new PassengerSession();
        server.push(job);
        ViewModelStreams streams = (ViewModelStreams) processor.injector.component.createBinder().t;
        OrderBooking booking = (OrderBooking) streams.model.controller.find(job.order.orderId);

        DriverRecentOrderActivity screen = DeviceStart.openScreen(DriverRecentOrderActivity.class,
                host -> new ItemFactory(host, booking, 0), host -> new NavigationConsumer(host, 1));
        // The page is bound: its detail rows' list has the screen's adapter.
        assertNotNull(((RecyclerView) screen.findViewById(R.id.driver_recent_job_details)).getAdapter());
    }
}
