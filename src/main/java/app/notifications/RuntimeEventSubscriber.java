/*
 * Plugin that, while attached, wires the ride processor's subjects into two pipelines. The first
 * takes GPS and network toggles from `eventSubject`, mapped by `LocationProviderStateMapper`, and
 * routed events from `locationSubject`. `RestartDetector` 1 pairs both with pending orders, and
 * order events from the view's executor are checked for restarts by `RestartDetector` 0. Results
 * go out through `ChannelEventConsumer` 0, and errors are logged by `OrderEventHandler` 2. The
 * second takes orders not yet pending, marks them pending, runs them through `ChainedTask`, clears
 * them on completion and sends their statistics as metadata. `pendingOrders` links the two
 * pipelines.
 */
package app.notifications;

import android.os.SystemClock;

import app.device.ConnectivityMonitor;
import app.core4.ServerClock;
import app.driver.router.DriverServiceActor;
import app.factory2.ChainedTask;
import app.factory3.ConstantFactory;
import app.logging.Logger2;
import app.ride.processor.RideProcessor;
import app.driver.ui.RouteHandler;
import plugins.Plugin;
import app.factory2.PreferenceStore;
import app.wrap.ViewDelegate;

import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import q50.e0_2;

public final class RuntimeEventSubscriber implements Plugin {
    public final Logger2 logger = Logger2.create(RuntimeEventSubscriber.class);
    public final e50.b_2 disposables = new e50.b_2(0);
    /**
     * Holds order ids from when an order enters the statistics pipeline until its statistics
     * holder arrives; `RestartDetector` also reads it to fan events out per order.
     */
    public final HashSet pendingOrders = new HashSet<>();
    public final ConstantFactory channelRouter;
    /**
     * Measured at construction rather than at attach, so restart checks count from when this
     * object was built.
     */
    public final long startTime;

    public RuntimeEventSubscriber(PreferenceStore host) {
        this.channelRouter = new ConstantFactory(host, 14);
        this.startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public final void detach(RideProcessor host) {
        // Releases the subscriptions that `attach` stores in `disposables`.
        disposables.e();
    }

    @Override
    public final void attach(RideProcessor host) {
        // The same monitor feeds both state mappers, which query it live on each toggle.
        ConnectivityMonitor userData = host.getUser();
        DriverServiceActor channelReceiver = host.session;
        ServerClock serverClock = channelReceiver.clock;
        d50.t_2 schedThread = host.getScheduler();
        ViewDelegate instanceView = (ViewDelegate) host.injector.itemFactory.get();
        d60.h_2 eventBus = host.locationSubject;
        d60.h_2 dispatchSubject = host.eventSubject;

        RouteHandler route42 = new RouteHandler(23);
        d50.m_2 dispatchObservable = e0.d_2.C(new q50.c_2(dispatchSubject, route42, 5));
        LocationProviderStateMapper wifiConnectivityObservable = new LocationProviderStateMapper(userData, 0);
        d50.m_2 wifiStateEvents = e0.d_2.C(new e0_2(dispatchObservable, wifiConnectivityObservable, 3)).h();
        RouteHandler route43 = new RouteHandler(24);
        d50.m_2 cellularStateFlow = e0.d_2.C(new q50.c_2(dispatchSubject, route43, 5));
        LocationProviderStateMapper dataConnectivityObservable2 = new LocationProviderStateMapper(userData, 1);

        // Merge GPS and network provider state changes
        d50.m_2 providerStateEvents = d50.m_2.r(wifiStateEvents, e0.d_2.C(new e0_2(cellularStateFlow, dataConnectivityObservable2, 3)).h());
        RouteHandler route44 = new RouteHandler(21);
        d50.m_2 gpsProviderFlow = e0.d_2.C(new q50.c_2(eventBus, route44, 5));
        TimeUnit gpsTimeoutFlow = TimeUnit.SECONDS;
        d50.t_2 gpsProviderClient = c60.e_2.b;
        // These checks throw `NullPointerException` with fixed messages before the timed operator
        // is built.
        Objects.requireNonNull(gpsTimeoutFlow, "unit is null");
        Objects.requireNonNull(gpsProviderClient, "scheduler is null");
        // A five-second timed operator runs on `c60.e_2.b`, and `s` then moves the result onto the
        // host's scheduler.
        d50.m_2 gpsStateFlow = e0.d_2.C(new q50.n_2(gpsProviderFlow, 5L, gpsTimeoutFlow, gpsProviderClient, 1)).s(schedThread);
        RouteHandler route45 = new RouteHandler(22);
        d50.m_2 gpsProviderEvents = e0.d_2.C(new e0_2(gpsStateFlow, route45, 3));

        // Every provider or GPS event is replaced by `RestartDetector` mode 1's per-pending-order
        // flow before it is sent.
        d50.m_2 locationEvents = d50.m_2.r(providerStateEvents, gpsProviderEvents).l(new RestartDetector(this, serverClock, 1));

        subjects.Dispatcher eventSubject2 = instanceView.getExecutor();
        RouteHandler routeNumber = new RouteHandler(25);
        d50.m_2 eventProvider = e0.d_2.C(new q50.c_2(eventSubject2, routeNumber, 5));
        // Order events from the view executor join the same output after `RestartDetector` mode 0
        // checks them for an app restore or a device reboot.
        locationEvents = d50.m_2.r(locationEvents, eventProvider
                        .l(new RestartDetector(this, serverClock, 0)));

        ChannelEventConsumer runtimeEventSender = new ChannelEventConsumer(channelReceiver, 0);
        OrderEventHandler runtimeErrorHandler = new OrderEventHandler(this, 2);
        i50.c_2 emptyAction = i50.f_2.c;
        l50.i_2 channelEventsController = new l50.i_2(runtimeEventSender, runtimeErrorHandler);
        // Subscribing here starts the first pipeline at once; `channelEventsController` is kept
        // for `detach`.
        locationEvents.d(channelEventsController);

        subjects.Dispatcher gpsProviderFlow2 = instanceView.getExecutor();
        RouteHandler disableEventRxBus = new RouteHandler(25);
        d50.m_2 orderEvents = e0.d_2.C(new q50.c_2(gpsProviderFlow2, disableEventRxBus, 5));
        // `OrderEventHandler` 4 lets through only orders whose id is not already in
        // `pendingOrders`.
        d50.m_2 appDeleted = e0.d_2.C(new q50.c_2(orderEvents, new OrderEventHandler(this, 4), 5));
        OrderEventHandler pendingOrderAdder = new OrderEventHandler(this, 5);
        g50.f_2 emptyConsumer = i50.f_2.d;
        // Mode 5 records the order id as pending before `ChainedTask` runs, so a repeat event for
        // the same order fails the check above.
        d50.m_2 readyStats = e0.d_2.C(new q50.t_2(appDeleted, pendingOrderAdder, emptyConsumer, emptyAction));
        d50.m_2 confirmedOrders = e0.d_2.C(new e0_2(readyStats, new ChainedTask(this, instanceView, userData, eventBus, 1), 2));
        // Mode 6 removes the holder's source id, letting a later event for that order pass the
        // pending check again.
        d50.m_2 completedFlow = e0.d_2.C(new q50.t_2(confirmedOrders, new OrderEventHandler(this, 6), emptyConsumer, emptyAction));
        // `OrderEventHandler` 3 supplies `apply_2`, which logs statistics-flow errors under its
        // own message.
        d50.m_2 statsReport = e0.d_2.C(new q50.c_2(completedFlow, new OrderEventHandler(this, 3), 6));
        ChannelEventConsumer metadataSender = new ChannelEventConsumer(channelReceiver, 1);
        cg.e_2 onErrorMissing = i50.f_2.f;
        // Metadata sends use `ChannelEventConsumer` mode 1, paired with the library's `i50.f_2.f`
        // error handler.
        l50.i_2 channelEventsFlow = new l50.i_2(metadataSender, onErrorMissing);
        statsReport.d(channelEventsFlow);
        // Only the two terminal subscriptions are kept; disposing them on detach tears down every
        // upstream chain.
        disposables.d(new e50.c_2[]{channelEventsController, channelEventsFlow});
    }
}
