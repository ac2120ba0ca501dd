/*
 * Resolves a numbered dependency from a single input, module, which most branches cast to a
 * provider, call get() on, and then wrap or return as is. The index chosen at construction decides
 * both the cast and the result type, so module must match it or get() throws ClassCastException.
 * Several branches only cast module and return a fresh object without reading it, such as an empty
 * map, a type registry or a fixed set of payment methods. The class keeps no state beyond module
 * and index, and the three-argument constructor drops its first argument and uses the
 * ModuleProvider as module.
 */
package app.di

import analytics.Executor
import app.ride.processor.RideProcessor
import app.factory2.PreferenceStore as AppContext
import banner.BannerConfig
import state.BannerState
import app.navigation.ComponentHolder as BindingOptions
import app.callback.CallbackAdapter
import checks.Checks
import app.source.Source as ClientService
import app.factory2.ComponentAccessor
import app.factory2.ComponentHolder
import config.ConfigSource
import deferred.LazyCallback
import app.driver.EvaluationContext
import app.driver.NotificationDispatcher
import display.DisplayConfig
import app.radar.RadarService as DisplayState
import dagger.internal.DoubleCheck
import w30.f_2 as Provider2
import app.binding3.SubjectHolder
import hooks.RegistryCallback
import app.driver.ui.IndexedTask
import dagger.Lazy as LazyValue
import listeners.ListenerList
import maps.MapModule
import media.MediaCache as OptionMapper
import app.common.SettingsBundle
import app.inject.ModuleProvider
import app.api.PaymentMethod
import app.pricing.PushNotification as ListenerRegistry
import rules.PaymentMethodModule
import app.account.AccountManager as RuleSet
import c60.e_2 as Defaults
import c60.e_2 as IoScheduler
import d50.t_2 as SchedulerPool
import media.MediaManager as EventSource
import app.session.ComponentHost as CacheStore
import app.session.ComponentScope as Settings
import streams.ConfigStreams
import app.core3.GatewayHolder
import app.core3.ItemLookup
import app.core3.OfferBundle
import app.task.ItemHolder
import app.cache.CacheController
import app.core3.RepositoryHolder
import app.core3.SessionStreams
import app.core3.SettingsObserver
import streams.TrackingStreams
import app.events.EventBus as SubjectSource
import app.settings2.NetworkMonitor as TrackingSource
import app.model3.TypeRegistry
import analytics.ListAdapterBase as ItemAdapter
import widgets.ListHelper
import widgets.SchedulerModule
import app.analytics2.ValueFactory
import wrappers.AppContextAdapter
import java.util.Arrays
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.TreeMap

/** Builds one of several dependencies, selected by [index], from [module]. */
class SingletonFactory(@JvmField val module: Any?, @JvmField val index: Int) : Provider2<Any?> {

    // The first argument is not used; the provider becomes the module.
    constructor(unused: Any?, provider: ModuleProvider, index: Int) : this(provider, index)

    override fun get(): Any? {
        // Indexes 0 to 26 each have a branch; any other value, negatives included, reaches the
        // else branch.
        when (index) {
            0 -> {
                val executor = (module as Provider2<*>).get() as Executor
                return executor
            }
            1 -> {
                val settings = (module as Provider2<*>).get() as Settings
                return ComponentHolder(settings)
            }
            2 -> {
                val cacheStore = (module as Provider2<*>).get() as CacheStore
                return ComponentAccessor(cacheStore)
            }
            3 -> {
                val settings = (module as Provider2<*>).get() as Settings
                // Indexes 3 and 5 both build a CallbackAdapter, one from Settings and one from a
                // ComponentAccessor, each with a different integer argument.
                return CallbackAdapter(settings, 22)
            }
            4 -> {
                val eventSource = (module as ModuleProvider).get() as EventSource
                val registry = ListenerRegistry()
                registry.cache = ListenerList()
                registry.store = ListenerList()
                // clock and updates both come from the ListenerList held in store, so these reads
                // must follow the assignment of store; cache is a separate list instance.
                registry.clock = (registry.store as ListenerList).disposals
                // The callback is given the registry itself along with the event source, so it
                // sees the lists assigned above.
                registry.snapshot = RegistryCallback(registry, eventSource, 0)
                registry.updates = (registry.store as ListenerList).changes
                return registry
            }
            5 -> {
                val accessor = (module as ModuleProvider).get() as ComponentAccessor
                return CallbackAdapter(accessor, 18)
            }
            6 -> {
                // DoubleCheck.lazy defers module.get() until the Lazy is first read and then
                // reuses that one result, so the dependency is built at most once per call to this
                // get().
                val lazyRegistry: LazyValue<Any?> = DoubleCheck.lazy(module as Provider2<Any?>)
                return LazyCallback(lazyRegistry, 21)
            }
            7 -> {
                module as MapModule
                // Only the cast touches module; every call returns a new, empty LinkedHashMap.
                return LinkedHashMap<Any, Any>()
            }
            8 -> {
                val ruleSet = (module as ModuleProvider).get() as RuleSet
                return SettingsBundle(ruleSet)
            }
            9 -> {
                val dispatcher = (module as Provider2<*>).get() as BannerState
                val mapper = OptionMapper(17)
                return ItemLookup(dispatcher, mapper)
            }
            10 -> {
                val bannerState = (module as Provider2<*>).get() as BannerState
                return SessionStreams(bannerState)
            }
            11 -> {
                val bannerConfig = (module as Provider2<*>).get() as BannerConfig
                return GatewayHolder(bannerConfig)
            }
            12 -> {
                val displayState = (module as Provider2<*>).get() as DisplayState
                // A fresh BindingOptions is created on each call rather than being taken from
                // module.
                val options = BindingOptions()
                return SettingsObserver(displayState, options)
            }
            13 -> {
                val evaluationContext = (module as Provider2<*>).get() as EvaluationContext
                val callbackAdapter = ItemHolder(false, 17)
                return OfferBundle(evaluationContext, callbackAdapter)
            }
            14 -> {
                val bannerState = (module as Provider2<*>).get() as BannerState
                return CacheController(bannerState, 16)
            }
            15 -> {
                val configSource = (module as Provider2<*>).get() as ConfigSource
                return ConfigStreams(configSource)
            }
            16 -> {
                val trackingSource = (module as Provider2<*>).get() as TrackingSource
                return TrackingStreams(trackingSource)
            }
            17 -> {
                module as PaymentMethodModule
                // The result holds exactly these nine constants; because it is a HashSet, callers
                // can test membership but cannot rely on iteration order.
                val methods = arrayOf(
                    PaymentMethod.BY_MTN,
                    PaymentMethod.BY_FAWRY,
                    PaymentMethod.BY_DANA_E_WALLET,
                    PaymentMethod.BY_ZAIN_CASH,
                    PaymentMethod.BY_PIX,
                    PaymentMethod.BY_CARD,
                    PaymentMethod.BY_RAHAL,
                    PaymentMethod.BY_ORANGE_MONEY,
                    PaymentMethod.BY_NATIVE_APPLE_PAY,
                )
                val list = Arrays.asList(*methods)
                return HashSet(list)
            }
            // Returns module's product unchanged once it passes the DisplayConfig cast.
            18 -> return (module as Provider2<*>).get() as DisplayConfig
            19 -> {
                val appContext = (module as ModuleProvider).get() as AppContext
                return AppContextAdapter(appContext)
            }
            20 -> {
                val subjectSource = (module as Provider2<*>).get() as SubjectSource
                return SubjectHolder(subjectSource)
            }
            21 -> {
                (module as Provider2<*>).get()
                return ValueFactory(15)
            }
            22 -> {
                // Walks from the screen app through rideProcessor() to the client component's
                // provider; the !! throws NullPointerException when rideProcessor() returns null.
                val client = ((module as ModuleProvider).get() as binding.ScreenApp).rideProcessor()!!
                    .clientComponent.clientServiceProvider.get() as ClientService
                Checks.requireProvided(client)
                return client
            }
            // Returns the preference store's current() value directly instead of wrapping it.
            23 -> return ((module as ModuleProvider).get() as AppContext).current()
            24 -> {
                module as ItemAdapter
                return TypeRegistry()
            }
            25 -> {
                (module as SingletonFactory).get()
                val valueFactory = ValueFactory(21)
                TreeMap<Any, Any>()
                return valueFactory
            }
            26 -> {
                module as ListHelper
                return TypeRegistry()
            }
            else -> {
                // Every index above 26 lands here and requires module to be a SchedulerModule. The
                // result is the shared IoScheduler.c (RxJava's I/O scheduler), not a new scheduler.
                module as SchedulerModule
                val scheduler: SchedulerPool = Defaults.c
                val ioScheduler = IoScheduler.c
                Checks.requireProvided(ioScheduler)
                return ioScheduler
            }
        }
    }
}
