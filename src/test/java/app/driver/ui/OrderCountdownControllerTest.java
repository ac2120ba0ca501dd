/*
 * Robolectric tests for OrderCountdownController, which writes a remaining-time countdown into a
 * TextView on the main looper. setUp wires the controller to the label, the default formatter, a
 * visibility flag and a ServerClock whose offset is OFFSET. order() builds bookings whose pickup
 * sits a given number of milliseconds past that server time. Each test calls refresh, then steps
 * the looper to check the text, the colour or the scheduled ticks.
 */
package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.api.Order2;
import app.api.OrderDetails;
import app.api.OrderMessage;
import app.api.OrderStage;
import app.booking3.OrderBooking;
import app.core4.ServerClock;
import app.driver.core.LooperHandler;
import app.theme.ThemeColors;
import bindings.CountdownBinding;
import dranonor.DurationFormatter;
import java.util.function.Supplier;
import labels.TimerLabel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import timing.MidpointBounds;

@RunWith(RobolectricTestRunner.class)
public class OrderCountdownControllerTest {
    /**
     * order() adds the same amount to pickup times, so the expected remaining time is the plain
     * delta: a pickup 90_000 ahead shows as format(90_000).
     */
    private static final long OFFSET = 1_000_000L;
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    private TextView text;
    /**
     * Read through a lambda on every check, so a test can flip it before calling refresh.
     */
    private boolean visible = true;
    private OrderCountdownController controller;

    @Before
    public void setUp() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        text = new TextView(parent.getContext());
        text.setId(android.view.View.generateViewId());
        parent.addView(text);
        // The clock reads uptime, which only moves as the looper is advanced in these tests.
        ServerClock clock = new ServerClock(new MidpointBounds(), (Supplier) SystemClock::uptimeMillis);
        clock.offset = OFFSET;
        controller = new OrderCountdownController(new CountdownBinding(new TimerLabel(parent, text.getId())),
                DurationFormatter.DEFAULT, () -> visible, new LooperHandler(Looper.getMainLooper()), clock);
        // Drains any tasks queued during construction, so later runOneTask calls reach the ones
        // refresh schedules.
        looper.idle();
    }

    private OrderBooking order(OrderStage stage, long pickupInMillis) {
        OrderMessage message = new OrderMessage();
        message.orderStatus = stage;
        message.orderDetails = new OrderDetails();
        // Pickup equals current server time plus the delta, giving a negative delta for a pickup
        // already past.
        message.orderDetails.pickupTime = SystemClock.uptimeMillis() + OFFSET + pickupInMillis;
        Order2 update = new Order2();
        update.order = message;
        return new OrderBooking(new MidpointBounds(), update);
    }

    /**
     * Uses the controller's own formatter, so expected strings match exactly.
     */
    private static String format(long millis) {
        return DurationFormatter.DEFAULT.formatDuration(millis);
    }

    @Test
    public void countsDownOncePerSecondToTheBookedPickup() {
        controller.refresh(order(OrderStage.ASSIGNED, 90_000));
        looper.runOneTask();
        assertEquals(format(90_000), text.getText().toString());
        // Each tick refreshes the order; an unchanged pickup must keep the one-second pace.
        assertEquals(SystemClock.uptimeMillis() + 1000, looper.getNextScheduledTaskTime().toMillis());
        // The second tick runs one second later and shows 1000 ms less: 90_000 becomes 89_000.
        looper.runOneTask();
        assertEquals(format(89_000), text.getText().toString());
    }

    @Test
    public void pickupPastIsShownNegativeInTheErrorColour() {
        controller.refresh(order(OrderStage.ASSIGNED, -30_000));
        looper.runOneTask();
        assertEquals(format(-30_000), text.getText().toString());
        assertEquals(ThemeColors.lock.getColors(text.getContext()).accentNegative.color,
                text.getCurrentTextColor());
    }

    @Test
    public void orderLeavingTheTimedStatusStopsAndClearsTheCountdown() {
        OrderBooking booking = order(OrderStage.ASSIGNED, 60_000);
        controller.refresh(booking);
        looper.runOneTask();
        // Changes the status on the same booking object the controller already holds, then
        // refreshes with it.
        booking.getOrder().orderStatus = OrderStage.TRANSFERRING;
        controller.refresh(booking);
        // Two seconds covers any tick still pending, so the label and timer reflect the final
        // state.
        looper.idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("", text.getText().toString());
        assertEquals(false, controller.timer.running);
    }

    @Test
    public void hiddenCountdownLeavesTheLabelAlone() {
        // Set before refresh, so the controller sees the label as hidden from the start.
        visible = false;
        text.setText("before");
        controller.refresh(order(OrderStage.ASSIGNED, 60_000));
        looper.idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("before", text.getText().toString());
    }
}
