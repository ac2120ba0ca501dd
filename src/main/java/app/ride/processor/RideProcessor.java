package app.ride.processor;

import android.app.UiModeManager;


import app.device.ConnectivityMonitor;

import androidx.datastore.preferences.protobuf.k1_2;

import app.analytics.Analytics;

import appcomponent.AppComponent;
import app.Appearance;
import app.AuthState;
import app.Authorization;
import app.Profiles;
import app.sync.SyncJob;
import app.common.NightMode;
import app.core2.LogDispatcher;
import app.ui.model.ToggleCallback;
import app.Tracker;
import app.UserSettings;

import app.session2.SessionManager2;

import authorization.AuthorizationManager;

import binding.AuthorizeTask;
import binding.Binding;

import builders.BuilderModule;

import cache.Cache;

import app.session2.Callback;

import checks.Registrations;

import app.core4.ServerClock;

import codecs.CodecHandler;

import app.binding3.SessionProfileLoader;

import commands.CommandSender;

import components.CoreComponent;

import app.comm.CommunicationClient;

import controller.BaseController;

import data.CacheReader;

import geocoding.Resolver;
import devices.DeviceMonitor;
import geocoding.GeocodeSettings;

import subjects.Dispatcher;

import environment.BuildEnvironment;
import environment.EnvironmentState;

import features.FeatureReader;
import features.Features;

import flags.EnvironmentTask;

import functions.Callbacks;

import generators.GeneratorModule;

import app.model3.Identifier;
import app.model3.Location;
import app.model3.Point2;
import app.model3.MyLocationNotification;

import graph.LeafSet;
import graph.LeafVertex;
import graph.Listener;
import graph.LocationGraph;
import graph.PruneTask;
import graph.Vertex;
import graph.VirtualRootVertex;

import handlers.HandlerModule;

import helpers.ServiceHelpers;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import images.ImageModule;

import injection.ControllerFactory;
import app.inject.ScreenFragment;
import injection.WidgetComponent;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import kotlin.Lazy;

import location.LocationCapture;
import location.LocationListener;
import location.LocationSource;
import location.RawLocationSender;

import app.logging.Logger2;

import matching.LocationMatcher;

import media.MediaManager;

import metrics.Metrics;

import modules.CoreModule;
import modules.DataModule;
import modules.NetworkModule;
import modules.SessionModule;
import modules.ViewModule;

import app.network.config.NetworkConfig;

import observation.MatchedLocationFeed;

import observers.CallbackObserver;

import operators.ActionOperation;
import operators.DeferredOperation;
import operators.SafeOperation;

import organization.Organization;
import organization.ProfileSources;

import app.shell.ComponentContainer;

import platform.Host;

import plugins.Plugin;
import plugins.StartListener;

import protocol.Entries;
import protocol.Entry;
import app.core4.GeoMath;
import protocol.ServerTime;
import protocol.StartupHook;

import d50.a_2;
import app.subjects.CompletableSubject;
import app.util.FlowUtils;
import io.reactivex.rxjava3.functions.Action;
import d50.t_2;

import registry.SchemaDefaults;
import registry.SchemaRegistry;

import repositories.StartupRepository;

import requests.RequestHandler;

import routing.Router;

import schema.FieldSpec;
import schema.MessageSpec;

import services.ServiceObserver;
import services.ServiceRegistry;

import app.driver.router.DriverServiceActor;

import startup.ProcessorArgs;

import state.ProcessorState;

import app.factory2.PreferenceStore;

import store.AuthStore;
import app.driver.core.GeocodingService;

import d60.h_2;

import app.system.SystemServices;

import app.logging.ServiceSupplier;

import transport.Transport;

import views.ViewHandler;

import workspace.Workspace;
import workspace.WorkspaceModel;

public final class RideProcessor implements LocationListener, Listener, requests.RequestClient {
    /** The processor's root controller (controller id 0): the launcher's startup steps. */
    public app.driver.documents.DriverHomeController overlayHost;
    /** The screens' navigator (also read as locationSource and childManager). */
    public final app.navigation4.ActivityNavigator activityNavigator = new app.lifecycle.ActivityTracker();
    /** The screens' navigator under the launcher's name (app.screen2.LauncherActivityHelper). */
    public app.navigation4.ActivityNavigator getChildManager() {
        return activityNavigator;
    }
    /** The controller tree over the screens' navigator (BaseController's navigator: parent per controller). */
    public final app.controller.PaintWrapper locationHelper = new app.controller.PaintWrapper((app.lifecycle.ActivityTracker) activityNavigator);
    public final Logger2 logger;
    public final LinkedHashMap controllers;
    public final h_2 locationSubject;
    public final h_2 eventSubject;
    public final HashMap captureRequests;
    public final HashSet plugins;
    public final CompletableSubject readySignal;
    public final Callbacks authorizationListener;
    public int lifecycleState;
    public final Host host;
    /** The server connection: the sign-in session's client over the connection manager (built with authManager). */
    public final CommunicationClient connection;
    public final CommandSender commandSender;
    public final AppComponent component;
    public final Analytics analytics;
    public final Transport transport;
    public final ProcessorState state;
    public final AuthState authState;
    public final ServerClock clock;
    public final ServerTime serverTime;
    public final Dispatcher dispatcher;
    public final DriverServiceActor session;
    /** The sign-in session's SMS code check over the session's actor (SmsCodeLoginController's `processor.session` under its own name: the actor is the other readers'). */
    public final app.session.sms.VerificationSession smsSession;
    /** The session's streams and stores as the screens read them (BaseController.sessionState() builds it once). */
    public controller.SessionState sessionState;
    /** The route planner's dependencies (IncomingOfferFragment's ScreenStateHolder, RuleApplier 19): the session's service actor as their delegate. */
    public final app.analytics2.ChipHost config;
    public final ScreenFragment injector;
    /**
     * The client side as app.di.SingletonFactory kind 22 looks it up on each call: its client
     * service is this processor's session actor (assumed; app.source.Source declares no member).
     */
    public final ClientComponent clientComponent = new ClientComponent();

    public final class ClientComponent {
        public final javax.inject.Provider<Object> clientServiceProvider = () -> session;
    }
    public final SessionModule sessionModule;
    public final DeviceMonitor deviceMonitor;
    public final rides.RideRepository rideRepository;
    /** The push messaging service (PushTokenStep reads the push token through it). */
    public final PushService pushService = new PushService();
    public final SessionManager2 authManager;
    public final ServiceRegistry serviceRegistry;
    public final ConnectionHandler connectionHandler;
    public final ControllerFactory controllerFactory;
    public final ArrayList startListeners;
    public final LocationCapture locationCapture;
    public final LocationMatcher locationMatcher;
    /** The app's key-value store (the core component's store that authManager also keeps); readers' name. */
    public final PreferenceStore configSource;
    /** The connectivity listeners: NetworkStateListener hands each change of the network state to them. */
    public final HashSet listeners = new HashSet<>();
    /** The server command handling's state (NetworkStateListener reads active, OfferEventHandler suspended). */
    public final CommandHandlerState commandHandler = new CommandHandlerState();
    /** Each change of the network state, as NetworkStateListener reports it (the latest is replayed; assumed). */
    public final d60.b_2 disposables = d60.b_2.D();
    /** getUser()'s monitor, once built. */
    public ConnectivityMonitor user;
    /**
     * The server connection's event sink (what app.comm.ClientConnectionManager reports to): the
     * plugins and features attach their connection listeners here.
     */
    public final app.comm.ClientEventRelay connectionEvents = new app.comm.ClientEventRelay();
    /** The texts of the current locale, the component's (RideStatusTracker's no-connection bar takes its text from them). */
    public final java.util.function.Supplier<strings.SessionInfo> queue = () -> getLanguageSettings();

    /** The processor's event logger (its Analytics), as app.di.BaseServiceFactory index 4 reads it (assumed role). */
    public Analytics getEventLogger() { return analytics; }

    /** The session's language texts (the component's localization), as BaseServiceFactory index 4 reads them (assumed role). */
    public strings.SessionInfo getLanguageSettings() { return component.localization(); }

    /** The core component's feature set (the sign-in session's features), as BaseServiceFactory index 4 reads it (assumed role). */
    public Features getExperimentConfig() { return authManager.features; }

    // dispatch.TaggedDelegate.onSystemConfigChanged (the connectivity monitor's listener) reads these: the clock's sync
    // state (a date/time change marks it unsynced), the store of the last time stamp such a change left, and the
    // reconnect started when the network comes back (forms assumed from those calls). Each change itself goes out on
    // eventSubject (RuntimeEventSubscriber's provider and network reports).
    public final ClockState clockState = new ClockState();
    public final ClockStore clockStore = new ClockStore();
    private final Reconnector reconnector = new Reconnector();

    public static final class ClockState {
        public final io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> synced = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(Boolean.FALSE);
    }

    public static final class ClockStore {
        public volatile events.TimestampEvent last;

        public void update(events.TimestampEvent event) {
            last = event;
        }
    }

    /** Dials again now (the network came back): the connection manager's forced connect, on its thread. */
    public final class Reconnector {
        public void start() {
            connection.connectionManager.scheduler.c(connection.connectionManager::forceConnect);
        }
    }

    /**
     * The time display's side of the processor as onSystemConfigChanged reads it (the renamer named it
     * "dispatcher" there, beside the processor's own subject of that name): the last time stamp a date/time change
     * left, the clock formatter and the locale source it is set from (forms assumed from those calls).
     */
    public final ClockDispatcher clockDispatcher = new ClockDispatcher();

    public static final class ClockDispatcher {
        public volatile events.TimestampEvent lastTimestamp;
        public final TimeFormatter formatter = new TimeFormatter();
        public final LocaleSource localeSource = new LocaleSource();

        public void update(events.TimestampEvent event) {
            lastTimestamp = event;
        }
    }

    /** Clock times' pattern: hourFormat 1 is the 12-hour clock, 2 the 24-hour one (ConnectivityMonitor's values). */
    public static final class TimeFormatter {
        public java.util.Locale locale = java.util.Locale.getDefault();
        public int hourFormat = 2;
        /** The pattern built for the current hour format; cleared (null) when it has to be built again. */
        public String cachedPattern;

        public void applyLocale(java.util.Locale locale) {
            this.locale = locale;
            cachedPattern = null;
        }

        public String pattern() {
            String pattern = cachedPattern;
            if (pattern == null) {
                pattern = hourFormat == 1 ? "h:mm a" : "HH:mm";
                cachedPattern = pattern;
            }
            return pattern;
        }
    }

    public static final class LocaleSource {
        public java.util.Locale current() {
            return java.util.Locale.getDefault();
        }
    }

    public final Reconnector reconnector() {
        return reconnector;
    }

    /** The processor's lifecycle as ProfileSwitchSupplier kind 0 reads it: createSequence() hands out the next step to wait on. */
    public final ProcessorLifecycle lifecycle = new ProcessorLifecycle();

    /**
     * The processor's lifecycle sequence: each sequence is a supplier of the Completable that
     * completes once the processor is ready (readySignal; assumed form).
     */
    /**
     * The screens' scope root (app.inject.ComponentRoot; the screens' secondary bridge holds it as
     * its first slot and checks its service on prepare()): the scope's service is the session
     * actor (the client service clientComponent hands out), its navigator the one over this
     * processor's controller tree (as app.di.ProviderFactory kind 4 builds it), and its settings'
     * values the root component and this processor (as ej.BindingFactory kind 9 holds them; assumed).
     */
    public final class ScreenScope implements app.inject.ComponentRoot {
        @Override
        public w30.f_2 getServiceProvider() {
            return () -> session;
        }

        @Override
        public app.navigation5.ScreenHost navigator() {
            return new app.navigation5.ScreenHost(locationHelper, new ComponentContainer(RideProcessor.this), activityNavigator);
        }

        @Override
        public Object scopeValue() {
            return component;
        }

        @Override
        public Object pairFirst() {
            return component;
        }

        @Override
        public Object pairSecond() {
            return RideProcessor.this;
        }
    }

    public final class ProcessorLifecycle {
        public g50.j_2 createSequence() {
            return () -> readySignal;
        }
    }

    public RideProcessor(Host host, ProcessorArgs args) {
        logger = Logger2.forClass(RideProcessor.class);
        controllers = new LinkedHashMap<>();
        locationSubject = new h_2();
        eventSubject = new h_2();
        captureRequests = new HashMap<>();
        plugins = new HashSet<>();
        readySignal = new CompletableSubject();
        authorizationListener = new Callbacks(this, 27);
        lifecycleState = 1;
        BuildEnvironment environment = BuildEnvironment.current;
        logger.info("Processor({}) {} initialization.", new Object[]{this, (String) environment.name});
        // The error handler is chosen before any operation is wrapped below, because the RxJava
        // hooks rely on it.
        RxJavaPlugins.setErrorHandler(environment.enabled ? new CodecHandler(8) : new ViewHandler(8));
        this.host = host;
        component = (AppComponent) args.component;
        component.requestClient = this;
        analytics = (Analytics) component.analyticsProvider.get();
        transport = (Transport) args.transport;
        this.state = new ProcessorState();
        AuthStore authStore = (AuthStore) component.authStoreProvider.get();
        authState = new AuthState(authStore);
        clock = component.serverClock();
        NetworkConfig networkConfig = component.networkConfig;
        serverTime = new ServerTime(clock, networkConfig);
        this.dispatcher = (Dispatcher) component.dispatcherProvider.get();
        t_2 scheduler = (t_2) component.schedulerProvider.get();
        session = new DriverServiceActor(scheduler);
        smsSession = new app.session.sms.VerificationSession(session);
        component.cacheController().store = new cache.ProfileCache(new inject.ApiHolder(session));
        component.cacheController().state = new state.ButtonState((app.inject.MessageRouter) component.messageRouterProvider.get());
        // The session's state holder that DataSyncManager and PaymentOrderPresenter read (assumed: one per processor).
        component.cacheController().component = new app.session.SessionComponent();
        config = new app.analytics2.ChipHost(session, 12);
        session.chatMessage = config;

        ScreenFragment injection = new ScreenFragment();
        CoreModule coreModule = new CoreModule(21);
        DeviceMonitor bindingMonitor = new DeviceMonitor(20);
        Binding primaryBinding = injection.primaryBinding = new Binding(coreModule, bindingMonitor, this);
        GeneratorModule generatorModule = new GeneratorModule(9);
        ImageModule imageModule = new ImageModule(8);
        CoreComponent coreComponent = new CoreComponent(generatorModule, imageModule, this);
        injection.coreComponent = coreComponent;
        coreComponent.configProvider.get();
        coreComponent.sessionStoreProvider.get();
        coreComponent.graphStoreProvider.get();
        CoreComponent secondaryCore = (CoreComponent) injection.coreComponent;
        ViewModule viewModule = new ViewModule(17);
        injection.secondaryBinding = new Binding(viewModule, secondaryCore);
        CoreComponent repositoryCore = (CoreComponent) injection.coreComponent;
        Binding secondaryBinding = injection.secondaryBinding;
        Binding repositoryBinding = injection.primaryBinding;
        DataModule dataModule = new DataModule(17);
        NetworkModule networkModule = new NetworkModule(17);
        CoreModule repositoryModule = new CoreModule(17);
        providers.RepositoryComponent repositories = new providers.RepositoryComponent(dataModule, networkModule, repositoryModule, repositoryCore, secondaryBinding, repositoryBinding);
        injection.repositoryComponent = repositories;
        repositories.startupProvider.get();
        repositories.eventsProvider.get();
        repositories.ordersProvider.get();
        repositories.profileProvider.get();
        repositories.tariffsProvider.get();
        repositories.routesProvider.get();
        repositories.balanceProvider.get();
        repositories.offersProvider.get();
        repositories.chatProvider.get();
        repositories.walletProvider.get();
        repositories.newsProvider.get();
        repositories.documentsProvider.get();
        repositories.heatmapProvider.get();
        repositories.driversProvider.get();
        repositories.payoutsProvider.get();
        CoreComponent widgetCore = (CoreComponent) injection.coreComponent;
        Binding widgetBinding = injection.secondaryBinding;
        providers.RepositoryComponent widgetRepositories = injection.repositoryComponent;
        HandlerModule handlerModule = new HandlerModule(20);
        BuilderModule builderModule = new BuilderModule(20);
        WidgetComponent widgets = new WidgetComponent(handlerModule, builderModule, widgetCore, widgetBinding, widgetRepositories, primaryBinding);
        injection.widgetComponent = widgets;
        widgets.layoutProvider.get();
        widgets.listProvider.get();
        Registrations.register((StartupRepository) widgetRepositories.startupProvider.get());
        widgets.menuProvider.get();
        widgets.headerProvider.get();
        widgets.footerProvider.get();
        widgets.badgeProvider.get();
        widgets.iconProvider.get();
        widgets.panelProvider.get();
        WidgetComponent widgetComponent = injection.widgetComponent;
        injection.screenProvider = widgetComponent.screenProvider;
        injection.dialogProvider = widgetComponent.dialogProvider;
        injection.toastProvider = widgetComponent.toastProvider;
        injection.sheetProvider = widgetComponent.sheetProvider;
        injection.bannerProvider = widgetComponent.bannerProvider;
        injection.popupProvider = widgetComponent.popupProvider;
        this.injector = injection;
        // The screens' component graph: the payment
        // repositories' component over a data and an app holder, the settings component, and the
        // screens' component over them, each holder's slots filled as its readers take them.
        w30.f_2 processorProvider = () -> this;
        w30.f_2 navigatorProvider = new app.di.ProviderFactory(component, processorProvider, 4);
        w30.f_2 routerProvider = component.messageRouterProvider::get;
        w30.f_2 paymentMethods = w30.b_2.b(() -> java.util.EnumSet.complementOf(java.util.EnumSet.of(
                app.api.PaymentMethod.BY_NATIVE_APPLE_PAY, app.api.PaymentMethod.BY_STRIPE_APPLE_PAY)));
        app.navigation.ComponentHolder dataHolder = new app.navigation.ComponentHolder(component, navigatorProvider, routerProvider,
                new ej.BindingFactory(component, processorProvider, 9), routerProvider, 8);
        app.navigation.ComponentHolder appHolder = new app.navigation.ComponentHolder(null, navigatorProvider, routerProvider, null, paymentMethods, 8);
        app.di3.AppComponent accountComponent = new app.di3.AppComponent(new analytics.ListAdapterBase(), new app.analytics2.ValueFactory(),
                new analytics.VerificationStep(28), component, dataHolder, appHolder);
        appHolder.extras = (w30.f_2) accountComponent::topUpManager;
        app.navigation.ComponentHolder secondaryBridge = new app.navigation.ComponentHolder(new ScreenScope(), navigatorProvider, routerProvider,
                new ej.BindingFactory(component, processorProvider, 9), null, 8);
        app.navigation.ComponentHolder bridge = new app.navigation.ComponentHolder(paymentMethods, navigatorProvider, routerProvider, null, paymentMethods, 8);
        w30.f_2 sessionProvider = () -> session;
        app.di3.SettingsComponent settings = new app.di3.SettingsComponent(component, () -> "driver",
                component::localization, w30.b_2.b(() -> new app.factory2.StreamHolder(session)), () -> null,
                sessionProvider, sessionProvider, () -> clock, sessionProvider, sessionProvider, sessionProvider,
                sessionProvider, sessionProvider, sessionProvider, sessionProvider, sessionProvider);
        injection.settings = settings;
        injection.accountComponent = accountComponent;
        injection.component = new app.inject.AppComponent(new app.ui2.AppCallbacks(0), null, component, secondaryBridge, settings, bridge, accountComponent);
        // The plugins' providers: the screens' component's products that
        // the plugins' attach reads under the injector's names.
        app.inject.AppComponent screens = injection.component;
        injection.pager = screens.registryProvider;
        injection.listProvider = screens.scopeProvider;
        injection.rightPresenter = screens.offerAcceptorProvider;
        injection.itemFactory = screens::createBinder;
        injection.listFactory = screens::createRepository;
        accountComponent.screens = injection.component;
        // The wallet's transaction history is built at start, as the repositories above are: its
        // handler of the server's wallet transactions (265) keeps a balance sent before a page reads it.
        screens.syncManagerProvider.get();

        session.clock = clock;
        session.serverTime = serverTime;
        Workspace workspace = session.workspace;
        workspace.serverTime = serverTime;
        WorkspaceModel workspaceModel = workspace.model;
        workspaceModel.serverTime = serverTime;
        session.analytics = analytics;
        workspace.analytics = analytics;
        workspaceModel.analytics = analytics;
        session.state = this.state;
        session.authState = authState;
        // The processor state is seeded from the stored auth state and the current authorization
        // status before any session listener is attached, so listeners never see an unset status.
        this.state.update(authState.current());
        int status = ((AuthorizationManager) getAuthorization()).status();
        ProcessorState sessionState = session.state;
        sessionState.authorizationStatus = status;
        sessionState.pending = null;
        sessionModule = new SessionModule(session, 16);
        injection.component.sessionModule = sessionModule;
        sessionModule.sessionComponentProvider = injection.component.sessionComponentProvider;
        // The root's profile source (the distance unit RadiusFunction 1 steps the working radius in)
        // follows the driver's profile the session keeps, with the login's account status.
        session.profileSubject.filter(signal -> session.driverProfile != null)
                .subscribe(signal -> component.provideDefaults().setProfile((app.api.DriverProfileExtra) session.driverProfile, RideProcessor.this.authManager.accountStatus));
        session.sessionModule = sessionModule;
        DeviceMonitor monitor = new DeviceMonitor(0);
        Logger2.forClass(DeviceMonitor.class);
        deviceMonitor = monitor;
        GeocodeStateUpdater firstCallback = new GeocodeStateUpdater(this, 0);
        session.listeners.add(firstCallback);
        // The processor's geocoder: the device's and the server's (over the session), switched by the
        // profile (GeocodeStateUpdater 1, a session listener), behind a cache; the app's tracker.
        Resolver deviceInfo = (Resolver) component.deviceInfoProvider.get();
        RequestHandler sessionRequests = new RequestHandler(session);
        GeocodeSettings deviceRequests = new GeocodeSettings(deviceInfo, sessionRequests);
        GeocodingService requestStore = new GeocodingService(deviceRequests);
        rideRepository = new rides.RideRepository(requestStore);
        GeocodeStateUpdater secondCallback = new GeocodeStateUpdater(this, 1);
        session.listeners.add(secondCallback);

        t_2 authScheduler = (t_2) component.schedulerProvider.get();
        String clientId = (String) component.clientIdProvider.get();
        authManager = new SessionManager2(authScheduler, session, clientId);
        authManager.sessionCache = component.cacheController();
        component.sessionSync = new app.sync.SessionSync(session, authManager);
        CoreComponent core = (CoreComponent) this.injector.coreComponent;
        Profiles profiles = (Profiles) core.profilesProvider.get();
        Cache cache = (Cache) core.cacheProvider.get();
        CacheReader cacheReader = new CacheReader(cache, 3);
        PreferenceStore store = (PreferenceStore) core.storeProvider.get();
        configSource = store;
        session.orderRepository = store;
        FeatureReader featureReader = new FeatureReader(store);
        ProfileSources profileSources = new ProfileSources(2, cacheReader, featureReader);
        Tracker tracker = (Tracker) core.trackerProvider.get();
        authManager.profileLoader = new SessionProfileLoader(profiles, profileSources, tracker, 5);
        authManager.authorization = (Authorization) core.authorizationProvider.get();
        authManager.preferenceStore = (PreferenceStore) core.storeProvider.get();
        authManager.appearance = (Appearance) core.appearanceProvider.get();
        authManager.authState = (AuthState) core.authStateProvider.get();
        authManager.features = (Features) core.featuresProvider.get();
        authManager.signingInToken = Identifier.parse(authManager.preferenceStore.getString("authPermitId", null));
        authManager.profileId = Identifier.parse(authManager.preferenceStore.getString("profileId", null));
        authManager.sessionId = Identifier.parse(authManager.preferenceStore.getString("sessionId", null));
        // The store initializeApp reads the installation id tag from (phoneResult.settings.storage):
        // the app's default preferences (assumed; nothing else sets it).
        app.settings2.NetworkMonitor installationSettings = new app.settings2.NetworkMonitor(-1, null, null);
        installationSettings.storage = new app.prefs.StoreHolder(android.preference.PreferenceManager.getDefaultSharedPreferences(component.application));
        authManager.phoneResult = new app.dispatch8.PhoneResult(-1);
        authManager.phoneResult.settings = installationSettings;
        Authorization authorization = authManager.authorization;
        // With no authorization component, the manager is flagged instead of observing, and later
        // steps can check that flag.
        if (authorization != null) {
            Callback authCallback = new Callback(authManager, 7);
            ((AuthorizationManager) authorization).observe(authCallback);
        } else {
            authManager.authorizationMissing = true;
        }
        authManager.clock = clock;
        // The server connection: the sign-in session's client over the connection manager, which
        // dials the endpoints the client starts it with through its pool of sockets (opened by the
        // SocketProvider the processor is given, frames read with the API's registry), on the main
        // thread, and tells this processor's connection events; the remote setting says whether the
        // endpoint that last connected is dialed alone first. Its ServiceSupplier (a message handler
        // per connection over the sign-in session) is assumed: the dials don't read it.
        connection = new CommunicationClient(new app.comm.ClientConnectionManager((app.websocket.SocketProvider) args.connection,
                new app.api.TypeRegistry(), new ServiceSupplier(authManager, 23), authScheduler, store,
                new support.DelegateAdapter(new ServiceSupplier(getSettingsHolder(), 22)), connectionEvents));
        commandSender = new CommandSender(connection);
        authManager.client = connection;
        session.authManager = authManager;
        session.dispatcher = this.dispatcher;
        Metrics.reporterProvider = component.reporterProvider;
        ServiceSupplier processorTask = new ServiceSupplier(this, 10);
        new StartupHook(processorTask);

        Appearance appearance = getAppearance();
        NightMode mode = appearance.mode();
        appearance.apply(mode);
        NightMode on = NightMode.ON;
        Analytics.logEvent(mode == on ? "Appearance_StartDarkMode" : "Appearance_StartLightMode");
        SystemServices systemServices = appearance.systemServices;
        NightMode deviceMode = NightMode.AUTO;
        NightMode off = NightMode.OFF;
        int nightMode = ((UiModeManager) ((Lazy) systemServices.uiModeManager).getValue()).getNightMode();
        // Maps the UiModeManager night mode: NO (1) gives light, YES (2) gives dark, AUTO (0) and
        // CUSTOM (3) keep AUTO (device specific), and any other value gives light. Only a resolved dark
        // mode is counted as dark in the metric.
        if (nightMode != 0) {
            if (nightMode != 1) {
                if (nightMode == 2) {
                    deviceMode = on;
                } else if (nightMode != 3) {
                    deviceMode = off;
                }
            } else {
                deviceMode = off;
            }
        }
        Analytics.logEvent(deviceMode == on ? "Appearance_StartDefaultDeviceMode_Dark" : "Appearance_StartDefaultDeviceMode_Light");

        MediaManager mediaManager = (MediaManager) component.mediaManagerProvider.get();
        ServiceHelpers serviceHelpers = new ServiceHelpers();
        t_2 serviceScheduler = (t_2) component.schedulerProvider.get();
        Organization organization = getOrganization();
        SessionManager2 manager = authManager;
        serviceRegistry = new ServiceRegistry(this.dispatcher, serviceScheduler, mediaManager, serviceHelpers, manager, organization);
        manager.serviceRegistry = serviceRegistry;
        // The handler must be attached before the client starts, or early connection events would
        // have no receiver.
        this.connectionHandler = new ConnectionHandler(this, session, serviceRegistry, analytics);
        connection.connectionManager.pool.handler = this.connectionHandler;
        // The sign-in session's client starts dialing the server (its own start runs once connected).
        authManager.dispatchInitialState();
        controllerFactory = new ControllerFactory(1);
        startListeners = (ArrayList) args.startListeners;

        LocationSource locationSource = (LocationSource) component.locationSourceProvider.get();
        // Without a location source, both capture and matcher stay null. Resume and suspend then
        // only track owners, and capture callbacks never arrive.
        if (locationSource != null) {
            NetworkConfig captureConfig = component.networkConfig;
            LocationCapture capture = locationCapture = new LocationCapture(locationSource, clock, captureConfig);
            component.locationCapture = capture;
            LocationGraph graph = new LocationGraph(analytics);
            LocationMatcher matcher = new LocationMatcher(graph);
            locationMatcher = matcher;
            matcher.setListener(this);
            capture.addListener(this);
            // Detaches the session from any previous feed before replacing the matcher, so it is
            // not notified twice.
            if (session.locationMatcher != null) {
                session.matchedFeed.removeObserver(session);
            }
            session.locationMatcher = matcher;
            Analytics sessionAnalytics = session.analytics;
            MatchedLocationFeed sessionFeed = new MatchedLocationFeed(matcher, sessionAnalytics);
            session.matchedFeed = sessionFeed;
            sessionFeed.addObserver(session);
            Workspace sessionWorkspace = session.workspace;
            MatchedLocationFeed previousFeed = sessionWorkspace.matchedFeed;
            // Same detach for the workspace feed, so it observes only the feed built from the new
            // matcher.
            if (previousFeed != null) {
                previousFeed.removeObserver(sessionWorkspace);
            }
            Analytics workspaceAnalytics = sessionWorkspace.analytics;
            (sessionWorkspace.matchedFeed = new MatchedLocationFeed(matcher, workspaceAnalytics)).addObserver(sessionWorkspace);
            component.clientIdProvider.get();
        } else {
            locationCapture = null;
            locationMatcher = null;
        }

        // Message schemas handed to the schema registry
        Entry[] entries = new Entry[16];
        entries[0] = new Entry(963, new MessageSpec(963, "UpdateWalletTransactions", true, new Entry[]{
                new Entry(3, new FieldSpec("transactions", false, false, new Entry[]{
                        new Entry(263, new MessageSpec(263, "WalletTransactionInfo", true, new Entry[]{
                                new Entry(1, new FieldSpec("transactionId", false, false, new Entry[0]))}))}))}));
        entries[1] = new Entry(131, new MessageSpec(131, "AuthSucceededResponse", false, new Entry[]{
                new Entry(6, new FieldSpec("extra", false, false, new Entry[]{
                        new Entry(405, new MessageSpec(405, "DriverProfileExtra", false, new Entry[]{
                                new Entry(25, new FieldSpec("companyDocuments", false, true, new Entry[0]))}))}))}));
        entries[2] = new Entry(904, new MessageSpec(904, "HeatmapResponse", true, new Entry[]{
                new Entry(3, new FieldSpec("beginTime", false, false, new Entry[0])),
                new Entry(4, new FieldSpec("expireTime", false, false, new Entry[0]))}));
        entries[3] = new Entry(138, new MessageSpec(138, "UpdateProfileRequest", false, new Entry[]{
                new Entry(3, new FieldSpec("user", false, false, new Entry[]{
                        new Entry(235, new MessageSpec(235, "Driver", false, new Entry[]{
                                new Entry(21, new FieldSpec("imageUrl", false, true, new Entry[0]))}))}))}));
        entries[4] = new Entry(10, new MessageSpec(10, "InitializeRequest", false, new Entry[]{
                new Entry(6, new FieldSpec("deviceInfo", false, true, new Entry[0]))}));
        entries[5] = new Entry(11, new MessageSpec(11, "InitializeResponse", false, new Entry[]{
                new Entry(5, new FieldSpec("brandContact", false, true, new Entry[0]))}));
        entries[6] = new Entry(146, new MessageSpec(146, "LoginRequest", false, new Entry[]{
                new Entry(20, new FieldSpec("userLocation", false, false, new Entry[]{
                        new Entry(24, new MessageSpec(24, "Geo.Location", false, new Entry[]{
                                new Entry(4, new FieldSpec("accuracy", true, false, new Entry[0])),
                                new Entry(6, new FieldSpec("provider", true, false, new Entry[0])),
                                new Entry(7, new FieldSpec("bearing", true, false, new Entry[0])),
                                new Entry(8, new FieldSpec("speed", true, false, new Entry[0])),
                                new Entry(11, new FieldSpec("elapsedRealtime", true, false, new Entry[0]))}))}))}));
        entries[7] = new Entry(402, new MessageSpec(402, "UpdateOfferDriverMessage", false, new Entry[]{
                new Entry(17, new FieldSpec("tariff", false, false, new Entry[]{
                        new Entry(255, new MessageSpec(255, "Tariff", false, new Entry[]{
                                new Entry(43, new FieldSpec("iconColor", false, true, new Entry[0]))}))})),
                new Entry(4, new FieldSpec("orderDetails", false, false, new Entry[]{
                        new Entry(221, new MessageSpec(221, "OrderDetails", false, new Entry[]{
                                new Entry(17, new FieldSpec("obsoleteTripEstimation", false, true, new Entry[0])),
                                new Entry(2, new FieldSpec("waypoints", false, false, new Entry[]{
                                        new Entry(26, new MessageSpec(26, "Geo.Waypoint", false, new Entry[]{
                                                new Entry(3, new FieldSpec("address", false, false, new Entry[]{
                                                        new Entry(25, new MessageSpec(25, "Geo.Address", false, new Entry[]{
                                                                new Entry(16, new FieldSpec("viewPort", false, true, new Entry[0])),
                                                                new Entry(13, new FieldSpec("referenceId", false, true, new Entry[0])),
                                                                new Entry(15, new FieldSpec("bounds", false, true, new Entry[0]))}))})),
                                                new Entry(5, new FieldSpec("location", false, false, new Entry[]{
                                                        new Entry(24, new MessageSpec(24, "Geo.Location", false, new Entry[]{
                                                                new Entry(6, new FieldSpec("provider", true, false, new Entry[0])),
                                                                new Entry(7, new FieldSpec("bearing", true, false, new Entry[0])),
                                                                new Entry(8, new FieldSpec("speed", true, false, new Entry[0])),
                                                                new Entry(10, new FieldSpec("fake", true, false, new Entry[0])),
                                                                new Entry(11, new FieldSpec("elapsedRealtime", true, false, new Entry[0]))}))}))}))})),
                                new Entry(25, new FieldSpec("obsoleteTripRoute", false, true, new Entry[0]))}))}))}));
        entries[8] = new Entry(403, new MessageSpec(403, "UpdateOrderDriverMessage", false, new Entry[]{
                new Entry(2, new FieldSpec("order", false, false, new Entry[]{
                        new Entry(222, new MessageSpec(222, "Order", false, new Entry[]{
                                new Entry(3, new FieldSpec("orderDetails", false, false, new Entry[]{
                                        new Entry(221, new MessageSpec(221, "OrderDetails", false, new Entry[]{
                                                new Entry(17, new FieldSpec("obsoleteTripEstimation", false, true, new Entry[0])),
                                                new Entry(2, new FieldSpec("waypoints", false, false, new Entry[]{
                                                        new Entry(26, new MessageSpec(26, "Geo.Waypoint", false, new Entry[]{
                                                                new Entry(3, new FieldSpec("address", false, false, new Entry[]{
                                                                        new Entry(25, new MessageSpec(25, "Geo.Address", false, new Entry[]{
                                                                                new Entry(16, new FieldSpec("viewPort", false, true, new Entry[0])),
                                                                                new Entry(13, new FieldSpec("referenceId", false, true, new Entry[0])),
                                                                                new Entry(15, new FieldSpec("bounds", false, true, new Entry[0]))}))})),
                                                                new Entry(5, new FieldSpec("location", false, false, new Entry[]{
                                                                        new Entry(24, new MessageSpec(24, "Geo.Location", false, new Entry[]{
                                                                                new Entry(6, new FieldSpec("provider", true, false, new Entry[0])),
                                                                                new Entry(7, new FieldSpec("bearing", true, false, new Entry[0])),
                                                                                new Entry(8, new FieldSpec("speed", true, false, new Entry[0])),
                                                                                new Entry(10, new FieldSpec("fake", true, false, new Entry[0])),
                                                                                new Entry(11, new FieldSpec("elapsedRealtime", true, false, new Entry[0]))}))}))}))})),
                                                new Entry(25, new FieldSpec("obsoleteTripRoute", false, true, new Entry[0]))}))})),
                                new Entry(6, new FieldSpec("orderLog", false, true, new Entry[0])),
                                new Entry(14, new FieldSpec("tariff", false, false, new Entry[]{
                                        new Entry(255, new MessageSpec(255, "Tariff", false, new Entry[]{
                                                new Entry(43, new FieldSpec("iconColor", false, true, new Entry[0]))}))}))}))}))}));
        entries[9] = new Entry(405, new MessageSpec(405, "DriverProfileExtra", false, new Entry[]{
                new Entry(25, new FieldSpec("companyDocuments", false, true, new Entry[0]))}));
        entries[10] = new Entry(630, new MessageSpec(630, "SearchDriversRequest", false, new Entry[]{
                new Entry(2, new FieldSpec("orderDetails", false, false, new Entry[]{
                        new Entry(221, new MessageSpec(221, "OrderDetails", false, new Entry[]{
                                new Entry(25, new FieldSpec("obsoleteTripRoute", false, true, new Entry[0]))}))}))}));
        entries[11] = new Entry(632, new MessageSpec(632, "FoundDriversMessage", true, new Entry[]{
                new Entry(2, new FieldSpec("searchId", false, false, new Entry[0])),
                new Entry(3, new FieldSpec("foundDrivers", false, false, new Entry[]{
                        new Entry(238, new MessageSpec(238, "FoundDriver", true, new Entry[]{
                                new Entry(2, new FieldSpec("driverSession", false, false, new Entry[]{
                                        new Entry(236, new MessageSpec(236, "DriverSession", true, new Entry[]{
                                                new Entry(3, new FieldSpec("driver", false, false, new Entry[]{
                                                        new Entry(235, new MessageSpec(235, "Driver", true, new Entry[]{
                                                                new Entry(2, new FieldSpec("driverId", false, false, new Entry[0]))}))}))}))}))}))}))}));
        entries[12] = new Entry(602, new MessageSpec(602, "UpdateOrderStatusMessage", false, new Entry[]{
                new Entry(6, new FieldSpec("event", false, true, new Entry[0]))}));
        entries[13] = new Entry(284, new MessageSpec(284, "DriverRecentOrdersResponse", true, new Entry[]{
                new Entry(2, new FieldSpec("orders", false, false, new Entry[]{
                        new Entry(403, new MessageSpec(403, "UpdateOrderDriverMessage", true, new Entry[]{
                                new Entry(2, new FieldSpec("order", false, false, new Entry[]{
                                        new Entry(222, new MessageSpec(222, "Order", true, new Entry[]{
                                                new Entry(2, new FieldSpec("orderId", false, false, new Entry[0]))}))})),
                                new Entry(7, new FieldSpec("generation", false, false, new Entry[0]))}))}))}));
        entries[14] = new Entry(798, new MessageSpec(798, "SendOrderChatMessageRequest", false, new Entry[]{
                new Entry(4, new FieldSpec("text", false, true, new Entry[0]))}));
        entries[15] = new Entry(799, new MessageSpec(799, "OrderChatMessage", false, new Entry[]{
                new Entry(5, new FieldSpec("text", false, true, new Entry[0]))}));
        HashMap schemas = Entries.toMap(entries);
        // The fallback is set before the map so that lookups never see specs without a default.
        SchemaRegistry.fallback = SchemaDefaults.DEFAULT;
        SchemaRegistry.specs = schemas;
    }

    /**
     * Keeps the latest matched location for authorization. The first non-null match completes
     * locationReady, so anything waiting on a position can proceed. It is also the session's
     * location, the screens' location source (component.storageManagerProvider's ComponentAccessor:
     * the last location and the stream each new one goes out on).
     */
    @Override
    public final void onAdded(Location location) {
        SessionManager2 manager = authManager;
        manager.location = location;
        if (location != null) {
            manager.locationReady.onComplete();
            app.session.ComponentScope.State where = ((app.factory2.ComponentAccessor) component.storageManagerProvider.get()).component.scope.scope.state;
            where.location = location;
            where.subject.onNext(location);
        }
    }

    @Override
    public final void onPruned(AbstractList route) {}

    @Override
    public final void onLeafChange(boolean reset, AbstractList vertices) {}

    @Override
    public final void onLocation(Location location) {
        RawLocationSender rawSender = session.rawLocationSender;
        // Raw locations are forwarded only inside the window set by sendUntil. A value of 0 turns
        // forwarding off, and points stamped after the deadline are dropped.
        if (rawSender.sendUntil != 0L && location != null && location.time <= rawSender.sendUntil) {
            rawSender.lastLocation = location;
            rawSender.logger.debug("Send raw location");
            rawSender.sender.send(new MyLocationNotification(location));
        }
        LocationMatcher matcher = locationMatcher;
        if (location.fake) {
            Analytics.logEvent("DEV_Fake_Location_Detected");
        } else {
            LocationGraph graph = (LocationGraph) matcher.graph;
            List listeners = (LinkedList) graph.listeners;
            VirtualRootVertex root = (VirtualRootVertex) graph.root;
            LeafSet leaves = (LeafSet) graph.leafSet;
            LinkedList queue = (LinkedList) graph.queue;
            // Points older than the newest queued vertex are not fed to the graph, so it only
            // grows forward in time. The root vertex has no location, so a queue ending in the
            // root accepts any point.
            if (location != null && (queue.isEmpty() || queue.getLast() == root || location.time >= ((Vertex) queue.getLast()).location.time)) {
                // After the check above, an empty queue would mean the graph lost its root. This
                // is treated as a broken invariant, not as input to skip.
                if (queue.isEmpty()) {
                    throw new RuntimeException("VerticesQueue is empty(");
                }
                // The graph stores a copy, so the computed speed and bearing written below do not
                // leak into the Location that other listeners receive.
                Location point = location.copy();
                LinkedList reachable = new LinkedList<>();
                for (Vertex leaf : (Iterable<Vertex>) leaves) {
                    if (graph.isReachable(leaf, point)) {
                        reachable.add(leaf);
                    }
                }
                int size = reachable.size();
                // With only the root queued and no reachable leaf, the point is not added to the
                // graph. It is still emitted at the end.
                if (queue.size() != 1 || size != 0) {
                    float distance;
                    Vertex parent;
                    // No leaf can reach the point directly, so a parent is searched for among all
                    // leaves. With no candidate at all, the point is emitted and the graph is left
                    // unchanged.
                    if (size == 0) {
                        distance = GeoMath.distanceBetween(((Vertex) queue.getLast()).location, point);
                        Collection candidates = graph.findCandidates(point, (LeafSet) graph.leafSet, null, null, null);
                        int candidateCount = candidates.size();
                        if (candidateCount == 0) {
                            locationSubject.onNext(location);
                            return;
                        }
                        // Several candidates: each candidate path is extended with a temporary
                        // leaf at the point so that the paths compare equally, then the parent of
                        // that leaf's predecessor chain is taken from the best one.
                        if (candidateCount != 1) {
                            ArrayList paths = graph.groupForks(candidates, false);
                            for (LinkedList path : (ArrayList<LinkedList>) paths) {
                                Vertex last = (Vertex) path.getLast();
                                float step = GeoMath.distanceBetween(last.location, point);
                                path.add(new LeafVertex(point, last, step));
                            }
                            parent = ((Vertex) graph.sortForks(paths, false).getLast()).getLiveParent();
                        } else {
                            parent = (Vertex) candidates.iterator().next();
                            // A root parent has no location, so the distance is forced to 0.
                            if (parent == root) {
                                distance = 0.0F;
                            }
                        }
                    } else if (size != 1) {
                        ArrayList paths = graph.groupForks(reachable, false);
                        for (LinkedList path : (ArrayList<LinkedList>) paths) {
                            Vertex last = (Vertex) path.getLast();
                            float step = GeoMath.distanceBetween(last.location, point);
                            path.add(new LeafVertex(point, last, step));
                        }
                        parent = ((Vertex) graph.sortForks(paths, true).getLast()).getLiveParent();
                        distance = GeoMath.distanceBetween(parent.location, point);
                    } else {
                        parent = (Vertex) reachable.get(0);
                        if (parent != root) {
                            distance = GeoMath.distanceBetween(parent.location, point);
                        } else {
                            distance = 0.0F;
                        }
                    }
                    Location parentLocation = parent.location;
                    // Speed and bearing come from the parent's position; a root parent gives 0 for
                    // both. geodesicInverse fills results[2] with the final bearing.
                    if (parentLocation != null) {
                        point.speed = GeoMath.speedBetween(parentLocation, point);
                        Point2 from = GeoMath.toPoint(parentLocation);
                        Point2 to = GeoMath.toPoint(point);
                        float[] results = new float[3];
                        GeoMath.geodesicInverse(from, to, results);
                        point.bearing = results[2];
                    } else {
                        point.speed = 0.0F;
                        point.bearing = 0.0F;
                    }
                    Vertex vertex = new Vertex(point, parent, distance);
                    queue.add(vertex);
                    ((HashMap) graph.pruneTasks).put(vertex, new PruneTask(graph, vertex));
                    leaves.addLeaf2(vertex);
                    // With a single leaf there is no ambiguity, so the vertex becomes current at
                    // once and is reported as a plain match.
                    if (leaves.size() == 1) {
                        graph.current = vertex;
                        for (Listener listener : (List<Listener>) listeners) {
                            listener.onAdded(point);
                        }
                    } else {
                        ArrayList paths = graph.groupForks(leaves, false);
                        LinkedList best = (LinkedList) paths.get(0);
                        double bestCost = k1_2.p(best);
                        // If every competing path is a single step, no branch is preferred yet and
                        // nothing is reported until the paths diverge.
                        boolean singleStepPaths = best.size() == 1;
                        int pathCount = paths.size();
                        for (int index = 1; index < pathCount; index++) {
                            LinkedList path = (LinkedList) paths.get(index);
                            double cost = k1_2.p(path);
                            if (cost < bestCost) {
                                best = path;
                                bestCost = cost;
                            }
                            if (path.size() > 1) {
                                singleStepPaths = false;
                            }
                        }
                        if (!singleStepPaths) {
                            Vertex current = (Vertex) graph.current;
                            // The new vertex continues the current branch, so it is reported as a
                            // single matched location. Otherwise the best path has changed and the
                            // route to it is reported.
                            if (current != null && (current.equals(best.getLast()) || ((Vertex) graph.current).equals(vertex.getLiveParent()))) {
                                if (((Vertex) graph.current).equals(vertex.getLiveParent())) {
                                    graph.current = vertex;
                                    for (Listener listener : (List<Listener>) listeners) {
                                        listener.onAdded(vertex.location);
                                    }
                                }
                            } else {
                                Vertex last = (Vertex) best.getLast();
                                graph.current = last;
                                LinkedList route = new LinkedList<>();
                                // Walks back from the new best leaf only as far as the first
                                // vertex already reported, or the root, so listeners get just the
                                // unreported tail in time order.
                                for (; last != null && last != root && !last.flushed; last = last.getLiveParent()) {
                                    route.addFirst(last.location);
                                }
                                for (Listener listener : (List<Listener>) listeners) {
                                    listener.onPruned(route);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every raw location is emitted here, whether or not it matched, apart from the early
        // return above, which emits before returning.
        locationSubject.onNext(location);
    }

    @Override
    public final void onFlushed(ArrayList vertices) {}

    /**
     * Attaches only on first add, so adding the same plugin twice does not attach it twice.
     */
    public final void addPlugin(Plugin plugin) {
        if (plugins.add(plugin)) {
            plugin.attach(connectionHandler.state);
        }
    }

    /**
     * A late observer is replayed the registry's current state in the same order that live events
     * arrive, so it sees created, started, connected, authorized with profile, and status as if it
     * had been present all along. A duplicate add replays nothing.
     */
    public final void addServiceObserver(ServiceObserver observer) {
        ServiceRegistry registry = serviceRegistry;
        if (registry.observers.add(observer)) {
            if (registry.started) {
                observer.onCreated();
            }
            if (registry.started) {
                observer.onStarted();
            }
            if (registry.connected) {
                observer.onConnected();
            }
            if (registry.authorized) {
                observer.onAuthorized();
                observer.onProfile(registry.profile);
            }
            observer.onState(registry.status);
        }
    }

    /**
     * Id 0 lazily creates and starts the root controller (DriverHomeController) once. Unknown ids log an error and return
     * null.
     */
    public final BaseController getController(int id) {
        if (id == 0 && overlayHost == null) {
            (overlayHost = new app.driver.documents.DriverHomeController((ComponentContainer) host)).start();
        }
        Integer key = id;
        LinkedHashMap registered = controllers;
        BaseController controller = (BaseController) registered.get(key);
        Logger2 log = logger;
        if (controller == null) {
            log.error(new UnknownError("Unable to create a controller with id=" + id + "\n registeredControllers=" + registered));
            return null;
        }
        log.debug("Controller with id=" + id + " is retrieved. Controller instance=" + controller);
        // A controller is started only on its first retrieval. It may finish itself inside
        // onStart, and in that case null is returned instead of a finished controller.
        if (!controller.pendingStart) {
            controller.pendingStart = true;
            controller.flow.state.active = true;
            controller.subscribeLifecycle();
            if (!controller.pendingStart) {
                log.notice("Controller with id={} has been finished during start. Controller instance={}", id, controller);
            }
        }
        if (controller.pendingStart) {
            return controller;
        }
        return null;
    }

    public final Analytics getAnalytics() {
        return (Analytics) component.analyticsProvider.get();
    }

    public final SyncJob getSessionSync() {
        return (SyncJob) component.sessionSyncProvider.get();
    }

    public final t_2 getScheduler() {
        return (t_2) component.schedulerProvider.get();
    }

    public final UserSettings getUserSettings() {
        return (UserSettings) component.userSettingsProvider.get();
    }

    /**
     * The app's remote config client (RemoteConfigPlugin, UserPropertiesPlugin, LibraryThrottler),
     * the one the root component holds.
     */
    public final app.settings2.RemoteSettings getSettingsHolder() {
        return (app.settings2.RemoteSettings) component.remoteSettingsProvider.get();
    }

    public final Router getRouter() {
        return (Router) component.routerProvider.get();
    }

    public final Organization getOrganization() {
        return (Organization) component.organizationProvider.get();
    }

    public final Authorization getAuthorization() {
        return (Authorization) component.authorizationProvider.get();
    }

    /**
     * The device-state monitor (network, location services, clock and locale changes) that the
     * plugins and permission checks read as the processor's user: the app's one monitor, the service
     * locator's (ServiceFactory kind 18, which the sign-in session's start reads too).
     */
    public final ConnectivityMonitor getUser() {
        if (user == null) {
            user = (ConnectivityMonitor) app.core2.ServiceLocator.getInstance().coreProvider18.get();
        }
        return user;
    }

    /** environment()'s value, once built. */
    public app.environment.AppEnvironment environment;

    /**
     * The app environment (ServiceLifecycleTask: kind 2 keeps it in the foreground config, the stats
     * kind hands it the 30-day stats): one per processor, built on first read.
     */
    public final app.environment.AppEnvironment environment() {
        if (environment == null) {
            environment = new app.environment.AppEnvironment();
        }
        return environment;
    }

    /** The permission store (location, camera, notifications, ...) that the permission steps and checkers read. */
    public final LogDispatcher getAuthState() {
        return (LogDispatcher) component.permissionStoreProvider.get();
    }

    /** The same permission store, under the name the screens ask it by (`permissions()`). */
    public final LogDispatcher permissions() {
        return getAuthState();
    }

    public final Appearance getAppearance() {
        return (Appearance) component.appearanceProvider.get();
    }

    /**
     * Runs the processor action together with authorization as one merged operation. SafeOperation
     * wraps the result, and launch subscribes with a no-op error action.
     */
    public final a_2 startupOperation() {
        a_2[] operations = new a_2[2];
        ProcessorAction action = new ProcessorAction(this, 2);
        operations[0] = FlowUtils.wrap(new ActionOperation(action, 0));
        SessionManager2 manager = authManager;
        operations[1] = authorize(new SessionResetTask(manager, 0), new SessionResetTask(manager, 1));
        a_2 merged = a_2.merge(operations);
        return FlowUtils.wrap(new SafeOperation(merged));
    }

    /** Adds a connectivity listener; a second add of the same listener changes nothing. */
    public final void registerListener(ToggleCallback listener) {
        listeners.add(listener);
    }

    public final void unregisterListener(ToggleCallback listener) {
        listeners.remove(listener);
    }

    /** Attaches a connection listener; a second attach of the same listener changes nothing. */
    public final void attachController(app.comm.ConnectionListener listener) {
        connectionEvents.addListener(listener);
    }

    public final void detachController(app.comm.ConnectionListener listener) {
        connectionEvents.removeListener(listener);
    }

    public final void removePlugin(Plugin plugin) {
        plugins.remove(plugin);
    }

    public final void removeServiceObserver(ServiceObserver observer) {
        serviceRegistry.observers.remove(observer);
    }

    public final void resumeLocationCapture(boolean highAccuracy, Object owner) {
        // Maps each owner to whether it asked for high accuracy. Each owner holds at most one
        // entry, and a repeat call from the same owner replaces its flag instead of adding a new
        // request.
        HashMap requests = this.captureRequests;
        int size = requests.size();
        Boolean active = Boolean.TRUE;
        boolean wasActive = requests.containsValue(active);
        Boolean previous = (Boolean) requests.put(owner, highAccuracy);
        // Hardware is touched only when the set of "active" requests changes, so repeated or
        // redundant resumes are cheap. The first request (size 0) always configures capture, even
        // with false. Example: A resumes with false, so capture is set to low accuracy. B then
        // resumes with true, so the active flag goes from false to true and high accuracy is
        // enabled. A resuming again with false changes nothing.
        if (previous == null || highAccuracy != previous.booleanValue()) {
            boolean isActive = requests.containsValue(active);
            if (size == 0 || wasActive != isActive) {
                LocationCapture capture = locationCapture;
                if (capture != null) {
                    capture.setHighAccuracy(isActive);
                }
            }
        }
    }

    /**
     * Start listeners run before authorization is observed. Session sync starts right away only if
     * already authorized; later changes arrive through authorizationListener.
     */
    public final void start() {
        Object[] args = {this};
        Logger2 log = logger;
        log.info("Processor({}) is starting...", args);
        ArrayList listeners = startListeners;
        if (listeners != null) {
            for (StartListener listener : (ArrayList<StartListener>) listeners) {
                listener.onProcessorStart(this);
            }
        }
        // The device's changes (network, locale, time zone, clock) reach this processor through its
        // monitor's listener (TaggedDelegate.onSystemConfigChanged; the tag is assumed).
        getUser().setListener(new dispatch.TaggedDelegate(this, 1));
        // The foreground toggle: the activity tracker tells NetworkStateListener whether an app screen
        // is shown, and it tells the connectivity listeners. commandHandler.active is whether the
        // driver works (the server's last status one of OnlineStatusFeature's online ones): the
        // connection then keeps dialling with no screen shown. Placement and meaning assumed.
        session.statusUpdates.subscribe(status -> commandHandler.active = app.notification2.OnlineStatusFeature.ONLINE_STATUSES.contains(status));
        activityNavigator.listener = new NetworkStateListener(this, session, authManager.client, getRouter());
        Authorization authorization = getAuthorization();
        if (authorization != null) {
            AuthorizationManager manager = (AuthorizationManager) authorization;
            manager.addListener(authorizationListener);
            if (manager.isAuthorized()) {
                getSessionSync().start();
            }
        }
        log.info("Processor({}) is started.", this);
    }

    /**
     * The environment state is captured now and applied on the service registry's side.
     */
    public final void applyEnvironment() {
        EnvironmentState environmentState = EnvironmentState.get();
        EnvironmentTask task = new EnvironmentTask(environmentState, 1);
        serviceRegistry.post(task);
    }

    /**
     * Drops what was built from the session's trips (app.navigation.DispatchTask kind 1, between
     * the reset's two steps): the current order is cleared and the session's reset signal sent, so
     * its readers rebuild from the next server state.
     */
    public final void refreshTrips() {
        new app.ui.model.ClearSessionTask(session, 0).run();
        session.stateSubject.onNext(rx.Preloader.INSTANCE);
    }

    public final void launch() {
        a_2 operation = startupOperation();
        Action noAction = handlers.Callbacks.EMPTY_ACTION;
        LogoutErrorHandler observer = new LogoutErrorHandler(this);
        operation.subscribe(new CallbackObserver(0, observer, noAction));
    }

    /**
     * Reloads the session for the profile just chosen (ProfileStep, once its profile request is
     * done): runs the profile switch (switchProfile), subscribed as launch() runs the logout. An
     * error is logged.
     */
    public final void reload() {
        a_2 operation = switchProfile();
        g50.f_2 onError = error -> logger.error("Error happened on profile switch.", (Throwable) error);
        operation.subscribe(new CallbackObserver(0, onError, handlers.Callbacks.EMPTY_ACTION));
    }

    /**
     * The profile switch, deferred until subscribed: ProfileSwitchSupplier kind 1 (the sign-in
     * session's logout by session id and the driver session's CLOSE_SESSION), then the sign-in
     * session's two switch steps, as the logout (authorize) runs SessionResetTask 0 and 1 after its
     * CLOSE_AUTH: SessionResetTask 2 clears the stored credentials but writes the auth permit back
     * (its write signs the session in again, app.session2.Callback 7), 3 reports SwitchProfile.
     */
    public final a_2 switchProfile() {
        a_2 close = FlowUtils.wrap(new m50.h_2(new ProfileSwitchSupplier(this, 1), 0));
        SessionManager2 manager = authManager;
        return close.b(a_2.wrap(io.reactivex.rxjava3.core.Completable.fromAction(new SessionResetTask(manager, 2))))
                .b(a_2.wrap(io.reactivex.rxjava3.core.Completable.fromAction(new SessionResetTask(manager, 3))));
    }

    /**
     * The account's logout with the two steps after it, as authorize runs them, as a Maybe that
     * completes empty once done (app.dispatch8.ActionHandler kind 2: after a profile deletion
     * succeeded, the session's reset and LogoutAccount state, SessionResetTask 0 and 1, as
     * startupOperation hands them over).
     */
    public final d50.h_2 combineSources(g50.a_2 firstStep, g50.a_2 secondStep) {
        return d50.h_2.wrap(authorize(firstStep, secondStep).toMaybe());
    }

    /**
     * Merges the processor action with an authorize task that runs both steps. The task is
     * deferred, so it does no work until the operation is subscribed.
     */
    public final a_2 authorize(g50.a_2 firstStep, g50.a_2 secondStep) {
        a_2[] operations = new a_2[2];
        ProcessorAction action = new ProcessorAction(this, 0);
        operations[0] = FlowUtils.wrap(new ActionOperation(action, 0));
        AuthorizeTask task = new AuthorizeTask(this, firstStep, secondStep, 1);
        operations[1] = FlowUtils.wrap(new DeferredOperation(task, 2));
        return a_2.merge(operations);
    }

    /**
     * Must pair with an earlier resumeLocationCapture for the same owner; otherwise only a warning
     * is logged and capture is left as is. When the last owner leaves, capture is stopped outright
     * instead of being downgraded.
     */
    public final void suspendLocationCapture(Object owner) {
        HashMap requests = this.captureRequests;
        if (!requests.isEmpty() && requests.containsKey(owner)) {
            Boolean removed = (Boolean) requests.remove(owner);
            boolean empty = requests.isEmpty();
            LocationCapture capture = locationCapture;
            if (empty) {
                if (capture != null) {
                    capture.stop();
                    return;
                }
            } else if (removed && !requests.containsValue(Boolean.TRUE) && capture != null) {
                capture.setHighAccuracy(false);
            }
            return;
        }
        logger.warn("Trying to suspend location capture without forerun resume");
    }
}
