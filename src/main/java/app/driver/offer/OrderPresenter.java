/*
 * Drives the screen for one running order. The constructor subscribes to repository streams for
 * other running orders, for updates to this order, for disposal events and for route changes. Each
 * stream feeds a PresenterConsumer kind that pushes UI events or closes the screen, and each
 * subscription joins the shared disposables. onEvent turns user actions into work: closing, a
 * confirmation flow, a single guarded status update tracked in pendingLoad, and order calls run
 * through OrderActions. The injected fields have no initialisers, so values assigned while the
 * parent constructor runs survive into this constructor.
 */
package app.driver.offer;

import app.account.ScreenFactory;
import app.analytics2.ChipHost;
import app.api.CancelReason;
import app.api.OrderStage;
import app.booking3.Booking;
import app.booking3.OrderBooking;
import app.callback.CallbackAdapter;
import app.comm.SucceededEndpointStore;
import app.calls.OrderCall;
import app.connection.BaseConnectionManager;
import app.core2.Block;
import app.dispatch8.PhoneResult;
import app.driver.SameLocationMatcher;
import app.driver.event.ChangeAmountEvent;
import app.driver.event.OrderCancelAction;
import crashreport.OfferStatusMapper;
import app.driver.router.DriverServiceActor;
import errors.ErrorHandler;
import event.Event;
import app.task.ItemHolder;
import state.BannerState;
import app.inject.AppComponent;
import disposal.Disposables;
import app.core3.ViewModelStreams;
import app.logging.ServiceSupplier;
import app.model3.Identifier;
import app.model3.Location;
import app.model3.Money;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenHost;
import app.navigation5.ItemFactory;
import app.orders.OrderActions;
import app.orders.OrderActionRunner;
import app.factory2.ComponentAccessor;
import geocoding.Resolver;
import app.route2.ArriveOrderRouteController;
import flow.Flow;
import app.rx.completable.CallableCompletion;
import io.reactivex.rxjava3.disposables.Disposable;
import disposables.CompositeDisposable;
import handlers.Callbacks;
import operators.MappedFlow;
import observers.CallbackObserver;
import observers.ConsumerSubscriber;
import app.util.FlowUtils;
import subjects.Dispatcher;
import app.shell.ComponentContainer;
import app.fetch.SessionLoader;
import app.ui.events.OrderAction;
import app.wrap.ViewDelegate;

public final class OrderPresenter extends BasePresenter {

    public app.booking.OrderPresenter viewState;
    public Resolver config;
    public ScreenHost interactor;
    public CallbackAdapter accountProvider;
    public ViewDelegate repository;
    public ChipHost settings;
    public Disposable pendingLoad;
    public PhoneResult clock;
    public d50.t_2 gateway;
    public final OrderActions useCases;

    public OrderPresenter(ComponentContainer app, OrderBooking order) {
        super(app, order);
        CallbackAdapter callback = new CallbackAdapter(this, 1);
        useCases = new OrderActions(
                clock,
                new ServiceSupplier(this, 8),
                callback
        );
        eventFactory = new ScreenFactory(18);

        ErrorHandler onError = Callbacks.ON_ERROR;

        // repository is dereferenced here, so it must already be set when super(app, order)
        // returns; otherwise this throws NullPointerException.
        Flow orders = ((ViewModelStreams) repository.t).observe();
        SameLocationMatcher matcher = new SameLocationMatcher((OrderBooking) this.order);
        // The orders stream is mapped through a matcher built from this order; PresenterConsumer
        // kind 0 emits each resulting Boolean as SET_HAS_OTHER_RUNNING_ORDER.
        Flow otherRunning = FlowUtils.onFlow(new MappedFlow(orders, matcher, 3)).shared();
        ConsumerSubscriber otherRunningObserver = new ConsumerSubscriber(new PresenterConsumer(this, 0), onError);
        otherRunning.subscribe(otherRunningObserver);

        // Kind 1 reloads the view on every update of this order and reports cancellation by the
        // dispatcher or by the driver's decision.
        Flow orderUpdates = repository.observeItems((OrderBooking) this.order);
        ConsumerSubscriber orderObserver = new ConsumerSubscriber(new PresenterConsumer(this, 1), onError);
        orderUpdates.subscribe(orderObserver);

        Dispatcher events = repository.events();
        // PresenterConsumer kind 2 has no accept branch of its own, so its role here is its
        // test(), which matches only this presenter's order by reference; kind 3 then handles the
        // disposal.
        Flow disposals = FlowUtils.onFlow(new MappedFlow(events, new PresenterConsumer(this, 2), 5));
        ConsumerSubscriber disposalObserver = new ConsumerSubscriber(new PresenterConsumer(this, 3), onError);
        disposals.subscribe(disposalObserver);

        // Adding the observers here ties their lifetime to clearDisposables; pendingLoad is kept
        // apart and disposed there separately.
        this.disposables.addAll(new Disposable[]{otherRunningObserver, orderObserver, disposalObserver});

        // Pushes the current order to the view once, whether or not the update stream has emitted
        // yet.
        reloadOrder();

        ChipHost chipHost = settings;
        OrderBooking tracked = (OrderBooking) this.order;
        // The chain of casts assumes the settings data source holds an ItemHolder whose state is a
        // BannerState; any other object throws ClassCastException.
        DriverServiceActor actor = ((BannerState) ((ItemHolder) chipHost.delegate).state).menuState.handlers;
        Flow initial = Flow.just(Boolean.TRUE);
        // Each status change, combined with the initial TRUE, is switch-mapped through
        // OfferStatusMapper so that only the route stream for the latest status is followed; kind
        // 5 draws its locations.
        Flow routeUpdates = tracked.statusChanges.combineWith(initial, true).switchMap(new OfferStatusMapper(actor, tracked, initial, 1));
        ConsumerSubscriber routeObserver = new ConsumerSubscriber(new PresenterConsumer(this, 5), onError);
        routeUpdates.subscribe(routeObserver);
        this.disposables.addAll(new Disposable[]{routeObserver});

        // ready turns true only after every subscription exists, so a close request that arrives
        // earlier is ignored by onEvent.
        ready = true;
    }

    @Override
    public final void clearDisposables() {
        super.clearDisposables();
        // pendingLoad is not in the shared disposables, so it is disposed here on its own; it is
        // null when no status update is running.
        Disposables.disposeQuietly(pendingLoad);
    }

    @Override
    public final void onResult(Block flag) {
        super.onResult(flag);
        // Only a TIMEZONE result pushes the order to the view again; every other block is handled
        // by the parent alone.
        if (flag == Block.TIMEZONE) {
            reloadOrder();
        }
    }

    @Override
    public final void applyState(AppComponent component) {
        // Replaces the inherited watcher and bundle and fills the injected fields; cameraControl
        // and interactor both come from bridge.getCameraControl().
        watcher = component.createWatcher();
        bundle = component.createBundle();
        cameraControl = component.bridge.getCameraControl();
        repository = component.createBinder();
        component.sourceProvider.get();
        clock = component.settings.provide();
        config = (Resolver) component.module.trackerProvider.get();
        gateway = component.module.getScheduler();
        interactor = component.bridge.getCameraControl();
        settings = component.secondaryBridge.createDataSource();
        accountProvider = component.createPublisher();
        // viewState is the host returned by createHost(), and its pricing helper comes from a
        // further sourceProvider.get().
        viewState = new app.booking.OrderPresenter(component.module.controllerConfig());
        viewState.pricingHelper = (app.dispatch7.RequestBuilder) component.sourceProvider.get();
    }

    @Override
    public final void onEvent(Event action) {
        ErrorHandler onError = Callbacks.ON_ERROR;
        // The action must be a ChangeAmountEvent whose type is an OrderCancelAction; the cases
        // follow that enum's ordinals, and ordinal 4 or any unlisted ordinal does nothing.
        Event event = (ChangeAmountEvent) action;
        Object payload = event.payload;

        switch (((OrderCancelAction) event.type).ordinal()) {
            case 0:
                // Close requests are ignored while ready is false, that is, before construction
                // ends and while a status update is in flight.
                if (ready) {
                    close();
                }
                break;
            case 1: {
                // Launches a confirmation screen for this order; when it completes, PresenterTask
                // kind 0 closes the screen if the order has ride info or has ended.
                d50.a_2 confirmation = interactor.launch(
                        this,
                        new ItemFactory(
                                interactor,
                                (OrderBooking) order,
                                6
                        ),
                        new ActivityLauncher(
                                interactor,
                                11
                        )
                );
                CallbackObserver observer = new CallbackObserver(0, onError, new PresenterTask(this, 0));
                confirmation.subscribe(observer);
                this.disposables.add(observer);
                return;
            }
            case 2: {
                SucceededEndpointStore storageState = new SucceededEndpointStore(
                        OrderStage.STARTED,
                        null
                );

                // only one status update may run at a time
                if (pendingLoad == null || pendingLoad.isDisposed()) {
                    // Clearing ready and showing the working state blocks close requests until
                    // PresenterTask kind 1 restores them.
                    ready = false;
                    emitEvent(OrderAction.SET_WORKING, Boolean.TRUE);

                    DriverServiceActor actor = getActor();
                    OrderBooking booking = (OrderBooking) order;
                    Identifier orderId = booking.getOrder().orderId;
                    OrderStage status = booking.getStatus();
                    Location location = ((ComponentAccessor) accountProvider.target).getLocation();
                    SessionLoader call = new SessionLoader(actor, orderId, status, storageState, location, config, gateway);
                    d50.u_2 update = FlowUtils.onSingle(new r50.d_2(call, 0));

                    // PresenterTask kind 1, passed along with the update, resets ready, the
                    // working flag and pendingLoad; PresenterConsumer kind 4 receives the response
                    // and signals when success is false.
                    pendingLoad = FlowUtils.onSingle(new r50.f_2(update, new PresenterTask(this, 1), 0))
                            .subscribe(new PresenterConsumer(this, 4), onError);
                    return;
                }
                // A second request while one is pending reaches this point and is dropped.
                break;
            }
            case 3: {
                // Cases 3, 6, 7 and 8 each wrap one OrderActions call in a deferred completion
                // held by disposables; the payload must be the type each case casts to
                // (CancelReason, String, Money), otherwise ClassCastException is thrown.
                OrderCall call = new OrderCall(2, useCases, (OrderBooking) order);
                this.disposables.add(FlowUtils.onDeferred(new CallableCompletion(call, 0)).start());
                return;
            }
            case 5: {
                OrderActionRunner task = new OrderActionRunner(useCases, 1);
                this.disposables.add(FlowUtils.onDeferred(new m50.g_2(task, 2)).start());
                return;
            }
            case 6: {
                OrderCall call = new OrderCall(3, useCases, (CancelReason) payload);
                this.disposables.add(FlowUtils.onDeferred(new CallableCompletion(call, 0)).start());
                return;
            }
            case 7: {
                OrderCall call = new OrderCall(4, useCases, (String) payload);
                this.disposables.add(FlowUtils.onDeferred(new CallableCompletion(call, 0)).start());
                return;
            }
            case 8: {
                OrderCall call = new OrderCall(5, useCases, (Money) payload);
                this.disposables.add(FlowUtils.onDeferred(new CallableCompletion(call, 0)).start());
                return;
            }
            default:
                break;
        }
    }

    @Override
    public final BaseConnectionManager createHost() {
        // Returns the object built in applyState, so this is null if applyState has not run.
        return viewState;
    }

    /**
     * Pushes the unit and the order to the view, then rebuilds the map markers and refreshes the
     * route controller in mode 3.
     */
    public final void reloadOrder() {
        emitEvent(OrderAction.SET_MEASUREMENT, measurement);
        emitEvent(OrderAction.SET_ORDER_INFO, order);
        ArriveOrderRouteController viewModel = this.viewModel;
        viewModel.rebuildMarkers();
        viewModel.setMode(3);
        viewModel.refresh(true, true);
    }
}
