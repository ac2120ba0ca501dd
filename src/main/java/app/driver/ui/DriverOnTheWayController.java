package app.driver.ui;

import androidx.fragment.app.m_2;
import app.api.CancelReason;
import app.api.OrderStage;
import app.api.UpdateOrderStatusRequest;
import app.api.UpdateOrderStatusResponse;
import app.binding2.PresenterFactory;
import app.booking3.OrderBooking;
import app.comm.SucceededEndpointStore;
import app.connection.BaseConnectionManager;
import app.core3.NavigationAppProvider;
import app.core3.TaggedDelegate;
import app.core4.ServerClock;
import app.driver.event.OrderActionEvent;
import app.driver.state.OrderDetailPresenter;
import app.driver.state.OrderDetailView;
import app.inject.AppComponent;
import app.model3.Location;
import app.model3.Waypoint;
import app.navigation5.ScreenHost;
import app.route2.PassengerRouteController;
import app.shell.ComponentContainer;
import app.ui.events.OrderScreenAction;
import event.Event;
import java.util.concurrent.TimeUnit;

/**
 * The on-the-way screen's controller (the ON_THE_WAY child of DriverAppStateRouter): it keeps the
 * ride stage that matches the order's status (ArrivedFragment while driving to the pickup,
 * WaitTimerFragment while waiting there, ReviewStepState while transferring), shows that stage's
 * swipe action, and sends the status changes the stages ask for. The ride
 * stages read it under RidePresenter's names too.
 */
public final class DriverOnTheWayController extends BaseSettingsFragment implements m_2.RideHost {
    /** How long after the transfer started a stop still counts as too short (assumed: one minute). */
    public static long pollIntervalMs = TimeUnit.MINUTES.toMillis(1);

    public final OrderBooking order;
    /** The trip's taximeter (ActionDispatcher kind 1 stops it when the view goes). */
    public TaximeterControl taximeter;
    /** The pickup-time tracker of the ArrivedFragment stage (ArrivedFragment builds, tracks and stops it). */
    public PhoneSearchFragmentHelper routeTracker;
    /**
     * The on-the-way map's route layer: the order view (the screen, a LayerCallback handing it its map
     * fragment) is bound on attach and unbound on release (ActionDispatcher kind 1).
     */
    public PassengerRouteController routeController;
    public ServerClock clock;
    /** The navigation app chooser (ToggleLoader, DispatchingSupplier kind 2). */
    public TaggedDelegate orderMapper;
    public ScreenHost callController;
    /** The waypoint list's rows (WaypointAdapter); null until the details are shown. */
    public SucceededEndpointStore statusHolder;
    public boolean isOrderDetailsExpanded;
    /** The completion time the final waypoint row shows; no caller shows what sets it (stays null). */
    public Long lastPollTime;
    public e50.c_2 pendingSetupDisposable;
    public e50.c_2 pendingSetDisposable;
    public e50.c_2 pendingRouteDisposable;
    /** The ride stage of the order's current status; null outside the three ride statuses. */
    public m_2 stage;
    public OrderStage stageStatus;
    /** Milliseconds left until the stage's swipe may be used (TimeUpdateObserver kind 0). */
    public Long remainingTime;
    // The ride stages' own state.
    public boolean notesAvailable;
    public boolean notesViewed;
    public boolean waitingCallConfirmed;
    public boolean nearPickup;
    public boolean farFromPickupReported;
    public Location currentLocation;
    public Location pickupLocation;
    /**
     * The driver's running cancellation: the cancellation info's reasons and fee, kept with the order
     * status it began at (PaymentRequestBuilder's order-state form); null before the first cancel.
     */
    public app.payment2.PaymentRequestBuilder cancellation;
    /** The reason the driver picked, sent once the cancel is confirmed; cleared when the cancel fails. */
    public CancelReason cancelReason;
    /** The order the running cancel is for: this order, or its linked order (the linked block's cancel). */
    public OrderBooking cancelTarget;
    /** The linked order's unread-chat follow (the linked block's mark); replaced when the link changes. */
    private l50.i_2 linkedUnreadObserver;
    /** Opens the swipe once the stage's deadline (x1) has passed. */
    private final Runnable swipeUnlock = () -> {
        remainingTime = null;
        updateTimer();
    };

    public DriverOnTheWayController(ComponentContainer component, OrderBooking order) {
        super(component);
        this.order = order;
        // Built once the order is set (applyState runs from the base's constructor, before it). No
        // call site shows what the on-the-way map does when location permission is refused, so the
        // layer gets no fallback action.
        this.routeController = new PassengerRouteController(order, handler, processor.injector.component.module.preferenceStore(),
                order.getId(), processor.getAuthState(), null, new DriverOnTheWayListener(this));
        // Kind 21 wraps each OrderScreenAction in a RouteEvent, what OrderDetailPresenter reads.
        this.eventFactory = new PresenterFactory(21);
        this.notesAvailable = order.details() != null && order.details().notes != null;
        Waypoint pickup = order.getCurrentWaypoint();
        this.pickupLocation = pickup != null ? pickup.location : null;
        this.taximeter = createTaximeter(processor.injector.component);
        // The order view's attach binds the route layer to its map, shows the details and starts the
        // taximeter; its release unbinds the layer and stops the taximeter.
        register(new ActionDispatcher(this, 1));
    }

    /**
     * The trip's taximeter over the screen's taximeter views (the order view's ComponentHolder kind
     * 7): its time row, distance, fare and warning; it follows the driver's locations, the session's
     * connection and profile, and the order's updates that carry a taximeter.
     */
    private TaximeterControl createTaximeter(app.inject.AppComponent component) {
        app.navigation.ComponentHolder view = ((app.driver.state.DriverOnTheWayPresenter) flow.handler).componentHolder;
        // The flag (ServiceSupplier kind 7: a cached Boolean) is the order's carrying a taximeter
        // (assumed: kind 30).
        app.logging.ServiceSupplier enabled = new app.logging.ServiceSupplier(new app.task.ItemHolder(
                new expiring.CachedSupplier(new app.logging.ServiceSupplier(order, 30)), 7), 7);
        TaximeterControl control = new TaximeterControl(view, context.getDistanceFormatter(null), enabled);
        control.streamsDelegate = new TaggedDelegate((app.core3.SourceStreams) component.profileStoreProvider.get(), 21);
        control.orderAdapter = component.createPublisher();
        control.stateDelegate = new app.wrap.ViewDelegate(new holders.ValueHolder(
                new state.BannerState((app.inject.MessageRouter) component.repositoryProvider.get()), 27));
        gateway.Gateway.Transport transport = new gateway.Gateway.Transport(
                ((app.core3.ViewModelStreams) component.planStoreProvider.get()).settings.driverUpdates);
        control.gatewayAdapter = new app.callback.CallbackAdapter(
                new app.task.ServiceHolder(new gateway.Gateway(new gateway.Gateway.Core(transport))), 18);
        control.strings = context.session();
        control.durationFormatter = context.durationFormatter();
        control.moneyFormatter = context.moneyFormatter();
        control.serverClock = clock;
        control.router = handler;
        control.timerController = new TripTimer(handler, clock, control.durationFormatter, (app.binding4.ControlBinder) view.resolution);
        control.activeOrder = order;
        return control;
    }

    @Override
    public final void applyState(AppComponent component) {
        this.lifecycleHelper = component.createBundle();
        this.stateHolder = component.createWatcher();
        this.clock = component.module.serverClock();
        this.orderMapper = new TaggedDelegate((NavigationAppProvider) component.navigationAppProvider.get(), 23);
        ScreenHost controller = component.bridge.getCameraControl();
        ob.a_2.d(controller);
        this.callController = controller;
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        refreshOrderState();
        ForwardingConsumer passengerLocation = new ForwardingConsumer(routeController, 0);
        passengerLocation.accept(getPassengerLocation());
        showOrderRoute();
        // Each status change of the order picks the stage anew; each of the server's order updates
        // moves the passenger's marker to the location it carries (none: hidden) and draws its route.
        l50.i_2 observer = new l50.i_2((io.reactivex.rxjava3.functions.Consumer<Object>) value -> {
            refreshOrderState();
            passengerLocation.accept(getPassengerLocation());
            showOrderRoute();
        }, i50.f_2.f);
        order.statusChanges.subscribe(observer);
        this.disposables.c(observer);
        // Each change of the driver's bookings (this order's link, the linked order's own updates)
        // shows the linked order anew.
        l50.i_2 linkedObserver = new l50.i_2((io.reactivex.rxjava3.functions.Consumer<Object>) value -> showLinkedOrder(), i50.f_2.f);
        bookings().streams.primary.subscribe(linkedObserver);
        this.disposables.c(linkedObserver);
        // Each of the driver's locations (the session's location source, as the screens read it)
        // is the ride's current location, which the stage hears of (m_2.v1: the wait's
        // far-from-pickup check).
        l50.i_2 locationObserver = new l50.i_2((io.reactivex.rxjava3.functions.Consumer<Object>) value -> {
            currentLocation = (Location) value;
            if (stage != null) {
                stage.v1();
            }
        }, i50.f_2.f);
        ((app.factory2.ComponentAccessor) processor.injector.component.createPublisher().target).getPublisher().subscribe(locationObserver);
        this.disposables.c(locationObserver);
        // The order's unread-chat flag (the chat receipt store's pending read of the order, as the
        // order details page follows it) marks the message button and the toolbar (assumed: with no
        // linked order, the screen's unread mark is the order's).
        app.chat.ChatReceiptStore chats = chatReceipts();
        l50.i_2 unreadObserver = new l50.i_2((io.reactivex.rxjava3.functions.Consumer<Object>) unread -> {
            postEventWith(OrderScreenAction.SHOW_UNREAD_MESSAGE, unread);
            postEventWith(OrderScreenAction.SHOW_ORDER_UNREAD_MESSAGE, unread);
        }, i50.f_2.f);
        ((subjects.StateSubject) chats.pendingReads.computeIfAbsent(order.getId(), new tls.ValueMapper(8))).subscribe(unreadObserver);
        this.disposables.c(unreadObserver);
    }

    @Override
    public final void clearDisposables() {
        handler.removeCallbacks(swipeUnlock);
        if (stage != null) {
            // Ended here; the next subscribeLifecycle builds the stage anew.
            stage.E1();
            stage = null;
            stageStatus = null;
        }
        super.clearDisposables();
    }

    @Override
    public final BaseConnectionManager createHost() {
        return new OrderDetailPresenter(getHost(), processor.injector.component);
    }

    @Override
    public final void onEvent(Event event) {
        switch ((OrderActionEvent) event.type) {
            case EXIT:
                // The main screen's order router (PaymentEventHandler 2) takes result 3 as "back to
                // the main screen" (state 1), from where "back to trip" opens this order again.
                resultCode = 3;
                close();
                return;
            case SWITCH_DETAILS_VIEW_MODE:
                isOrderDetailsExpanded = !isOrderDetailsExpanded;
                if (statusHolder != null) {
                    // Collapsed details list only the current stop; expanded ones every stop.
                    statusHolder.loaded = !isOrderDetailsExpanded;
                }
                postEventWith(OrderScreenAction.SHOW_ORDER_DETAILS, isOrderDetailsExpanded);
                setHighlightPoints(isOrderDetailsExpanded);
                if (isOrderDetailsExpanded && notesAvailable && !notesViewed) {
                    // The details show the notes, so their banner is not needed any more.
                    notesViewed = true;
                    if (stage != null) {
                        stage.K1();
                    }
                }
                return;
            case NAVIGATE: {
                Waypoint target = order.getCurrentWaypoint();
                if (target == null) {
                    return;
                }
                // Whether a navigation app is set (a Single of Boolean), then ToggleLoader 0 opens it
                // or asks in the app first.
                Object navigationAppKnown = new app.dispatch2.DispatchingSupplier(this, 2).get();
                d50.a_2 navigate = e0.d_2.z(new m50.a_2(8, navigationAppKnown, new ToggleLoader(this, target.location, 0)));
                this.disposables.c(navigate.j());
                return;
            }
            case CONFIRM_SWIPE_ACTION:
            case START_TRIP:
                if (stage != null) {
                    stage.u1();
                }
                return;
            case CALL:
                if (stage != null) {
                    stage.G1();
                }
                return;
            case MAKE_CALL:
                // Either call dialog's confirm (the stage's REQUEST_CONFIRM_CALL, the wait's
                // REQUEST_CONFIRM_CALL_WITH_WAITING) dials the passenger; a later call asks no wait again.
                waitingCallConfirmed = true;
                dialPassenger(order);
                return;
            case CALL_LINKED:
                // The linked order's passenger: no stage of its own, so the plain call dialog
                // (REQUEST_CONFIRM_LINKED_CALL), whose confirm (MAKE_LINKED_CALL) dials.
                postEventFor(OrderScreenAction.REQUEST_CONFIRM_LINKED_CALL);
                return;
            case MAKE_LINKED_CALL:
                dialPassenger(getLinkedOrder());
                return;
            case CONFIRM_SHORT_TRANSFER:
                refreshRoute();
                return;
            case CONFIRM_SHORT_TRIP:
                changeLinkedOrderStatus(new SucceededEndpointStore(OrderStage.REVIEW_SUMMARY, null));
                return;
            case CANCEL_ORDER:
                launchCancellation(order, OrderScreenAction.REQUEST_CANCELLATION_REASON);
                return;
            case CANCEL_LINKED_ORDER:
                // The linked block's cancel: the same steps for the linked order, in the linked dialogs.
                if (getLinkedOrder() != null) {
                    launchCancellation(getLinkedOrder(), OrderScreenAction.REQUEST_LINKED_CANCELLATION_REASON);
                }
                return;
            case CANCEL_ORDER_WITH_REASON:
                cancelReason = (CancelReason) event.payload;
                postEventFor(OrderScreenAction.REQUEST_CONFIRM_CANCELLATION);
                return;
            case CANCEL_LINKED_ORDER_WITH_REASON:
                cancelReason = (CancelReason) event.payload;
                postEventFor(OrderScreenAction.REQUEST_CONFIRM_LINKED_CANCELLATION);
                return;
            case CONFIRM_CANCEL_ORDER:
            case CONFIRM_CANCEL_LINKED_ORDER:
                cancelOrder(false);
                return;
            case CONFIRM_CANCELLATION_WITH_FEE:
            case CONFIRM_LINKED_CANCELLATION_WITH_FEE:
                cancelOrder(true);
                return;
            case OPEN_INTEGRATION:
            case OPEN_LINKED_INTEGRATION: {
                // The order's (or the linked order's) integration page (dranonor.BaseMessage 2,
                // WebUrlPresenter over its URL), opened by ScreenRouter 3 on CustomIntegrationActivity.
                String url = integrationUrl(event.type == OrderActionEvent.OPEN_INTEGRATION ? order : getLinkedOrder());
                if (url != null) {
                    this.disposables.c(callController.launch(this, new dranonor.BaseMessage(2, callController,
                            new app.state2.Label(url)), new app.providers.ScreenRouter(callController, 3)).j());
                }
                return;
            }
            case MESSAGE:
            case MESSAGE_LINKED: {
                // The passenger's chat (navigation5.ItemFactory 2, ChatPresenter over the order, on
                // ChatActivity by NavigationConsumer 22), as the recent order page's message opens it;
                // a text message when only the passenger's phone allows it. MESSAGE_LINKED: the linked
                // order's passenger.
                OrderBooking chatOrder = event.type == OrderActionEvent.MESSAGE ? order : getLinkedOrder();
                if (chatOrder == null) {
                    return;
                }
                androidx.lifecycle.l contact = chatOrder.buildShareInfo();
                if (contact.c) {
                    this.disposables.c(callController.launch(this, new app.navigation5.ItemFactory(callController, chatOrder, 2),
                            new app.navigation5.NavigationConsumer(callController, 22)).j());
                } else if (contact.b) {
                    android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW);
                    intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(android.net.Uri.fromParts("sms", contact.d, null));
                    app.util.ActivityStarter.startSettings(processor.injector.component.core.countryCatalog().getLauncher().getContext(),
                            intent, com.movi.taxi.partner.R.string.Toast_SmsFailed);
                }
                return;
            }
            case CALL_EMERGENCY: {
                // As the main screen's SOS: one number is dialled, two or more open the SOS page
                // (pages.k 1, SosPresenter, on EmergencyActivity by ActivityLauncher 23) with the first two.
                java.util.List<String> numbers = emergencyPhones();
                if (numbers.size() == 1) {
                    processor.injector.component.core.phoneDialer().call(numbers.get(0));
                    app.analytics.Analytics.logEvent("Trip_SOSCalled",
                            new app.map.ActionConsumer(analytics.ActionType.INSTANTLY, 25));
                } else if (numbers.size() > 1) {
                    this.disposables.c(callController.launch(this, new pages.k(callController, numbers.get(0), numbers.get(1), 1),
                            new app.navigation5.ActivityLauncher(callController, 23)).j());
                }
                return;
            }
            case SWITCH_TRAFFIC: {
                // The map's traffic layer on or off (the route layer's stored flag), as the main screen's
                // traffic button does.
                boolean enabled = !routeController.trafficPrefs.value;
                routeController.setTrafficEnabled(enabled);
                postEventWith(OrderScreenAction.SHOW_TRAFFIC, enabled);
                return;
            }
            default:
        }
    }

    /**
     * The SOS numbers, as the main screen takes them (DriverEventDispatcher 18): the driver's emergency
     * phone, then the properties' one; empty while neither is known.
     */
    private java.util.List<String> emergencyPhones() {
        java.util.ArrayList<String> numbers = new java.util.ArrayList<>();
        app.api.DriverProfileExtra profile = stateHolder.getSettings();
        if (profile != null && app.core4.ListMerger.isPresent(profile.emergencyPhone)) {
            numbers.add(profile.emergencyPhone);
        }
        app.api.ProfileProperties properties = stateHolder.getProfileProperties();
        if (properties != null && app.core4.ListMerger.isPresent(properties.emergencyPhone)) {
            numbers.add(properties.emergencyPhone);
        }
        return numbers;
    }

    /**
     * Dials the order's passenger where the order allows calling, as the order details page's call
     * does (OrderBooking.buildShareInfo: the passenger's phone).
     */
    private void dialPassenger(OrderBooking callOrder) {
        androidx.lifecycle.l contact = callOrder != null ? callOrder.buildShareInfo() : null;
        if (contact != null && contact.a) {
            processor.injector.component.core.countryCatalog().dial(contact.d);
        }
    }

    @Override
    public final void confirmCall() {
        postEventFor(OrderScreenAction.REQUEST_CONFIRM_CALL);
    }

    /**
     * Attaches the order view: the route layer is bound to its map, the waypoint rows bind to this
     * order and the taximeter starts.
     */
    public final void showOrderDetails(OrderDetailView view) {
        routeController.setListener(view);
        statusHolder = new SucceededEndpointStore(this, order, (app.dispatch7.RequestBuilder) processor.injector.component.sourceProvider.get());
        // Collapsed details list only the current stop; expanded ones every stop.
        statusHolder.loaded = !isOrderDetailsExpanded;
        if (taximeter != null) {
            taximeter.start();
        }
        postEventWith(OrderScreenAction.SHOW_ORDER_STATUS, order.getStatus());
        // The integration button shows for an order whose details carry an integration page.
        postEventWith(OrderScreenAction.SHOW_ORDER_CUSTOM_INTEGRATION, integrationUrl(order) != null);
        // The passenger block: name, photo, notes, and the call and message buttons by the passenger's
        // phone and the order's chat.
        postEventWith(OrderScreenAction.SHOW_CUSTOMER_INFO, order);
        showLinkedOrder();
        // The SOS button shows while there is a number to call; the traffic button shows the layer's state.
        postEventWith(OrderScreenAction.SHOW_EMERGENCY_ACTION, !emergencyPhones().isEmpty());
        postEventWith(OrderScreenAction.SHOW_TRAFFIC, routeController.trafficPrefs.value);
        updateSwipeValue();
    }

    /** The driver's bookings by order id (the graph's order collection, app.tasks.OrderBookings). */
    private app.tasks.OrderBookings bookings() {
        return (app.tasks.OrderBookings) processor.injector.component.balanceInteractor();
    }

    /**
     * The order the server links to this one (OrderMessage.linkedOrder: the driver's next job, whose
     * pickup follows this trip), as the driver's bookings hold it; null without a link, while the driver
     * holds no such order, or once the link is completed (assumed: the linked order is done with).
     */
    public final OrderBooking getLinkedOrder() {
        app.api.OrderMessage message = order.getOrder();
        app.api.LinkedOrder link = message != null ? message.linkedOrder : null;
        return link == null || link.completed ? null : (OrderBooking) bookings().find(link.linkedOrderId);
    }

    /**
     * The linked order's block (SHOW_LINKED_ORDER, its passenger, stops and arrival time:
     * SHOW_LINKED_CUSTOMER_INFO, its integration button) and its pickup as the map's next pickup; none
     * hides the block's flag and the marker.
     */
    private void showLinkedOrder() {
        OrderBooking linked = getLinkedOrder();
        postEventWith(OrderScreenAction.SHOW_LINKED_ORDER, linked != null);
        postEventWith(OrderScreenAction.SHOW_LINKED_CUSTOMER_INFO, linked);
        postEventWith(OrderScreenAction.SHOW_LINKED_CUSTOM_INTEGRATION, integrationUrl(linked) != null);
        routeController.updateNextPickupMarker(linked);
        // The linked order's unread-chat flag marks the linked block's message button, as the order's own.
        if (linkedUnreadObserver != null) {
            linkedUnreadObserver.dispose();
        }
        linkedUnreadObserver = linked == null ? null : new l50.i_2((io.reactivex.rxjava3.functions.Consumer<Object>) unread ->
                postEventWith(OrderScreenAction.SHOW_LINKED_ORDER_UNREAD_MESSAGE, unread), i50.f_2.f);
        if (linked != null) {
            ((subjects.StateSubject) chatReceipts().pendingReads.computeIfAbsent(linked.getId(), new tls.ValueMapper(8))).subscribe(linkedUnreadObserver);
            this.disposables.c(linkedUnreadObserver);
        }
    }

    /** The chat receipt store (each order's pending read), as the order details page follows it. */
    private app.chat.ChatReceiptStore chatReceipts() {
        return (app.chat.ChatReceiptStore) ((app.binding3.SessionFeed) processor.injector.component.adapter().primary).storeProvider.get();
    }

    /** The URL of the order's integration page (OrderDetails.customIntegration), or null when it has none. */
    private static String integrationUrl(OrderBooking order) {
        app.api.OrderDetails details = order != null ? order.getDriver() : null;
        return details == null || details.customIntegration == null ? null : details.customIntegration.url;
    }

    /** Picks the ride stage for the order's status; a changed status ends the old stage first. */
    public final void refreshOrderState() {
        OrderStage status = order.getStatus();
        if (status == stageStatus && stage != null) {
            stage.K1();
            return;
        }
        if (stage != null) {
            stage.E1();
        }
        stageStatus = status;
        if (status == OrderStage.STARTED) {
            stage = new ArrivedFragment(this);
        } else if (status == OrderStage.ARRIVED) {
            stage = new WaitTimerFragment(this);
        } else if (status == OrderStage.TRANSFERRING) {
            stage = new ReviewStepState(this, null);
        } else {
            stage = null;
        }
        postEventWith(OrderScreenAction.SHOW_ORDER_STATUS, status);
        updateSwipeValue();
        // A new stage's swipe stays shut until its deadline, so one swipe cannot skip two stages.
        handler.removeCallbacks(swipeUnlock);
        long left = stage != null ? stage.x1() - clock.now() : 0L;
        remainingTime = left > 0L ? left : null;
        updateTimer();
        if (left > 0L) {
            handler.postDelayed(swipeUnlock, left);
        }
    }

    /** The swipe button's caption: the current stage's action. */
    public final void updateSwipeValue() {
        postEventWith(OrderScreenAction.SET_SWIPE_VALUE, stage != null ? stage.z1() : null);
    }

    /** The swipe opens once the stage's guard time is over (TimeUpdateObserver kind 0). */
    public final void updateTimer() {
        setSwipeEnabled(remainingTime == null || remainingTime <= 0L);
    }

    public final void setSwipeEnabled(boolean enabled) {
        postEventWith(OrderScreenAction.ENABLE_SWIPE_ACTION, enabled);
    }

    public final void setProgressVisible(boolean visible) {
        postEventWith(OrderScreenAction.SHOW_PROGRESS, visible);
    }

    /** Marks every stop of the order on the map (expanded details), or takes the marks away. */
    public final void setHighlightPoints(boolean highlight) {
        if (routeController == null) {
            return;
        }
        if (highlight) {
            routeController.rebuildRouteMarkers();
        } else {
            for (Object marker : routeController.routeMarkers) {
                ((app.map3.Marker) marker).release();
            }
            routeController.routeMarkers.clear();
        }
        routeController.refresh();
    }

    public final void setNextPointIndex(int index) {
        order.currentStageIndex = index;
        updateSwipeValue();
    }

    public final OrderStage getOrderStatus() {
        return order.getStatus();
    }

    /**
     * The passenger's location as the server last sent it with the order (its passenger session's
     * location; assumed: the code reads it nowhere else), or null when it sent none.
     */
    public final Location getPassengerLocation() {
        app.api.PassengerSession session = order.payload != null ? order.payload.passengerSession : null;
        return session != null ? session.location : null;
    }

    /**
     * Draws the order's trip route (the first of its details' tripRoutes, as the offer's planner takes
     * the first route, norleria.ArgumentMapper 0) as the layer's order route, its points read as the
     * order screen reads a route's (OfferStatusValue.getLocations); none hides it.
     */
    private void showOrderRoute() {
        app.api.OrderDetails details = order.getDriver();
        java.util.List routes = details != null ? details.tripRoutes : null;
        app.model3.Route route = routes != null && !routes.isEmpty() ? (app.model3.Route) routes.get(0) : null;
        routeController.updateOrderRoute(new java.util.ArrayList<>(new offerstatus.OfferStatusValue(route).getLocations()));
    }

    /** The passenger's shown location (the route layer's passenger marker), null while hidden. */
    public final app.model3.Point2 getTrackedPassenger() {
        if (routeController == null || !routeController.passengerLocationMarker.visible) {
            return null;
        }
        return routeController.passengerLocationMarker.position;
    }

    /** Moves on to the next stop: the server is told the current stop was reached. */
    public final void refreshRoute() {
        if (pendingRouteDisposable != null) {
            return;
        }
        app.api.ReachWaypointMessage message = new app.api.ReachWaypointMessage();
        message.orderId = order.getId();
        message.waypointIndex = order.currentStageIndex;
        setProgressVisible(true);
        // Once the server has the stop, the next stop becomes current and the stage is refreshed.
        SettingsRunnable next = new SettingsRunnable(this, 3);
        SettingsRunnable refreshed = new SettingsRunnable(this, 2);
        functions.Action reached = () -> {
            next.run();
            refreshed.run();
        };
        l50.f_2 observer = new l50.f_2(0, onStatusError(), reached);
        pendingRouteDisposable = observer;
        processor.session.send(message).k(observer);
        this.disposables.c(observer);
    }

    /** Sends the order's new status (and cancel reason) to the server, showing progress meanwhile. */
    public final void changeLinkedOrderStatus(SucceededEndpointStore change) {
        if (pendingSetDisposable != null) {
            return;
        }
        UpdateOrderStatusRequest request = new UpdateOrderStatusRequest();
        request.orderId = order.getId();
        request.orderStatus = (OrderStage) change.key;
        request.reason = (CancelReason) change.value;
        setProgressVisible(true);
        setSwipeEnabled(false);
        l50.f_2 observer = new l50.f_2(0, onStatusError(), new SettingsRunnable(this, 1));
        pendingSetDisposable = observer;
        processor.session.send(request).k(observer);
        this.disposables.c(observer);
    }

    /**
     * The driver's cancel begins with the order's cancellation info (StatusUpdater's request kind):
     * its reasons are offered (REQUEST_CANCELLATION_REASON) while the order is still at the status
     * the cancel began at, else the cancellation error shows.
     */
    public final void launchCancellation(OrderBooking target, OrderScreenAction reasonAction) {
        cancelTarget = target;
        java.util.function.Consumer<Object> screen = event -> postEvent((Event) event);
        java.util.function.Consumer<Object> progress = visible -> setProgressVisible((Boolean) visible);
        java.util.function.Consumer<Object> subscriptions = disposable -> disposables.c((e50.c_2) disposable);
        cancellation = new app.payment2.PaymentRequestBuilder(this, target, screen,
                reasonAction, OrderScreenAction.NOTIFY_CANCELLATION_ERROR);
        java.util.Optional.ofNullable(getServiceActor()).ifPresent(new app.core2.StatusUpdater(cancellation, progress, subscriptions, 3));
    }

    /**
     * Sends the driver's cancel with the picked reason. The server's accepting answer only ends the
     * progress (its cancelled order closes the screen); a refused one that asks for the fee shows the
     * cancellation info's fee to confirm (while the order is at the status the cancel began at), and
     * the confirmed fee sends the cancel again; any other refusal is a failed status update.
     */
    public final void cancelOrder(boolean feeConfirmed) {
        if (pendingSetDisposable != null || cancelReason == null) {
            return;
        }
        UpdateOrderStatusRequest request = new UpdateOrderStatusRequest();
        request.orderId = cancelTarget.getId();
        request.orderStatus = OrderStage.CANCELLED_BY_DRIVER;
        request.reason = cancelReason;
        request.cancellationFeeConfirmed = feeConfirmed;
        setProgressVisible(true);
        l50.f_2 observer = processor.session.request(request).k(answer -> {
            UpdateOrderStatusResponse response = (UpdateOrderStatusResponse) answer;
            if (Boolean.TRUE.equals(response.success)) {
                new SettingsRunnable(this, 1).run();
            } else if (cancellation.isCancellable(cancelTarget.getStatus(), response.cancellationFeeConfirmRequired)) {
                pendingSetDisposable = null;
                setProgressVisible(false);
                postEventWith(cancelTarget == order ? OrderScreenAction.REQUEST_CONFIRM_CANCELLATION_WITH_FEE
                        : OrderScreenAction.REQUEST_CONFIRM_LINKED_CANCELLATION_WITH_FEE,
                        ((app.util.Triple) cancellation.cancellationState).third);
            } else {
                cancelReason = null;
                onStatusFailed();
            }
        }, onStatusError());
        pendingSetDisposable = observer;
        this.disposables.c(observer);
    }

    private io.reactivex.rxjava3.functions.Consumer<Throwable> onStatusError() {
        return error -> {
            log.error(error);
            onStatusFailed();
        };
    }

    private void onStatusFailed() {
        pendingSetDisposable = null;
        pendingRouteDisposable = null;
        setProgressVisible(false);
        updateTimer();
        postEventFor(OrderScreenAction.NOTIFY_ORDER_STATUS_UPDATE_FAILED);
    }
}
