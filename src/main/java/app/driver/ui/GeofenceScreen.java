/*
 * Shows an editable working radius on a map overlay and saves it to the driver's profile
 * properties. applyState injects the radius manager and the location publisher. subscribeLifecycle
 * sends locations to the overlay and routes the radius stream to three RadiusConsumer handlers,
 * two of them through mapped, repeat-skipping flows. onEvent starts or stops a radius stream held
 * in pendingSubscription and, on save, compares the edited radius with the resolved current one
 * before sending an update. createHost wires the press and release signals of the two buttons.
 */
package app.driver.ui;

import app.callback.CallbackAdapter;
import app.api.DriverProperties;
import app.binding4.SwitchBinder;
import app.overview.OverviewModel;
import app.connection.BaseConnectionManager;
import app.factory2.ComponentAccessor;
import io.reactivex.rxjava3.disposables.Disposable;
import app.dispatch4.IdentityPredicate;
import app.core3.GatewayHolder;
import app.inject.AppComponent;
import errors.ErrorHandler;
import banner.BannerConfig;
import observers.CallbackObserver;
import observers.ConsumerSubscriber;
import operators.MappedFlow;
import app.driver.RadiusFunction;
import app.driver.RadiusManager;
import radiusutil.RadiusResolver;
import flow.Flow;
import app.navigation.StoreReset;
import map.RadiusOverlay;
import app.shell.ComponentContainer;
import subjects.StateSubject;
import app.driver.event.OrderDisplayMessage;
import app.driver.event.WorkingRadiusEvent;
import app.util.FlowUtils;
import app.driver.radius.SignalEmitter;
import app.driver.radius.WorkingRadiusPresenter;
import app.driver.radius.WorkingRadiusState;

public final class GeofenceScreen extends BaseSettingsFragment {
    public RadiusManager store;
    public CallbackAdapter locationSource;
    public Disposable pendingSubscription;
    /**
     * Map overlay for the radius; it receives location updates and is destroyed in
     * clearDisposables, not through the shared disposables.
     */
    public final RadiusOverlay disposables2;

    public GeofenceScreen(ComponentContainer container) {
        super(container);
        this.eventFactory = new EventFactory(14);
        this.disposables2 = new RadiusOverlay();
    }

    @Override
    public final void clearDisposables() {
        super.clearDisposables();
        // pendingSubscription is not in the shared disposables, so it is disposed here by hand,
        // along with the overlay.
        disposal.Disposables.dispose(this.pendingSubscription);
        this.disposables2.destroy();
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        CallbackAdapter locationSource = this.locationSource;
        app.platform.CallbackAdapter callback = new app.platform.CallbackAdapter(this.disposables2, 25);
        ErrorHandler genericPredicate = IdentityPredicate.onError;
        // Location updates go straight to the overlay through a callback adapter.
        Flow locationPublisher = ((ComponentAccessor) locationSource.target).getPublisher();
        ConsumerSubscriber subscription = new ConsumerSubscriber(callback, genericPredicate);
        locationPublisher.subscribe(subscription);
        RadiusManager radiusManager = this.store;
        Flow radiusFlow = radiusManager.observeRadius();
        // The raw radius stream reaches RadiusConsumer kind 0 on every emission.
        RadiusConsumer updateHandler = new RadiusConsumer(this, 0);
        ConsumerSubscriber radiusSubscription = new ConsumerSubscriber(updateHandler, genericPredicate);
        radiusFlow.subscribe(radiusSubscription);
        RadiusManager radiusManager2 = this.store;
        Flow flow = radiusManager2.observeRadius();
        RadiusFunction radiusFunction = new RadiusFunction(radiusManager2, 2);
        // Kinds 1 and 2 each receive a value mapped from the radius by a RadiusFunction, and
        // skipRepeats drops consecutive equal values: mapped values a, a, b reach the consumer as
        // a, b.
        Flow distinctFlow = FlowUtils.wrapFlow(new MappedFlow(flow, radiusFunction, 3));
        Flow distinctPublisher = distinctFlow.skipRepeats();
        RadiusConsumer updateHandler2 = new RadiusConsumer(this, 1);
        ConsumerSubscriber radiusSubscription2 = new ConsumerSubscriber(updateHandler2, genericPredicate);
        distinctPublisher.subscribe(radiusSubscription2);
        RadiusManager radiusManager3 = this.store;
        Flow radiusFlow2 = radiusManager3.observeRadius();
        RadiusFunction function2 = new RadiusFunction(radiusManager3, 4);
        Flow secondFlow = FlowUtils.wrapFlow(new MappedFlow(radiusFlow2, function2, 3));
        Flow secondPublisher = secondFlow.skipRepeats();
        RadiusConsumer updateHandler3 = new RadiusConsumer(this, 2);
        ConsumerSubscriber radiusSubscription3 = new ConsumerSubscriber(updateHandler3, genericPredicate);
        secondPublisher.subscribe(radiusSubscription3);
        // All four subscriptions join the shared disposables; only pendingSubscription and the
        // overlay are released separately.
        Disposable[] subscriptions = {subscription, radiusSubscription, radiusSubscription2, radiusSubscription3};
        disposables.addAll(subscriptions);
        ActionDispatcher dispatcher = new ActionDispatcher(this, 4);
        // Registered on the view host: it gets the radius view on attach and drops it on release.
        register(dispatcher);
    }

    @Override
    public final void applyState(AppComponent scope) {
        // Injects the store and location source that subscribeLifecycle reads, so this must run
        // before it.
        this.stateHolder = scope.createWatcher();
        this.lifecycleHelper = scope.createBundle();
        this.store = scope.createDispatcher();
        this.locationSource = scope.createPublisher();
    }

    @Override
    public final void onEvent(event.Event event) {
        // The event must be an OrderDisplayMessage whose kind is a WorkingRadiusEvent; the cases
        // are ordinals, so they depend on that enum's declaration order.
        switch (((WorkingRadiusEvent) ((OrderDisplayMessage) event).kind).ordinal()) {
            case 0:
                close();
                return;
            case 1:
                // Each branch that starts a stream disposes the previous one first, so at most one
                // radius stream runs at a time; cases 2 and 4 only stop it.
                disposal.Disposables.dispose(this.pendingSubscription);
                // Cases 1 and 3 differ only in the argument given to radiusStream.
                this.pendingSubscription = (Disposable) this.store.radiusStream(1).start();
                return;
            case 2:
                disposal.Disposables.dispose(this.pendingSubscription);
                return;
            case 3:
                disposal.Disposables.dispose(this.pendingSubscription);
                RadiusManager radiusManager = this.store;
                this.pendingSubscription = (Disposable) radiusManager.radiusStream(2).start();
                return;
            case 4:
                disposal.Disposables.dispose(this.pendingSubscription);
                return;
            case 5:
                RadiusManager radiusManager2 = this.store;
                StateSubject radiusSubject = radiusManager2.radiusSubject;
                // An empty subject counts as a radius of 0, which fails the positive check below
                // unless the current radius is also 0.
                long newRadius = radiusSubject.getValue() != null ? (Long) radiusSubject.getValue() : 0L;
                GatewayHolder gatewayHolder = radiusManager2.config;
                BannerConfig networkMonitor = gatewayHolder.gateway;
                // The current radius is resolved from the cached profile properties and the
                // settings' maximum working radius.
                long currentRadius = RadiusResolver.resolve((DriverProperties) ((OverviewModel) networkMonitor.cache).getProfileProperties(), ((OverviewModel) networkMonitor.cache).getSettings().maxWorkingRadius.longValue());

                d50.a_2 deferredStatus;
                // Example: edited 15 with current 10 sends a copy of the properties with
                // workingRadius 15; edited 10 with current 10 sends nothing; edited 0 with current
                // 10 fails with the positive-number error.
                if (newRadius != currentRadius) {
                    BannerConfig gateway = gatewayHolder.gateway;
                    if (newRadius <= 0L) {
                        Throwable error = new Throwable("Radius should be positive number.");
                        deferredStatus = FlowUtils.wrapDeferred(new m50.g_2(error, 1));
                    } else {
                        DriverProperties settings = ((DriverProperties) ((OverviewModel) gateway.cache).getProfileProperties()).copy();
                        settings.workingRadius = newRadius;
                        deferredStatus = ((OverviewModel) gateway.apiHolder).actor.updateProperties(settings);
                    }
                } else {
                    // When the radius is unchanged, no update request is made.
                    deferredStatus = FlowUtils.wrapDeferred(m50.k.a);
                }

                // The outcome is observed with StoreReset kind 22 as its action and the shared
                // error handler, and the subscription joins the shared disposables.
                StoreReset action = new StoreReset(this, 22);
                ErrorHandler genericPredicate = IdentityPredicate.onError;
                CallbackObserver subscription = new CallbackObserver(0, genericPredicate, action);
                deferredStatus.subscribe(subscription);
                Disposable[] subscriptions = {subscription};
                disposables.addAll(subscriptions);
                return;
            default:
                return;
        }
    }

    @Override
    public final BaseConnectionManager createHost() {
        // Signals 0 to 3: press (relayValue, run on touch down) and release (attachAction, run on
        // touch up) of the increasing and decreasing buttons.
        WorkingRadiusPresenter presenter = new WorkingRadiusPresenter(context());
        WorkingRadiusState viewState = (WorkingRadiusState) presenter.handler;
        // The save button label comes from the presenter's own labels.
        viewState.saveSignal.setValue(presenter.context.labels().saveLabel());
        SwitchBinder switchBinder = viewState.increasingFlag;
        switchBinder.relayValue = new SignalEmitter(presenter, 0);
        switchBinder.attachAction = new SignalEmitter(presenter, 1);
        SwitchBinder switchBinder2 = viewState.decreasingFlag;
        switchBinder2.relayValue = new SignalEmitter(presenter, 2);
        switchBinder2.attachAction = new SignalEmitter(presenter, 3);
        return presenter;
    }
}
