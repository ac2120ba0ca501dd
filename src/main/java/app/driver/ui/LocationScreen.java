/*
 * Lets the driver pick a waypoint on a map, starting from a given waypoint or the current
 * location, and keeps the confirm button in step with the picker. The constructor stores the
 * initial waypoint. subscribeLifecycle seeds a WaypointPicker, builds two concatenated pipelines
 * that lead from a one-shot source into the picker's point stream, and combines confirmEnabled
 * with the picker state to drive the button. showWaypoint turns a waypoint into a formatted map
 * request and posts it as an event. onEvent closes the screen and clears the waypoint first on one
 * path.
 */
package app.driver.ui;

import app.callback.CallbackAdapter;
import app.dispatch7.RequestBuilder;
import app.connection.BaseConnectionManager;
import app.factory2.ComponentAccessor;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import app.dispatch4.IdentityPredicate;
import io.reactivex.rxjava3.functions.Consumer;
import app.inject.AppComponent;
import errors.ErrorHandler;
import app.map.ActionConsumer;
import app.core4.Request;
import app.navigation5.ScreenHost;
import observers.ConsumerSubscriber;
import operators.MappedFlow;
import app.model3.Location;
import app.model3.Waypoint;
import app.model3.MapPointType;
import app.screens.ScreenPresenter;
import flow.Flow;
import d50.t_2;
import route.WaypointPicker;
import app.shell.ComponentContainer;
import app.state.ViewState;
import subjects.StateSubject;
import app.driver.event.LocationServicesAction;
import app.driver.event.OrderCancelEvent;
import app.util.FlowUtils;
import app.ui.events.WaypointEvent;

import java.util.Objects;

public final class LocationScreen extends LocationPermissionPresenter {
    public Waypoint initialWaypoint;
    public CallbackAdapter locationSource;
    public geocoding.Resolver tracker;
    public RequestBuilder requestBuilder;
    public t_2 scheduler;
    public ScreenHost navigator;
    /**
     * Starts false and is combined with the picker state in subscribeLifecycle; StepRunnable kind
     * 0 pushes false into it.
     */
    public final StateSubject confirmEnabled;
    public final WaypointPicker disposables3;

    public LocationScreen(ComponentContainer container, Waypoint waypoint) {
        super(container);
        this.confirmEnabled = StateSubject.withInitial(Boolean.FALSE);
        this.eventFactory = new EventFactory(4);
        // The picker reports back through ActionConsumer kind 6.
        this.disposables3 = new WaypointPicker(new ActionConsumer(this, 6));
        this.initialWaypoint = waypoint;
    }

    @Override
    public final void clearDisposables() {
        super.clearDisposables();
        this.disposables3.destroy();
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        ActionDispatcher mapGestureDispatcher = new ActionDispatcher(this, 2);
        register(mapGestureDispatcher);

        WaypointPicker pool = this.disposables3;
        Waypoint waypoint = this.initialWaypoint;

        // A given waypoint is set on the picker and shown before the confirm event is sent.
        if (waypoint != null) {
            pool.setWaypoint(waypoint);
            this.showWaypoint(this.initialWaypoint);
        }

        sendEvent(WaypointEvent.ENABLE_CONFIRM, true);

        // The picker then gets the given waypoint, or else a LOCATION waypoint at the last known
        // location, or null when neither exists.
        Waypoint sourceWaypoint = this.initialWaypoint;
        if (sourceWaypoint == null) {
            Location location = ((ComponentAccessor) this.locationSource.target).getScheduler();
            if (location != null) {
                ErrorHandler unusedReporter = IdentityPredicate.errorReporter;
                sourceWaypoint = new Waypoint(MapPointType.LOCATION);
                sourceWaypoint.location = location;
            } else {
                sourceWaypoint = null;
            }
        }
        pool.setWaypoint(sourceWaypoint);

        Waypoint currentWaypoint = this.initialWaypoint;
        // hasLocation looks only at the given waypoint, so starting from the current location
        // still counts as false and the DataCallable branches below run.
        boolean hasLocation = currentWaypoint != null && currentWaypoint.location != null;

        d50.h_2 targetSource;
        StateSubject pointSubject = pool.pointSubject;

        // With a located waypoint the first source is a fixed flowable; otherwise it comes from
        // DataCallable kind 0.
        if (hasLocation) {
            targetSource = FlowUtils.wrapFlowable(o50.n_2.a);
        } else {
            DataCallable dataCallable = new DataCallable(this, 0);
            d50.h_2 action = FlowUtils.wrapFlowable(new o50.f_2(dataCallable, 1));
            targetSource = action;
        }

        pointSubject.getClass();
        Objects.requireNonNull(targetSource, "other is null");
        Flow sourceMaybe = FlowUtils.wrapFlowable(targetSource).toFlow();
        Objects.requireNonNull(sourceMaybe, "source1 is null");
        // Joins the one-shot source with the picker's point subject, then maps the result through
        // RouteHandler kinds 8 and 9.
        Flow merged = Flow.concatBoth(sourceMaybe, pointSubject);

        RouteHandler sourceResolver = new RouteHandler(8);
        merged.getClass();
        Flow resolvedSource = FlowUtils.wrapFlow(new MappedFlow(merged, sourceResolver, 1));

        RouteHandler filterNulls = new RouteHandler(9);
        resolvedSource.getClass();
        Flow filteredSource = FlowUtils.wrapFlow(new MappedFlow(resolvedSource, filterNulls, 3));

        d50.h_2 targetLocation;
        // The target is the given waypoint itself when it has a location; otherwise DataCallable
        // kind 1, mapped by RouteHandler kind 10.
        if (hasLocation) {
            targetLocation = d50.h_2.j(this.initialWaypoint);
        } else {
            DataCallable dataCallable = new DataCallable(this, 1);
            d50.h_2 action = FlowUtils.wrapFlowable(new o50.f_2(dataCallable, 1));
            RouteHandler addressResolver = new RouteHandler(10);
            action.getClass();
            targetLocation = FlowUtils.wrapFlowable(new o50.r_2(action, addressResolver, 1));
        }

        filteredSource.getClass();
        Objects.requireNonNull(targetLocation, "other is null");
        Flow targetMaybe = FlowUtils.wrapFlowable(targetLocation).toFlow();
        Objects.requireNonNull(targetMaybe, "source1 is null");
        // finalPipeline starts with the target and continues with the filtered picker points.
        Flow finalPipeline = Flow.concatBoth(targetMaybe, filteredSource);

        Flow locationStream = ((ComponentAccessor) this.locationSource.target).getPublisher();
        WorkingStateHandler workingHandler = new WorkingStateHandler(this, 0);
        ErrorHandler genericPredicate = IdentityPredicate.onError;
        Action emptyAction = IdentityPredicate.emptyAction;
        locationStream.getClass();
        ConsumerSubscriber locationSubscription = new ConsumerSubscriber(workingHandler, genericPredicate);
        // Location updates reach WorkingStateHandler kind 0, independent of the waypoint
        // pipelines.
        locationStream.subscribe(locationSubscription);

        WorkingStateHandler terminateHandler = new WorkingStateHandler(this, 1);
        Consumer<Object> complete = IdentityPredicate.emptyConsumer;
        finalPipeline.getClass();
        // The work on each value happens inside WorkingStateHandler kinds 1 and 2 as it passes
        // through; the final subscriber takes the no-op consumer.
        Flow terminalPipeline = FlowUtils.wrapFlow(new MappedFlow(finalPipeline, terminateHandler, complete, emptyAction));

        WorkingStateHandler logErrorHandler = new WorkingStateHandler(this, 2);
        terminalPipeline.getClass();
        Flow loggingPipeline = FlowUtils.wrapFlow(new MappedFlow(terminalPipeline, logErrorHandler, 2));
        loggingPipeline.getClass();
        ConsumerSubscriber pipelineSubscription = new ConsumerSubscriber(complete, genericPredicate);
        loggingPipeline.subscribe(pipelineSubscription);

        StateSubject logSubject = pool.stateSubject;
        RouteHandler validationHandler = new RouteHandler(12);
        // The confirm button state is derived from both confirmEnabled and the picker state
        // through RouteHandler kind 12.
        Flow validationPipeline = Flow.combine(this.confirmEnabled, logSubject, validationHandler);

        WorkingStateHandler buttonHandler = new WorkingStateHandler(this, 3);
        validationPipeline.getClass();
        ConsumerSubscriber buttonSubscription = new ConsumerSubscriber(buttonHandler, genericPredicate);
        validationPipeline.subscribe(buttonSubscription);

        // The picker is not in this list; clearDisposables releases it separately.
        Disposable[] subscriptions = {locationSubscription, pipelineSubscription, buttonSubscription};
        disposables.addAll(subscriptions);
    }

    @Override
    public final void applyState(AppComponent gatewayContext) {
        // Injects the navigator, location source, tracker, request builder and scheduler used by
        // subscribeLifecycle and showWaypoint, and starts the context's startup along the way.
        this.watcher = gatewayContext.createWatcher();
        this.bundle = gatewayContext.createBundle();
        ScreenHost navigator = gatewayContext.bridge.getCameraControl();
        checks.Checks.checkNotNull(navigator);
        this.navigator = navigator;
        this.locationSource = gatewayContext.createPublisher();
        geocoding.Resolver tracker = (geocoding.Resolver) gatewayContext.component.trackerProvider.get();
        checks.Checks.checkNotNull(tracker);
        this.tracker = tracker;
        gatewayContext.startup.start();
        this.requestBuilder = (RequestBuilder) gatewayContext.requestBuilderProvider.get();
        t_2 scheduler = gatewayContext.component.scheduler();
        checks.Checks.checkNotNull(scheduler);
        this.scheduler = scheduler;
    }

    public final void showWaypoint(Waypoint waypoint) {
        // Also replaces initialWaypoint, so later reads of it, such as in onEvent, see the shown
        // waypoint.
        this.initialWaypoint = waypoint;
        Request mapPoint = new Request();
        // The passenger-facing name wins; displayName is used only when it is null.
        String displayName = waypoint.passengerDisplayName;
        if (displayName == null) {
            displayName = waypoint.displayName;
        }

        RequestBuilder mapper = this.requestBuilder;
        // The flag after the location is true only when the waypoint has an address.
        mapper.service.formatAddress(mapPoint, waypoint.type, waypoint.address, displayName, waypoint.location, waypoint.address != null, 3);
        sendEvent(WaypointEvent.SHOW_WAYPOINT, mapPoint);
    }

    @Override
    public final void onEvent(event.Event action) {
        switch (((LocationServicesAction) ((OrderCancelEvent) action).kind).ordinal()) {
            case 0:
                // Clearing the waypoint before closing is the only difference from case 1.
                this.initialWaypoint = null;
                close();
                return;
            case 1:
                close();
                return;
            default:
                return;
        }
    }

    @Override
    public final BaseConnectionManager createHost() {
        // Sets a back arrow, hides the header, disables the badge and sets the badge and primary
        // action labels.
        ScreenPresenter screenPresenter = new ScreenPresenter(context(), 2);
        ViewState viewState = (ViewState) screenPresenter.handler;
        viewState.dialog.setValue(screenPresenter.navigator.icon("ARROW_LEFT"));
        viewState.header.setVisible(false);
        viewState.badge.setEnabled(false);
        viewState.badge.setValue(screenPresenter.strings().badgeText());
        viewState.primaryAction.setValue(screenPresenter.strings().actionText());
        return screenPresenter;
    }
}
