package com.lanviren.taxi.driver

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.res.Configuration
import android.media.AudioAttributes
import android.net.Uri
import android.provider.Settings

import app.ride.processor.RideProcessor
import app.shell.ComponentContainer

import appcomponent.AppComponent

import appcontext.AppContextHolder

import app.booking3.BookingType as BookingCategory

import binding.ConnectorRegistry
import binding.ScreenApp

import bookingchannels.BookingCategories

import app.profile.NotificationSound as CommonCategory

import com.movi.taxi.partner.R

import compat.NotificationManagerWrapper

import config.BuildSettings

import coremodules.ConfigModule
import coremodules.CoreModule
import coremodules.LoggingModule
import coremodules.NetworkModule
import coremodules.PlatformModule

import crash.CrashReporting

import deferred.DeferredInit

import diagnostics.Diagnostics

import drivercomponent.DriverComponent

import drivermodule.DriverModule

import drivermodules.ContextModule
import drivermodules.DeviceModule
import drivermodules.ResourcesModule
import drivermodules.ServicesModule
import drivermodules.StorageModule

import featuremodules.FlagModule
import featuremodules.ProfileModule
import featuremodules.SettingsModule

import foreground.ForegroundActivityTracker

import function.HandlerFactory

import graph.DependencyGraph

import java.util.Arrays

import locale.LocaleState

import app.version.LogLevel

import logging.AndroidLogSink
import logging.CrashEventSender
import logging.DefaultLogFormatter
import logging.LogSink
import logging.Logging

import maps.MapsModule

import module.Module

import modules.CompositeModuleList
import modules.ModuleLists

import app.notification.AndroidNotificationChannelDescription as ChannelDescription
import notifications.CommonCategories
import app.notification.NotificationChannels

import platform.PlatformComponents

import push.NotificationHandler

import schedulers.SchedulerProvider

import sound.SoundUris

import okhttp3.OkHttpClient

import startup.ProcessorArgs

import state.SharedState

import tasks.CacheWarmup
import tasks.ConfigPrefetch

import uimodules.NavigationModule
import uimodules.ScreenModule

/**
 * Application entry point that builds the dependency components lazily and registers notification
 * channels before the base onCreate runs.
 */
class DriverApp : Application(), ScreenApp {
    companion object {
        @JvmField
        val INITIAL_VALUE: Int = 0

        /**
         * Any Context can be passed; a Service asks for its application directly, other contexts
         * go through applicationContext. Throws if the process application is not a DriverApp.
         */
        @JvmStatic
        fun fromContext(context: Context): DriverApp {
            val app = if (context is Service) context.application else context.applicationContext as Application
            return app as? DriverApp
                    ?: throw RuntimeException("The application does not extend class " + DriverApp::class.java.name)
        }
    }

    /**
     * Built on first read and cached, so every caller shares one component. The getter is not
     * synchronized, so concurrent first reads can each build one.
     */
    var appComponent: AppComponent? = null
        get() {
            if (field == null) {
                val foregroundActivity = ForegroundActivityTracker.foregroundActivity
                val activityProvider = kotlin.collections.g_2(this, 22)
                val platformComponents = PlatformComponents(this, foregroundActivity, activityProvider)
                val sharedState = SharedState()
                var modules: List<Module> = listOf(
                        DeviceModule(this), StorageModule(this), ResourcesModule(this, 1),
                        ResourcesModule(this, 0), ServicesModule(this), ContextModule(this))
                val schedulers = SchedulerProvider()
                val coreModules = arrayOf<Module>(
                        CoreModule(0), ConfigModule(), CoreModule(sharedState),
                        PlatformModule(platformComponents), NetworkModule(), LoggingModule())
                // With platform modules present they are combined with the core modules; with
                // none, only the core modules are used.
                modules = if (modules.isNotEmpty()) {
                    CompositeModuleList(modules, coreModules)
                } else {
                    Arrays.asList(*coreModules)
                }
                val allModules = ModuleLists.concat(modules, Arrays.asList<Module>(
                        ProfileModule(), CoreModule(3), MapsModule(), FlagModule(1), FlagModule(0),
                        SettingsModule(), CoreModule(2), ScreenModule(), NavigationModule()))
                val component = AppComponent()
                component.application = this
                component.graph = DependencyGraph(platformComponents)
                component.schedulers = schedulers
                component.sharedState = sharedState
                // The module list is copied so that adding DriverModule below changes the
                // component's own list and not allModules.
                val componentModules = ArrayList<Module>(allModules)
                component.modules = componentModules
                // DriverModule is added last, after the feature and UI modules.
                componentModules.add(DriverModule())
                // The documents screens' sync manager: app.di.ComponentFactory kind 2 over the root's
                // session scope and a holder of it; the overlay permission: the app's bubble
                // controller (one for the app, assumed).
                val sessionScope = w30.f_2<Any> { component.provideContent().component }
                val documentSyncFactory = app.di.ComponentFactory(app.navigation.RouteFactory(sessionScope, 2), app.di.SingletonFactory(sessionScope, 1), 2)
                val documentSync = w30.b_2.b(w30.f_2<Any> {
                    documentSyncFactory.get().also {
                        // The session's document list (the manager's store follows it) takes, beside the login's,
                        // the documents each driver profile lists (its company documents: the payout documents).
                        val actor = (component.messageRouterProvider.get() as app.inject.MessageRouter).handlers
                        actor.profileSubject.subscribe { (actor.driverProfile as app.api.DriverProfileExtra?)?.companyDocuments?.let { documents ->
                            (sessionScope.get() as app.session.ComponentScope).scope.graph.documents.onNext(documents) } }
                    }
                })
                component.documentSyncProvider = java.util.function.Supplier<Any> { documentSync.get() }
                val bubbleController by lazy { app.notification2.BubbleController(this) }
                component.overlayPermissionProvider = java.util.function.Supplier<Any> { bubbleController }
                // The background restrictions (MenuFragment, RestrictionsPresenter): the device's
                // restrictions.PowerManagerRestrictions list (common.Restriction items) beside the settings store, one for the
                // app; its activity stream hands the resumed activity when asked (assumed). The same
                // PowerManagerRestrictions is the root's state product (the go-online flow's restrictions).
                val powerRestrictions by lazy {
                    val activities = flow.Flow.from(io.reactivex.rxjava3.core.Observable.fromCallable {
                        java.util.Optional.ofNullable<android.app.Activity>(foregroundActivity.get()) })
                    restrictions.PowerManagerRestrictions(this, activities)
                }
                val backgroundRestrictions by lazy {
                    rules.RestrictionsStore(ArrayList(powerRestrictions.restrictions), component.settingsStore())
                }
                component.restrictionsProvider = java.util.function.Supplier<Any> { backgroundRestrictions }
                component.stateProvider = java.util.function.Supplier<Any> { powerRestrictions }
                // The notification controller (StatsFeature, ServiceSupplier 10), one for the app; its
                // dispatcher's base app link is shown nowhere: this app's https link (assumed).
                val notificationController by lazy {
                    notifications.NotificationController(app.notification.AndroidNotificationService(this),
                        app.driver.NotificationDispatcher(this, "https://$packageName/?"))
                }
                component.settingsProvider = java.util.function.Supplier<Any> { notificationController }
                // The main screen's own location (every raw fix the processor gets) and the device calendar.
                component.jobsRepositoryProvider = java.util.function.Supplier<Any> { object : jobs.JobsRepository { override fun updates(): d50.m_2<*> = rideProcessor()!!.locationSubject } }
                component.calendarProvider = java.util.function.Supplier<Any> { calendar.DeviceCalendar(this) }
                // The app's reverse geocoder (LocationScreen's tracker): GeocodingService's platform variant,
                // until the processor's profile-switched geocoder over it takes its place (rideProcessor()).
                component.platformGeocoder = app.driver.core.GeocodingService(this)
                component.tracker = component.platformGeocoder
                field = component
            }
            return field
        }

    /**
     * Created on first read from appComponent, which is itself built on demand if it is still
     * null.
     */
    var driverComponent: DriverComponent? = null
        get() {
            if (field == null) {
                field = DriverComponent(appComponent!!)
            }

            return field
        }

    private val connectors = ConnectorRegistry()

    override fun connectorRegistry(): ConnectorRegistry = connectors

    /**
     * The processor that hosts the screens' controllers, built over appComponent and started on
     * the first screen's connect. Its connection (the sign-in session's client, started as the
     * processor is built) dials the server that the system property server.url names (this machine
     * by default) before the bundled list's.
     */
    private var processor: RideProcessor? = null

    override fun rideProcessor(): RideProcessor? {
        if (processor == null) {
            val host = ComponentContainer(null as RideProcessor?)
            // What the processor's connection manager opens its sockets with.
            val sockets = app.websocket.SocketProvider(client.ClientManager(), client.OkHttpInitializer())
            // The process's service locator (ServiceLocator.getInstance(): the sign-in session's
            // start reads its connectivity monitor, its client the server list, server.url first).
            // Its geocoding client is the platform geocoder.
            val services = app.di.AppComponent(this, null)
            val platformGeocoder = appComponent!!.platformGeocoder
            services.geoClientSupplier = java.util.function.Supplier<Any> { platformGeocoder }
            // The shared HTTP configuration (the upload client, the 3DS page's request handler: ServiceFactory2 0 and 3).
            services.httpConfigSupplier = app.core4.MemoizedSupplier(java.util.function.Supplier<Any> { app.httpconfig.HttpClientConfig(OkHttpClient()) })
            app.core2.ServiceLocator(services).serverUrl = System.getProperty("server.url", "ws://localhost:8080/")
            val created = RideProcessor(host, ProcessorArgs(sockets, appComponent, null, null))
            // The app's reverse geocoder (the order screens' status updates, LocationScreen) is the
            // processor's: the device's or the server's as the driver's profile says (GeocodeStateUpdater).
            appComponent!!.tracker = created.rideRepository.service as geocoding.Resolver
            host.processor = created
            processor = created
            // The screens' dependency scope (SupportContactsPresenter.initDependencies): the graph's own
            // parts: the app's router, remote config client, image loader and signed-in account
            // (accountSettings()), the address settings (app.di3.AppComponent.editorProvider), the
            // device's location source and one link handler for the app.
            val root = appComponent!!
            val urlResolver by lazy { app.driver.core.UrlResolver(this) }
            host.screenScope = app.shell.ScreenScope(app.shell.ScreenDependencies(
                app.shell.ActivityComponent(app.shell.AppScope(app.shell.AppComponents(w30.f_2 { urlResolver })),
                    root.router(), root.remoteSettingsProvider.get() as app.settings2.RemoteSettings,
                    root.imageLoader(), root.accountSettings()),
                created.injector.accountComponent.editorProvider as w30.f_2<app.binding3.SessionContext>,
                app.shell.ParentScope(w30.f_2 { root.locationSourceProvider.get() as location.LocationSource })))
            // A new push token (DriverFirebaseCloudMessagingService.onNewToken) goes out on the
            // processor's session as the home flow's PushTokenCallback sends one.
            driverComponent!!.tokenHandler = java.util.function.Consumer { token ->
                if (app.core4.ListMerger.hasText(token)) {
                    created.session.pendingText = token
                    created.session.send(app.api.UpdatePushTokenRequest().apply { pushToken = token })
                }
            }
            // The processor's plugins (RideProcessor.addPlugin attaches each once): the bubble is the app's one (overlayPermissionProvider), the
            // screen-on flag follows the processor's activity tracker.
            listOf(library.throttle.LibraryThrottler(), app.notifications.PushRegistry(), app.notifications.ConnectivityWatcher(),
                app.dispatch9.TraceRateLimiter(), app.dispatch9.ConnectionTraceFeature(), analytics3.AnalyticsAttributesPlugin(),
                analytics3.UserPropertiesPlugin(0), analytics3.UserPropertiesPlugin(1), analytics3.RemoteConfigPlugin(),
                app.notification2.ForegroundNotificationManager(this), app.notification2.NotificationFeature(this, 0),
                app.notification2.NotificationFeature(this, 1), app.notification2.OnlineStatusFeature(this),
                appComponent!!.overlayPermissionProvider.get() as app.notification2.BubbleController, app.notification2.AppUsageTracker(this),
                app.notifications.ServiceLifecycleTask(0), app.notifications.ServiceLifecycleTask(created.activityNavigator as app.lifecycle.ActivityTracker),
                app.notifications.ServiceLifecycleTask(2), app.notifications.ServiceLifecycleTask(3),
                app.notifications.RuntimeEventSubscriber(created.configSource), app.notifications.StatsFeature(), ridestatus.RideStatusTracker()).forEach(created::addPlugin)
            created.start()
        }
        return processor
    }

    /**
     * super.onCreate is not called here; createNotificationChannels calls it as its last step, so
     * channel setup runs first.
     */
    override fun onCreate() {
        createNotificationChannels()

        com.bumptech.glide.d_2.c(DeferredInit.task)
    }

    /**
     * The emulated process ends (never on a device): the processor's connection manager stops
     * dialing at once, here on the main thread it runs on.
     */
    override fun onTerminate() {
        processor?.connection?.connectionManager?.apply {
            connecting = false
            disconnect()
        }
        super.onTerminate()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only sets a flag that a configuration change happened; nothing else reacts to it here.
        LocaleState.configurationChanged = true
    }

    fun createNotificationChannels() {
        val logger = Logging.logger
        // Sinks are cleared first, so calling this again does not add a second log sink.
        logger.sinks.clear()
        Diagnostics.formatter = DefaultLogFormatter()
        if (BuildSettings.current.loggingEnabled) {
            val sink: LogSink = AndroidLogSink(2)
            // Debug crash configuration logs from DEBUG upward, otherwise from INFO.
            sink.minLevel = if (CrashReporting.getInstance().config.debug) LogLevel.DEBUG else LogLevel.INFO
            logger.sinks.add(sink)
            CrashReporting.getInstance().setCollectionEnabled(true)
            if (CrashReporting.getInstance().config.debug) {
                try {
                    // Any failure while getting or running the sender is logged to the sink and
                    // does not stop startup. A failure inside that logging is also dropped.
                    val sender = (appComponent!!.graph as DependencyGraph).crashEventSenderProvider.get() as CrashEventSender
                    // If the sender is busy, the send is only marked pending instead of starting a
                    // second one.
                    if (!sender.isBusy) {
                        sender.send()
                    } else {
                        sender.pendingSend = true
                    }
                } catch (e: Throwable) {
                    try {
                        sink.log(LogLevel.ERROR, "CrashEventSender", null, null, e)
                    } catch (ignored: Throwable) {
                    }
                }
            }
        }

        val context = this

        val foregroundActivity = ForegroundActivityTracker.foregroundActivity
        // A separate PlatformComponents is built here. It is not the one held by appComponent.
        val platformComponents = PlatformComponents(this, foregroundActivity, kotlin.collections.g_2(this, 22))
        val handler = (platformComponents.handlerProvider as HandlerFactory)
                .apply(platformComponents.dependencies()) as NotificationHandler
        NotificationChannels.channelRegistrar = handler

        // Category ordinals select the channel. Each ordinal outside 0..2 throws, so a new
        // CommonCategory needs its own branch here.
        val commonChannels = CommonCategories.categories.map { category: CommonCategory ->
            when (category.ordinal) {
                0 -> {
                    val name = context.getString(R.string.Notification_Channel_Default_Name)
                    val description = context.getString(R.string.Notification_Channel_Default_Description)
                    // Uses the system default notification sound. The next two channels use a
                    // bundled sound instead.
                    ChannelDescription(category, "channel_default", name, description,
                            Settings.System.DEFAULT_NOTIFICATION_URI, NotificationManager.IMPORTANCE_HIGH)
                }
                1 -> {
                    val name = context.getString(R.string.Notification_Channel_Common_Name)
                    val description = context.getString(R.string.Notification_Channel_Default_Description)
                    val soundUri = SoundUris.resolve(context, "default_sound")
                    ChannelDescription(category, "channel_default_custom_sound", name, description,
                            soundUri, NotificationManager.IMPORTANCE_HIGH)
                }
                2 -> {
                    val name = context.getString(R.string.Notification_Channel_Notification_Center_Name)
                    val soundUri = SoundUris.resolve(context, "default_sound")
                    // This channel is created with a null description.
                    ChannelDescription(category, "channel_notification_center", name, null,
                            soundUri, NotificationManager.IMPORTANCE_HIGH)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Same mapping for booking categories. Only ordinals 0 and 1 are handled and any other
        // throws.
        val bookingChannels = BookingCategories.categories.map { category: BookingCategory ->
            when (category.ordinal) {
                0 -> {
                    val name = context.getString(R.string.Notification_Channel_Instant_Booking_Name)
                    val description = context.getString(R.string.Notification_Channel_Instant_Booking_Description)
                    val soundUri = SoundUris.resolve(context, "asap_booking")
                    ChannelDescription(category, "asap_booking_channel", name, description,
                            soundUri, NotificationManager.IMPORTANCE_HIGH)
                }
                1 -> {
                    val name = context.getString(R.string.Notification_Channel_Pre_Booking_Name)
                    val description = context.getString(R.string.Notification_Channel_Pre_Booking_Description)
                    val soundUri = SoundUris.resolve(context, "pre_booking")
                    ChannelDescription(category, "pre_booking_channel", name, description,
                            soundUri, NotificationManager.IMPORTANCE_HIGH)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        val channels = commonChannels + bookingChannels

        val statusChangeChannel = ChannelDescription(
                null,
                "channel_status_change",
                context.getString(R.string.Notification_Channel_Status_Change_Name),
                context.getString(R.string.Notification_Channel_Status_Change_Description),
                Uri.EMPTY,
                NotificationManager.IMPORTANCE_DEFAULT)

        // The status-change channel has no category, so it is created but left out of the category
        // lookup maps.
        for (channelDescription in channels + listOf(statusChangeChannel)) {
            val category = channelDescription.coreChannel
            val channelId = channelDescription.id
            // Channels bound to a category are registered for lookup in both directions
            if (category != null) {
                NotificationChannels.channelsByCore.put(category, channelId)
                NotificationChannels.channelsById.put(channelId, channelDescription.coreChannel)
            }

            // Every channel plays its sound as a notification sound.
            val attributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()

            val channel = NotificationChannel(
                    channelId, channelDescription.nameInSettings, channelDescription.importance)

            channel.setSound(channelDescription.soundUri, attributes)

            channel.description = channelDescription.descriptionInSettings
            // Creating a channel that already exists with the same id does not make a duplicate.
            // Later runs update only properties the platform allows, such as name and description.
            NotificationManagerWrapper(context).notificationManager.createNotificationChannel(channel)
        }

        AppContextHolder.context = applicationContext

        com.bumptech.glide.d_2.c(CacheWarmup.task)
        com.bumptech.glide.d_2.c(ConfigPrefetch.task)

        // Called last, after logging, channels and the context holder are set up.
        super.onCreate()
    }
}
