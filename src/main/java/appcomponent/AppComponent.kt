package appcomponent

import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.text.format.DateFormat
import app.analytics.Analytics
import app.context.AppContext
import app.core4.ServerClock
import app.driver.core.AndroidSoundManager
import app.driver.core.ClipboardHelper
import app.factory2.PreferenceStore
import app.factory2.ComponentAccessor
import app.factory2.ComponentHolder
import app.session.ComponentHost
import app.session.ComponentScope
import app.driver.core.LooperHandler
import app.inject.MessageRouter
import controller.ControllerConfig
import d50.t_2
import dranonor.CoreLocale
import images.ImageLoader
import graph.DependencyGraph
import locale.LocaleState
import location.LocationSource
import module.Module
import routing.Router
import schedulers.SchedulerProvider
import state.SharedState
import strings.SessionInfo
import subjects.Dispatcher
import timing.MidpointBounds
import ui.PreferenceBackend
import java.util.function.Supplier
import app.core2.SettingsStore

/**
 * The app-wide component that DriverApp builds on first use: its graph, schedulers, shared state
 * and module list. It is the root of the generated components (the `SingletonComponent` /
 * `ComponentSource` that app.inject.AppComponent and app.di3.AppComponent take as their module):
 * screens, presenters and services reach their dependencies through the one that DriverApp holds.
 */
class AppComponent : app.inject.ComponentRoot {
    var graph: DependencyGraph? = null
        set(value) {
            field = value
            if (value != null) application = value.platformComponents.application
        }
    var schedulers: SchedulerProvider? = null
    var sharedState: SharedState? = null
    var modules: MutableList<Module> = ArrayList()

    /**
     * The application the graph was built for, set with the graph. A lateinit field, so the
     * generated components (Java) read it as `module.application`.
     */
    lateinit var application: Application

    /*
     * app.inject.ComponentRoot: the root is the screens' scope root (the di3 data holder's component,
     * whose createLoader checks its service binding), answering as the ride processor's ScreenScope.
     */
    private fun screenScope(): app.inject.ComponentRoot = (application as binding.ScreenApp).rideProcessor()!!.ScreenScope()

    override fun getServiceProvider(): w30.f_2<*> = screenScope().serviceProvider

    override fun navigator(): app.navigation5.ScreenHost = screenScope().navigator()

    override fun scopeValue(): Any? = screenScope().scopeValue()

    override fun pairFirst(): Any? = screenScope().pairFirst()

    override fun pairSecond(): Any? = screenScope().pairSecond()

    private val mainRouter: Router by lazy { LooperHandler(Looper.getMainLooper()) }

    /**
     * The app's one MessageRouter (message id -> handler): the router of the processor's session,
     * the actor the server connection hands each message to (DriverServiceActor.getRouter, built
     * once); the components hand it to the screens and stores that register handlers on it. The
     * processor is the one being built over this component ([requestClient]), or the app's.
     */
    @JvmField
    val messageRouterProvider: Supplier<Any> = Supplier<Any> {
        val processor = requestClient as? app.ride.processor.RideProcessor
            ?: (application as binding.ScreenApp).rideProcessor()!!
        processor.session.getRouter()
    }

    /**
     * The session's order streams (app.inject.AppComponent.planStoreProvider) with their taximeter
     * location state joined up: its fare tick posts on the main router and reads the server clock
     * (the state's Router and ServerClock, which it hands each pending buffer), and it follows the
     * driver's matched fixes as a listener of the processor's location graph, beside the processor
     * itself (none without a location source).
     */
    fun trackOrders(streams: app.core3.ViewModelStreams): app.core3.ViewModelStreams {
        val state = streams.model.controller.tracking.core.services.locationState
        state.mapOptionsState = mainRouter
        state.mapTypeState = serverClock
        state.pendingBuffer.listeners = mainRouter
        state.pendingBuffer.taximeters = serverClock
        val processor = requestClient as? app.ride.processor.RideProcessor
            ?: (application as binding.ScreenApp).rideProcessor()!!
        processor.locationMatcher?.graph?.listeners?.add(state)
        return streams
    }

    /** Posts a screen's work to the main thread; one router for the whole graph. */
    fun router(): Router = mainRouter

    /** The same main-thread router as a provider (RideProcessor reads `component.routerProvider.get()`). */
    @JvmField
    val routerProvider: Supplier<Any> = Supplier<Any> { mainRouter }

    /**
     * The scheduler the driver's core works on (RideProcessor's sessions, its service registry, and
     * the presenters that read the processor's getScheduler()): [mainScheduler], one for the app
     * (assumed: the presenters it reaches update views).
     */
    @JvmField
    val schedulerProvider: Supplier<Any> = Supplier<Any> { mainScheduler }

    /** The app's analytics (RideProcessor reads `component.analyticsProvider.get()`): one for the app. */
    @JvmField
    val analyticsProvider: Supplier<Any> = object : Supplier<Any> {
        private val analytics by lazy { Analytics() }
        override fun get(): Any = analytics
    }

    /**
     * The app's performance trace factory (Firebase Performance's entry point, stubs/app/perf), one
     * for the app, under the two provider names its readers use: `perfTraceFactory`
     * (ConnectionTraceFeature: the connection flow traces) and `serviceProvider` (StatsFeature:
     * the offer push throttle trace PushOfferHandler starts).
     */
    private val perfTraces by lazy { app.perf.PerfTraceFactory() }

    @JvmField
    val perfTraceFactory: Supplier<Any> = Supplier<Any> { perfTraces }

    @JvmField
    val serviceProvider: Supplier<Any> = Supplier<Any> { perfTraces }

    /**
     * The app's remote config client (Firebase Remote Config's stand-in under the app's
     * RemoteSettings): one for the app, as the SDK keeps one instance; RideProcessor hands it to
     * the remote-config plugins (RemoteConfigPlugin, UserPropertiesPlugin, LibraryThrottler).
     */
    @JvmField
    val remoteSettingsProvider: Supplier<Any> = object : Supplier<Any> {
        private val settings by lazy { app.settings2.RemoteSettings(app.remoteconfig.ConfigFetcher()) }
        override fun get(): Any = settings
    }

    /**
     * The account screens' remote feature switches (AccountMergePresenter reads `remoteConfig()`),
     * over the app's one remote config client ([remoteSettingsProvider]); one for the app.
     */
    private val remoteConfig: app.config.RemoteConfig by lazy {
        app.config.RemoteConfig(remoteSettingsProvider.get() as app.settings2.RemoteSettings)
    }

    fun remoteConfig(): app.config.RemoteConfig = remoteConfig

    /**
     * The app's properties store (appprops.AppPropertiesStore over the preference store, kept
     * under "app_properties_map"): one for the app. ServiceLifecycleTask reads it by this name
     * (the 30-day order count it clears outside an order, the properties it maps for the stats).
     */
    @JvmField
    val statsRepositoryProvider: Supplier<Any> = object : Supplier<Any> {
        private val store by lazy { appprops.AppPropertiesStore(preferenceStore) }
        override fun get(): Any = store
    }

    /**
     * The app's card-data encryptor (crypto.RsaEncryptor, as app.factory3.ConstantFactory kind 25
     * builds one), one for the app: the payment accounts interactor (app.di3.AppComponent
     * .accountInteractor) sends its AES key, RSA-encrypted, with a card, and OpenPagePresenter reads
     * `cipherKey.get()` to decrypt with that same key the 3DS page body the server sends back.
     */
    @JvmField
    val cipherKey: Supplier<Any> = object : Supplier<Any> {
        private val encryptor by lazy { crypto.RsaEncryptor() }
        override fun get(): Any = encryptor
    }

    /** The app's event dispatcher (RideProcessor's `dispatcher`, handed to its sessions and service registry): one for the app. */
    @JvmField
    val dispatcherProvider: Supplier<Any> = object : Supplier<Any> {
        private val dispatcher by lazy { Dispatcher<Any>() }
        override fun get(): Any = dispatcher
    }

    /**
     * The device's location source (RideProcessor reads `component.locationSourceProvider.get()`):
     * one for the app over the platform's LocationManager; null on a device without one.
     */
    @JvmField
    val locationSourceProvider: Supplier<Any?> = object : Supplier<Any?> {
        private val source by lazy {
            (application.getSystemService(Context.LOCATION_SERVICE) as LocationManager?)?.let { LocationSource(it) }
        }
        override fun get(): Any? = source
    }

    /**
     * The location capture RideProcessor builds over [locationSourceProvider]'s source (null while
     * none is built, or on a device without a source); app.inject.AppComponent's startup asks it for
     * fixes again.
     */
    @JvmField
    var locationCapture: location.LocationCapture? = null

    /** The app's client id, its package name (the sign-in session sends it as InitializeRequest.bundle). */
    @JvmField
    val clientIdProvider: Supplier<Any> = Supplier<Any> { application.packageName }

    /** The time sync's bounds on the server's lead over this device's clock; one for the app. */
    @JvmField
    val timeSyncBounds = MidpointBounds()

    /**
     * The app's one server clock (OfferScreen, PushRegistry, StatsFeature, app.di3.AppComponent call
     * serverClock()): the elapsed time since boot (what ConstantFactory kinds 14/23 give) plus the
     * offset set when the time sync over [timeSyncBounds] stops; the device time until then.
     */
    private val serverClock: ServerClock by lazy {
        ServerClock(timeSyncBounds, Supplier<Any> { SystemClock.elapsedRealtime() })
    }

    fun serverClock(): ServerClock = serverClock

    /** [serverClock] under the name the screens read it by (TimeOffsetPresenter, DriverMainPresenter, ...). */
    fun clock(): ServerClock = serverClock

    /** [serverClock] under ChatPresenter's name (the chat's message clock, checked as its module's chat pair is taken). */
    fun service(): ServerClock = serverClock

    /**
     * The main-thread scheduler the screens and presenters observe on: [schedulers]' main one,
     * as an Rx scheduler of the machine name the callers take (one for the app).
     */
    private val mainScheduler: t_2 by lazy {
        val provider = schedulers ?: SchedulerProvider().also { schedulers = it }
        t_2.wrap(provider.main)
    }

    fun mainScheduler(): t_2 = mainScheduler

    /** [mainScheduler] under the name other screens read it by (UserInfoPresenter, CardsPresenter, ...). */
    fun scheduler(): t_2 = mainScheduler

    /** [mainScheduler] under app.di3.AppComponent's name (its screen model and verification flow). */
    fun taskScheduler(): t_2 = mainScheduler

    /** The app's icon loader (icon names to drawable resources); one for the app. */
    private val sharedImageLoader: ImageLoader by lazy { ImageLoader() }

    fun imageLoader(): ImageLoader = sharedImageLoader

    /** The phone-code picker's countries (CountryCodePresenter); loaded once, on first use. */
    private val phoneCodes: app.phone.PhoneCodeRepository by lazy { app.phone.PhoneCodeRepository() }

    fun phoneCodes(): app.phone.PhoneCodeRepository = phoneCodes

    /** The phone numbers' country book over [phoneCodes] and the dialer (account, SOS and code screens). */
    private val sharedCountryCatalog: app.phone.CountryCatalog by lazy { app.phone.CountryCatalog(phoneCodes, phoneDialer()) }

    fun countryCatalog(): app.phone.CountryCatalog = sharedCountryCatalog

    /** [countryCatalog] under AccountEditPresenter's name. */
    fun getCountryCatalog(): app.phone.CountryCatalog = sharedCountryCatalog

    /**
     * The locale context, main scheduler and icon loader under the getter names DriverHomeController
     * reads (it builds a PermissionInfoPresenter(AppContext, scheduler) from them), and
     * OrderPresenter's getScheduler.
     */
    fun getContext(): AppContext = appContext()

    fun getScheduler(): t_2 = mainScheduler

    fun getImageLoader(): ImageLoader = sharedImageLoader

    /** The texts of the current locale context ([appContext]'s string table). */
    fun localization(): SessionInfo = appContext().getSessionInfo()

    /** The same texts as providers, under the two names the screens read (`stringsProvider.get()`, `sessionInfo.get()`). */
    @JvmField
    val stringsProvider: Supplier<Any> = Supplier<Any> { localization() }

    @JvmField
    val sessionInfo: Supplier<Any> = Supplier<Any> { localization() }

    /** What a screen host is built with: the main scheduler, the locale context and the icon loader. */
    /**
     * The app module's cache controller (app.inject.ModuleProvider kinds 4/12, AccountMenuScreen,
     * inject.AppComponent's loader and scheduler): one for the app, whose holder streams the current
     * session's id (SessionFeed) and whose value is the signed-in profile's document state; the
     * session manager starts each session on it (RideProcessor hands it over).
     */
    private val sharedCacheController: app.cache.CacheController by lazy { app.cache.CacheController.forSessions(this) }

    fun cacheController(): app.cache.CacheController = sharedCacheController

    fun controllerConfig(): ControllerConfig = ControllerConfig(mainScheduler(), appContext(), imageLoader())

    /**
     * [controllerConfig] under the names the account screens build their ScreenController /
     * ScreenPresenter from (as BaseController.createScope's other names viewContext / uiContext).
     */
    fun viewContext(): ControllerConfig = controllerConfig()

    fun provideViewContext(): ControllerConfig = controllerConfig()

    // VehicleRegistrationPresenter's name for it (the vehicle screen's config).
    fun eventSink(): ControllerConfig = controllerConfig()

    fun uiContext(): ControllerConfig = controllerConfig()

    /** [controllerConfig] under BookingHelpPresenter's name (BaseController's getResourceProvider). */
    fun resources(): ControllerConfig = controllerConfig()

    /** [controllerConfig] under TopUpPresenter's name (its di3 component's parentComponent.getScope(), as BaseController.createScope). */
    fun getScope(): ControllerConfig = controllerConfig()

    /** The clipboard helper over the application context; one for the app (CodePresenter). */
    @JvmField
    val clipboardProvider: Supplier<Any> = object : Supplier<Any> {
        private val helper by lazy { ClipboardHelper(application) }

        override fun get(): Any = helper
    }

    /** The app's one sound and vibration player for offers (OfferScreen, IncomingOfferFragment). */
    @JvmField
    val soundManagerProvider: Supplier<Any> = Supplier<Any> { AndroidSoundManager.getInstance(application) }

    /** The application in its holder, one for the app (DriverMainPresenter: the notification checks and settings). */
    @JvmField
    val appHolderProvider: Supplier<Any> = object : Supplier<Any> {
        private val holder by lazy { app.context.DriverAppHolder(application as com.lanviren.taxi.driver.DriverApp) }

        override fun get(): Any = holder
    }

    /** The app's name as the launcher shows it (DriverMainPresenter: the location policy dialog, the calendar event's title). */
    @JvmField
    val appNameProvider: Supplier<Any> = Supplier<Any> { application.applicationInfo.loadLabel(application.packageManager).toString() }

    /**
     * The app's string preferences: the default shared preferences file (package name +
     * "_preferences"), one store for the app so its per-key subjects see every write
     * (ModuleProvider kinds 5/13, CardsPresenter).
     */
    private val preferenceStore: PreferenceStore by lazy {
        PreferenceStore(PreferenceBackend(application.getSharedPreferences(application.packageName + "_preferences", Context.MODE_PRIVATE)))
    }

    fun preferenceStore(): PreferenceStore = preferenceStore

    /**
     * The app's permission store (RideProcessor.getAuthState(): the permission steps and checkers
     * classify and ask for permissions through it), over the application and [preferenceStore].
     */
    @JvmField
    val permissionStoreProvider: Supplier<Any> = object : Supplier<Any> {
        private val store by lazy { SettingsStore(Supplier<Any> { application }, preferenceStore) }
        override fun get(): Any = store
    }

    /** The [permissionStoreProvider]'s store under SideMenuPresenter's name (its ladder hint counter's store). */
    fun settingsStore(): SettingsStore = permissionStoreProvider.get() as SettingsStore

    /**
     * The driver's authorization (RideProcessor.getAuthorization()): one for the app, over the
     * auth permit kept in [preferenceStore].
     */
    @JvmField
    val authorizationProvider: Supplier<Any> = object : Supplier<Any> {
        private val manager by lazy { authorization.AuthorizationManager(preferenceStore) }
        override fun get(): Any = manager
    }

    /**
     * The night-mode store the theme settings screen reads and sets (ThemeSettingsController mode 0's
     * `core.nightModeStore`): app.core2.NightModeManager over a theme manager of the app (mode 0, as
     * ServiceFactory kind 4 builds one) and the app's preferences; one for the app, made on first use.
     */
    @JvmField
    val nightModeStore: Supplier<Any> = object : Supplier<Any> {
        private val store by lazy {
            app.core2.NightModeManager(
                app.theme.ThemeManager(application as com.lanviren.taxi.driver.DriverApp, 0),
                preferenceStore,
            )
        }
        override fun get(): Any = store
    }

    /** The app's appearance (RideProcessor.getAppearance(): the night mode applied at start); one for the app. */
    @JvmField
    val appearanceProvider: Supplier<Any> = object : Supplier<Any> {
        private val appearance by lazy { app.Appearance(application as com.lanviren.taxi.driver.DriverApp, preferenceStore) }
        override fun get(): Any = appearance
    }

    /**
     * The remote overrides of the network requests' settings (RideProcessor hands it to its server
     * time and location capture): none set, so every request keeps its defaults.
     */
    @JvmField
    val networkConfig = app.network.config.NetworkConfig()

    /**
     * The session scope the generated components hand out, one for the app: as an
     * app.factory2.ComponentHolder ([provideContent], ModuleProvider kinds 2/10/19, which
     * app.binding3.ProviderFactory's loaders take) and as an app.factory2.ComponentAccessor
     * ([storageManagerProvider], ModuleProvider kinds 6/14: the screens' location source).
     */
    private val sessionScope: ComponentScope by lazy { ComponentScope { (messageRouterProvider.get() as MessageRouter).handlers } }

    private val contentHolder: ComponentHolder by lazy { ComponentHolder(sessionScope) }

    fun provideContent(): ComponentHolder = contentHolder

    /**
     * The root's defaults store, one for the app (ModuleProvider kind 3; app.common.ModelFactory
     * kinds 1/2/4 hand it to RadarService, EvaluationContext and NetworkMonitor): the session's
     * store of its current order and the profile store (progress.ProgressRef).
     */
    private val defaults: progress.ProgressRef by lazy { progress.ProgressRef() }

    fun provideDefaults(): progress.ProgressRef = defaults

    /**
     * The profile documents' mirror (app.factory2.CacheSource: the documents of the driver's
     * profile in a ui.DocumentStore, reset on the session holder's queue), one for the app: the
     * documents screens read it as `module.cacheSourceProvider.get()` (SavePresenter,
     * DriverRegistrationPresenter) and hand it to their image store as its account source. Built as
     * app.factory2.ComponentFactory's CacheSource kind builds it (the router's MessageSource, the
     * session holder, a store).
     */
    @JvmField
    val cacheSourceProvider: Supplier<Any> = object : Supplier<Any> {
        private val source by lazy {
            app.factory2.CacheSource(delivery.MessageSource(messageRouterProvider.get() as MessageRouter), contentHolder, ui.DocumentStore())
        }
        override fun get(): Any = source
    }

    /**
     * The profile documents' sync manager (app.factory2.DocumentSyncManager), read as
     * `module.documentSyncProvider.get()` by the documents screens (SavePresenter,
     * DocumentEditPresenter, DriverRegistrationPresenter), which hand it to their image store beside
     * [cacheSourceProvider]'s mirror. app.di.ComponentFactory kind 2 builds it over the session scope,
     * a NotificationDispatcher(20) and the session holder (here [sessionScope] and [contentHolder]);
     * that manager and its dispatcher are left out, so the provider is bound by whoever builds the
     * graph, and a get() before that binding fails as an unbound lateinit.
     */
    lateinit var documentSyncProvider: Supplier<Any>

    /**
     * The app's notification controller (notifications.NotificationController over the Android
     * notification service and the driver's NotificationDispatcher), read as
     * `component.settingsProvider.get()` by app.notifications.StatsFeature and
     * app.logging.ServiceSupplier kind 10 (PlatformHelper's settings). Its dispatcher is left out,
     * so, like [documentSyncProvider], the provider is bound by whoever builds the graph.
     */
    lateinit var settingsProvider: Supplier<Any>

    @JvmField
    val storageManagerProvider: Supplier<Any> = object : Supplier<Any> {
        private val accessor by lazy { ComponentAccessor(ComponentHost(sessionScope)) }
        override fun get(): Any = accessor
    }

    /**
     * The saved account's holder (app.callback.SessionStore over the root's cache controller, which
     * holds the login's profile); AccountPresenter reads it as accountSettings(), AccountMenuScreen's
     * userProvider too.
     */
    fun accountSettings(): app.callback.SessionStore = app.callback.SessionStore(cacheController())

    /**
     * The app's one code requester (a verification code sent to a phone or e-mail contact), over the
     * app's server actor (the messageRouterProvider's). Its readers name it three ways:
     * SmsCodeLoginController loginApi(), AccountMergePresenter profileManager(), UserInfoPresenter
     * contactVerifier(); all land in VerificationCodeController.codeRequester or the profile's
     * contactVerifier.
     */
    private val codeRequester: app.account.CodeRequester by lazy {
        app.account.ServerCodeRequester((messageRouterProvider.get() as MessageRouter).handlers)
    }

    /** The app's server client (app.network.ApiClient over the same actor), as SmsCodeLoginController reads it. */
    @JvmField
    val apiClient: Supplier<Any> = object : Supplier<Any> {
        private val client by lazy { app.network.ApiClient((messageRouterProvider.get() as MessageRouter).handlers) }

        override fun get(): Any = client
    }

    fun loginApi(): app.account.CodeRequester = codeRequester

    fun profileManager(): app.account.CodeRequester = codeRequester

    fun contactVerifier(): app.account.CodeRequester = codeRequester

    /**
     * The saved account's holder under app.di3.AppComponent's name (its verification flow's session
     * store, handed to bundle.ArgumentBundle kind 7 beside the router and the scheduler).
     */
    @JvmField
    val sessionStoreProvider: Supplier<Any> = Supplier<Any> { accountSettings() }

    /**
     * The draft store and the runtime environment app.di3.AppComponent reads from the root (its
     * dispatch model's draft store, its screen model's runtime environment): member-less products,
     * one each for the app (assumed: no reader calls a member).
     */
    private val draftStore: shared.DraftStore by lazy { object : shared.DraftStore {} }

    @JvmField
    val draftStoreProvider: Supplier<Any> = Supplier<Any> { draftStore }

    private val sharedRuntimeEnv: runtime.RuntimeEnv by lazy { object : runtime.RuntimeEnv {} }

    fun runtimeEnv(): runtime.RuntimeEnv = sharedRuntimeEnv

    /**
     * The storage repository (ModuleProvider kinds 7/16, the callers' StorageRepository): the
     * key-value store its readers take as an app.factory2.PreferenceStore (app.chat.StoreProvider
     * builds the chat receipts on it and drops "savedAddresses" from it, app.di.ComponentFactory 10
     * hands it to OfferAcceptor, ConfigHolder keeps the navigation choice in it). The app's
     * [preferenceStore] (assumed: one preferences file for the app; no other file name is shown).
     */
    fun storageRepository(): PreferenceStore = preferenceStore

    /** The phone dialer over the application context (DriverMainPresenter's SOS call). */
    fun phoneDialer(): dialer.PhoneDialer = dialer.PhoneDialer(application)

    /**
     * The root module's member-less products, one each for the app (ModuleProvider kinds 0, 8, 11
     * and 18): the app state (the app's restrictions.PowerManagerRestrictions that
     * app.websocket.WebSocketClient is built with: bound by whoever builds the graph), the media
     * manager (SingletonFactory 4's event source), the account manager (SingletonFactory 8's rule
     * set) and the module configuration. Their types declare no member and no caller reads one.
     */
    lateinit var stateProvider: Supplier<Any>

    private val mediaManager: media.MediaManager by lazy { object : media.MediaManager {} }

    @JvmField
    val mediaManagerProvider: Supplier<Any> = Supplier<Any> { mediaManager }

    private val accountManager: app.account.AccountManager by lazy { object : app.account.AccountManager {} }

    @JvmField
    val accountManagerProvider: Supplier<Any> = Supplier<Any> { accountManager }

    /**
     * The app's reverse geocoder (geocoding.Resolver): LocationScreen reads
     * `component.trackerProvider.get()` as one and geocodes the picked waypoint with it
     * (WorkingStateHandler); app.di.provider.LazyProvider kind 0 hands it on. Set where the graph
     * builds it: the device's geocoder, then RideProcessor's (rideRepository.service).
     */
    lateinit var tracker: geocoding.Resolver

    @JvmField
    val trackerProvider: Supplier<Any> = Supplier<Any> { tracker }

    /**
     * The config service client and the map builder the foreground config is built with
     * (app.notifications.ServiceLifecycleTask kind 2 reads `component.configClientProvider.get()` and
     * `component.mapBuilderProvider.get()`): one each for the app. Member-less: nothing reads them yet.
     */
    private val configClient: app.network.ConfigClient by lazy { app.network.ConfigClient() }

    @JvmField
    val configClientProvider: Supplier<Any> = Supplier<Any> { configClient }

    private val mapBuilder: app.maps.MapBuilder by lazy { app.maps.MapBuilder() }

    @JvmField
    val mapBuilderProvider: Supplier<Any> = Supplier<Any> { mapBuilder }

    /**
     * The app's navigation config (xw.NavigationConfig: the context and logger the navigation-app
     * launcher uses), one for the app: app.inject.HandlerProvider kind 0 reads it as
     * `component.reporterProvider.get()`, RideProcessor hands the provider to metrics.Metrics, and
     * app.inject.AppComponent.createServices() takes it as its app.reporting.Reporter.
     */
    @JvmField
    val reporterProvider: Supplier<Any> = object : Supplier<Any> {
        private val config by lazy { xw.NavigationConfig(application, app.logging.Logger2.get(xw.NavigationConfig::class.java)) }
        override fun get(): Any = config
    }

    @JvmField
    val moduleConfig: app.config.ModuleConfig = object : app.config.ModuleConfig {}

    /**
     * RideProcessor's member-less root products, one each for the app, as the ones above: the auth
     * store (new AuthState(..)), the device's description (DeviceRequests), the user settings
     * (getUserSettings()) and the organization (ServiceRegistry, getOrganization()). Their types
     * declare no member and no caller reads one.
     */
    private val authStore: store.AuthStore by lazy { object : store.AuthStore {} }

    @JvmField
    val authStoreProvider: Supplier<Any> = Supplier<Any> { authStore }

    /**
     * The processor's session sync (RideProcessor reads `component.sessionSyncProvider.get()` as an
     * app.sync.SyncJob): the processor sets it once its session manager is built.
     */
    @JvmField
    var sessionSync: app.sync.SyncJob? = null

    /**
     * The app's request client (AccountMenuScreen reads `context.requestClient`): the RideProcessor,
     * which sets itself here when it is built; null before.
     */
    @JvmField
    var requestClient: requests.RequestClient? = null

    @JvmField
    val sessionSyncProvider: Supplier<Any?> = Supplier<Any?> { sessionSync }

    /**
     * The device's own geocoder (app.driver.core.GeocodingService's platform variant; DriverApp sets
     * it): RideProcessor builds its profile-switched geocoder over it and the server's.
     */
    lateinit var platformGeocoder: geocoding.Resolver

    @JvmField
    val deviceInfoProvider: Supplier<Any> = Supplier<Any> { platformGeocoder }

    private val userSettings: app.UserSettings by lazy { object : app.UserSettings {} }

    @JvmField
    val userSettingsProvider: Supplier<Any> = Supplier<Any> { userSettings }

    private val driverOrganization: organization.Organization by lazy { object : organization.Organization {} }

    @JvmField
    val organizationProvider: Supplier<Any> = Supplier<Any> { driverOrganization }

    /**
     * The network monitor a screen's bundle carries (app.inject.AppComponent.createBundle, into
     * app.holders.ScreenDependencies.networkMonitor), one for the app; like the products above its
     * type declares no member and no caller reads one.
     */
    private val networkMonitor: app.network.NetworkMonitor by lazy { object : app.network.NetworkMonitor {} }

    fun networkMonitor(): app.network.NetworkMonitor = networkMonitor

    /** The app's feature flags (DriverMainPresenter): the one set ModuleProvider kind 18 hands out. */
    val featureFlagsProvider: Supplier<Any> = Supplier<Any> { app.flags.FeatureFlags.defaults }

    /**
     * The driver's jobs repository (DriverMainPresenter's status interactor and jobs feed) and the
     * calendar service (its calendar exporter): bound by whoever builds the graph; no implementer of
     * jobs.JobsRepository or calendar.CalendarService is written yet, so a get() before that binding
     * fails as an unbound lateinit.
     */
    lateinit var jobsRepositoryProvider: Supplier<Any>
    lateinit var calendarProvider: Supplier<Any>

    /**
     * The background restrictions (a rules.RestrictionsStore: MenuFragment, RestrictionsPresenter)
     * and the overlay permission (MenuFragment): bound by whoever builds the graph; their owners
     * (restrictions.PowerManagerRestrictions, app.notification2.BubbleController) are left out, so a
     * get() before that binding fails as an unbound lateinit.
     */
    lateinit var restrictionsProvider: Supplier<Any>
    lateinit var overlayPermissionProvider: Supplier<Any>

    /** [preferenceStore] under PaymentOrderPresenter's name (it hands it to app.navigation.ConfigHolder). */
    fun keyValueStore(): PreferenceStore = preferenceStore

    /** [preferenceStore] under DriverAppStateRouter's name (its status store's preference holder). */
    fun getPreferences(): PreferenceStore = preferenceStore

    private var currentAppContext: AppContext? = null

    /**
     * The locale context screens format with: the device's locale and hour format (2 a 24-hour
     * clock, 1 a 12-hour one, as ConnectivityMonitor.getHourFormat reads it). Built on first use
     * and kept; built again after a configuration change (DriverApp.onConfigurationChanged sets
     * LocaleState.configurationChanged), so a new locale or clock setting reaches the screens.
     */
    @Synchronized
    fun appContext(): AppContext {
        var context = currentAppContext
        if (context == null || LocaleState.configurationChanged) {
            LocaleState.configurationChanged = false
            val app = application
            val deviceLocale = app.resources.configuration.locales[0]
            val region = deviceLocale.country
            val locale = CoreLocale(deviceLocale.language, if (region.isEmpty()) null else region)
            val hourFormat = if (DateFormat.is24HourFormat(app)) 2 else 1
            context = AppContext(locale, hourFormat)
            currentAppContext = context
        }
        return context
    }
}
