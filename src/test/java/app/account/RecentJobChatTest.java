/*
 * Drives a recent job's page against a TestServer. openJob answers the jobs list request with one
 * job built by job(), taps its row, and uses started() to build the DriverRecentOrderActivity that
 * the tap launched. Each test then works that page through the chat, a pushed cancellation, the
 * cancel warning or the stop list. ORDER and PASSENGER are shared by job(), answer() and the
 * assertions, so a request the page sends can be matched to the job it was opened with. The texts,
 * collect and click helpers walk a view tree depth first and act on TextViews by their text.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.CancelReason;
import app.api.CancellationInfoRequest;
import app.api.CancellationInfoResponse;
import app.api.DriverRecentOrdersResponse;
import app.api.Order2;
import app.api.OrderChatMessage;
import app.api.OrderDetails;
import app.api.OrderEvent;
import app.api.OrderLog;
import app.api.OrderMessage;
import app.api.OrderStage;
import app.api.Passenger;
import app.api.PassengerSession;
import app.api.RecentOrdersRequest;
import app.api.SendOrderChatMessageRequest;
import app.api.SendOrderChatMessageResponse;
import app.comm.TestServer;
import app.model3.Identifier;
import app.model3.TimePuid;
import app.model3.Waypoint;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenFactory;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.android.presentation.view.ChatActivity;
import com.lanviren.taxi.design.customviews.TextField;
import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.view.DriverRecentJobsActivity;
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity;
import com.movi.taxi.partner.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Chat from its screen: the recent jobs page (opened as the side menu opens it, ScreenFactory 15 /
 * ActivityLauncher 21) shows the server's job, a tapped row opens the job's page, its message button
 * opens the chat with the job's passenger, a typed message goes to the server and the passenger's
 * answer shows; the job's page lists its stops with their times.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentJobChatTest {
    /**
     * Order id of every job built here; the chat request and the passenger's message must both
     * carry it.
     */
    private static final Identifier ORDER = new Identifier(7L, 9L);
    /**
     * Passenger id given to the job's passenger, expected as the chat recipient and used as the
     * sender of the answer.
     */
    private static final Identifier PASSENGER = new Identifier(5L, 6L);

    @Test
    public void theJobsMessageButtonOpensItsChat() {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        DriverRecentOrderActivity order = openJob(server);

        order.findViewById(R.id.driver_recent_job_customer_message).performClick();
        // Running the posted main-thread work lets the click's screen start be recorded before
        // started() reads it.
        ShadowLooper.idleMainLooper();
        // started() fails unless the next recorded start is ChatActivity, so the button must have
        // opened the chat before any other screen.
        ChatActivity chat = started(ChatActivity.class);
        TextField input = chat.findViewById(R.id.chat_input_message);
        input.getEditText().requestFocus();
        input.setText("On my way");
        chat.findViewById(R.id.chet_send_message_button).performClick();
        ShadowLooper.idleMainLooper();
        // The last SendOrderChatMessageRequest the server received must name the job from job()
        // and that job's passenger as recipient.
        SendOrderChatMessageRequest sent = server.last(SendOrderChatMessageRequest.class);
        assertEquals(ORDER, sent.orderId);
        assertEquals(PASSENGER, sent.recipientId);
        assertEquals("On my way", sent.text);
        SendOrderChatMessageResponse accepted = new SendOrderChatMessageResponse();
        // The driver's message is acknowledged with id 1, while the reply from answer() uses id 2,
        // so the two messages stay distinct.
        accepted.orderChatMessageId = id(1L);
        server.answer(SendOrderChatMessageRequest.class, accepted);

        server.push(answer("Thanks"));
        ShadowLooper.idleMainLooper();
        RecyclerView messages = chat.findViewById(R.id.chat_list);
        // The chat list binds its rows only on layout, so it is measured and laid out before its
        // texts are read.
        messages.measure(0, 0);
        messages.layout(0, 0, 480, 800);
        assertTrue(texts(messages).contains("Thanks"));
    }

    /**
     * The job cancelled by the dispatcher while its page is up: the page tells of it, and the notice's
     * OK (ActionValueSupplier 25, EXIT) leaves the page.
     */
    @Test
    public void aJobCancelledWhileItsPageIsUpIsToldAndItsOkLeavesThePage() {
        TestServer server = new TestServer(DeviceStart.start());
        DriverRecentOrderActivity order = openJob(server);
        // A fresh job() has the same ORDER id as the open page's job, so only its status differs.
        Order2 cancelled = job();
        cancelled.order.orderStatus = OrderStage.CANCELLED_BY_DISPATCHER;
        server.push(cancelled);
        // Idling for a second of clock time lets delayed work run, so the cancellation dialog is
        // up before its first button is read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_buttons_container)).getChildAt(0).performClick();
        // The dialog's answer follows its closing animation.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The OK must finish the page, not merely dismiss the dialog.
        assertTrue(order.isFinishing());
    }

    /**
     * The driver's cancel meets the many-cancellations warning: its "no" (ActionFactory 0) keeps the
     * page answering, and cancelling anyway (ActionValueSupplier 29) asks for the reason.
     */
    @Test
    public void theManyCancellationsWarningsNoKeepsThePageAndCancellingAnywayAsksTheReason() {
        TestServer server = new TestServer(DeviceStart.start());
        DriverRecentOrderActivity order = openJob(server);
        CancellationInfoResponse warned = new CancellationInfoResponse();
        warned.cancellationWarningHappened = true;
        // There is only one allowed reason, the first CancelReason constant, so the reason dialog
        // has something to offer.
        warned.allowedReasons = new ArrayList<>(List.of(CancelReason.values()[0]));
        // In the first pass the warning is answered with "no". The second pass presses cancel
        // again and picks cancel order, so the final reason dialog appears only if the page still
        // reacted to the toolbar after the first "no".
        for (int answer : new int[] {R.string.texts_no, R.string.texts_cancel_order}) {
            order.findViewById(R.id.toolbar_button_right).performClick();
            ShadowLooper.idleMainLooper();
            server.answer(CancellationInfoRequest.class, warned);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            // click() presses every TextView in the dialog whose text equals the answer's string.
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), order.getString(answer));
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        // The latest dialog now holds the cancel reason title, showing that the second answer went
        // on to the reason step.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(order.getString(R.string.texts_cancel_reason_title)));
    }

    /** The job's stops (pick-up, drop-off) show, beside their places, the times the order's log gives them. */
    @Test
    public void theJobsStopsShowTheirTimes() {
        RideProcessor processor = DeviceStart.start();
        Order2 job = job();
        job.order.orderDetails = new OrderDetails();
        job.order.orderDetails.waypoints = new ArrayList<>();
        // The two times are 900 000 ms apart, one for each stop; the loop index picks the stop,
        // the event and the time alike.
        long[] times = {1_700_000_000_000L, 1_700_000_900_000L};
        for (int i = 0; i < 2; i++) {
            Waypoint stop = new Waypoint();
            stop.displayName = "Stop " + i;
            job.order.orderDetails.waypoints.add(stop);
            OrderEvent event = new OrderEvent();
            // Stop 0 gets a TRANSFERRING event and stop 1 a FINISHED_PAID one, each tied to its
            // stop by waypointIndex.
            event.status = i == 0 ? OrderStage.TRANSFERRING : OrderStage.FINISHED_PAID;
            event.timestamp = times[i];
            event.waypointIndex = i;
            // The events list is made on the first pass if the log has none, and reused on the
            // second.
            job.order.orderLog.events = job.order.orderLog.events == null ? new ArrayList<>() : job.order.orderLog.events;
            job.order.orderLog.events.add(event);
        }
        DriverRecentOrderActivity order = openJob(new TestServer(processor), job);

        RecyclerView stops = order.findViewById(R.id.driver_recent_job_waypoints);
        stops.measure(0, 0);
        stops.layout(0, 0, 480, 800);
        for (int i = 0; i < 2; i++) {
            // The expected text comes from the app's own time format, so it matches whatever
            // pattern the page formats with; row i must show times[i].
            assertEquals(processor.component.getContext().dateFormats().time.format(times[i]),
                    ((TextView) stops.getChildAt(i).findViewById(R.id.driver_recent_job_waypoint_item_time)).getText().toString());
        }
    }

    private static DriverRecentOrderActivity openJob(TestServer server) {
        return openJob(server, job());
    }

    /** The recent jobs page with the server's job, its row tapped: the job's page. */
    private static DriverRecentOrderActivity openJob(TestServer server, Order2 job) {
        DriverRecentJobsActivity jobs = DeviceStart.openScreen(DriverRecentJobsActivity.class,
                h -> new ScreenFactory(h, 15), h -> new ActivityLauncher(h, 21));
        DriverRecentOrdersResponse response = new DriverRecentOrdersResponse();
        response.orders = new ArrayList<>(List.of(job));
        // The jobs list request is answered with a response that holds only the given job.
        server.answer(RecentOrdersRequest.class, response);
        ShadowLooper.idleMainLooper();

        // The day's header, then the job's row, which opens the job's page.
        RecyclerView list = jobs.findViewById(R.id.recent_jobs_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // There must be exactly two children, the header at 0 and the job row at 1; any other
        // count fails here, before a wrong row can be tapped.
        assertEquals(2, list.getChildCount());
        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        return started(DriverRecentOrderActivity.class);
    }

    /** A running job of the passenger's with chat on. */
    private static Order2 job() {
        Order2 job = new Order2();
        job.order = new OrderMessage();
        job.order.orderId = ORDER;
        job.order.orderStatus = OrderStage.STARTED;
        // Chat is switched on and the status is STARTED; the cancellation test copies this job and
        // changes only the status.
        job.order.orderChatEnabled = true;
        job.order.orderLog = new OrderLog();
        job.order.orderLog.createdAt = System.currentTimeMillis();
        job.passengerSession = new PassengerSession();
        Passenger passenger = new Passenger();
        passenger.passengerId = PASSENGER;
        passenger.fullName = "Ana";
        passenger.phone = "+3725550000";
        job.passengerSession.passenger = passenger;
        return job;
    }

    private static OrderChatMessage answer(String text) {
        // The passenger's reply as the server pushes it: sender PASSENGER, the same ORDER, and
        // recipient Identifier(1, 1).
        OrderChatMessage message = new OrderChatMessage();
        message.orderChatMessageId = id(2L);
        message.orderId = ORDER;
        message.senderId = PASSENGER;
        message.recipientId = new Identifier(1L, 1L);
        message.text = text;
        return message;
    }

    private static TimePuid id(long unique) {
        // A TimePuid stamped with the current time whose unique part is Identifier(8, unique), so
        // callers tell ids apart by unique.
        TimePuid id = new TimePuid();
        id.time = Long.valueOf(System.currentTimeMillis());
        id.unique = new Identifier(8L, unique);
        return id;
    }

    private static List<String> texts(RecyclerView list) {
        // Reads only the attached rows, so the list must have been laid out first; rows that are
        // not bound are missed.
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), shown);
        }
        return shown;
    }

    private static List<String> texts(android.view.View view) {
        List<String> shown = new ArrayList<>();
        collect(view, shown);
        return shown;
    }

    private static void click(android.view.View view, String text) {
        // Matches by exact text, so a string with other spacing or case is not clicked; every
        // matching view is clicked, not just the first.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static void collect(android.view.View view, List<String> shown) {
        // Walks depth first in child order; a TextView subclass such as a Button counts as text,
        // and its own text is added.
        if (view instanceof TextView) {
            shown.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), shown);
            }
        }
    }

    /** The next screen started, which must be a {@code type}, set up. */
    private static <T extends Activity> T started(Class<T> type) {
        // Takes the next recorded start off Robolectric's queue; a null intent is compared as
        // null, so the assertion fails with the expected name instead of throwing.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), opened == null ? null : opened.getComponent().getClassName());
        // setup() runs the activity through its create to resume steps with the started intent,
        // and the idle that follows lets its posted work settle.
        T screen = Robolectric.buildActivity(type, opened).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }
}
