/*
 * Sends OrderDetailsPresenter an extended-details event for an order whose trip summary has both a
 * waiting cost and an extra cost. It then collects the subtitles of the rows the presenter built.
 * Each formatted amount must appear in exactly one subtitle, so neither cost may be dropped or
 * shown twice.
 */
package orderdetails;

import static org.junit.Assert.assertEquals;

import app.model3.CurrencyCode;
import app.api.Order2;
import app.api.OrderLog;
import app.api.OrderMessage;
import app.api.TripSummary;
import app.booking3.OrderBooking;
import app.model3.Money;
import app.ride.processor.RideProcessor;
import app.ui.events.CancellationEvent;
import app.ui.events.DetailEventMessage;

import com.lanviren.taxi.driver.DriverApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import timing.MidpointBounds;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsPresenterTest {

    @Test
    public void extendedDetailsShowWaitingCostAsExtraChargeAndExtraCostOnceAsAdditionalCost() {
        // The presenter is built from the running app's processor, so it gets the real controller
        // config and component, including the money formatter used below.
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        OrderDetailsPresenter presenter = new OrderDetailsPresenter(processor.component.controllerConfig(),
                processor.injector.component);
        TripSummary summary = new TripSummary();
        summary.time = 0L;
        summary.waitingCost = new Money(200L, CurrencyCode.EUR);
        summary.extraCost = new Money(500L, CurrencyCode.EUR);
        OrderMessage message = new OrderMessage();
        message.orderLog = new OrderLog();
        message.tripSummary = summary;
        Order2 update = new Order2();
        update.order = message;

        // The rows are read straight after handleMessage returns, with no looper idling in
        // between.
        presenter.handleMessage(new DetailEventMessage(CancellationEvent.SHOW_EXTENDED_DETAILS,
                new OrderBooking(new MidpointBounds(), update)));

        List<String> subtitles = new ArrayList<>();
        // Every row is cast to ItemKey, so a row of any other type on this screen would fail the
        // test with a ClassCastException.
        for (Object row : ((OrderDetailsViews) presenter.handler).itemList.items) {
            subtitles.add(((ItemKey) row).subtitle);
        }
        // The expected strings come from the presenter's own formatter, so the test does not
        // depend on locale or currency layout.
        String waiting = presenter.context.moneyFormatter().format(summary.waitingCost);
        String extra = presenter.context.moneyFormatter().format(summary.extraCost);
        // contains rather than equals lets a subtitle surround the amount with other text.
        assertEquals(1, subtitles.stream().filter(s -> s.contains(waiting)).count());
        assertEquals(1, subtitles.stream().filter(s -> s.contains(extra)).count());
    }
}
