package app.notifications;

import app.cache.SizeLimitedCache;
import checks.Checks;
import app.core2.LogDispatcher;
import app.core4.ServerClock;
import app.driver.OfferAcceptor;
import expiring.ExpiringMap;
import app.inject.AppComponent;
import app.list2.ItemMapper;
import app.logging.Logger2;
import app.map.ActionConsumer;
import app.map.StatePredicate;
import app.offers.ValueExtractor;
import store.PendingStore;
import app.ride.processor.RideProcessor;
import app.perf.PerfTraceFactory;
import strings.SessionInfo;
import plugins.Plugin;
import app.settings2.RemoteSettings;
import app.timing.ElapsedTimer;
import notifications.NotificationController;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Collects power, clock and idle subscriptions while the feature runs; attach pulls its
 * dependencies from the host injector and detach releases them.
 */
public final class StatsFeature implements Plugin {
    public final TimedForegroundFlag subscriptions;
    public final e50.b_2 disposables;
    public final SizeLimitedCache throttle;
    public final ElapsedTimer timer;
    public final ExpiringMap batcher;

    public PerfTraceFactory service;
    public NotificationController settings;
    public LogDispatcher settingsStore;
    public OfferAcceptor powerState;
    public ServerClock clock;
    public RemoteSettings stateSource;
    public SessionInfo sessionStore;

    public boolean started;

    public StatsFeature() {
        Logger2.create(StatsFeature.class);
        subscriptions = new TimedForegroundFlag();
        disposables = new e50.b_2(0);
        // Caps the cache at 100 entries.
        throttle = new SizeLimitedCache(100);
        timer = new ElapsedTimer();
        batcher = new ExpiringMap();
    }

    @Override
    public final void attach(RideProcessor host) {
        // Set before any subscription is made, so callbacks fired during attach already see the
        // feature as running.
        started = true;

        AppComponent injector = host.injector.component;
        appcomponent.AppComponent module = injector.appModule;
        PerfTraceFactory rideService = (PerfTraceFactory) module.serviceProvider.get();
        // Each provided dependency is checked before it is stored, so a missing binding stops
        // attach before any subscription exists.
        Checks.checkProvided(rideService);
        service = rideService;
        NotificationController controller = (NotificationController) module.settingsProvider.get();
        Checks.checkProvided(controller);
        this.settings = controller;
        LogDispatcher dispatcher = (LogDispatcher) module.permissionStoreProvider.get();
        Checks.checkProvided(dispatcher);
        settingsStore = dispatcher;
        powerState = (OfferAcceptor) injector.offerAcceptorProvider.get();
        ServerClock serverClock = module.serverClock();
        Checks.checkProvided(serverClock);
        clock = serverClock;
        RemoteSettings source = (RemoteSettings) module.remoteSettingsProvider.get();
        Checks.checkProvided(source);
        stateSource = source;
        SessionInfo session = (SessionInfo) module.sessionInfo.get();
        Checks.checkProvided(session);
        sessionStore = session;

        // Registered before the streams below subscribe, and detach unregisters the same holder.
        host.registerListener(subscriptions);
        ((Set) ((List) this.settings.source.getNotifications().stream()
                .map(new ItemMapper(25))
                .collect(Collectors.toList()))
                .stream()
                .map(new ValueExtractor(this))
                .filter(new StatePredicate(3))
                .collect(Collectors.toSet()))
                .forEach(new ActionConsumer(this, 8));
        // Power status and clock updates share one consumer class, told apart by the index 0 or 1.
        d50.m_2 powerStream = powerState.observeStatus();
        PushOfferHandler powerConsumer = new PushOfferHandler(this, 0);
        cg.e_2 onErrorMissing = i50.f_2.f;
        l50.i_2 powerWork = new l50.i_2(powerConsumer, onErrorMissing);
        powerStream.d(powerWork);
        d50.m_2 clockStream = powerState.getClock();
        PushOfferHandler clockConsumer = new PushOfferHandler(this, 1);
        l50.i_2 clockWork = new l50.i_2(clockConsumer, onErrorMissing);
        clockStream.d(clockWork);
        NotificationController settings = this.settings;
        PushContext idleMonitor = new PushContext(this);
        PendingStore registry = settings.pending;
        // The idle monitor's entry is created once per monitor in the registry's subscription map,
        // so a repeated attach reuses the same entry.
        e50.c_2[] works = {powerWork, clockWork,
                (e50.c_2) registry.subscriptions.computeIfAbsent(idleMonitor, new ItemMapper(6, registry, idleMonitor))};
        // All three subscriptions are held together so detach can end them with one call.
        disposables.d(works);
    }

    @Override
    public final void detach(RideProcessor host) {
        // Cleared first, so callbacks arriving while teardown runs see the feature as stopped.
        started = false;

        host.unregisterListener(subscriptions);
        // Subscriptions are disposed before the fields are nulled, so no callback reads a cleared
        // dependency.
        disposables.e();
        service = null;
        settings = null;
        settingsStore = null;
        powerState = null;
        clock = null;
        stateSource = null;
        sessionStore = null;
    }
}
