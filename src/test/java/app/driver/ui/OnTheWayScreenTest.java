package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import app.api.AuthSucceededResponse;
import app.api.DriverProfileExtra;
import app.api.Environment;
import app.api.InitializeRequest;
import app.api.InitializeResponse;
import app.api.LoginRequest;
import app.api.Order2;
import app.api.OrderDetails;
import app.api.OrderEvent;
import app.api.OrderLog;
import app.api.OrderMessage;
import app.api.OrderStage;
import app.api.Tariff;
import app.api.UpdateOrderStatusRequest;
import app.comm.TestServer;
import app.model3.Identifier;
import app.model3.Location;
import app.model3.Waypoint;
import app.ride.processor.RideProcessor;
import app.shell.ComponentContainer;
import app.ui.model.TransitionType;

import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;
import com.movi.taxi.partner.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ServerStandIn;

/**
 * The on-the-way screen: with the main screen open and the driver signed in, the server's started order
 * makes the main screen's order router (DriverAppStateRouter) open DriverOnTheWayActivity over its
 * DriverOnTheWayController (ChildControllerFactory 0, ActionConsumer 7).
 */
@RunWith(RobolectricTestRunner.class)
public class OnTheWayScreenTest {

    @Test
    public void aStartedOrderOpensTheOnTheWayScreenAndItsSwipeMovesTheOrder() {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        DriverOnTheWayActivity screen = openOnTheWay(processor, server, order(OrderStage.STARTED));

        // Sliding the swipe button tells the server the driver has arrived.
        swipe(screen);
        UpdateOrderStatusRequest request = server.last(UpdateOrderStatusRequest.class);
        assertEquals(new Identifier(7L, 9L), request.orderId);
        assertEquals(OrderStage.ARRIVED, request.orderStatus);
    }

    /**
     * An order with an integration page shows the integration button, which opens the page over its URL
     * (WebUrlPresenter, dranonor.BaseMessage 2, on CustomIntegrationActivity); the page's report that the
     * delivery is done closes it.
     */
    @Test
    public void theIntegrationButtonOpensTheOrdersIntegrationPage() {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        Order2 order = order(OrderStage.STARTED);
        order.order.orderDetails.customIntegration = new app.api.CustomIntegration();
        order.order.orderDetails.customIntegration.url = "https://delivery.example/order/7";
        DriverOnTheWayActivity screen = openOnTheWay(processor, server, order);

        View button = screen.findViewById(R.id.driver_on_the_way_integration_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        Intent opened = clickOpens(button);
        com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity page = Robolectric.buildActivity(
                com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://delivery.example/order/7", shadowOf(page.webView).getLastLoadedUrl());

        // The page's script reports the delivery done (its "callback_delivery" bridge): the page closes.
        ((app.ui5.DeliveryBridge) shadowOf(page.webView).getJavascriptInterface("callback_delivery")).onDeliveryCompleted();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    /**
     * An order with chat on shows the message button (the passenger block's rule); the passenger's message
     * marks it unread (the chat store's pending read), and it opens the passenger's chat (ChatActivity), which lists
     * it; closed, the screen below, stopped meanwhile, shows its swipe again and the swipe moves the order.
     */
    @Test
    public void theMessageButtonShowsUnreadAndOpensThePassengersChat() {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        Order2 order = order(OrderStage.STARTED);
        order.order.orderChatEnabled = true;
        order.passengerSession = new app.api.PassengerSession();
        order.passengerSession.passenger = new app.api.Passenger();
        order.passengerSession.passenger.passengerId = new Identifier(5L, 6L);
        DriverOnTheWayActivity screen = openOnTheWay(processor, server, order);

        pushPassengerMessage(processor, 9L, 6L, "Where are you?");
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ImageView button = screen.findViewById(R.id.driver_on_the_way_message_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(R.drawable.ic_message_unread, shadowOf(button.getDrawable()).getCreatedFromResId());

        Intent opened = clickOpens(button);
        assertEquals(com.lanviren.taxi.android.presentation.view.ChatActivity.class.getName(), opened.getComponent().getClassName());

        // As on a phone, the chat covers the screen, which stops under it and starts again when the chat is closed.
        onTheWayScreen.pause();
        org.robolectric.android.controller.ActivityController<com.lanviren.taxi.android.presentation.view.ChatActivity> chat =
                Robolectric.buildActivity(com.lanviren.taxi.android.presentation.view.ChatActivity.class, opened).setup();
        onTheWayScreen.stop();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView list = chat.get().findViewById(R.id.chat_list);
        assertEquals(1, list.getAdapter().getItemCount());
        chat.get().getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        chat.pause().stop().destroy();
        onTheWayScreen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Arrived", ((com.lanviren.taxi.driver.platform.view.SlideToActionView) screen.findViewById(R.id.driver_on_the_way_swipe_button)).getText());
        swipe(screen);
        assertEquals(OrderStage.ARRIVED, server.last(UpdateOrderStatusRequest.class).orderStatus);
    }

    /**
     * With the properties' emergency phone the SOS button shows; with the driver's own one as well, its
     * click opens the SOS page to choose between them (EmergencyActivity).
     */
    @Test
    public void theSosButtonOpensTheSosPage() {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        app.api.DriverProperties properties = new app.api.DriverProperties();
        properties.emergencyPhone = "+15550100";
        server.push(properties);
        DriverOnTheWayActivity screen = openOnTheWay(processor, server, order(OrderStage.STARTED));
        View sos = screen.findViewById(R.id.sos_button);
        assertEquals(View.VISIBLE, sos.getVisibility());

        DriverProfileExtra profile = new DriverProfileExtra();
        profile.serviceSpace = Environment.PRODUCTION;
        profile.emergencyPhone = "+15550111";
        server.push(profile);
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = clickOpens(sos);
        assertEquals(com.lanviren.taxi.android.presentation.view.EmergencyActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** The traffic button turns the route layer's traffic on (its stored flag, what its map shows), and shows it on. */
    @Test
    public void theTrafficButtonTurnsTheMapsTrafficOn() {
        RideProcessor processor = DeviceStart.start();
        DriverOnTheWayActivity screen = openOnTheWay(processor, new TestServer(processor), order(OrderStage.STARTED));
        View traffic = screen.findViewById(R.id.driver_on_the_way_traffic);
        assertFalse(traffic.isActivated());

        traffic.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(traffic.isActivated());
        assertTrue(((DriverOnTheWayController) mainPresenter.getAppStateController().childController).routeController.trafficPrefs.value);
    }

    /**
     * The screen's route layer waits for the screen's map fragment (the map is never ready here), and
     * the screen's end (its controller closed) unbinds it.
     */
    @Test
    public void theRouteLayerIsBoundToTheScreensMap() {
        RideProcessor processor = DeviceStart.start();
        DriverOnTheWayActivity screen = openOnTheWay(processor, new TestServer(processor), order(OrderStage.STARTED));
        app.route2.PassengerRouteController layer = ((DriverOnTheWayController) mainPresenter.getAppStateController().childController).routeController;
        app.map3.MapReadyCallback waiting = screen.getMapFragment().pendingCallback;
        assertEquals(layer, waiting.layer);
        assertEquals(layer.listener, waiting);

        ((DriverOnTheWayController) mainPresenter.getAppStateController().childController).close();
        assertNull(layer.listener);
        assertTrue(waiting.cancelled);
    }

    /** The order's trip route, as the server sends it with the order, is the map's order route. */
    @Test
    public void theOrdersTripRouteIsTheMapsOrderRoute() {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        Order2 update = order(OrderStage.STARTED);
        app.model3.Route route = new app.model3.Route();
        route.route = "_p~iF~ps|U_ulLnnqC_mqNvxq`@";
        update.order.orderDetails.tripRoutes = new ArrayList<>(List.of(route));
        openOnTheWay(processor, server, update);
        app.map3.RouteOverlay shown = ((DriverOnTheWayController) mainPresenter.getAppStateController().childController).routeController.orderRoute;
        assertEquals(3, shown.points.size());
        assertEquals(40.7, ((app.model3.Point2) shown.points.get(1)).latitude, 1e-5);
        assertTrue(shown.routeVisible);

        // An update without a route hides it.
        update.order.orderDetails.tripRoutes = null;
        server.push(update);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.routeVisible);
    }

    /** The order in transfer shows its taximeter's fare, which the driver's location fixes move on. */
    @Test
    public void theTaximeterShowsTheFareOfAnOrderInTransfer() {
        RideProcessor processor = DeviceStart.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Order2 update = order(OrderStage.TRANSFERRING);
        // 200 flag-down, 100 a kilometre, 600 an hour; waiting below 5 m/s.
        Tariff tariff = update.order.tariff;
        tariff.speedLimit = 5f;
        tariff.calculation = app.api.TransactionalFeeMode.AUTO;
        tariff.taximeterMode = app.api.PricingMode.TIME_AND_MILEAGE;
        tariff.minimumAmount = 0L;
        tariff.flagDownAmount = 200L;
        tariff.perKilometerAmount = 100L;
        tariff.perHourAmount = 600L;
        update.order.estimation = new app.api.Estimation();
        update.order.estimation.cost = new app.model3.Money(500L, app.model3.CurrencyCode.EUR);
        update.taximeter = new app.api.Taximeter(5f, 0L, 0L, 0.0);
        update.taximeter.idleMileage = 0.0;
        app.api.TaximeterLeg leg = new app.api.TaximeterLeg();
        leg.idleTime = leg.speedTime = 0L;
        leg.idleMileage = leg.speedMileage = 0.0;
        update.taximeter.taximeterLegs = new ArrayList<>(List.of(leg));
        DriverOnTheWayActivity screen = openOnTheWay(processor, new TestServer(processor), update);
        processor.resumeLocationCapture(true, this);

        android.widget.TextView fare = screen.findViewById(R.id.driver_on_the_way_money);
        String first = fare.getText().toString();
        // The 200 flag-down.
        assertEquals("2 EUR", first);
        for (int i = 0; i <= 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(i == 0 ? 0 : 1));
            app.core3.OrderTaximeterTest.fix(52.0 + 0.01 * i);
        }
        assertNotEquals(first, fare.getText().toString());
    }

    /** The passenger's location, as the server sends it with the order, moves the screen's passenger marker. */
    @Test
    public void theServersPassengerLocationMovesThePassengersMarker() {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        Order2 update = order(OrderStage.STARTED);
        openOnTheWay(processor, server, update);
        DriverOnTheWayController controller = (DriverOnTheWayController) mainPresenter.getAppStateController().childController;
        assertNull(controller.getTrackedPassenger());

        update.passengerSession = new app.api.PassengerSession();
        update.passengerSession.passenger = new app.api.Passenger();
        update.passengerSession.location = new Location(52.3, 13.1, 5L);
        server.push(update);
        shadowOf(Looper.getMainLooper()).idle();
        app.model3.Point2 shown = controller.getTrackedPassenger();
        assertEquals(52.3, shown.latitude, 0.0);
        assertEquals(13.1, shown.longitude, 0.0);
    }

    /**
     * In transfer the swipe tells the server each drop-off before the last was reached (the next
     * becomes current), and on the last one finishes the trip.
     */
    @Test
    public void inTransferTheSwipeReachesEachStopThenFinishesTheTrip() {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        Order2 update = order(OrderStage.TRANSFERRING);
        Waypoint last = new Waypoint();
        last.location = new Location(52.05, 13.0, null);
        update.order.orderDetails.waypoints.add(last);
        DriverOnTheWayActivity screen = openOnTheWay(processor, server, update);

        swipe(screen);
        app.api.ReachWaypointMessage reached = server.last(app.api.ReachWaypointMessage.class);
        assertEquals(Integer.valueOf(1), reached.waypointIndex);
        swipe(screen);
        assertEquals(OrderStage.REVIEW_SUMMARY, server.last(UpdateOrderStatusRequest.class).orderStatus);
    }

    /**
     * The order's linked order (the server's OrderMessage.linkedOrder, the driver's next job) shows in
     * the screen's linked block with its passenger, whose message button opens that passenger's chat (its call dials them),
     * and its pickup is the map's next pickup; once the link is completed both go.
     */
    @Test
    public void theLinkedOrderShowsAsTheNextJobAndItsPickup() {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        Order2 update = order(OrderStage.TRANSFERRING);
        update.order.linkedOrder = new app.api.LinkedOrder();
        update.order.linkedOrder.linkedOrderId = new Identifier(7L, 10L);
        DriverOnTheWayActivity screen = openOnTheWay(processor, server, update);
        app.route2.PassengerRouteController layer = ((DriverOnTheWayController) mainPresenter.getAppStateController().childController).routeController;
        View block = screen.findViewById(R.id.driver_on_the_way_passenger_info_container_linked);
        assertNotEquals(View.VISIBLE, block.getVisibility());
        assertNull(layer.nextPickupMarker);

        Order2 next = order(OrderStage.STARTED);
        next.order.orderId = new Identifier(7L, 10L);
        ((Waypoint) next.order.orderDetails.waypoints.get(0)).location = new Location(52.5, 13.4, null);
        next.passengerSession = new app.api.PassengerSession();
        next.passengerSession.passenger = new app.api.Passenger();
        next.passengerSession.passenger.fullName = "Ana";
        next.passengerSession.passenger.phone = "+15550177";
        next.passengerSession.passenger.passengerId = new Identifier(5L, 7L);
        next.order.orderChatEnabled = true;
        server.push(next);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, block.getVisibility());
        assertEquals("Ana", ((android.widget.TextView) screen.findViewById(R.id.driver_on_the_way_passenger_name_linked)).getText().toString());
        assertEquals(52.5, layer.nextPickupMarker.position.latitude, 0.0);
        // The linked passenger's message marks the linked block's message button unread.
        pushPassengerMessage(processor, 10L, 7L, "Ready");
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ImageView linkedMessage = screen.findViewById(R.id.driver_on_the_way_message_button_linked);
        assertEquals(R.drawable.ic_message_unread, shadowOf(linkedMessage.getDrawable()).getCreatedFromResId());
        // Its message button opens the linked passenger's chat.
        Intent opened = clickOpens(screen.findViewById(R.id.driver_on_the_way_message_button_linked));
        assertEquals(com.lanviren.taxi.android.presentation.view.ChatActivity.class.getName(), opened.getComponent().getClassName());
        // Its call button dials the linked passenger once the call is confirmed.
        screen.findViewById(R.id.driver_on_the_way_call_button_linked).performClick();
        tapDialogButton(RuntimeEnvironment.getApplication().getString(R.string.texts_call_action));
        assertEquals("tel:%2B15550177", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().toString());
        // Its cancel asks for the linked order's cancellation info and sends its cancel with the picked reason.
        screen.findViewById(R.id.driver_on_the_way_cancel_button_linked).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10L, server.last(app.api.CancellationInfoRequest.class).orderId.low);
        app.api.CancellationInfoResponse info = new app.api.CancellationInfoResponse();
        info.allowedReasons = new ArrayList<>(List.of(app.api.CancelReason.NO_PASSENGER));
        server.answer(app.api.CancellationInfoRequest.class, info);
        tapDialogButton("No passenger");
        tapDialogButton("Confirm");
        UpdateOrderStatusRequest cancel = server.last(UpdateOrderStatusRequest.class);
        assertEquals(10L, cancel.orderId.low);
        assertEquals(app.api.CancelReason.NO_PASSENGER, cancel.reason);

        update.order.linkedOrder.completed = true;
        server.push(update);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(View.VISIBLE, block.getVisibility());
        assertNull(layer.nextPickupMarker);
    }

    /** The call button asks to confirm the call (the stage's REQUEST_CONFIRM_CALL); the confirm dials the passenger's phone. */
    @Test
    public void theCallButtonDialsThePassengersPhone() {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        Order2 order = order(OrderStage.STARTED);
        order.passengerSession = new app.api.PassengerSession();
        order.passengerSession.passenger = new app.api.Passenger();
        order.passengerSession.passenger.phone = "+15550123";
        DriverOnTheWayActivity screen = openOnTheWay(processor, server, order);
        View call = screen.findViewById(R.id.driver_on_the_way_call_button);
        assertEquals(View.VISIBLE, call.getVisibility());

        call.performClick();
        tapDialogButton(RuntimeEnvironment.getApplication().getString(R.string.texts_call_action));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:%2B15550123", dial.getData().toString());
    }

    static void swipe(DriverOnTheWayActivity screen) {
        View slider = screen.findViewById(R.id.driver_on_the_way_swipe_button);
        slider.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 5f, 0));
        slider.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, slider.getWidth(), 5f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server's arrival moves the screen to the waiting stage, whose swipe starts the transfer. */
    @Test
    public void theServersArrivalMovesToTheWaitWhoseSwipeStartsTheTransfer() {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        DriverOnTheWayActivity screen = openOnTheWay(processor, server, order(OrderStage.STARTED));
        server.push(status(OrderStage.ARRIVED));
        shadowOf(Looper.getMainLooper()).idle();
        swipe(screen);
        assertEquals(OrderStage.TRANSFERRING, server.last(UpdateOrderStatusRequest.class).orderStatus);
    }

    /** The server's status change of the order (its event long past, so no stage guard time is left). */
    static app.api.UpdateOrderStatusMessage status(OrderStage stage) {
        app.api.UpdateOrderStatusMessage message = new app.api.UpdateOrderStatusMessage();
        message.orderId = new Identifier(7L, 9L);
        message.orderStatus = stage;
        message.event = new OrderEvent();
        message.event.status = stage;
        message.event.timestamp = 2000L;
        return message;
    }

    /** The dispatcher's cancel of the running order closes its on-the-way screen. */
    @Test
    public void theServersCancelClosesTheOnTheWayScreen() {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        DriverOnTheWayActivity screen = openOnTheWay(processor, server, order(OrderStage.STARTED));
        server.push(status(OrderStage.CANCELLED_BY_DISPATCHER));
        shadowOf(Looper.getMainLooper()).idle();
        // The main screen's router leaves the on-the-way page for the main page.
        assertTrue(screen.isFinishing());
        assertEquals(1, mainPresenter.getAppStateController().state);
        // The router goes on following the orders: the next started order opens its screen.
        Order2 next = order(OrderStage.STARTED);
        next.order.orderId = new Identifier(7L, 10L);
        server.push(next);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, mainPresenter.getAppStateController().state);
    }

    /**
     * The driver's cancel: the cancel button asks the server for the cancellation info, a reason is
     * picked from its reasons and confirmed, the server gets the cancel with it; its cancelled order
     * closes the screen.
     */
    @Test
    public void theDriversCancelSendsThePickedReason() {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        DriverOnTheWayActivity screen = openOnTheWay(processor, server, order(OrderStage.STARTED));
        UpdateOrderStatusRequest request = cancel(server, screen, null);
        assertEquals(OrderStage.CANCELLED_BY_DRIVER, request.orderStatus);
        assertEquals(app.api.CancelReason.NO_PASSENGER, request.reason);

        app.api.UpdateOrderStatusResponse accepted = new app.api.UpdateOrderStatusResponse();
        accepted.success = true;
        server.answer(UpdateOrderStatusRequest.class, accepted);
        server.push(status(OrderStage.CANCELLED_BY_DRIVER));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    /**
     * Where the order charges a fee, the server refuses the cancel until the fee is confirmed: the fee
     * notice's confirm sends the cancel again with the fee confirmed.
     */
    @Test
    public void aCancelWithAFeeIsSentAgainOnceTheFeeIsConfirmed() {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        DriverOnTheWayActivity screen = openOnTheWay(processor, server, order(OrderStage.STARTED));
        assertFalse(cancel(server, screen, new app.model3.Money(300L, app.model3.CurrencyCode.EUR)).cancellationFeeConfirmed);
        app.api.UpdateOrderStatusResponse refused = new app.api.UpdateOrderStatusResponse();
        refused.success = false;
        refused.cancellationFeeConfirmRequired = true;
        server.answer(UpdateOrderStatusRequest.class, refused);
        tapDialogButton("Confirm cancellation");
        UpdateOrderStatusRequest again = server.last(UpdateOrderStatusRequest.class);
        assertTrue(again.cancellationFeeConfirmed);
        assertEquals(app.api.CancelReason.NO_PASSENGER, again.reason);
    }

    /** The cancel button, the server's cancellation info (two reasons, the fee), the second reason, confirm. */
    static UpdateOrderStatusRequest cancel(TestServer server, DriverOnTheWayActivity screen, app.model3.Money fee) {
        screen.findViewById(R.id.driver_on_the_way_cancel_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.api.CancellationInfoResponse info = new app.api.CancellationInfoResponse();
        info.allowedReasons = new ArrayList<>(List.of(app.api.CancelReason.CLIENT_ASKED_TO_CANCEL, app.api.CancelReason.NO_PASSENGER));
        info.cancellationFee = fee;
        server.answer(app.api.CancellationInfoRequest.class, info);
        tapDialogButton("No passenger");
        tapDialogButton("Confirm");
        return server.last(UpdateOrderStatusRequest.class);
    }

    public static void tapDialogButton(String text) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.ViewGroup buttons = dialog.findViewById(R.id.dialog_buttons_container);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View button = buttons.getChildAt(i);
            if (button instanceof android.widget.TextView && text.equals(((android.widget.TextView) button).getText().toString())) {
                button.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("No dialog button " + text);
    }

    /** Back leaves the running order for the main screen, whose "back to trip" opens its screen again. */
    @Test
    public void backLeavesTheOrderForTheMainScreenWhoseBackToTripReopensIt() {
        RideProcessor processor = DeviceStart.start();
        DriverOnTheWayActivity screen = openOnTheWay(processor, new TestServer(processor), order(OrderStage.STARTED));
        screen.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what closing started is not what the button opens
        }
        Intent again = clickOpens(mainScreen.findViewById(R.id.main_back_to_trip_button));
        assertEquals(DriverOnTheWayActivity.class.getName(), again == null ? null : again.getComponent().getClassName());
    }

    /** The on-the-way screen that the last openOnTheWay opened. */
    static org.robolectric.android.controller.ActivityController<DriverOnTheWayActivity> onTheWayScreen;

    /** The main screen's presenter that the last openOnTheWay opened. */
    static DriverMainPresenter mainPresenter;
    static DriverMainActivity mainScreen;

    /** Clicks the button and returns the screen the click started. */
    static Intent clickOpens(View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Opens the main screen, signs the driver in and has the server push the order: the main screen's
     * router opens the on-the-way screen, returned set up.
     */
    static DriverOnTheWayActivity openOnTheWay(RideProcessor processor, TestServer server, Order2 order) {
        DriverProfileExtra profile = new DriverProfileExtra();
        profile.serviceSpace = Environment.PRODUCTION;
        server.push(profile);
        // The server answers the session's ping with the device's time: the clocks agree.
        app.model3.Pong pong = new app.model3.Pong();
        pong.pingTime = server.last(app.model3.Ping.class).time;
        pong.time = System.currentTimeMillis();
        server.push(pong);
        DriverMainPresenter presenter = new DriverMainPresenter(new ComponentContainer(processor));
        mainPresenter = presenter;
        mainScreen = DeviceStart.openScreen(DriverMainActivity.class, host -> () -> presenter,
                host -> id -> processor.activityNavigator.navigate(DriverMainActivity.class, (Integer) id, TransitionType.RIGHT_TO_LEFT));
        // The driver signs in: the session goes live (the router's active flag).
        server.answer(InitializeRequest.class, new InitializeResponse());
        processor.configSource.putString("authPermitId", new Identifier(0L, 7L).toString());
        AuthSucceededResponse success = new AuthSucceededResponse();
        success.sessionId = new Identifier(0L, 8L);
        success.profileId = new Identifier(0L, 9L);
        server.answer(LoginRequest.class, success);
        server.push(order);
        shadowOf(Looper.getMainLooper()).idle();

        String onTheWay = DriverOnTheWayActivity.class.getName();
        Intent opened;
        do {
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (opened != null && (opened.getComponent() == null || !onTheWay.equals(opened.getComponent().getClassName())));
        assertEquals(onTheWay, opened == null ? null : opened.getComponent().getClassName());
        onTheWayScreen = Robolectric.buildActivity(DriverOnTheWayActivity.class, opened).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return onTheWayScreen.get();
    }

    public static Order2 order(OrderStage stage) {
        Order2 update = new Order2();
        update.order = new OrderMessage();
        update.order.orderId = new Identifier(7L, 9L);
        update.order.orderStatus = stage;
        update.order.orderLog = new OrderLog();
        OrderEvent started = new OrderEvent();
        started.status = stage;
        started.timestamp = 1000L;
        update.order.orderLog.events = new ArrayList<>(List.of(started));
        update.order.orderDetails = new OrderDetails();
        update.order.orderDetails.waypoints = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Waypoint stop = new Waypoint();
            stop.location = new Location(52.0 + i / 100.0, 13.0, null);
            update.order.orderDetails.waypoints.add(stop);
        }
        update.order.tariff = new Tariff();
        return update;
    }

    /**
     * The passenger's chat message (sender 5/senderLow) to the driver about order 7/orderLow, pushed by the server
     * and read by the app from the socket's frame.
     */
    private static void pushPassengerMessage(RideProcessor processor, long orderLow, long senderLow, String text) {
        app.api.OrderChatMessage message = new app.api.OrderChatMessage();
        message.orderChatMessageId = new app.model3.TimePuid();
        message.orderChatMessageId.time = System.currentTimeMillis();
        message.orderChatMessageId.unique = new Identifier(8L, orderLow);
        message.orderId = new Identifier(7L, orderLow);
        message.senderId = new Identifier(5L, senderLow);
        message.recipientId = new Identifier(1L, 1L);
        message.text = text;
        processor.connectionHandler.onEnvelope(ServerStandIn.read(ServerStandIn.frame(ServerStandIn.envelope(message))));
    }
}
