package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import androidx.recyclerview.widget.RecyclerView;

import app.api.Acceptance;
import app.api.DriverProfileExtra;
import app.api.DriverProperties;
import app.api.OrderDetails;
import app.api.Tariff;
import app.api.UpdateOfferDriverMessage;
import app.comm.TestServer;
import app.model3.Identifier;
import app.model3.Location;
import app.model3.Waypoint;
import app.inject.MessageRouter;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenFactory;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import java.util.ArrayList;
import java.util.function.Function;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The scheduled jobs page, opened as DriverMainPresenter opens it (ScreenFactory 17, ActivityLauncher 25):
 * its "offers when offline" switch (Binder2 over SwitchCheckedView) shows the driver's stored flag
 * (DriverProperties 408) through the page's own presenter.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduledJobsScreenTest {

    @Test
    public void offersWhenOfflineSwitchShowsTheDriversFlag() {
        RideProcessor processor = DeviceStart.start();
        DriverProperties properties = new DriverProperties();
        properties.futureOrdersWhenOffline = Boolean.TRUE;
        ((Function) new MessageRouter(processor.session).registry.get(408)).apply(properties);

        DriverScheduledJobsActivity screen = DeviceStart.openScreen(DriverScheduledJobsActivity.class,
                host -> new ScreenFactory(host, 17), host -> new ActivityLauncher(host, 25));

        assertTrue(((SwitchCompat) screen.findViewById(R.id.scheduled_jobs_offers_when_offline_toggle)).isChecked());
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    /** A pre-booked offer (a pickup time set) from the server; with no order held the page lists the offers first. */
    @Test
    public void aPrebookedOfferIsListed() {
        // The stored offers are read on the io scheduler: run it in place.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        server.push(new DriverProfileExtra());
        UpdateOfferDriverMessage offer = new UpdateOfferDriverMessage();
        offer.offerId = new Identifier(3L, 4L);
        offer.orderId = new Identifier(7L, 9L);
        offer.orderDetails = new OrderDetails();
        offer.orderDetails.pickupTime = System.currentTimeMillis() + 86400000L;
        offer.orderDetails.waypoints = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Waypoint stop = new Waypoint();
            stop.location = new Location(52.0 + i / 100.0, 13.0, null);
            offer.orderDetails.waypoints.add(stop);
        }
        offer.tariff = new Tariff();
        offer.expiresAt = System.currentTimeMillis() + 30000L;
        offer.passengerAcceptance = Acceptance.ACCEPTED;
        server.push(offer);

        DriverScheduledJobsActivity screen = DeviceStart.openScreen(DriverScheduledJobsActivity.class,
                host -> new ScreenFactory(host, 17), host -> new ActivityLauncher(host, 25));

        // The day's header, then the offer's row.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.scheduled_jobs_list)).getAdapter().getItemCount());
    }
}
