package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.api.DriverRecentOrdersResponse;
import app.api.Order2;
import app.api.OrderLog;
import app.api.OrderMessage;
import app.api.PassengerSession;
import app.api.RecentOrdersRequest;
import app.booking3.OrderBooking;
import app.comm.TestServer;
import app.core3.ViewModelStreams;
import app.model3.Identifier;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenFactory;
import app.navigation5.ScreenHost;
import app.ride.processor.RideProcessor;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.view.DriverRecentJobsActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The recent jobs page (ScreenFactory 15 on DriverRecentJobsActivity, ActivityLauncher 21) asks the
 * server for the first page when it starts, and files the page's orders as bookings (the session's
 * OfferStreamHandler.apply_2: over the session's time sync, with the passenger session) by day.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentJobsPageTest {

    @Test
    public void theFirstPageOfJobsIsAskedForAndFiledAsBookings() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        ScreenHost navigator = processor.injector.component.bridge.getCameraControl();
        JobListPresenter[] page = new JobListPresenter[1];
        navigator.launch(processor.overlayHost, () -> page[0] = (JobListPresenter) new ScreenFactory(navigator, 15).get(),
                new ActivityLauncher(navigator, 21)).j();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DriverRecentJobsActivity.class.getName(), intent.getComponent().getClassName());
        // As the page's activity retrieves it (RideProcessor.getController) before binding its view; the
        // view is left unbound: a bound sectioned list's update is not settled (SectionedListBinder).
        page[0].subscribeLifecycle();

        Order2 job = new Order2();
        job.order = new OrderMessage();
        job.order.orderId = new Identifier(7L, 9L);
        job.order.orderLog = new OrderLog();
        job.order.orderLog.createdAt = 1_000L;
        job.passengerSession = new PassengerSession();
        DriverRecentOrdersResponse response = new DriverRecentOrdersResponse();
        response.orders = new ArrayList<>(List.of(job));
        server.answer(RecentOrdersRequest.class, response);
        ShadowLooper.idleMainLooper();

        List<OrderBooking> day = page[0].jobsByTime.entries.firstEntry().getValue();
        OrderBooking booking = day.get(0);
        assertSame(job, booking.payload);
        assertSame(job.passengerSession, booking.session.payload);
        ViewModelStreams streams = (ViewModelStreams) processor.injector.component.createBinder().t;
        assertSame(streams.settings.config, booking.timeSyncer);
    }
}
