package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import android.content.Intent;
import android.provider.CalendarContract;
import android.widget.TextView;
import app.api.Order2;
import app.driver.ui.OnTheWayScreenTest;
import app.api.OrderStage;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.api.AcceptOfferDriverRequest;
import app.api.AcceptOfferResponse;
import app.api.PurchaseStatus;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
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
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenFactory;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import java.util.ArrayList;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The scheduled jobs page, opened as DriverMainPresenter opens it (ScreenFactory 17, ActivityLauncher 25):
 * its "offers when offline" switch (Binder2 over SwitchCheckedView) shows the driver's stored flag
 * (DriverProperties 408) through the page's own presenter.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduledJobsScreenTest {

    @Test
    public void offersWhenOfflineSwitchShowsTheDriversFlag() {
        DriverProperties properties = new DriverProperties();
        properties.futureOrdersWhenOffline = Boolean.TRUE;
        new TestServer(DeviceStart.start()).push(properties);

        DriverScheduledJobsActivity screen = DeviceStart.openScreen(DriverScheduledJobsActivity.class,
                host -> new ScreenFactory(host, 17), host -> new ActivityLauncher(host, 25));

        assertTrue(((SwitchCompat) screen.findViewById(R.id.scheduled_jobs_offers_when_offline_toggle)).isChecked());
    }

    /**
     * The page places its no-items placeholder below the collapsing toolbar (DispatchTask 7, posted
     * as the page opens): the placeholder's top margin is the toolbar's height.
     */
    @Test
    public void theNoItemsPlaceholderSitsBelowTheCollapsingToolbar() {
        DeviceStart.start();
        DriverScheduledJobsActivity screen = DeviceStart.openScreen(DriverScheduledJobsActivity.class,
                host -> new ScreenFactory(host, 17), host -> new ActivityLauncher(host, 25));
        ShadowLooper.idleMainLooper();

        int toolbarHeight = screen.findViewById(R.id.collapsing_toolbar).getHeight();
        assertTrue(toolbarHeight > 0);
        View placeholder = screen.findViewById(R.id.scheduled_jobs_no_items_placeholder);
        assertEquals(toolbarHeight, ((ViewGroup.MarginLayoutParams) placeholder.getLayoutParams()).topMargin);
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    private TestServer server;
    private UpdateOfferDriverMessage offer;

    /** A pre-booked offer (a pickup time set) from the server; with no order held the page lists the offers first. */
    private DriverScheduledJobsActivity openWithPrebookedOffer() {
        return openWithPrebookedOffers(1);
    }

    /** {@code count} pre-booked offers of the same pickup time (the last is {@code offer}), the page then opened. */
    private DriverScheduledJobsActivity openWithPrebookedOffers(int count) {
        // The stored offers are read on the io scheduler: run it in place.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RideProcessor processor = DeviceStart.start();
        server = new TestServer(processor);
        server.push(new DriverProfileExtra());
        long pickup = System.currentTimeMillis() + 86400000L;
        for (int n = 0; n < count; n++) {
            offer = new UpdateOfferDriverMessage();
            offer.offerId = new Identifier(3L, 4L + n);
            offer.orderId = new Identifier(7L, 9L + n);
            offer.orderDetails = new OrderDetails();
            offer.orderDetails.pickupTime = pickup;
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
        }

        return DeviceStart.openScreen(DriverScheduledJobsActivity.class,
                host -> new ScreenFactory(host, 17), host -> new ActivityLauncher(host, 25));
    }

    @Test
    public void aPrebookedOfferIsListed() {
        DriverScheduledJobsActivity screen = openWithPrebookedOffer();
        // The day's header, then the offer's row.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.scheduled_jobs_list)).getAdapter().getItemCount());
    }

    /** Two offers of one day: both rows under the day's one header (the day group orders its rows by start time). */
    @Test
    public void twoPrebookedOffersOfOneDayShareItsHeader() {
        DriverScheduledJobsActivity screen = openWithPrebookedOffers(2);
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.scheduled_jobs_list)).getAdapter().getItemCount());
    }

    /** Tapping the listed offer opens its screen; sliding its slider accepts it (its pickup time, no ETA asked). */
    @Test
    public void aListedOfferOpensItsScreenWhichAcceptsIt() throws Exception {
        RecyclerView list = openWithPrebookedOffer().findViewById(R.id.scheduled_jobs_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = DeviceStart.nextScreen();
        assertEquals(DriverPreorderOfferActivity.class.getName(), opened.getComponent().getClassName());
        DriverPreorderOfferActivity screen = Robolectric.buildActivity(DriverPreorderOfferActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();

        View slider = screen.findViewById(R.id.offer_action_slider);
        slider.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 5f, 0));
        slider.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, slider.getWidth(), 5f, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(offer.orderId, server.last(AcceptOfferDriverRequest.class).id);
    }

    /** An order assigned for later while the page is up is announced; the notice's OK adds it to the device's calendar. */
    @Test
    public void anOrderAssignedForLaterIsOfferedToTheCalendar() {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        DeviceStart.openScreen(DriverScheduledJobsActivity.class,
                host -> new ScreenFactory(host, 17), host -> new ActivityLauncher(host, 25));
        Order2 assigned = OnTheWayScreenTest.order(OrderStage.ASSIGNED);
        assigned.order.orderDetails.pickupTime = System.currentTimeMillis() + 86400000L;
        server.push(assigned);
        ShadowLooper.idleMainLooper();

        ViewGroup buttons = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_buttons_container);
        String ok = processor.component.getContext().strings().okText();
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (ok.equals(((TextView) buttons.getChildAt(i)).getText().toString())) {
                buttons.getChildAt(i).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        Intent calendar = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.getData());
    }

    /** A listed offer's accept button accepts it; refused for the driver's credit, the page's notice opens the wallet. */
    @Test
    public void aListedOfferAcceptedWithoutEnoughCreditLeadsToTheWallet() throws Exception {
        RecyclerView list = openWithPrebookedOffer().findViewById(R.id.scheduled_jobs_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.scheduled_jobs_item_accept_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(offer.orderId, server.last(AcceptOfferDriverRequest.class).id);

        AcceptOfferResponse refused = new AcceptOfferResponse();
        refused.result = PurchaseStatus.NOT_ENOUGH_CREDIT;
        server.answer(AcceptOfferDriverRequest.class, refused);
        ShadowLooper.idleMainLooper();
        ViewGroup buttons = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_buttons_container);
        String cancel = ((com.lanviren.taxi.driver.DriverApp) RuntimeEnvironment.getApplication()).rideProcessor().component.getContext().strings().cancelText();
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (!cancel.equals(((TextView) buttons.getChildAt(i)).getText().toString())) {
                buttons.getChildAt(i).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        assertEquals(DriverCreditInfoActivity.class.getName(), DeviceStart.nextScreen().getComponent().getClassName());
    }
}
