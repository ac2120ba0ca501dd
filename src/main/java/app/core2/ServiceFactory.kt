/*
 * Acts as one Supplier per dependency. Each instance holds an index, and get builds or looks up
 * the object for that index. The application context comes from the locator's module, and other
 * dependencies come from the locator's providers. Indices 0 through 28 have their own cases, and
 * any other index produces a ForegroundActivityProvider. Most cases cast the module's context or
 * application to DriverApp, so get fails with ClassCastException if the module holds another type.
 */
package app.core2

import android.app.Application
import android.content.Context
import android.os.Looper
import app.activity.ActivityService
import app.analytics.AnalyticsService
import tracking.AnalyticsTracker
import app.appearance.AppearanceService
import app.callbacks.IndexedCallback
import app.clients.ApiClient
import app.config.AppConfig
import app.device.ConnectivityMonitor
import driver.foreground.ForegroundUpdateProvider as DeferredProvider
import app.device.DeviceService
import app.device.AppContextHolder
import app.driver.core.AppServices
import app.driver.core.ApplicationInfoProvider
import app.driver.core.CacheHolder
import app.driver.core.ForegroundActivityProvider
import app.driver.core.ForegroundActivityTracker
import app.driver.core.LocationClient
import app.driver.core.PlatformFactory
import app.driver.core.ScreenTracker
import app.driver.core.WorkScheduler
import app.errors.DefaultErrorReporter
import app.console.ErrorLogCallback as ErrorReporter
import geocoding.Resolver as GeoClient
import app.geo.GeoProvider
import app.driver.core.GeocodingService
import app.lifecycle.AppLifecycleSource
import app.localstore.LocalStore
import app.mappers.ErrorMapper
import app.mapping.ConfigMapper
import app.platform.PlatformInfo
import app.platformservices.DeviceSettings
import app.platformservices.DeviceStatus
import app.factory2.PreferenceStore as Preferences
import app.reactive.ActivityStream
import app.registry.ClassRegistry
import app.resources.ResourceProvider
import app.screens.ScreenService
import app.services.ApiDefinitions
import app.services.ClientOptions
import app.config.ConfigSettingsService as SettingsService
import app.client.UploadClient as StorageClient
import app.system.SystemServices
import app.theme.ThemeManager
import app.tracking.TrackingService
import app.ui.UiController
import app.ui.UiNotifier
import java.util.function.Supplier as CachedSupplier
import app.core4.ListMerger
import java.util.function.Supplier as SingletonSupplier
import app.work.WorkService
import com.google.android.gms.common.api.h_2
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.DriverApp
import java.util.function.Supplier

// Creates the dependency selected by index.
class ServiceFactory(private val components: ServiceLocator, private val index: Int) : Supplier<Any?> {
    override fun get(): Any? {
        return when (index) {
            // Each provider result is cast to its constructor parameter type, so a provider wired
            // to the wrong type fails here at run time rather than at compile time.
            0 -> ErrorLogManager(
                    components.uploadClientProvider.get() as StorageClient,
                    components.coreProvider18.get() as ConnectivityMonitor,
                    components.preferencesProvider.get() as Preferences,
                    components.keyProvider.get() as String,
                    components.apiProvider.get() as String,
                    components.coreProvider22.get() as ErrorReporter)
            // Example: with an empty ts_brand_id and package com.lanviren.taxi.driver, the result
            // is android.driver. A package without that prefix is used whole, as in
            // android.com.example.app.
            1 -> {
                val context: Context = components.module.appContext as DriverApp
                var brandId = context.resources.getString(R.string.ts_brand_id)
                // Without a configured brand id the package name is used, minus the common prefix.
                if (ListMerger.isEmpty(brandId)) {
                    brandId = context.packageName
                    if (brandId.startsWith("com.lanviren.taxi.")) {
                        // 18 is the length of "com.lanviren.taxi.", so only the part after the
                        // prefix is kept.
                        brandId = brandId.substring(18)
                    }
                }
                "android.$brandId"
            }
            2 -> {
                val app = components.module.appContext as DriverApp
                // The PlatformInfo is built from the app and paired with the tracker from
                // feedbackProvider, the same tracker source that case 21 uses.
                val platformInfo = PlatformInfo(app)
                TrackingService(platformInfo, components.feedbackProvider.get() as AnalyticsTracker)
            }
            3 -> DeviceService(SystemServices((components.module.appContext as DriverApp).applicationContext))
            // A new ThemeManager is created on each call, so two calls give two services with
            // separate theme managers.
            4 -> AppearanceService(ThemeManager(components.module.appContext as DriverApp, 0))
            5 -> {
                val module = components.module
                // The screen tracker is read from the module's cached supplier, and only its
                // screen is passed on to ScreenService.
                val tracker = (module.screenTrackerSupplier as CachedSupplier<*>).get() as ScreenTracker
                ScreenService(module.appContext as DriverApp, tracker.screen)
            }
            6 -> AppServices(components.module.appContext as DriverApp)
            // Reads the screen tracker supplier and registers the LocationClient class. It then
            // constructs ApiClients for the secondary and primary API definitions, each with its
            // own ClientOptions. The secondary one gets the default settings h_2.c, and the
            // primary one gets settings built from an ErrorMapper and the main Looper. The
            // LocationClient created first is the value this case returns.
            7 -> {
                val module = components.module
                val app = module.appContext as DriverApp
                (module.screenTrackerSupplier as CachedSupplier<*>).get() as DriverScreenTracker
                val locationClient = LocationClient(0)
                ClassRegistry.register(LocationClient::class.java)
                val options = ClientOptions()
                val defaultSettings = h_2.c
                val secondApi = ApiDefinitions.secondaryApi
                ApiClient(app, null, secondApi, options, defaultSettings)
                val mainOptions = ClientOptions()
                val errorMapper = ErrorMapper(5)
                val mainLooper = Looper.getMainLooper()
                val settings = h_2(errorMapper, mainLooper)
                val firstApi = ApiDefinitions.primaryApi
                ApiClient(app, null, firstApi, mainOptions, settings)
                locationClient
            }
            8 -> UiController(components.module.application as DriverApp)
            9 -> PreferenceWriter(CacheHolder(components.module.appContext as DriverApp))
            10 -> ApplicationInfoProvider(components.module.appContext as DriverApp)
            11 -> {
                val context: Context = components.module.appContext as DriverApp
                // Resolves the app label through applicationInfo.labelRes; getString throws
                // Resources.NotFoundException when labelRes is 0, as happens when the manifest
                // gives the label as a literal string.
                context.getString(context.applicationInfo.labelRes)
            }
            12 -> UiNotifier(components.module.application as DriverApp)
            13 -> WorkService(WorkScheduler(components.module.appContext as DriverApp))
            14 -> AppContextHolder(components.module.appContext as DriverApp)
            // Index 29 has no case of its own, so the wrapped factory falls to the else branch and
            // supplies a ForegroundActivityProvider. DeferredProvider receives the factory, not a
            // built object.
            15 -> DeferredProvider(ServiceFactory(components, 29))
            16 -> ForegroundActivityTracker(components.module.foregroundActivityObservable as ActivityStream)
            17 -> {
                val module = components.module
                ActivityService(module.appContext as DriverApp, module.foregroundActivityObservable as ActivityStream)
            }
            18 -> ConnectivityMonitor(components.module.appContext as DriverApp)
            // Returns whatever module.settings() returns; case 24 calls the same method and maps
            // its result through configMapper.
            19 -> components.module.settings()
            20 -> DeviceStatus(components.module.appContext as DriverApp)
            21 -> {
                val tracker = components.feedbackProvider.get() as AnalyticsTracker
                val application = (components.module.appContext as DriverApp).applicationContext as Application
                AnalyticsService(tracker, AppLifecycleSource(application), IndexedCallback(18))
            }
            // Takes three of the inputs that case 0 uses: the upload client, key and API strings,
            // without connectivity, preferences or an error reporter.
            22 -> DefaultErrorReporter(
                    components.uploadClientProvider.get() as StorageClient,
                    components.keyProvider.get() as String,
                    components.apiProvider.get() as String)
            23 -> LocalStore(components.preferencesProvider.get() as Preferences)
            24 -> {
                val module = components.module
                val resources = ResourceProvider(module.appContext as DriverApp)
                // The mapper's result is cast to AppConfig, so a mapper that returns another type
                // fails here before SettingsService is built.
                val config = (module.configMapper as ConfigMapper).apply(module.settings()) as AppConfig
                SettingsService(resources, config)
            }
            25 -> GeocodingService((components.module.geoClientSupplier as SingletonSupplier<*>).get() as GeoClient, GeoProvider.DEFAULT)
            26 -> PlatformFactory.create(components.module.appContext as DriverApp)
            // Returns the cached tracker itself, cast to DriverScreenTracker, rather than a new
            // object. Cases 5 and 7 read the same supplier.
            27 -> (components.module.screenTrackerSupplier as CachedSupplier<*>).get() as DriverScreenTracker
            28 -> DeviceSettings(components.module.appContext as DriverApp)
            else -> {
                // Reached by index 29 through case 15 and by any index outside 0 to 28. The
                // observable is set on the provider after construction, before it is returned.
                val module = components.module
                val provider = ForegroundActivityProvider()
                provider.foregroundActivityObservable = module.foregroundActivityObservable as ActivityStream
                provider
            }
        }
    }
}
