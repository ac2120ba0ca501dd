package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;
import android.view.View;

import app.api.DriverProfileExtra;
import app.api.DriverProperties;
import app.api.Order2;
import app.api.OrderDetails;
import app.api.OrderLog;
import app.api.OrderMessage;
import app.api.OrderStage;
import app.api.Tariff;
import app.comm.TestServer;
import app.inject.MessageRouter;
import app.model3.Identifier;
import app.model3.Location;
import app.model3.Waypoint;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenFactory;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import java.util.ArrayList;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The scheduled jobs page, opened as DriverMainPresenter opens it (ScreenFactory 17, ActivityLauncher 25):
 * its "offers when offline" switch (Binder2 over SwitchCheckedView) shows the driver's stored flag
 * (DriverProperties 408) through the page's own presenter; an order the server assigned is listed, and
 * tapping it opens the assigned order's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduledJobsScreenTest {

    @Test
    public void offersWhenOfflineSwitchShowsTheDriversFlag() {
        RideProcessor processor = DeviceStart.start();
        DriverProperties properties = new DriverProperties();
        properties.futureOrdersWhenOffline = Boolean.TRUE;
        ((Function) new MessageRouter(processor.session).registry.get(408)).apply(properties);

        DriverScheduledJobsActivity screen = open();

        assertTrue(((SwitchCompat) screen.findViewById(R.id.scheduled_jobs_offers_when_offline_toggle)).isChecked());
    }

    @Test
    public void aListedOrderOpensTheAssignedOrderScreen() throws Exception {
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
        for (int i = 0; i < 2; i++) {
            Waypoint stop = new Waypoint();
            stop.location = new Location(52.0 + i / 100.0, 13.0, null);
            assigned.order.orderDetails.waypoints.add(stop);
        }
        assigned.order.tariff = new Tariff();
        server.push(assigned);

        DriverScheduledJobsActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.scheduled_jobs_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // The day's header, then the order's row.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();

        Intent opened = DeviceStart.nextScreen();
        assertEquals(DriverAssignedPreorderActivity.class.getName(), opened.getComponent().getClassName());
    }

    private static DriverScheduledJobsActivity open() {
        return DeviceStart.openScreen(DriverScheduledJobsActivity.class,
                host -> new ScreenFactory(host, 17), host -> new ActivityLauncher(host, 25));
    }
}
