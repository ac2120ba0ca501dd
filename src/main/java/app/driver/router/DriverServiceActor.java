package app.driver.router;

import app.analytics.Analytics;
import app.api.DriverProfileExtra;
import app.api.DriverProperties;
import app.api.DriverSubscriptionInfo;
import app.api.UpdateMyStatusMessage;
import app.handlers.BaseSessionHandler;
import app.inject.MessageRouter;
import app.model3.Identifier;

import java.util.ArrayList;
import java.util.List;

import subjects.Dispatcher;

/**
 * The driver's service actor: the session object that the server's messages are routed for (a
 * MessageRouter is built for one and hands it the session's own messages). statusUpdates carries
 * the driver's own status from each UpdateMyStatusMessage (601); subscriptionUpdates each
 * DriverSubscriptionInfo (409). driverProfile and tariffState hold the driver's latest profile
 * settings (DriverProfileExtra, 405) and properties (DriverProperties, 408), null until the server
 * sends them; profileSubject signals (Preloader.INSTANCE) each time either one is replaced.
 * As a session on the server connection it sends the driver's requests there ({@link #send},
 * {@link #query}); pendingText is the push token it last sent (UpdatePushTokenRequest).
 * It is also the screens' remote services and scope service (the member-less app.remote types and
 * app.factory2.Service the settings component and the scope root hand out; assumed join).
 */
public class DriverServiceActor extends BaseSessionHandler implements app.source.Source, app.factory2.Service,
        app.remote.RemoteClient, app.remote.RemoteChecker, app.remote.RemoteTracker, app.remote.RemoteCache,
        app.remote.RemoteRegistry, app.remote.RemoteGateway, app.remote.RemoteOptions, app.remote.RemoteAuth,
        app.remote.RemoteWatcher {
    public final Dispatcher statusUpdates = new Dispatcher();
    public final Dispatcher subscriptionUpdates = new Dispatcher();
    /** The order the session is working on; null when there is none. */
    public Identifier currentOrderId;
    /** The session's shift/order state as an Optional; an empty one means no active shift or order. */
    public final Dispatcher shiftSubject = new Dispatcher();
    /**
     * Each session's location change (app.session.SessionUser: session id and location, a null
     * location when the session is gone), which app.core3.ItemLookup keeps as the last known location
     * by session id. No message handler registered here feeds it yet.
     */
    public final Dispatcher locationUpdates = new Dispatcher();
    /**
     * The session's trip (current order) changes as the wallet screen follows them
     * (PaymentOrderPresenter sends its status list again on each): shiftSubject as an observable;
     * assumed (none of the actor's other streams carries trips).
     */
    public final d50.m_2 tripUpdates = d50.m_2.wrap(shiftSubject);
    /** The push token sent to the server (PushTokenCallback); null until one was sent. */
    public String pendingText;
    /** The route planner's dependencies (RideProcessor.config, over this actor), which OfferStatusMapper hands to
     * ScreenStateHolder; null until RideProcessor sets it, and OfferStatusMapper then emits EMPTY. */
    public app.analytics2.ChipHost chatMessage;
    public Object driverProfile;
    /** The signed-in driver as the server last sent it (UpdateDriverMessage); null until then. */
    public Object currentDriver;
    public Object tariffState;
    /** The brand's contacts from the server's InitializeResponse (app.session2.Callback kind 0 stores it; app.history.HistoryAction reads it). */
    public app.api.BrandContact brandContact;
    public final d60.b_2 profileSubject = d60.b_2.D();
    /**
     * Signals (Preloader.INSTANCE) that the session's state was reset: its readers drop what they
     * built from it (the side menu's cache, the foreground notification's order and status, the
     * usage tracker's driver status).
     */
    public final d60.h_2 stateSubject = new d60.h_2();
    /** Whether the driver is online (the latest is replayed; DriverHomeController, OnlineStatusFeature and IncomingOfferFragment read it). */
    public final subjects.StateSubject<Boolean> onlineSubject = subjects.StateSubject.create();
    /**
     * Whether the session is up on a connection: true when it starts on one (onStart), false when
     * the connection goes (onStop); the latest is replayed. The analytics plugins write the session
     * id and the authorized attribute on a true (UserPropertiesPlugin, AnalyticsAttributesPlugin);
     * ConnectionTraceFeature reports its connection traces on it.
     */
    public final d60.b_2 events = d60.b_2.D();
    /**
     * Signals (Preloader.INSTANCE) each time the server sends the signed-in driver again
     * (UpdateDriverMessage, 611), after currentDriver was replaced: UserPropertiesPlugin writes the
     * driver's hashed phone on it (UserPropertyConsumer kind 0 reads currentDriver).
     */
    public final d60.h_2 updates = new d60.h_2();
    /**
     * Signals (TRUE) each time the server answers the session's ping (Pong, 7), after the answer has
     * narrowed the server clock's bounds: TimeCheckPresenter's "verify time" sends a Ping and, on the
     * answer, checks the clock again and hides its progress. The session pings on each start.
     */
    public final d60.h_2 clockSyncEvents = new d60.h_2();
    /** The connection state and profile-change signal as the taximeter follows them (app.driver.router.ActorStreams). */
    public final ActorStreams streams = new ActorStreams(this);
    /**
     * The app update's version, once the server announces one (SideMenuPresenter maps it into the
     * menu's UPDATE_AVAILABLE item); no writer is shown (assumed).
     */
    public final d60.n_2 messageSubject = new d60.n_2();
    /**
     * Whether the driver is blocked (SideMenuPresenter hands each value to its cache state's
     * setBlocked); empty until the first value; no writer is shown (assumed).
     */
    public final d60.b_2 blockedSubject = d60.b_2.D();
    /** What RideProcessor hands the session: the session's callbacks (Runnables run on each new profile), its analytics and the app's dispatcher. */
    public final List listeners = new ArrayList<>();
    public Analytics analytics;
    /** The app's server clock (RideProcessor hands it over). */
    public app.core4.ServerClock clock;
    /** The app's preference store (RideProcessor hands over its configSource; DriverHomeController keeps its first-launch flag there). */
    public app.factory2.PreferenceStore orderRepository;
    public Dispatcher dispatcher;
    /** The processor's sign-in session (RideProcessor hands over its authManager, a SessionManager2). */
    public BaseSessionHandler authManager;
    /** The driver's session locale (RideProcessor hands over its own). */
    public app.AuthState authState;
    /** Takes the usage lists the session forwards (ChannelEventConsumer mode 3); null until one is set. */
    public LocationReporter locationReporter;
    /** The processor's location matcher, once it has a location source (RideProcessor sets it; null until then). */
    public matching.LocationMatcher locationMatcher;
    /** The feed of the matcher's matched locations that this session observes (RideProcessor sets it). */
    public observation.MatchedLocationFeed matchedFeed;
    /** The processor's state (RideProcessor hands over its own and seeds its authorization status). */
    public state.ProcessorState state;

    /** Sets the session's status in the processor's state (app.navigation.DispatchTask kind 1 sets 4 before its reset steps run). */
    public final void setState(int status) {
        state.authorizationStatus = status;
    }
    /** The MessageRouter built for this actor (ChildControllerFactory kind 1), kept so later uses share it. */
    public MessageRouter lazyFilters;

    /**
     * The router built for this actor (lazyFilters) under the name app.logging.ServiceSupplier kind 10
     * reads it by (the processor's platform helper over the session's router).
     */
    public final MessageRouter getRouter() {
        // Built once, as ChildControllerFactory kind 1 builds and keeps it.
        return lazyFilters != null ? lazyFilters : (MessageRouter) new ChildControllerFactory(this, 1).get();
    }
    /** The session's module, built by RideProcessor over this session. */
    public modules.SessionModule sessionModule;
    /** The processor's server time (RideProcessor hands it over, with the workspace's). */
    public protocol.ServerTime serverTime;
    /** The session's workspace and its model. */
    public final workspace.Workspace workspace = new workspace.Workspace();
    /** The raw-location window; its points go out on this session. */
    public final location.RawLocationSender rawLocationSender = new location.RawLocationSender(this);
    /**
     * The address search's autocomplete limits (app.factory2.SessionLoader): the shortest query sent
     * and the base wait before a search, in ms. The protocol carries them as a profile's
     * autocompleteRequestMinLength / autocompleteRequestMinDelay (PassengerProfileExtra,
     * DispatcherProfileExtra); the driver's DriverProfileExtra has neither, so they keep the
     * protocol's default 0 (every non-blank query is sent).
     */
    public int minQueryLength;
    public long searchDelay;
    /** The order-status updates in flight (RuleApplier kind 15 adds each one's disposable when it is subscribed). */
    public final e50.b_2 subscriptions = new e50.b_2(0);

    public DriverServiceActor() {
        this(null);
    }

    /** scheduler: the one the session works on (RideProcessor builds the session with the app's scheduler); null for the graph's own copy. */
    public DriverServiceActor(d50.t_2 scheduler) {
        super(scheduler, 1024);
    }


    /** Registers the session's message handlers on the router built for this actor. */
    public final void attach(MessageRouter router) {
        lazyFilters = router;
        router.addHandler(601, message -> {
            statusUpdates.onNext(((UpdateMyStatusMessage) message).status);
            return Boolean.TRUE;
        });
        router.addHandler(409, message -> {
            subscriptionUpdates.onNext((DriverSubscriptionInfo) message);
            return Boolean.TRUE;
        });
        router.addHandler(405, message -> {
            driverProfile = (DriverProfileExtra) message;
            // the session's listeners follow the profile (RideProcessor's GeocodeStateUpdaters)
            for (Object listener : listeners) {
                ((Runnable) listener).run();
            }
            profileSubject.onNext(rx.Preloader.INSTANCE);
            return Boolean.TRUE;
        });
        router.addHandler(611, message -> {
            currentDriver = ((app.api.UpdateDriverMessage) message).driver;
            updates.onNext(rx.Preloader.INSTANCE);
            return Boolean.TRUE;
        });
        router.addHandler(7, message -> {
            app.model3.Pong pong = (app.model3.Pong) message;
            clock.timeSyncer.update(pong.pingTime, pong.time, System.currentTimeMillis());
            clockSyncEvents.onNext(Boolean.TRUE);
            return Boolean.TRUE;
        });
        router.addHandler(408, message -> {
            tariffState = (DriverProperties) message;
            profileSubject.onNext(rx.Preloader.INSTANCE);
            return Boolean.TRUE;
        });
    }

    /** Sends the driver's edited profile (ProfilePresenter); the server's UpdateProfileResponse. */
    public d50.h_2 updateProfile(app.api.UpdateProfileRequest request) {
        return query(request);
    }

    /** Sends the account's new name or photo (ProfilePresenter, ProfileUpdateTask); the UpdateAccountResponse. */
    public d50.h_2 updateAccount(app.api.UpdateAccountRequest request) {
        return query(request);
    }

    /**
     * Checks the code sent to a new phone or e-mail before the account's identity changes to it
     * (AccountMergePresenter, through its app.repository.ProfileRepository); the
     * CheckAccountIdentityResponse (whether it may change, and any conflicting profiles).
     */
    public d50.u_2 checkIdentity(app.api.CheckAccountIdentityRequest request) {
        return query(request).toBuilder();
    }

    /** Changes the account's phone or e-mail to the checked one (AccountMergePresenter's submit); the UpdateAccountResponse. */
    public d50.u_2 changeIdentity(app.api.ChangeAccountIdentityRequest request) {
        return query(request).toBuilder();
    }

    /** Merges the account holding the new phone or e-mail into this one (AccountMergePresenter's merge submit); the UpdateAccountResponse. */
    public d50.u_2 mergeAccount(app.api.MergeAccountRequest request) {
        return query(request).toBuilder();
    }

    /** Asks the server to delete the driver's account (AccountMenuScreen's confirmed deletion); the DeleteProfileResponse. */
    public d50.u_2 deleteProfile(app.api.DeleteProfileRequest request) {
        return query(request).toBuilder();
    }

    /** Asks for an order's route points (OrderDetailsViewModel's route); the RoutePointsResponse. */
    public d50.u_2 fetchRoutePoints(app.api.RoutePointsRequest request) {
        return query(request).toBuilder();
    }

    /** Asks for a route through the given places (RuleApplier kind 19, the screen's route); the DirectionsResponse. */
    public d50.u_2 calculateRoute(app.api.DirectionsRequest request) {
        return query(request).toBuilder();
    }

    /** Asks to change an order's payment amount (ConfirmPresenter's payment change); the server's response to it. */
    public d50.u_2 changePayment(app.api.ApiPaymentChangeRequest request) {
        return query(request).toBuilder();
    }

    /** Asks for the address at a point (requests.RequestHandler, the server geocoder); the GeocodeResponse. */
    public d50.h_2 geocode(app.api.GeocodeRequest request) {
        return query(request);
    }

    /** Asks for a page of wallet transactions (TransactionPresenter's paging, below the request's generation); the response, if any. */
    public d50.h_2 loadTransactions(app.api.WalletTransactionsRequest request) {
        return query(request);
    }

    /** Looks a driver up by phone number or vehicle plate (the send-money recipient search); the response, if any. */
    public d50.h_2 findDrivers(app.api.DriverLookupRequest request) {
        return query(request);
    }

    /**
     * Sends the driver's edited properties (a changed copy of the 408 message the server sent:
     * ChannelSelectionPresenter's enabled tariffs); done when the server has answered. Sending the
     * properties message back as the update: assumed.
     */
    public d50.a_2 updateProperties(app.api.ProfileProperties properties) {
        return execute(properties);
    }

    /** Asks for an order's (or offer's) trip route estimation (crashreport.OfferStatusMapper); the server's response to it. */
    public d50.u_2 estimateRoute(app.api.EstimationTripRouteRequest request) {
        return query(request).toBuilder();
    }

    /** Asks for the notifications from the request's offset (app.common.PagedDataSupplier's page); the ClientNotificationsResponse. */
    public flow.FlowBuilder requestNotifications(app.api.ClientNotificationsRequest request) {
        return request(request);
    }

    /** Adds a payment account (app.binding3 ContentLoader and ResourceLoader, a serialized account request); the server's response to it. */
    public d50.u_2 addPaymentAccount(app.api.ApiAddPaymentAccountRequest request) {
        return query(request).toBuilder();
    }

    /** Cancels a payment account being added (app.checkout.ScreenFactory kind 0, before the gateway's page opens: ApiCancelAddPaymentAccountRequest, 1108); done when the server has answered. */
    public d50.a_2 cancelAddPaymentAccount(app.api.ApiCancelAddPaymentAccountRequest request) {
        return execute(request);
    }

    /** Sends a chat message of an order (ChatPresenter); the SendOrderChatMessageResponse, as the app's flow its send chain maps. */
    public flow.Flow sendOrderChatMessage(app.api.SendOrderChatMessageRequest request) {
        return flow.Flow.from(query(request).toObservable());
    }

    /** Asks for the add-account info of payment gateways (app.dispatch8.AccountInteractor.refreshAccounts); the AddPaymentAccountInfoResponse. */
    public d50.h_2 loadPaymentAccountInfo(app.api.ApiAddPaymentAccountInfoRequest request) {
        return query(request);
    }

    /**
     * Sends an order's status change (app.fetch.SessionLoader, the order screen's status update,
     * and its address step ChainedTask kind 4): the UpdateOrderStatusRequest with the change's new
     * stage and reason (a SucceededEndpointStore built as (OrderStage, CancelReason)) and the
     * driver's address (null: none sent); the server's UpdateOrderStatusResponse. currentStage is the
     * order's status before the change, which the loader has already weighed (the request carries
     * the new one only).
     */
    public d50.u_2 sendUpdateOrderStatus(Identifier orderId, app.api.OrderStage currentStage, app.comm.StatusChange change, app.model3.Address2 driverAddress) {
        app.api.UpdateOrderStatusRequest request = new app.api.UpdateOrderStatusRequest();
        request.orderId = orderId;
        request.orderStatus = change.stage();
        request.reason = change.reason();
        request.driverAddress = driverAddress;
        return query(request).toBuilder();
    }

    /**
     * The clock check's ping (TimeCheckPresenter's "verify time" shows its progress by the result):
     * true unless the connection refused the write; the server's Pong hides the progress again.
     */
    public Boolean send(app.model3.Ping ping) {
        return send((message.Message2) ping).toSingleDefault(true).onErrorReturnItem(false).blockingGet();
    }

    @Override
    public io.reactivex.rxjava3.core.Completable onStart() {
        events.onNext(Boolean.TRUE);
        // The clock's sync: a Ping with the device's time on each connection; the server's Pong
        // narrows the server clock's bounds (handler 7).
        return send((message.Message2) new app.model3.Ping(System.currentTimeMillis())).andThen(super.onStart());
    }

    /**
     * A message the server sent on its own goes to its router's handler for its message id (the
     * router maps each id to one handler; a handler's failure is the session's error); a message no handler takes (none registered, or FALSE
     * back, as KeyedDispatcher answers for an object type nobody registered) is logged.
     */
    @Override
    public io.reactivex.rxjava3.core.Completable onMessage(message.Message2 message) {
        return io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            java.util.function.Function handler = (java.util.function.Function) getRouter().registry.get(message.getId());
            if (handler == null || !Boolean.TRUE.equals(handler.apply(message))) {
                logger.warn("Unhandled message " + message.getId() + ".");
            }
        });
    }

    @Override
    public io.reactivex.rxjava3.core.Completable onStop() {
        events.onNext(Boolean.FALSE);
        return super.onStop();
    }
}
