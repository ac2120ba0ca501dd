package app.driver.offer;

import app.map.MapMarker;

import d50.m_2;

import app.driver.ui.DriverUiAction;

import app.account.ActionRunnable;
import app.account.MessageSentRunnable;

import app.api.Tariff;

import java.util.ArrayList;
import java.util.Objects;

import app.core3.TaggedDelegate;
import app.core3.ViewModelStreams;

import app.wrap.ViewDelegate;

import o50.p_2;
import o50.r_2;

import app.dispatch6.TaggedHandler;

import app.booking.BookingScreenState;
import app.booking.InstantBookingScreen;

import q50.e0_2;

import app.analytics2.ChipHost;

import app.model3.DistanceUnit;
import app.model3.Identifier;
import app.model3.Location;
import app.model3.LocationProvider;
import app.model3.Place;
import app.model3.Point2;
import app.model3.Waypoint;

import app.driver.event.OfferResponseAction;

import app.core4.ServerClock;

import app.ui.events.OfferAcceptState;
import app.ui.events.SchedulingEvent;

import app.binding4.TitleBinder;

/**
 * Screen shown to a driver for an instant offer. It listens to booking updates while attached,
 * re-evaluates the accept state on a timer and reacts to accept, decline and exit actions.
 */
public final class IncomingOfferFragment extends AbstractOfferPresenter {
    public app.websocket.WebSocketClient driverSession;
    public final long startTime;
    public boolean offerAccepted;
    public DriverUiAction timeoutTask;
    public boolean exitRequested;
    public final OfferHolder offerListener;
    public ViewDelegate dataManager;
    public ChipHost offerStore;
    public Boolean online;
    public app.callback.CallbackAdapter vehicleRepository;
    public TaggedDelegate routeRepository;
    public final d60.b_2 subject;
    public InstantBookingScreen offerPresenter;
    public Location pickupLocation;
    public Location dropoffLocation;
    public Point2 offerInfo;
    /**
     * The driver's working radius when the offer came (OfferEventHandler kind 0 compares the
     * drop-off's distance from the first location with it): the radius stored in the driver's
     * properties, else the profile's maximum working radius (radiusutil.RadiusResolver's rule), 0
     * while neither is known.
     */
    public final long workingRadius;

    public IncomingOfferFragment(app.shell.ComponentContainer componentContainer, app.booking3.OfferBooking offerBooking) {
        super(componentContainer, offerBooking);
        this.subject = d60.b_2.D();
        this.offerListener = new OfferHolder(this);
        this.online = null;
        ((app.booking3.OfferBooking) super.order).updates.add(this.offerListener);
        app.driver.router.DriverServiceActor graph = getActor();
        app.api.DriverProfileExtra profile = (app.api.DriverProfileExtra) graph.driverProfile;
        this.workingRadius = radiusutil.RadiusResolver.resolve((app.api.DriverProperties) graph.tariffState,
                profile != null && profile.maxWorkingRadius != null ? profile.maxWorkingRadius : 0L);
        super.viewModel.tracking = true;
        super.pendingOffer = graph.clock;
        // Start time is the base time shifted by the configured offset, so it follows the same
        // clock correction as the settings.
        this.startTime = e9.TimeOffsets.shift(super.watcher.getBaseTime(), super.watcher.getSettings().timeZoneOffset);
        super.eventFactory = new app.account.ScreenFactory(19);
    }

    @Override
    public final void clearDisposables() {
        super.clearDisposables();
        // Cancels the pending accept-state refresh so it cannot run on a detached screen.
        if (this.timeoutTask != null) {
            super.handler.removeCallbacks(this.timeoutTask);
            this.timeoutTask = null;
        }
        ((app.booking3.OfferBooking) super.order).updates.remove(this.offerListener);
    }

    @Override
    public final void subscribeLifecycle() {
        i50.c_2 emptyAction = i50.f_2.c;
        super.subscribeLifecycle();
        this.resetOfferUi();
        boolean pendingFlag = app.analytics.BaseOrderAnalytics.pendingFlag;
        app.analytics.Analytics.logEvent("Driver_IncomingOffer");
        this.bindRouteStreams();
        app.booking3.OfferBooking offerBooking = (app.booking3.OfferBooking) super.order;
        Tariff options = offerBooking.getOptions();
        m_2 states = super.driverState;
        e50.b_2 bag = super.disposables;
        // The booking watch is only subscribed when the tariff shows drop-off for instant offers;
        // a null tariff skips it.
        if (options != null && options.showDropoffForInstantOffers) {
            ChipHost store = this.offerStore;
            m_2 acceptedAt = store.watchBooking(offerBooking, states.h());
            OfferEventHandler action = new OfferEventHandler(this, 12);
            OfferEventHandler e2 = new OfferEventHandler(this, 13);
            l50.i_2 subscription = new l50.i_2(action, e2);
            acceptedAt.d(subscription);
            bag.d(subscription);
        }
        // Pairs pass only with both pickup location and place present, then repeats are filtered
        // with the kind 4 comparer so unchanged pickups are not handled again.
        OfferFunction pairFilter = new OfferFunction(3);
        m_2 pairs = e0.d_2.C(new q50.c_2(this.subject, pairFilter, 5));
        OfferFunction pairComparer = new OfferFunction(4);
        m_2 pairChanges = e0.d_2.C(new q50.c_2(pairs, pairComparer, 1)).x(new OfferEventHandler(this, 7));
        OfferEventHandler pairHandler = new OfferEventHandler(this, 8);
        cg.e_2 onError = i50.f_2.f;
        l50.i_2 pairObserver = new l50.i_2(pairHandler, onError);
        pairChanges.d(pairObserver);
        bag.d(pairObserver);
        m_2 offerChanges = m_2.wrap(((app.factory2.ComponentAccessor) this.vehicleRepository.target).getPublisher());
        m_2 driverOnline = states.h().u();
        // The online stream starts with true before the driver's real online state, so the first
        // offer emission is processed before any state arrives.
        m_2 onlineChanges = offerChanges.i(m_2.f(m_2.p(Boolean.TRUE), driverOnline), false);
        l50.i_2 onlineObserver = new l50.i_2(new OfferEventHandler(this, 0), onError);
        onlineChanges.d(onlineObserver);
        d50.h_2 itemStates = this.dataManager.watchState();
        e50.c_2 itemStateSubscription = e0.d_2.B(new r_2(itemStates, new OfferFunction(5), 0)).o(new OfferEventHandler(this, 1), onError, emptyAction);
        app.websocket.WebSocketClient session = this.driverSession;
        subjects.StateSubject sessionSubject = ((app.core3.SessionStreams) session.session).subject;
        app.driver.OnlineStateHandler sessionFunction = new app.driver.OnlineStateHandler(session, 0);
        m_2 sessionStates = m_2.r(e0.d_2.C(new e0_2(sessionSubject, sessionFunction, 3)), m_2.wrap(session.onlineSubject)).h();
        m_2 sessionChanges = e0.d_2.C(new q50.c_2(sessionStates, new OfferFunction(0), 5));
        l50.i_2 sessionObserver = new l50.i_2(new OfferEventHandler(this, 2), onError);
        sessionChanges.d(sessionObserver);
        m_2 items = ((ViewModelStreams) this.dataManager.t).observe().q(new app.driver.ItemFilter(12));
        m_2 itemChanges = e0.d_2.C(new e0_2(items, new OfferFunction(1), 3));
        l50.i_2 itemObserver = new l50.i_2(new OfferEventHandler(this, 3), onError);
        itemChanges.d(itemObserver);
        d50.h_2 routeStates = ((d60.b_2) ((app.core3.RequestStreams) this.routeRepository.target).navigator.source).j();
        d50.h_2 filteredRoutes = e0.d_2.B(new p_2(routeStates, new TaggedHandler(22), 0));
        e50.c_2 routeSubscription = e0.d_2.B(new r_2(filteredRoutes, new TaggedHandler(23), 1)).o(new OfferEventHandler(this, 4), onError, emptyAction);
        m_2 listener = this.routeRepository.getListener();
        l50.i_2 listenerObserver = new l50.i_2(new OfferEventHandler(this, 5), onError);
        listener.d(listenerObserver);
        // Every subscription is added to the shared bag so it is disposed together with the
        // screen.
        bag.d(onlineObserver, itemStateSubscription, sessionObserver, itemObserver, routeSubscription, listenerObserver);
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
    public final void applyState(app.inject.AppComponent component) {
        super.watcher = component.createWatcher();
        super.bundle = component.createBundle();
        app.navigation.ComponentHolder localizationManager = component.bridge;
        app.navigation5.ScreenHost cameraControl = localizationManager.getCameraControl();
        // Each injected dependency is checked before use, so a missing binding fails here instead
        // of later.
        ob.a_2.d(cameraControl);
        super.cameraControl = cameraControl;
        super.offerComponent = (app.driver.OfferAcceptor) component.offerAcceptorProvider.get();
        app.navigation5.ScreenHost overlayControl = localizationManager.getCameraControl();
        ob.a_2.d(overlayControl);
        super.tripInteractor = overlayControl;
        appcomponent.AppComponent module = component.module;
        ServerClock serverClock = module.serverClock();
        ob.a_2.d(serverClock);
        super.pendingOffer = serverClock;
        this.dataManager = component.createBinder();
        this.driverSession = component.createSyncer();
        super.driverState = m_2.wrap(this.driverSession.onlineSubject);
        this.offerStore = component.secondaryBridge.createDataSource();
        this.vehicleRepository = component.createPublisher();
        this.routeRepository = component.createRepository();
        controller.ControllerConfig controllerConfig = module.controllerConfig();
        ob.a_2.d(controllerConfig);
        InstantBookingScreen orderScreen = new InstantBookingScreen(controllerConfig);
        // All action controls start hidden with labels set; the accept-state events decide what
        // becomes visible.
        BookingScreenState state = (BookingScreenState) orderScreen.handler;
        state.notifyToggle.setText(orderScreen.getComponent().getNotifyLabel());
        state.notifyToggle.setVisible(false);
        app.binding4.SimpleBinder bidButton = state.bidButton;
        bidButton.setText(orderScreen.getComponent().getBidLabel());
        bidButton.setVisible(false);
        state.serviceToggle.setVisible(false);
        TitleBinder acceptToggle = state.acceptToggle;
        acceptToggle.setVisible(false);
        acceptToggle.setText(orderScreen.getComponent().getAcceptLabel());
        app.binding4.MenuBinder goOfflineButton = state.goOfflineButton;
        goOfflineButton.setVisible(false);
        goOfflineButton.setIcon(orderScreen.navigator.getIcon("IC_HAND"));
        orderScreen.pricingHelper = (app.dispatch7.RequestBuilder) component.sourceProvider.get();
        ServerClock serverClock2 = module.serverClock();
        ob.a_2.d(serverClock2);
        orderScreen.clock = serverClock2;
        app.driver.core.AndroidSoundManager androidSoundManager = (app.driver.core.AndroidSoundManager) module.soundManagerProvider.get();
        ob.a_2.d(androidSoundManager);
        orderScreen.offerTimer = androidSoundManager;
        app.dispatch7.RequestBuilder requestBuilder = (app.dispatch7.RequestBuilder) component.sourceProvider.get();
        this.offerPresenter = orderScreen;
    }

    @Override
    public final boolean isEnabled2() {
        // A booking with no tariff reports false, like onAttach which checks for null.
        Tariff options = ((app.booking3.OfferBooking) super.order).getOptions();
        return options != null && options.showDropoffForInstantOffers;
    }

    @Override
    public final void onOfferChanged(app.booking3.OfferBooking offerBooking3) {
        super.onOfferChanged(offerBooking3);
        // A booking that is already set closes the screen only while it is shown.
        if (offerBooking3.wasSet && super.pendingStart) {
            app.notifications.PushRegistry.setPushState(((app.booking3.OfferBooking) super.order).getClientId(), false, 2);
            finish();
        }
    }

    @Override
    public final void resetOfferUi() {
        // Any earlier timer is cancelled first so only one refresh is ever pending.
        if (this.timeoutTask != null) {
            super.handler.removeCallbacks(this.timeoutTask);
            this.timeoutTask = null;
        }
        app.booking3.OfferBooking offerBooking = (app.booking3.OfferBooking) super.order;
        Long timeoutTime = offerBooking.getTimeout();
        Long timeoutTime2 = offerBooking.getEstimatedTime();
        // The timer section is visible only when the offer has not failed and an estimated time
        // exists.
        boolean visible = !offerBooking.isFailed() && timeoutTime2 != null;
        boolean failed = offerBooking.isFailed();
        boolean isValidTime = offerBooking.isOfferValidAt(super.pendingOffer.currentTime());
        boolean canAccept = isValidTime && !offerAccepted;
        // Accepting also requires the offer not to be failed; expired is reported only for offers
        // not yet accepted.
        boolean acceptEnabled = isValidTime && !offerAccepted && !failed;
        boolean expired = !isValidTime && !offerAccepted;
        OfferAcceptState state = new OfferAcceptState(timeoutTime2, timeoutTime, visible, canAccept, acceptEnabled, expired, !failed, offerAccepted);
        app.ui.events.JobEventMessageB stateEvent = new app.ui.events.JobEventMessageB(SchedulingEvent.UPDATE_OFFER_ACCEPT_STATE, state);
        postActionWithData(app.ui.events.SoundAction.CUSTOM, stateEvent);
        // The alert sound plays while the offer is pending and visible and stops otherwise.
        if (visible && !offerAccepted) {
            postAction(app.ui.events.SoundAction.PLAY_SOUND);
        } else {
            Boolean value = Boolean.valueOf(false);
            postActionWithData(app.ui.events.SoundAction.STOP_SOUND, value);
        }
        if (timeoutTime2 != null) {
            // Re-evaluate the accept state once the estimated time is reached.
            long delay = timeoutTime2.longValue() - super.pendingOffer.currentTime();
            // A time already in the past schedules nothing; for example an estimated time 5000 ms
            // ahead posts the refresh after 5000 ms.
            if (delay >= 0L) {
                this.timeoutTask = new DriverUiAction(this, 18);
                super.handler.postDelayed(this.timeoutTask, delay);
            }
        }
    }

    @Override
    public final void refreshOfferUi() {
        app.ui.events.SoundAction action = app.ui.events.SoundAction.SET_MEASUREMENT;
        postActionWithData(action, super.measurement);
        action = app.ui.events.SoundAction.SET_OFFER_INFO;
        app.booking3.Booking context = super.order;
        postActionWithData(action, context);
        super.viewModel.rebuildMarkers();
        sendEstimationInfo((app.booking3.OfferBooking) context);
        Location location = pickupLocation;
        // The pickup pair is published only once a pickup location exists; the place stays null
        // without a waypoint, and such pairs are filtered out downstream.
        if (location != null) {
            Waypoint waypoint = ((app.booking3.OfferBooking) context).getPickup();
            Place place = null;
            if (waypoint != null) {
                Location waypointLocation = waypoint.location;
                app.model3.Address2 address = waypoint.address;
                String placeId = null;
                if (address != null) {
                    placeId = address.placeId;
                }
                Point2 point = app.core4.GeoMath.toPoint(waypointLocation);
                place = new Place();
                place.point = point;
                place.placeId = placeId;
            }
            pairs.PairedList pair = new pairs.PairedList(location, place);
            this.subject.onNext(pair);
        }
        updateRouteInfo();
    }

    @Override
    public final void onEvent(event.Event bookingState) {
        app.mvi.TypedAction event = (app.driver.event.StripeEvent) bookingState;
        // Only custom actions are handled here; any other event goes to the parent handler. A
        // handled custom action never reaches the parent.
        if (event.type == app.driver.event.AppStateAction.CUSTOM) {
            app.mvi.TypedAction customAction = (app.driver.event.VehicleEvent) event.payload;
            int ordinal = ((OfferResponseAction) customAction.type).ordinal();
            app.booking3.Booking context = super.order;
            e50.b_2 bag = super.disposables;
            switch (ordinal) {
                case 0:
                    app.notifications.PushRegistry.setPushState(((app.booking3.OfferBooking) context).getClientId(), false, 2);
                    handleOfferAssignment();
                    return;
                case 1:
                    // The flag is set before the state refresh so the update shows the offer as
                    // accepted and stops the sound.
                    this.offerAccepted = true;
                    resetOfferUi();
                    app.notifications.PushRegistry.setPushState(((app.booking3.OfferBooking) context).getClientId(), false, 4);
                    finish();
                    return;
                case 2:
                    {
                        app.booking3.OfferBooking offerBooking = (app.booking3.OfferBooking) context;
                        app.notifications.PushRegistry.setPushState(offerBooking.getClientId(), false, 3);
                        super.offerComponent.declineOffer(offerBooking);
                        close();
                        return;
                    }
                case 3:
                    showEtaSetupDialog(false);
                    return;
                case 4:
                    {
                        app.navigation5.ScreenHost control = super.tripInteractor;
                        app.navigation5.ScreenFactory factoryFromProvider = new app.navigation5.ScreenFactory(control, 11);
                        app.navigation5.ActivityLauncher hostFromProvider = new app.navigation5.ActivityLauncher(control, 7);
                        d50.h_2 flowable = ((app.controller.PaintWrapper) control.runner).createController(this, factoryFromProvider, hostFromProvider);
                        json.types.MultiFactory messageEvent = new json.types.MultiFactory(22);
                        bag.d(e0.d_2.B(new k50.b_2(0, flowable, messageEvent)).o(new OfferEventHandler(this, 10), i50.f_2.f, i50.f_2.c));
                        return;
                    }
                case 5:
                    setEtaSetting((Long) customAction.payload);
                    return;
                case 6:
                    {
                        app.ui.events.JobEventMessageB dialogEvent = new app.ui.events.JobEventMessageB(SchedulingEvent.SHOW_OFFLINE_CONFIRMATION_DIALOG, null);
                        postActionWithData(app.ui.events.SoundAction.CUSTOM, dialogEvent);
                        return;
                    }
                case 7:
                    {
                        // Marks the exit before the request so handlers running during it see the
                        // flag.
                        this.exitRequested = true;
                        d50.u_2 source = this.driverSession.requestExit(false,
                                new app.driver.state.ActionValueSupplier(13),
                                new app.driver.state.ActionValueSupplier(13),
                                new app.driver.ui2.ProviderFunction(11),
                                new app.driver.state.ActionValueSupplier(13),
                                new app.chat.ChatMapper(this, 9)).v();
                        OfferEventHandler exitHandler = new OfferEventHandler(this, 11);
                        d50.a_2 completable = e0.d_2.z(new m50.a_2(8, source, exitHandler)).h(new ActionRunnable(this, 4));
                        MessageSentRunnable onComplete = new MessageSentRunnable(1);
                        app.factory2.ErrorLogger errorLogger = new app.factory2.ErrorLogger(super.log, 14);
                        l50.f_2 observer = new l50.f_2(0, errorLogger, onComplete);
                        completable.k(observer);
                        bag.d(observer);
                        return;
                    }
                case 8:
                    {
                        boolean pendingFlag = app.analytics.BaseOrderAnalytics.pendingFlag;
                        app.analytics.Analytics.logEvent("Driver_RushHour_GoOffTap");
                        this.driverSession.setGoingOffline(true);
                        return;
                    }
                case 9:
                    {
                        boolean pendingFlag = app.analytics.BaseOrderAnalytics.pendingFlag;
                        app.analytics.Analytics.logEvent("Driver_RushHour_StayTap");
                        this.driverSession.setGoingOffline(false);
                        return;
                    }
                default:
                    return;
            }
        }
        super.onEvent(bookingState);
    }

    /**
     * The analytics event differs between automatic and manual ETA; the request is then sent with
     * the chosen value in the booking's client scope.
     */
    public final void setEtaSetting(Long etaSetting) {
        if (super.autoEtaSetup) {
            boolean pendingFlag = app.analytics.BaseOrderAnalytics.pendingFlag;
            app.analytics.Analytics.logEvent("Driver_ETASetupAuto_Set");
        } else {
            boolean pendingFlag = app.analytics.BaseOrderAnalytics.pendingFlag;
            app.analytics.Analytics.logEvent("Driver_ETASetup_Set");
        }
        app.driver.OfferAcceptor acceptor = super.offerComponent;
        app.booking3.OfferBooking offerBooking = (app.booking3.OfferBooking) super.order;
        long eta = etaSetting;
        app.core3.OfferRepository repository = acceptor.store;
        Identifier clientId = offerBooking.getClientId();
        app.pricing.OfferService service = repository.service;
        app.tasks.EtaRequest request = new app.tasks.EtaRequest(service, clientId, eta);
        e50.c_2[] subscriptions = {e0.d_2.z(new m50.h_2(request, 0)).j()};
        super.disposables.d(subscriptions);
    }

    public final void updateRouteInfo() {
        Long dropoffTime = ((app.booking3.OfferBooking) super.order).getDropoffTime();
        Location location = null;
        String value;
        // Only times above 100 get a label; null or smaller values hide the marker.
        if (dropoffTime != null && dropoffTime.longValue() > 100L) {
            DistanceUnit unit = super.watcher.getSettings().measurement;
            value = this.context.getDistanceFormatter(unit).formatAdaptive(dropoffTime.longValue(), true);
        } else {
            value = null;
        }

        app.route2.ArriveOrderRouteController arrivalHandler = super.viewModel;
        arrivalHandler.markerText = value;
        app.map3.Marker point = arrivalHandler.textMarker;
        app.map3.RouteOverlay arriveRoute = arrivalHandler.arriveRoute;
        boolean routeEmpty = arriveRoute.points.isEmpty();

        ArrayList metadataList = ((messages.RideWrapper) arrivalHandler.routeData).getPointIds();
        if (app.core4.ListMerger.hasItems(metadataList)) {
            location = (Location) metadataList.get(0);
        }

        // The marker needs a label and a position: the last route point when the route has points,
        // otherwise the first point id.
        if (app.core4.ListMerger.hasText(arrivalHandler.markerText) && (!routeEmpty || location != null)) {
            ArrayList route = arriveRoute.points;
            point.setPosition(!routeEmpty
                    ? app.core4.GeoMath.toLocation((Point2) route.get(route.size() - 1), LocationProvider.FUSED)
                    : location);
            String cachedLabel = arrivalHandler.markerText;
            // Marker and annotation are updated only when the text changed, so redraws are avoided
            // for equal labels.
            if (!Objects.equals(point.title, cachedLabel)) {
                point.title = cachedLabel;
                annotation.loader.AnnotationReader annotation = point.boundMarker;
                if (annotation != null && !Objects.equals((String) annotation.arguments, cachedLabel)) {
                    annotation.arguments = cachedLabel;
                    MapMarker mapMarker = (MapMarker) annotation.owner;
                    mapMarker.title = cachedLabel;
                    annotation.attachLayer();
                }
            }
            point.setVisible(true);
            return;
        }
        point.setVisible(false);
    }

    public final void sendEstimationInfo(app.booking3.OfferBooking orderBooking) {
        app.ui.events.RouteRange rangeMarker = new app.ui.events.RouteRange(orderBooking.getDropoffTime(),
                        orderBooking.getPickupTime(),
                        this.dropoffLocation);
        app.ui.events.JobEventMessageB jobEvent = new app.ui.events.JobEventMessageB(
                SchedulingEvent.SET_ESTIMATION_INFO, rangeMarker);
        postActionWithData(app.ui.events.SoundAction.CUSTOM, jobEvent);
    }

    @Override
    public final app.connection.BaseConnectionManager createHost() {
        return this.offerPresenter;
    }
}
