/*
 * Resolves a numbered dependency from two inputs: module, usually itself a provider or holder, and
 * provider, whose get() supplies the second argument. Each branch casts module and provider to the
 * types it expects and calls their get(), so a mismatch fails with ClassCastException when get()
 * runs, not when the factory is built. Index 0 chains into a BaseServiceFactory to obtain a
 * key-reading function and combines it with package metadata, and index 2 pulls a ComponentHolder
 * through a SingletonFactory. With the two-argument constructor, any branch that calls
 * provider.get() receives module back.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.di

import support.DelegateAdapter
import analytics.PackageSnapshot
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import appcontext.AppContext
import state.BannerState
import app.navigation.ConfigHolder
import app.navigation.RouteFactory as ProviderHolder
import app.mode.Mode as ResultChoice
import components.CombinedComponent
import app.factory2.ComponentHolder
import app.factory2.DocumentSyncManager
import app.factory2.PreferenceStore as TargetProvider
import app.driver.NotificationDispatcher
import app.driver.OfferAcceptor
import factory.ContextHolder
import factory.LazyFactory
import w30.f_2 as Provider2
import functions.ValueProvider
import flags.FlagStore
import w30.f_2 as Provider
import app.lambdas.TaggedLambda
import lazy.LazyValue
import app.inject.ModuleProvider
import messaging.ParcelWriter
import paymentconfig.ValueSource
import app.wiring.ProviderLink as RegistryProvider
import result.ResultHolder
import y10.a_2 as DefaultReturnUrl
import storage.Logger
import app.session.ComponentScope as Settings
import values.DualValueSource as StoreContainer
import app.core3.NavigationAppProvider
import app.core3.PresenceStreams
import app.core3.SourceStreams
import app.core3.StateStreams
import app.core3.OfferRepository as StreamSource
import app.core3.SubjectStreams
import tasks.TaskHolder
import ui.UiConfig
import app.component.ComponentProvider as ValueHolder
import widgets.FlagSource
import app.analytics2.MultiPurposeAdapter
import app.payments.PaymentAccount
import java.util.LinkedList
import kotlin.jvm.functions.Function0

/** Builds one of several dependencies, selected by [index], from [module] and [provider]. */
class ComponentFactory(
    @JvmField val module: Any?,
    @JvmField val provider: Provider<*>,
    @JvmField val index: Int
) : Provider2<Any> {
    /**
     * The (module, index) form (app.navigation.ComponentHolder kind 5: indexes 17 and 26), with no
     * dependency provider: provider hands out the module itself.
     */
    constructor(module: Any?, index: Int) : this(module, object : Provider<Any?> {
        // Returns the captured module on every call; nothing is built or cached.
        override fun get(): Any? = module
    }, index)

    /**
     * Indexes 12 to 16, 19 to 25, anything above 26 and any negative value have no branch of their
     * own and fall through to the else branch.
     */
    override fun get(): Any? {
        when (index) {
            0 -> {
                val application: Context = (module as ContextHolder).value as Application
                // The Function0 cast holds for a BaseServiceFactory built with index 0, which
                // yields a PublishableKeyProvider; the key itself is not read here, only the
                // function is handed to KeyFunction.
                val publishableKeyProvider = (provider as BaseServiceFactory).get() as Function0<*>
                val packageManager: PackageManager = application.packageManager
                val packageName: String? = application.packageName
                // A null package name is replaced here, so the name passed to PackageSnapshot is
                // never null.
                val name: String = packageName ?: ""
                var packageInfo: Any?
                try {
                    val companion: Result.Companion = ResultHolder.companion
                    // getPackageInfo throws NameNotFoundException for an unknown package; any
                    // Throwable raised here is caught and stored as a failure value instead of
                    // escaping get().
                    packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
                } catch (th: Throwable) {
                    val companion: Result.Companion = ResultHolder.companion
                    packageInfo = ParcelWriter.createFailure(th)
                }
                // If the caught value is a Result.Failure it becomes null, so a failed lookup
                // reaches PackageSnapshot as null package info rather than as an exception.
                val info = (if (packageInfo is Result.Failure) null else packageInfo) as PackageInfo?
                val keyFunction = KeyFunction(0, publishableKeyProvider)
                val adapter = DelegateAdapter(application)
                val valueSource = ValueSource(adapter, 3)
                return PackageSnapshot(
                    packageManager,
                    info,
                    name,
                    keyFunction,
                    valueSource,
                )
            }
            1 -> {
                val logger = (module as Provider<*>).get() as Logger
                val uiConfig = (provider as ValueProvider).get() as UiConfig
                return CombinedComponent(logger, uiConfig)
            }
            2 -> {
                val settings = (module as ProviderHolder).get() as Settings
                val dispatcher = NotificationDispatcher(20)
                // The ComponentHolder cast only holds when that SingletonFactory's index builds
                // one, as index 1 does from Settings.
                val componentHolder = (provider as SingletonFactory).get() as ComponentHolder
                return DocumentSyncManager(settings, dispatcher, componentHolder)
            }
            3 -> {
                // The cast still runs, so module must be a TaskHolder or get() throws
                // ClassCastException, even though the result comes from appContext.create().
                val taskHolder = module as TaskHolder
                val appContext = provider.get() as AppContext
                return appContext.create()
            }
            4 -> {
                val lazyRegistry: LazyValue = LazyFactory.create(module as RegistryProvider)
                val defaultReturnUrl = (provider as ValueProvider).get() as DefaultReturnUrl
                return TaggedLambda(15, lazyRegistry, defaultReturnUrl)
            }
            5 -> {
                val adapter = (module as ValueHolder).get() as MultiPurposeAdapter
                val componentHolder = provider.get() as ComponentHolder
                return PresenceStreams(adapter, componentHolder)
            }
            6 -> {
                val componentHolder = (module as ModuleProvider).get() as ComponentHolder
                val storeContainer = (provider as ModuleProvider).get() as StoreContainer
                return SourceStreams(componentHolder, storeContainer)
            }
            7 -> {
                val account = (module as ValueHolder).get() as adapters.StatisticsAdapter
                val componentHolder = provider.get() as ComponentHolder
                return SubjectStreams(account, componentHolder)
            }
            8 -> {
                val bannerState = (module as ValueHolder).get() as BannerState
                val componentHolder = provider.get() as ComponentHolder
                return StateStreams(bannerState, componentHolder)
            }
            9 -> {
                val account = (module as RegistryProvider).get() as PaymentAccount
                val configHolder = (provider as ProviderHolder).get() as ConfigHolder
                return NavigationAppProvider(account, configHolder)
            }
            10 -> {
                val streamSource = (module as Provider<*>).get() as StreamSource
                val targetProvider = (provider as ModuleProvider).get() as TargetProvider
                return OfferAcceptor(streamSource, targetProvider)
            }
            11 -> {
                val flagSource = module as FlagSource
                val enabled = (provider as Provider2<*>).get() as Boolean
                // Turns the Boolean from provider into one of two Mode constants: true gives
                // ENABLED and false gives DISABLED; a null or non-Boolean value fails the cast,
                // and module must still be a FlagSource.
                return if (enabled) ResultChoice.ENABLED else ResultChoice.DISABLED
            }
            // ComponentHolder kind 5's third slot, read by createDataSource: the root's one
            // MessageRouter.
            17 -> return (module as appcomponent.AppComponent).messageRouterProvider.get()
            // ComponentHolder kind 5's fifth slot: the scope's bundle of bindings (a ty.FactoryBundle)
            // as the root takes it, the bindings' products in order.
            18 -> return provider.get()
            // ComponentHolder kind 5's module provider: the root module's configuration itself,
            // which its bindings hand on.
            26 -> return module as app.config.ModuleConfig
            else -> {
                // Both provider calls run before the adapter is built, so both dependencies are
                // resolved and the first must yield a FlagStore; neither result ends up in the
                // returned adapter.
                val flagStore = (module as ModuleProvider).get() as FlagStore
                (provider as ModuleProvider).get()
                val adapter = DelegateAdapter()
                // The target is a fresh empty LinkedList, so each call returns an independent,
                // empty adapter.
                adapter.target = LinkedList<Any?>()
                return adapter
            }
        }
    }
}
