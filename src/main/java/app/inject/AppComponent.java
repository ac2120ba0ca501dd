package app.inject;

import app.common.ModelFactory;
import app.cache.CacheController;
import app.combine.CombinedProvider;
import app.component.ComponentProvider;
import app.controllers.RequestController;
import app.core3.ItemLookup;
import app.core3.PresenceStreams;
import app.core3.ViewModelStreams;
import app.core3.SourceStreams;
import app.core3.StateStreams;
import app.core3.GatewayHolder;
import app.data.SessionStore;
import app.core3.SessionStreams;
import app.core3.SubjectStreams;
import app.core3.TaggedDelegate;
import app.di.SingletonFactory;
import app.di2.ComponentFactory;
import app.di3.SettingsComponent;
import app.flow.FlowAdapter;
import app.history.HistoryAction;
import app.holders.ScreenDependencies;
import app.ui2.AppCallbacks;
import app.host.HostConfig;
import app.callback.CallbackAdapter;
import app.websocket.WebSocketClient;
import delivery.MessageSource;
import app.navigation.ComponentHolder;
import app.navigation.RouteFactory;
import app.network.NetworkMonitor;
import app.overview.OverviewModel;
import app.remote.RemoteAuth;
import app.core4.ServerClock;
import app.remote.RemoteCache;
import app.remote.RemoteChecker;
import app.remote.RemoteClient;
import app.factory2.StreamHolder;
import app.driver.router.DriverServiceActor;
import app.remote.RemoteGateway;
import app.remote.RemoteOptions;
import app.remote.RemoteRegistry;
import app.remote.RemoteTracker;
import app.remote.RemoteWatcher;
import app.reporting.Reporter;
import app.requests.RequestFactory;
import d50.t_2;
import app.wrap.ViewDelegate;
import app.driver.RadiusManager;
import app.navigation5.ScreenAction;
import app.driver.OfferAcceptor;
import app.sessions.SessionController;
import app.state.AppState;
import app.storage.StorageFactory;
import app.factory2.ComponentAccessor;
import app.sync.SyncState;
import app.task.ItemHolder;
import app.task.TaskAction;
import app.watch.WatcherModel;
import app.wiring.ProviderLink;
import app.work.WorkQueue;

import java.util.Set;

import ui.DefaultsFactory;
import app.core2.AnalyticsEventsLogger;

// Wires screen-level providers on top of the singleton and settings components.
public final class AppComponent {

    public final appcomponent.AppComponent module;
    public final ComponentHolder bridge;
    // The bridge under CheckoutScreen's name (screens.create(): its navigator, as the other screens'
    // bridge.getCameraControl()).
    public final ComponentHolder screens;
    public final SettingsComponent settings;
    public final ComponentHolder secondaryBridge;
    public final ModuleProvider alertsProvider;
    public w30.f_2 messageRouterProvider;
    /**
     * The payment store (PaymentSummaryController): one for the app, so a payment request still running
     * when the summary screen closes is found again; its requests go out on the router's session
     * (app.gateway.ApiGateway over MessageRouter.handlers, as di3's wallet and recipient sources build it).
     */
    public final w30.f_2 paymentStoreProvider;
    public final w30.f_2 settingsStoreProvider;
    public final ModuleProvider baseProvider;
    public final ModuleProvider handlerProvider;
    public final w30.f_2 profileStoreProvider;
    public final ModuleProvider dbProvider;
    public final w30.f_2 planSourceProvider;
    public final ModuleProvider prefsProvider;
    public final w30.f_2 screenStateProvider;
    // The same provider under the name PushRegistry reads it by (its product is an OfferAcceptor).
    public final w30.f_2 offerAcceptorProvider;
    public final w30.f_2 recordStoreProvider;
    public final RouteFactory routerProvider;
    public final ModelFactory linkedProvider;
    public final w30.f_2 listenerProvider;
    public final w30.f_2 engineProvider;
    public final w30.f_2 statusStoreProvider;
    public final w30.f_2 timerProvider;
    public final w30.f_2 counterProvider;
    public final w30.f_2 queueProvider;
    public final ModuleProvider loaderProvider;
    public final w30.f_2 cachedPreferencesProvider;
    public final w30.f_2 tracker;
    public final w30.f_2 planStoreProvider;
    // The same provider under the name TransactionPresenter reads it by (its product is the
    // transaction history's DataSyncManager, CombinedProvider kind 2).
    public final w30.f_2 syncManagerProvider;
    public final w30.f_2 archiveProvider;
    public final w30.f_2 workQueueProvider;
    public final w30.f_2 navigationProvider;
    public final w30.f_2 hooksProvider;
    public final w30.f_2 historyStoreProvider;
    public final ComponentProvider storageSourceProvider;
    public final w30.f_2 storageProvider;
    public final w30.f_2 storeProvider;
    public final ComponentFactory registryProvider;
    public final ComponentProvider engineSourceProvider;
    public final SingletonFactory scopeProvider;
    public final ComponentProvider pathProvider;
    // The screens' names for the root component (router()) and the message router provider.
    public final appcomponent.AppComponent navigationComponent;
    // The root component under the name the driver screens read it by (`component.core`), and its
    // other names there: `coreModule` (VehicleRegistrationPresenter), `appComponent`
    // (DriverMainPresenter), `component` (AccountMenuScreen), `app` (MenuFragment), `appModule`
    // (StatsFeature).
    public final appcomponent.AppComponent core;
    public final appcomponent.AppComponent coreModule;
    public final appcomponent.AppComponent appComponent;
    public final appcomponent.AppComponent component;
    public appcomponent.AppComponent app;
    public final appcomponent.AppComponent appModule;
    public final w30.f_2 repositoryProvider;
    // A RequestBuilder / the string table (SessionInfo) of the root component's current AppContext.
    public final w30.f_2 sourceProvider;
    public final w30.f_2 requestBuilderProvider;
    public final w30.f_2 settingsProvider;
    public final w30.f_2 stringTableProvider;
    // The date formatter of the root component's current AppContext (DriverMainPresenter's
    // dateFormatter: the created future order's calendar event date).
    public final w30.f_2 dateFormatterProvider;
    // The app's navigation-app chooser (OrderTrackingPresenter, DriverOnTheWayController): one
    // NavigationAppProvider over the installed apps and the root component's preference store, as
    // app.di.ComponentFactory kind 9 builds it from a PaymentAccount and a ConfigHolder.
    public final w30.f_2 navigationAppProvider;
    // The address picker's repositories (HintsPresenter), built at the end of the constructor.
    public app.modules.HintsModule hintsModule;
    // The profile documents' mirror (app.factory2.CacheSource) under the name DocumentEditPresenter
    // reads it by: the root component's one cacheSourceProvider product.
    public final w30.f_2 helperProvider;
    // The payment repositories' component (app.di3.AppComponent: the gateway stores, the wallet
    // interactor) under the name the screens read it by (`component.repositories`).
    public final app.di3.AppComponent repositories;
    // The wallet screens' payment module (PaymentOrderPresenter, PaymentSummaryController): over the
    // payment repositories' component.
    public final app.navigation.PaymentModule paymentModule;
    // DriverMainPresenter's main-screen repositories and interactors (rush hour, onboarding, heatmap,
    // shift, earnings and messages handles, balance, map mode, the rush-hour controller, bonus offers,
    // notifications, job types): nothing builds them yet (no implementer of those interfaces is
    // written), as hintsModule above; each accessor hands out its provider's product, cast to the type
    // the presenter keeps. The drivers-control API is the tracker (bound where tracker is built).
    /** The session module (DriverMainPresenter reads its sessionComponentProvider); bound by the graph builder. */
    public modules.SessionModule sessionModule;
    public w30.f_2 rushHourRepositoryProvider;
    public w30.f_2 onboardingRepositoryProvider;
    public w30.f_2 heatmapRepositoryProvider;
    public w30.f_2 driversControlApiProvider;
    public w30.f_2 shiftInteractorProvider;
    public w30.f_2 earningsHandleProvider;
    public w30.f_2 messagesHandleProvider;
    public w30.f_2 balanceInteractorProvider;
    public w30.f_2 mapModeInteractorProvider;
    public w30.f_2 rushHourControllerProvider;
    public w30.f_2 offerHandleProvider;
    public w30.f_2 notificationsInteractorProvider;
    public w30.f_2 jobTypesInteractorProvider;

    public final repository.RepositoryHandle earningsHandle() {
        return (repository.RepositoryHandle) earningsHandleProvider.get();
    }

    public final repository.RepositoryHandle messagesHandle() {
        return (repository.RepositoryHandle) messagesHandleProvider.get();
    }

    public final balance.BalanceInteractor balanceInteractor() {
        return (balance.BalanceInteractor) balanceInteractorProvider.get();
    }

    public final interactor.MapModeInteractor mapModeInteractor() {
        return (interactor.MapModeInteractor) mapModeInteractorProvider.get();
    }

    public final app.websocket.WebSocketClient rushHourController() {
        return (app.websocket.WebSocketClient) rushHourControllerProvider.get();
    }

    public final offers.OfferHandle offerHandle() {
        return (offers.OfferHandle) offerHandleProvider.get();
    }

    public final interactor.NotificationsInteractor notificationsInteractor() {
        return (interactor.NotificationsInteractor) notificationsInteractorProvider.get();
    }

    public final interactor.JobTypesInteractor jobTypesInteractor() {
        return (interactor.JobTypesInteractor) jobTypesInteractorProvider.get();
    }

    /** The jobs feed: a da.j_2 over the root's jobs repository (DriverMainPresenter reads its b's updates()); kind 0 assumed. */
    public final da.j_2 jobsFeed() {
        return new da.j_2(module.jobsRepositoryProvider.get(), 0);
    }

    // The screens' analytics event logger (AuthActivity's phone number hint events).
    private final AnalyticsEventsLogger analyticsEventsLogger = new AnalyticsEventsLogger();

    public final AnalyticsEventsLogger getAnalyticsEventsLogger() {
        return analyticsEventsLogger;
    }

    /**
     * Construction order matters: each provider is built only after the providers it takes as
     * arguments exist.
     */
    public AppComponent(AppCallbacks appCallbacks, HostConfig hostConfig, appcomponent.AppComponent module, ComponentHolder secondaryBridge, SettingsComponent settings, ComponentHolder bridge, app.di3.AppComponent repositories) {
        this.module = module;
        this.repositories = repositories;
        this.paymentModule = new app.navigation.PaymentModule(repositories);
        this.navigationComponent = module;
        this.core = module;
        this.coreModule = module;
        this.appComponent = module;
        this.component = module;
        this.app = module;
        this.appModule = module;
        sourceProvider = requestBuilderProvider = () -> new app.dispatch7.RequestBuilder(module.appContext());
        settingsProvider = stringTableProvider = () -> module.appContext().getSessionInfo();
        dateFormatterProvider = () -> module.appContext().dateFormatter();
        navigationAppProvider = w30.b_2.b(() -> new app.core3.NavigationAppProvider(
                new app.payments.PaymentAccount(module.application), new app.navigation.ConfigHolder(module.preferenceStore())));
        helperProvider = module.cacheSourceProvider::get;
        this.bridge = bridge;
        this.screens = bridge;
        this.settings = settings;
        this.secondaryBridge = secondaryBridge;
        // Kind 1 makes this provider return module.application.
        alertsProvider = new ModuleProvider(module, 1);
        // w30.b_2.b wraps a factory; providers built through it are kept as fields or passed on,
        // while bare ModuleProviders call the module on every get.
        w30.f_2 driverActorProvider = w30.b_2.b(new HandlerProvider(appCallbacks, alertsProvider, 1));
        // The message router depends on the driver actor, so the actor provider must be built
        // first.
        messageRouterProvider = module.messageRouterProvider::get;
        repositoryProvider = messageRouterProvider;
        paymentStoreProvider = w30.b_2.b(() -> new payments.PaymentStore(
                new app.gateway.ApiGateway(((MessageRouter) messageRouterProvider.get()).handlers)));
        // Most stores below read from the router, which is why it is among the first providers
        // wired.
        ProviderLink routerLink = new ProviderLink(messageRouterProvider, 4);
        settingsStoreProvider = w30.b_2.b(new SingletonFactory(routerLink, 10));
        // Kind 2 returns module.provideContent(), reused by many factories below.
        baseProvider = new ModuleProvider(module, 2);
        handlerProvider = new ModuleProvider(module, 3);
        profileStoreProvider = w30.b_2.b(new app.di.ComponentFactory(baseProvider, handlerProvider, 6));
        // Kind 8 returns the module's MediaManager.
        dbProvider = new ModuleProvider(module, 8);
        SingletonFactory dbFactory = new SingletonFactory(dbProvider, 4);
        ComponentProvider planSource = new ComponentProvider(messageRouterProvider, 21);
        planSourceProvider = w30.b_2.b(new ComponentFactory(1, dbFactory, planSource, baseProvider));
        // Kind 7 returns the module's StorageRepository; the local prefsProvider later shadows
        // this field with the same object.
        this.prefsProvider = new ModuleProvider(module, 7);
        screenStateProvider = w30.b_2.b(new app.di.ComponentFactory(planSourceProvider, this.prefsProvider, 10));
        offerAcceptorProvider = screenStateProvider;
        ComponentProvider recordSource = new ComponentProvider(messageRouterProvider, 19);
        recordStoreProvider = w30.b_2.b(new app.di.ComponentFactory(recordSource, baseProvider, 8));
        // Local aliases for the db provider and router used by the engine wiring.
        ModuleProvider db = dbProvider;
        routerProvider = new RouteFactory(db, 1);
        w30.f_2 router = messageRouterProvider;
        linkedProvider = new ModelFactory(router, db, 3);
        ComponentProvider listenerSource = new ComponentProvider(router, 22);
        listenerProvider = w30.b_2.b(new SingletonFactory(listenerSource, 14));
        // The engine combines route, bound and listener providers, so all three must exist first.
        engineProvider = w30.b_2.b(new CombinedProvider(routerProvider, linkedProvider, baseProvider, listenerProvider));
        ComponentProvider statusSource = new ComponentProvider(messageRouterProvider, 17);
        statusStoreProvider = w30.b_2.b(new app.di.ComponentFactory(statusSource, baseProvider, 7));
        ModelFactory timerSource = new ModelFactory(messageRouterProvider, handlerProvider, 2);
        timerProvider = w30.b_2.b(new SingletonFactory(timerSource, 13));
        ModelFactory counterSource = new ModelFactory(messageRouterProvider, handlerProvider, 1);
        counterProvider = w30.b_2.b(new SingletonFactory(counterSource, 12));
        ModelFactory queueSource = new ModelFactory(messageRouterProvider, handlerProvider, 4);
        queueProvider = w30.b_2.b(new SingletonFactory(queueSource, 16));
        // Kind 5 returns the module's Preferences.
        loaderProvider = new ModuleProvider(module, 5);
        cachedPreferencesProvider = w30.b_2.b(new SingletonFactory(loaderProvider, 19));
        ComponentProvider entrySource = new ComponentProvider(messageRouterProvider, 15);
        tracker = w30.b_2.b(new SingletonFactory(entrySource, 9));
        // The drivers control's locations by driver id (DriverMainPresenter's drivers control api).
        driversControlApiProvider = tracker;
        ComponentProvider planStoreSource = new ComponentProvider(messageRouterProvider, 20);
        // Kind 4 returns module.cacheController().
        ModuleProvider cacheControllerProvider = new ModuleProvider(module, 4);
        // The session's order streams (createBinder's ViewModelStreams) over the order updates the
        // router's 403/602 handlers publish; the transaction history (CombinedProvider 2) beside it.
        planStoreProvider = w30.b_2.b(() -> module.trackOrders(new ViewModelStreams(new events.wiring.ServiceContainer((MessageRouter) messageRouterProvider.get(),
                module.timeSyncBounds), new app.tasks.SessionState(module.timeSyncBounds), module.provideContent(), (ItemLookup) tracker.get())));
        // The main screen's orders: the session's bookings that planStoreProvider's streams hold.
        balanceInteractorProvider = () -> ((ViewModelStreams) planStoreProvider.get()).model.controller;
        syncManagerProvider = w30.b_2.b(new CombinedProvider(planStoreSource, cacheControllerProvider, this.prefsProvider, baseProvider, 2));
        ComponentProvider archiveSource = new ComponentProvider(messageRouterProvider, 23);
        archiveProvider = w30.b_2.b(new SingletonFactory(archiveSource, 15));
        ConfigProvider featureSource = new ConfigProvider(settings, 0);
        ModuleProvider prefsProvider = this.prefsProvider;
        ComponentProvider prefsFirst = new ComponentProvider(prefsProvider, 25);
        ComponentProvider prefsSecond = new ComponentProvider(prefsProvider, 26);
        // The work queue needs the feature string from settings, so featureSource reads the
        // SettingsComponent.
        workQueueProvider = w30.b_2.b(new CombinedProvider(loaderProvider, featureSource, prefsFirst, prefsSecond, 5));
        // Kind 0 of HandlerProvider yields the NavigationConfig rather than the driver actor.
        w30.f_2 navigationConfigProvider = w30.b_2.b(new HandlerProvider(appCallbacks, alertsProvider, 0));
        ProviderLink navigationLink = new ProviderLink(navigationConfigProvider, 5);
        RouteFactory prefsRoute = new RouteFactory(this.prefsProvider, 0);
        navigationProvider = w30.b_2.b(new app.di.ComponentFactory(navigationLink, prefsRoute, 9));
        hooksProvider = w30.b_2.b(new ComponentProvider(appCallbacks, loaderProvider, 8));
        ComponentProvider historySource = new ComponentProvider(messageRouterProvider, 16);
        historyStoreProvider = w30.b_2.b(new app.di.ComponentFactory(historySource, baseProvider, 5));
        storageSourceProvider = new ComponentProvider(messageRouterProvider, 24);
        // Defaults come from one shared factory instance.
        w30.f_2 defaultsProvider = w30.b_2.b(DefaultsFactory.INSTANCE);
        storageProvider = w30.b_2.b(new StorageFactory(3, storageSourceProvider, baseProvider, defaultsProvider));
        ComponentProvider storeSource = new ComponentProvider(messageRouterProvider, 18);
        storeProvider = w30.b_2.b(new SingletonFactory(storeSource, 11));
        // Kind 0 returns the module's AppState.
        ModuleProvider stateProvider = new ModuleProvider(module, 0);
        registryProvider = new ComponentFactory(2, settingsStoreProvider, profileStoreProvider, stateProvider);
        // Built on engineProvider, so it must follow the engine wiring.
        engineSourceProvider = new ComponentProvider(engineProvider, 11);
        ModuleProvider storageManagerProvider = new ModuleProvider(module, 6);
        scopeProvider = new SingletonFactory(storageManagerProvider, 5);
        // Built on tracker, which is assigned earlier.
        pathProvider = new ComponentProvider(tracker, 10);
        // DriverMainPresenter's sources, each over the session's own store or stream that carries
        // what its readers take.
        rushHourRepositoryProvider = () -> (repository.RushHourRepository) () -> d50.m_2.wrap(((SessionStreams) settingsStoreProvider.get()).subject);
        onboardingRepositoryProvider = () -> (repository.OnboardingRepository) () -> d50.m_2.p(java.util.Optional.empty());
        heatmapRepositoryProvider = w30.b_2.b(() -> new HeatmapStore(new repository.RepositoryDependencies(sessionComponentProvider.get(), createWatcher())));
        shiftInteractorProvider = () -> new OfferShift(((OfferAcceptor) screenStateProvider.get()).store.dataSource);
        earningsHandleProvider = () -> new Handle((repository.EarningsRepository) () -> d50.m_2.wrap(((StateStreams) recordStoreProvider.get()).observeChanges()));
        messagesHandleProvider = () -> new Handle(drivingHomeProvider.get());
        mapModeInteractorProvider = () -> (interactor.MapModeInteractor) () -> {
            OverviewModel watcher = createWatcher();
            return d50.m_2.wrap(watcher.actor.profileSubject.filter(signal -> watcher.actor.tariffState instanceof app.api.DriverProperties)
                    .map(signal -> ((app.api.DriverProperties) watcher.actor.tariffState).workingRadius));
        };
        rushHourControllerProvider = this::createSyncer;
        offerHandleProvider = () -> (offers.OfferHandle) () -> NO_BONUS_OFFERS;
        notificationsInteractorProvider = () -> (interactor.NotificationsInteractor) () -> offerStatusLoader().load();
        jobTypesInteractorProvider = () -> (interactor.JobTypesInteractor) () -> (holder.SourceHolder) () -> new session.SessionAccessor((di.SessionComponent) sessionComponentProvider.get());
        // The address picker's search: the places search (app.factory2.AppContext) over the session's
        // router, locale and the main scheduler, in the autocomplete session the preference store keeps.
        // The app keeps no favourite or recent places (no source in the tree; no reader): none given.
        hintsModule = new app.modules.HintsModule(w30.b_2.b(() -> {
            MessageRouter search = (MessageRouter) messageRouterProvider.get();
            return new app.autocomplete.AutocompletePresenter(module.preferenceStore(), new app.factory2.AppContext(new app.deps.SearchServices(search,
                    new app.deps.SearchSettings(search.handlers.authState), module.scheduler()), new ui.SearchResultCache()));
        }), () -> null, () -> null);
    }

    /**
     * Builds a new router listener and coordinator on each call.
     */
    public final FlowAdapter createCoordinator() {
        MessageRouter router = (MessageRouter) module.messageRouterProvider.get();
        MessageSource listener = new MessageSource(router);
        ItemHolder holder = new ItemHolder(listener, 21);
        return new FlowAdapter(holder, 13);
    }

    public final OverviewModel createWatcher() {
        // The bridge's source provider must yield a Set.
        Set set = (Set) ((w30.f_2) bridge.getSource()).get();
        ob.a_2.d(set);
        Set set1 = (Set) set;
        SettingsComponent settings1 = settings;
        DriverServiceActor events = (DriverServiceActor) settings1.eventsProvider.get();
        ob.a_2.d(events);
        ob.a_2.d((RemoteClient) settings1.clientProvider.get());
        // secondaryBridge.prepare() runs between the client check and the override check; keep
        // that order.
        secondaryBridge.prepare();
        // Any non-null override value ends in ClassCastException, so the override provider must
        // yield null here.
        if (settings1.overrideProvider.get() != null) {
            throw new ClassCastException();
        }
        ServerClock bus = (ServerClock) settings1.busProvider.get();
        ob.a_2.d(bus);
        return new OverviewModel(set1, events, bus);
    }

    /**
     * The checkout screens' dependencies (CheckoutScreen kind 1 builds its dispatcher over them): the
     * server session over the app's message router, as di3.AppComponent builds its ApiGateways.
     */
    public final w30.f_2 dependencies = () -> new app.core3.DependencyHolder(new banner.BannerComponent(
            new app.gateway.ApiGateway(((MessageRouter) messageRouterProvider.get()).handlers)));

    /**
     * The ladder screen's flow provider (CheckoutScreen kind 0 reads it as an app.flow.FlowProvider;
     * the default kind, ScreenFactory 9, as an app.storage.Storage): the driver's overview streams
     * (createController()).
     */
    public final app.overview.OverviewStreams presenter() {
        return createController();
    }

    /**
     * The subscription details' store (CheckoutScreen's default kind; ScreenFactory kind 9 reads its
     * target's changes): the subscription info store, as createRepository() wrapped it.
     */
    public final TaggedDelegate model() {
        return driverStore();
    }

    /**
     * The signed-in session's service holder (FleetListPresenter takes a di.Session from
     * sessions.provider and wraps it in a client.ServiceClient): one session per component, its
     * entry api empty until entries arrive (assumed: no other reader is shown).
     */
    public final Sessions sessions = new Sessions(w30.b_2.b(() -> new di.Session(new client.EntryApi())));

    /**
     * The location start LocationScreen runs as it is set up (gatewayContext.startup.start()): the
     * app's location capture asks its source for fixes again (as LocationPermissionPage does
     * once the permission is granted), so the picker gets a current position; nothing while no
     * capture was built (a device without a location source).
     */
    public final Startup startup = new Startup();

    public final class Startup {
        public void start() {
            location.LocationCapture capture = module.locationCapture;
            if (capture != null) {
                capture.start();
            }
        }
    }

    /** A holder of the session provider, read as {@code provider}. */
    public static final class Sessions {
        public final w30.f_2 provider;

        public Sessions(w30.f_2 provider) {
            this.provider = provider;
        }
    }

    /**
     * The driver's billing state (one per component) and the side menu's handle on it (SideMenuPresenter):
     * the state follows the ladder's statuses (presenter(), the overview streams' flow).
     */
    public final driver.BillingState billingState = new driver.BillingState();

    public final billing.BillingCoordinator billing() {
        billingState.follow(presenter());
        return new billing.BillingCoordinator(billingState);
    }

    /** The contact screen's sync registration (UserInfoPresenter), one per component. */
    public final app.sync.ContactSync contactSync = new app.sync.ContactSync();

    public final app.sync.ContactSync contactSync() {
        return contactSync;
    }

    /**
     * OrderDetailsViewModel's phoneResult (handed on to OrderActions): the order screens' stop-row
     * builder over the texts and the unit formatter, as OrderDetailsPresenter builds its stopBuilder.
     */
    public final app.dispatch8.PhoneResult phoneResult() {
        return new app.dispatch8.PhoneResult(module.appContext().getSessionInfo(), module.appContext().unitFormatter());
    }

    /** The settings component under the accessor PaymentSummaryController reads it by (one member, two names). */
    public final SettingsComponent settings() {
        return settings;
    }

    /** The side menu's notifications badge (one per component) and its handle (SideMenuPresenter's settingsSource). */
    public final repository.SettingsRepository settingsRepository = new repository.SettingsRepository();

    public final support.DelegateAdapter settingsSource() {
        return new support.DelegateAdapter(settingsRepository);
    }

    /**
     * The wallet's latest-transaction loader (PaymentOrderPresenter's balance, SideMenuPresenter's
     * feedback source, ConfirmPresenter's route source): over the transaction history, as
     * TransactionPresenter builds it from syncManagerProvider.
     */
    public final app.driver.OfferStatusLoader offerStatusLoader() {
        return new app.driver.OfferStatusLoader((app.core3.DataSyncManager) syncManagerProvider.get());
    }

    public final TaggedDelegate createRouter() {
        ItemLookup store = (ItemLookup) tracker.get();
        return new TaggedDelegate(store, 19);
    }

    /**
     * The side menu's driver store (SideMenuPresenter, MenuFragment): the subscription info store
     * (the StateStreams whose observeChanges() gives the driver's subscription).
     */
    public final TaggedDelegate driverStore() {
        return new TaggedDelegate((StateStreams) recordStoreProvider.get(), 22);
    }

    /**
     * The chat features' pair (app.core2.Adapter; ChatPresenter's module.adapter()): the session feed
     * of the repositories component (its settingsProvider, CombinedProvider kind 4, whose storeProvider
     * gives the chat receipt store) and the app's server clock that stamps sent messages.
     */
    public final app.core2.Adapter adapter() {
        return new app.core2.Adapter(repositories.settingsProvider.get(), core.serverClock());
    }

    public final ViewDelegate createBinder() {
        return new ViewDelegate((ViewModelStreams) planStoreProvider.get());
    }

    /**
     * Each call wraps the current router in a new client and action.
     */
    public final ScreenAction createLoader() {
        HistoryAction action = new HistoryAction(new MessageSource((MessageRouter) messageRouterProvider.get()), 26);
        CacheController cache = module.cacheController();
        return new ScreenAction(14, action, cache);
    }

    public final app.overview.OverviewStreams createController() {
        return new app.overview.OverviewStreams((PresenceStreams) historyStoreProvider.get(), (SubjectStreams) statusStoreProvider.get(), (StateStreams) recordStoreProvider.get(), (SourceStreams) profileStoreProvider.get());
    }

    public final WebSocketClient createSyncer() {
        return new WebSocketClient((SessionStreams) settingsStoreProvider.get(), (SourceStreams) profileStoreProvider.get(), (AppState) module.stateProvider.get());
    }

    /**
     * The driving-home repository (RatingPresenter, IncomingOfferFragment, ProductChoiceScreen read its
     * target as RequestStreams): one per component, over the router's 2557 handler (NotificationDispatcher 19).
     */
    public final w30.f_2 drivingHomeProvider = w30.b_2.b(() -> new app.core3.RequestStreams(
            new app.driver.NotificationDispatcher((MessageRouter) messageRouterProvider.get()), new controllers.CacheController()));

    public final TaggedDelegate createRepository() {
        return new TaggedDelegate(drivingHomeProvider.get(), 22);
    }

    /**
     * Collects screen dependencies; syncState and networkMonitor go through ob.a_2.d before being
     * stored.
     */
    public final ScreenDependencies createBundle() {
        ScreenDependencies dependencies = new ScreenDependencies();
        dependencies.loader = createSyncer();
        dependencies.screenState = (OfferAcceptor) screenStateProvider.get();
        SyncState syncState = bridge.syncState();
        ob.a_2.d(syncState);
        dependencies.syncState = syncState;
        NetworkMonitor networkMonitor = module.networkMonitor();
        ob.a_2.d(networkMonitor);
        dependencies.networkMonitor = networkMonitor;
        return dependencies;
    }

    /**
     * The wallet screen's router of payment order results (PaymentOrderPresenter): the app's one
     * wallet interactor, which the repositories' component builds over the 1140 / 961 feeds.
     */
    public final app.wallet.WalletInteractor eventRouter() {
        return repositories.walletInteractor();
    }

    /**
     * The signed-in account's merchants (PaymentOrderPresenter's accountSource, handed on to its
     * top-up use case, ExtraOptions, whose RuleApplier 29 searches them by id): the repositories'
     * merchant registry (the core adapter's event binder's ChatRegistry), its current brand
     * merchants first and again on each change, each time loaded into their MerchantProfiles by
     * SourceListLoader kind 1 (the later change replaces the earlier load). Starting with the
     * current ones: assumed.
     */
    public final app.account.AccountSource accountSource() {
        return repositories.accountSource();
    }

    public final CallbackAdapter createPublisher() {
        ComponentAccessor storageManager = (ComponentAccessor) module.storageManagerProvider.get();
        ob.a_2.d(storageManager);
        return new CallbackAdapter(storageManager, 18);
    }

    public final WatcherModel createClient() {
        RemoteWatcher watcher = (RemoteWatcher) settings.watcherProvider.get();
        ob.a_2.d(watcher);
        return new WatcherModel(watcher);
    }

    public final SessionController createSession() {
        return new SessionController((SessionStore) engineProvider.get());
    }

    /**
     * The side menu's session holder (SideMenuPresenter's dependencies: `target` a holders.ValueHolder
     * of the signed-in session's client.ServiceClient, whose entries the menu lists), built per call
     * over the component's one session as FleetListPresenter builds its ValueHolder(client, 15).
     */
    public final app.driver.EvaluationContext evaluationContext() {
        return new app.driver.EvaluationContext(new holders.ValueHolder(new client.ServiceClient((di.Session) sessions.provider.get()), 15), 15);
    }

    public final FlowAdapter createScheduler() {
        return new FlowAdapter(module.cacheController(), 15);
    }

    /**
     * Settings dependencies are read in a fixed order, with prepare() before the checker and the
     * override check before the tracker.
     */
    public final RequestController createServices() {
        SettingsComponent settings1 = settings;
        RemoteClient client = (RemoteClient) settings1.clientProvider.get();
        ob.a_2.d(client);
        secondaryBridge.prepare();
        ob.a_2.d((RemoteChecker) settings1.checkerProvider.get());
        ServerClock bus = (ServerClock) settings1.busProvider.get();
        ob.a_2.d(bus);
        StreamHolder config = (StreamHolder) settings1.configProvider.get();
        ob.a_2.d(config);
        RequestFactory requestFactory = settings1.createRequestFactory();
        TaskAction action = new TaskAction(7);
        // As in createWatcher, a non-null override ends in ClassCastException.
        if (settings1.overrideProvider.get() != null) {
            throw new ClassCastException();
        }
        RemoteTracker remoteTracker = (RemoteTracker) settings1.trackerProvider.get();
        ob.a_2.d(remoteTracker);
        RemoteCache cache = (RemoteCache) settings1.cacheProvider.get();
        ob.a_2.d(cache);
        RemoteRegistry registry = (RemoteRegistry) settings1.registryProvider.get();
        ob.a_2.d(registry);
        RemoteGateway gateway = (RemoteGateway) settings1.gatewayProvider.get();
        ob.a_2.d(gateway);
        RemoteOptions options = (RemoteOptions) settings1.optionsProvider.get();
        ob.a_2.d(options);
        RemoteAuth auth = (RemoteAuth) settings1.authProvider.get();
        ob.a_2.d(auth);
        // The work queue is not passed through ob.a_2.d, unlike the settings values.
        WorkQueue workQueue = (WorkQueue) workQueueProvider.get();
        Reporter reporter = (Reporter) module.reporterProvider.get();
        ob.a_2.d(reporter);
        return new RequestController(client, bus, config, requestFactory, action, remoteTracker, cache, registry, gateway, options, auth, workQueue, reporter);
    }

    /**
     * The signed-in session as DriverMainPresenter reads it (sessionModule.sessionComponentProvider;
     * one per component): the driver's id and profile as the service actor keeps them (createWatcher),
     * the heatmap request sent on the app's message router. The protocol has no job types, so the
     * session has none and their selection never changes (assumed).
     */
    public final w30.f_2 sessionComponentProvider = w30.b_2.b(() -> {
        OverviewModel watcher = createWatcher();
        di.SessionComponent.Session session = new di.SessionComponent.Session() {
            @Override public app.model3.Identifier getDriverId() { return watcher.trafficSettings(); }
            @Override public java.util.Map<?, ?> getJobTypes() { return java.util.Collections.emptyMap(); }
            @Override public d50.m_2<?> getJobTypeSelection() { return d50.m_2.wrap(io.reactivex.rxjava3.core.Observable.never()); }
            @Override public Object getAccountInfo() { return watcher.getSettings(); }
            @Override public d50.u_2<?> fetchHeatmap(app.api.HeatmapRequest request) {
                // Sent on each subscription: the heatmap's repeat after its expiry asks again.
                return d50.u_2.wrap(io.reactivex.rxjava3.core.Single.defer(() -> ((MessageRouter) messageRouterProvider.get()).handlers.request(request)));
            }
        };
        return (di.SessionComponent) () -> session;
    });

    /**
     * The main screen's bonus offers (its heatmap switch and priority messages): nothing in the
     * code feeds either, so neither stream emits (assumed).
     */
    static final promotions.OfferRepository NO_BONUS_OFFERS = () -> new promotions.OfferRepository.State() {
        @Override public d50.m_2<?> getOffers() { return d50.m_2.wrap(io.reactivex.rxjava3.core.Observable.never()); }
        @Override public d50.m_2<?> getDismissals() { return d50.m_2.wrap(io.reactivex.rxjava3.core.Observable.never()); }
    };

    /** A store as the main screen holds it: the store itself and its change stream (its changes() or its subject). */
    static final class Handle implements repository.RepositoryHandle {
        final Object repository;

        Handle(Object repository) {
            this.repository = repository;
        }

        @Override public Object getRepository() { return repository; }

        @Override public d50.m_2<?> updates() {
            if (repository instanceof app.core3.RequestStreams) {
                return d50.m_2.wrap((subjects.StateSubject) ((app.core3.RequestStreams) repository).source.extra);
            }
            return ((repository.EarningsRepository) repository).changes();
        }
    }

    /** The main screen's heatmap: its last response kept, fetched through the session's dependencies. */
    static final class HeatmapStore implements repository.HeatmapRepository, repository.HeatmapRepository.Cache {
        final repository.RepositoryDependencies dependencies;
        Object value;

        HeatmapStore(repository.RepositoryDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override public repository.HeatmapRepository.Cache getCache() { return this; }
        @Override public repository.RepositoryDependencies getDependencies() { return dependencies; }
        @Override public Object getValue() { return value; }
        @Override public void setValue(Object value) { this.value = value; }
    }

    /**
     * The driver's offers as the main screen follows them (its "shift"): the offers the offer store
     * holds now, each offer as it arrives or changes (the store's updates) and each one disposed of.
     */
    static final class OfferShift implements interactor.ShiftInteractor, interactor.ShiftInteractor.StateHolder {
        final app.pricing.PushNotification offers;

        OfferShift(app.pricing.PushNotification offers) {
            this.offers = offers;
        }

        @Override public interactor.ShiftInteractor.StateHolder getStateHolder() { return this; }

        @Override public Object getShiftStatus() {
            java.util.ArrayList current = new java.util.ArrayList();
            for (Object offer : (Iterable) offers.store) {
                current.add(offer);
            }
            return current;
        }

        @Override public d50.m_2<?> shiftUpdates() { return d50.m_2.wrap((d60.h_2) offers.updates); }

        @Override public d50.m_2<?> shiftEnds() { return d50.m_2.wrap(((messages.MessageCollection) offers.store).disposals); }
    }

    public final RadiusManager createDispatcher() {
        OverviewModel overview = createWatcher();
        GatewayHolder scheduleStore = new GatewayHolder(new banner.BannerConfig(overview, overview, overview));
        SourceStreams profileStore = (SourceStreams) profileStoreProvider.get();
        t_2 scheduler = module.scheduler();
        ob.a_2.d(scheduler);
        return new RadiusManager(scheduleStore, profileStore, scheduler);
    }
}
