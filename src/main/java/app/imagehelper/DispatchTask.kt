/*
 * Implements many small callbacks (window insets, RxJava consumers, mappers and operators,
 * component factories, future resolvers, list binders, camera listeners, runnables) in one class,
 * and the integer taskType chooses which body runs inside the overloaded methods. Each instance
 * holds two untyped values, primary and secondary, which every branch casts to the types it
 * expects, and the call argument supplies the third input. Only apply(Any), execute,
 * attachCompleter and run switch on taskType; the other overrides always use the same body. One
 * apply branch builds a DispatchTask of type 23 and uses it as the mapper inside its own Rx chain,
 * so the campaign fetch runs from inside the refresh pipeline.
 */
package app.imagehelper

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.e_2
import app.navigation2.NavigationApp
import app.account.ActionRunnable
import app.api.ApiPaymentAccount
import app.api.ApiWalletTopUpResponse
import app.api.PaymentType
import protocol.io.MessageWriter as ArchiveWriter
import app.camera.CameraController
import app.campaign.CampaignCache
import app.campaign.CampaignRequest
import app.campaign.CampaignResponseCache
import app.campaign.CampaignStore
import app.dispatch6.MessageBinding as MessageHolder
import app.campaign.ImpressionCacheUpdate
import app.campaign.ImpressionStore
import app.campaign.LimiterState
import app.campaign.LimiterStore
import app.campaign.StoreAction
import app.campaign.Store as LimitStore
import checks.Checks
import app.clientinfo.DeviceInfo
import app.ui.dispatch.ResultCallback
import app.common.PaymentAccountsManager
import com.google.firebase.components.ComponentFactory
import diff.DiffListener
import app.core3.NavigationAppProvider
import app.coroutines.CoroutineLaunchers
import kotlinx.coroutines.Job
import app.coroutines.JobKey
import kotlinx.coroutines.CoroutineStart as LaunchMode
import app.device.EnvironmentProbe
import app.dialog3.SelectionListener as ActionListener
import app.platform.DispatchHolder as AnalyticsHolder
import app.dispatch8.SelectionFunctions
import app.driver.core.ResultHolder
import driver.foreground.UpdateErrors
import app.driver.core.UrlValidator
import app.driver.ui4.SelectChannelsItemViewHolder
import app.core4.ListMerger as ArchiveEncoder
import app.errors.ErrorAction
import message.Message2 as EventBatch
import app.factory2.DelegatingProvider
import app.factory2.MultiDispatchLambda as LogEventListener
import app.functions.ConstantFunction
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver as CompleterResolver
import app.gl.CameraUtil
import app.gl.Format
import app.iam.AppInfo
import app.iam.CampaignList
import app.iam.CampaignListBuilder
import app.iam.ClientInfo
import app.iam.ImpressionEntry
import app.iam.ImpressionList
import app.iam.MethodHolder
import app.inject.MultiCallback
import com.google.firebase.components.ComponentContainer as DialogRequest
import app.installations.Client
import app.interactions.DismissEvent
import app.interactions.Event
import app.lambdas.ActionLambda
import app.launcher2.PlayServicesLauncher
import binding.BindableAdapter as ItemBinder
import app.loader.LoadRequest
import app.loader.Loader
import app.loaders.BaseSource
import app.loaders.Dispatch
import app.loaders.Factory
import app.loaders.Gen
import app.loaders.Helper
import app.loaders.Provider
import app.loaders.Source
import app.metrics.DropReason as Reason
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty
import o50.p_2 as MaybeFilter
import app.maybeops.MaybePeek
import app.maybeops.MaybeTransform
import app.handlers.MultiTaskHandler as BoundConsumer
import app.model.Clock
import app.model3.Location
import app.navigation.DispatchTask as NavDispatchTask
import app.observers.EventObserver
import app.network.config.NetworkRequest2
import com.google.android.gms.common.GooglePlayServicesNotAvailableException as ServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException as ServicesRepairableException
import driver.locationpolicy.ItemKey
import driver.locationpolicy.LocationPolicyPresenter
import ui.PreferenceBackend.Storage as KeyValueStore
import app.reactive.CampaignResult
import app.resolve.Resolver
import app.rpc.CallOptions
import app.rpc.Channel
import app.rpc.Deadline
import app.rpccalls.BlockingCalls
import app.rpccalls.StubType
import app.rpccalls.ThreadlessExecutor
import app.rpcproto.ProtoMarshaller
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableOperator
import io.reactivex.rxjava3.functions.Action
import app.rxcompletable.DeferredCompletable
import app.rxfunctions.Consumer
import functions.Mapper
import app.rxinternal.RxFunctions
import app.rxops.ActionCompletable
import m50.g_2 as CallableCompletable
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty as CompleteCompletable
import operators.SingleMapper as ToSingle
import app.rxsingle.SingleFromCallable
import r50.i_2 as SingleMap
import com.google.android.gms.security.ProviderInstaller as SecurityProviders
import app.source.SourceAdapter
import app.eventstore.EventStore as MetricsStore
import app.eventstore.EventStore as Store
import strings.SessionInfo
import rx.MessageSupplier
import rx.SubscriptionManager
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat as WindowInsets
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
import app.coroutines.tasks.ResumableTask
import tls.TlsClientHello
import events.wiring.EventWiring
import app.topup.Wrapper
import app.uploader.Uploader as Holder
import app.ui.mapping.ViewValueExtractor
import app.ui.model.ButtonSpec
import app.util.CameraRequest
import app.util.DynamicRange as CameraSettings
import app.util.TransformationListener as ConfigListener
import app.util.Failures
import app.util.FlowUtils
import app.util.TransformationInfo as StreamConfig
import app.validation.RemoteUrlValidator
import app.versions.Result
import app.work.CancelListener
import app.work.Completion
import app.work.ListenerLambda
import app.work.Logging
import androidx.work.ForegroundInfo
import com.appsflyer.internal.n_2
import com.google.android.gms.common.api.internal.w_2
import com.google.firebase.CommonRegistrarValues as FirebaseCommonRegistrar
import com.google.firebase.messaging.h_2
import com.google.protobuf.t_2
import java.io.ByteArrayOutputStream
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.Optional
import java.util.TimeZone
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

/** Shared callback implementation; [taskType] selects which behaviour each method runs. */
class DispatchTask(val taskType: Int, val primary: Any?, val secondary: Any?) : OnApplyWindowInsetsListener, Consumer, Mapper,
    ComponentFactory<Any?>, CompleterResolver<Any?>, ActionListener, ItemBinder, ConfigListener, CriticalSection<Any?>, Action, Runnable,
    CompletableOperator {

    /**
     * Fixes taskType to 5, so attachCompleter takes the coroutine-launch branch and the function
     * is treated as an EventObserver.
     */
    constructor(context: CoroutineContext, function: Function2<*, *, *>) : this(5, context, function as EventObserver)

    /**
     * Fixes taskType to 12, which falls into attachCompleter's default branch that initialises the
     * renderer on the GL thread.
     */
    constructor(controller: CameraController, settings: CameraSettings) : this(12, controller, settings)

    /**
     * Hands the parent view and the insets to the callback and returns the insets unchanged, so
     * this listener never consumes insets.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsets): WindowInsets {
        val callback = primary as ResultCallback
        val parent = secondary as ViewGroup?
        callback.invoke(parent, windowInsets)
        return windowInsets
    }

    /**
     * Appends the serialized event batch to a string archive kept in preferences; nothing happens
     * when the holder has no preference store attached.
     */
    override fun accept(o: Any?) {
        val holder = primary as AnalyticsHolder
        val event = secondary as EventBatch
        // The throwable passed in is not read; the archive is written the same way for any error.
        val throwable = o as Throwable?
        val prefs = holder.extra as KeyValueStore?
        if (prefs != null) {
            // Any exception during serialization or storage is caught and dropped, which leaves
            // the stored archive as it was.
            try {
                val existing = prefs.getString("api_server_events_archive")
                val encoded = ByteArrayOutputStream().use { stream ->
                    event.writeTo(ArchiveWriter(stream), false, null)
                    // Flushes before reading the bytes, so everything the writer buffered is
                    // included in the encoded entry.
                    stream.flush()
                    ArchiveEncoder.encode(stream.toByteArray())
                }
                // Entries are joined with ":::"; for example, existing "A" and new "B" are stored
                // as "A:::B", and the first entry is stored with no separator.
                prefs.putString("api_server_events_archive", if (existing != null) "$existing:::$encoded" else encoded)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Each branch maps the incoming value using the two stored values, and the result type differs
     * by branch (mapped object, Completable, Single, Maybe, proto message or request).
     */
    override fun apply(o: Any): Any {
        when (taskType) {
            2 -> {
                // Chooses one of three mappers on the manager by payment type; any other type,
                // null included, throws.
                val manager = primary as PaymentAccountsManager
                val type = secondary as PaymentType?
                val account = o as ApiPaymentAccount?
                return when (type) {
                    PaymentType.BY_MTN -> manager.giftMapper.map(account)
                    PaymentType.BY_MPESA -> manager.loyaltyMapper.map(account)
                    PaymentType.BY_ORANGE_MONEY -> manager.settlementMapper.map(account)
                    else -> throw RuntimeException("Wrong added account answer")
                }
            }
            3 -> {
                val holder = primary as EventWiring
                val type = secondary as PaymentType?
                val response = o as ApiWalletTopUpResponse
                // Only the one payment type that has its own converter uses mpesaTopUp; every
                // other type goes through the general topUp converter.
                return if (type === PaymentType.BY_MPESA) holder.mpesaTopUp.convert(response.paymentOrder) else holder.topUp.convert(response.paymentOrder)
            }
            9 -> {
                val navProvider = primary as NavigationAppProvider
                val location = secondary as Location?
                val app = o as NavigationApp?
                val launcher = navProvider.launcher
                // Defers the navigation launch into a Completable, so the launcher runs only once
                // the result is subscribed.
                return FlowUtils.wrapCompletable(CallableCompletable(NavDispatchTask(launcher, app, location, 2), 2))
            }
            10 -> {
                val resolver = primary as UrlValidator
                val url = secondary as String?
                val error = o as Throwable?
                val validation = (resolver as RemoteUrlValidator).validate(url)
                // The incoming error is wrapped into the holder that is chained after the remote
                // validation.
                val holder = ResultHolder(error)
                val single = FlowUtils.wrapSingle(ToSingle(validation, holder, null, 0))
                val errorAction = ErrorAction(23)
                // Whatever error the chain ends with, subscribers receive UpdateErrors.FAILED in
                // its place and see no error signal.
                return FlowUtils.wrapSingle(SingleMap(single, errorAction, 0)).onErrorReturnItem(UpdateErrors.FAILED)
            }
            19 -> {
                val store = primary as ImpressionStore
                val entry = secondary as ImpressionEntry?
                val impressions = o as ImpressionList?
                val builder = ImpressionList.newBuilderFrom(impressions)
                // Appends one impression entry to a copy of the current list; the new list is
                // saved and then, on completion, pushed into the cache.
                builder.l()
                ImpressionList.addEntry(builder.b as ImpressionList, entry)
                val built = builder.j() as ImpressionList
                val holder = store.storage
                // The cache update runs in doOnComplete, so the in-memory copy changes only after
                // the storage write succeeds.
                return DeferredCompletable(h_2(6, holder, built), 1).doOnComplete(ImpressionCacheUpdate(store, built, 0))
            }
            20 -> {
                val store = primary as ImpressionStore
                val existing = secondary as HashSet<Any?>
                val impressions = o as ImpressionList
                Logging.debug("Existing impressions: " + impressions.toString())
                val builder = ImpressionList.newBuilder()
                // Keeps only entries whose campaign id is absent from the existing set; for
                // example, ids {a, b, c} with {b} in the set leave {a, c}.
                for (entry in impressions.entries() as Iterable<ImpressionEntry>) {
                    if (!existing.contains(entry.campaignId())) {
                        builder.l()
                        ImpressionList.addEntry(builder.b as ImpressionList, entry)
                    }
                }
                val built = builder.j() as ImpressionList
                Logging.debug("New cleared impression list: " + built.toString())
                val holder = store.storage
                // Saves the reduced list and then refreshes the cache, in the same order as branch
                // 19 but with mode 1 on the cache update.
                return DeferredCompletable(h_2(6, holder, built), 1).doOnComplete(ImpressionCacheUpdate(store, built, 1))
            }
            21 -> {
                val store = primary as CampaignStore
                val source = secondary as CampaignResult
                val impressions = o as ImpressionList?
                return if (!store.dataCollection.isAutomaticDataCollectionEnabled()) {
                    // With automatic data collection off, no network fetch happens and subscribers
                    // receive a campaign list whose expiration is set to 1 ms.
                    Logging.info("Automatic data collection is disabled, not attempting campaign fetch from service.")
                    val settings = CampaignList.newBuilder()
                    settings.l()
                    CampaignList.setExpiration(settings.b as CampaignList, 1L)
                    CampaignResult.just(settings.j() as CampaignList)
                } else {
                    // The source is filtered first, and only values that pass reach the fetch
                    // mapper in the next step.
                    val f = MultiCallback(24)
                    val g1 = MaybeFilter(source, f, 0)
                    // A type-23 task carries the store and the current impressions, so each
                    // request that passes the filter is turned into a blocking service fetch.
                    val m = DispatchTask(23, store, impressions)
                    val g3 = MaybeTransform(g1, m, 1)
                    val settings = CampaignList.newBuilder()
                    settings.l()
                    CampaignList.setExpiration(settings.b as CampaignList, 1L)
                    // When nothing passes the filter, the chain falls back to a freshly built list
                    // with expiration 1, the same value used when data collection is off.
                    val g4 = g3.switchIfEmpty(CampaignResult.just(settings.j() as CampaignList))
                    val f1 = MultiCallback(25)
                    val d2 = RxFunctions.emptyConsumer
                    // The peeks run in this order for each emitted list: the callback, the store
                    // action, the cache client, then the event tracker.
                    val p = MaybePeek(g4, f1, d2)
                    val t1 = StoreAction(store, 0)
                    val p1 = MaybePeek(p, t1, d2)
                    val o1 = BoundConsumer(store.cacheClient, 8)
                    val p3 = MaybePeek(p1, o1, d2)
                    val o2 = BoundConsumer(store.eventTracker, 9)
                    val p4 = MaybePeek(p3, o2, d2)
                    val f3 = MultiCallback(26)
                    // This peek takes its callback in the other argument slot from the earlier
                    // peeks, with the empty consumer in the first slot.
                    val p5 = MaybePeek(p4, d2, f3)
                    val a = ConstantFunction(MaybeEmpty.INSTANCE, 4)
                    // The last transform uses a function that always returns an empty Maybe.
                    MaybeTransform(p5, a, 2)
                }
            }
            // Fetches eligible campaigns with a blocking unary gRPC call on the calling thread and
            // returns the list, adjusting its expiration when needed.
            23 -> {
                val store = primary as CampaignStore
                val impressions = secondary as ImpressionList
                val request = o as CampaignRequest
                val fetcher = store.fetcher
                Logging.info("Fetching campaigns from service.")
                val installer = fetcher.securityInstaller
                // Failures to install or repair the security provider are printed, and the fetch
                // goes on.
                try {
                    SecurityProviders.installIfNeeded(installer.context)
                } catch (e: ServicesNotAvailableException) {
                    e.printStackTrace()
                } catch (e: ServicesRepairableException) {
                    e.printStackTrace()
                }
                val cache = fetcher.clientProvider.get() as CampaignCache
                val t = ClientInfo.newBuilder()
                val appHandle = fetcher.appHandle
                appHandle.checkNotDeleted()
                // checkNotDeleted is called before each read of the app options, here and again
                // before reading the application id.
                val projectNumber = appHandle.options.projectNumber
                t.l()
                ClientInfo.setProjectNumber(t.b as ClientInfo, projectNumber)
                // Sends the entries of the impression list as the seen campaigns.
                val seen = impressions.entries()
                t.l()
                ClientInfo.setSeenCampaigns(t.b as ClientInfo, seen)
                val t1 = DeviceInfo.newBuilder()
                // The platform version is sent as the decimal SDK level, for example "33".
                val sdk = Build.VERSION.SDK_INT.toString()
                t1.l()
                DeviceInfo.setPlatformVersion(t1.b as DeviceInfo, sdk)
                val locale = Locale.getDefault().toString()
                t1.l()
                DeviceInfo.setLanguageCode(t1.b as DeviceInfo, locale)
                val zone = TimeZone.getDefault().id
                t1.l()
                DeviceInfo.setTimeZone(t1.b as DeviceInfo, zone)
                val c4 = fetcher.context
                // When the package is not found the version name is null; null or empty names
                // leave the app version field unset.
                val versionName: String? = try {
                    c4.packageManager.getPackageInfo(c4.packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.e("FIAM.Headless", "Error finding versionName : " + e.message)
                    null
                }
                if (!TextUtils.isEmpty(versionName)) {
                    t1.l()
                    DeviceInfo.setAppVersion(t1.b as DeviceInfo, versionName)
                }
                val device = t1.j() as DeviceInfo
                t.l()
                ClientInfo.setDeviceInfo(t.b as ClientInfo, device)
                val t3 = AppInfo.newBuilder()
                val appHandle2 = fetcher.appHandle
                appHandle2.checkNotDeleted()
                val applicationId = appHandle2.options.applicationId
                t3.l()
                AppInfo.setApplicationId(t3.b as AppInfo, applicationId)
                val installationId = request.installationId
                t3.l()
                AppInfo.setInstallationId(t3.b as AppInfo, installationId)
                val installationToken = request.authToken.token
                t3.l()
                AppInfo.setInstallationToken(t3.b as AppInfo, installationToken)
                val appInfo = t3.j() as AppInfo
                t.l()
                ClientInfo.setAppInfo(t.b as ClientInfo, appInfo)
                // The assembled client info becomes the request message of the call.
                val header = t.j() as ClientInfo
                val stub = cache.stub
                val unit = TimeUnit.MILLISECONDS
                val channel = stub.channel as Channel
                val callOptions = stub.callOptions as CallOptions
                if (unit == null) {
                    throw NullPointerException("units")
                }
                // The deadline is built from 30,000 ms, which toNanos turns into 30,000,000,000
                // ns.
                val timeout = Deadline(unit.toNanos(30000L))
                val opts = CallOptions.toBuilder(callOptions)
                opts.first = timeout
                val finalOptions = CallOptions(opts)
                Checks.checkNotNull(channel, "channel")
                // Double-checked lazy init: the method descriptor is read again inside the lock,
                // so concurrent callers create and store at most one instance.
                var method = MethodHolder.fetchMethod
                if (method == null) {
                    synchronized(MethodHolder::class.java) {
                        method = MethodHolder.fetchMethod
                        if (method == null) {
                            val name = w_2.b("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                                "FetchEligibleCampaigns")
                            val reqMarshal = ProtoMarshaller(ClientInfo.defaultInstance())
                            val resMarshal = ProtoMarshaller(CampaignList.defaultInstance())
                            method = w_2(name, reqMarshal, resMarshal)
                            MethodHolder.fetchMethod = method
                        }
                    }
                }
                // The threadless executor is drained on this thread, so response callbacks run
                // here instead of on another thread.
                val executor = ThreadlessExecutor()
                // Marks the call as a blocking stub and sets the executor that will be drained.
                val opts2 = CallOptions.toBuilder(finalOptions.withOption(BlockingCalls.stubTypeOption, StubType.BLOCKING))
                opts2.second = executor
                val call = channel.newCall(method, CallOptions(opts2))
                // Blocking unary call: drain the executor on this thread until the response arrives.
                var interrupted = false
                val result = try {
                    val future = BlockingCalls.futureUnaryCall(call, header)
                    // Drains until the future completes; an interrupt cancels the call, and the
                    // loop keeps waiting until the future is done.
                    while (!future.isDone()) {
                        try {
                            executor.waitAndDrain()
                        } catch (e: InterruptedException) {
                            // The interrupt is recorded and the flag is set again in the finally
                            // block, so callers still see the thread as interrupted.
                            interrupted = true
                            call.cancel("Thread interrupted", e)
                        }
                    }
                    // The executor is shut down only after the future completes, and only then is
                    // the result read.
                    executor.shutdown()
                    BlockingCalls.getUnchecked(future)
                } catch (e: RuntimeException) {
                    // cancelThrow always throws
                    BlockingCalls.cancelThrow(call, e)
                    throw NullPointerException()
                } catch (e: Error) {
                    BlockingCalls.cancelThrow(call, e)
                    throw NullPointerException()
                } finally {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }

                val campaignList = result as CampaignList
                // The server expiration is kept only when it falls between now + 1 minute and now
                // + 3 days; otherwise it is replaced by now + 1 day.
                return if (campaignList.expiration() >= TimeUnit.MINUTES.toMillis(1L) + System.currentTimeMillis() && campaignList.expiration() <= TimeUnit.DAYS.toMillis(3L) + System.currentTimeMillis()) {
                    campaignList
                } else {
                    val builder = campaignList.l(5) as t_2
                    if (!builder.a.equals(campaignList)) {
                        builder.l()
                        t_2.m(builder.b, campaignList)
                    }
                    val updated: t_2 = builder as CampaignListBuilder
                    // For example, with now = 1,000,000 ms and a server value of 1,030,000 (below
                    // 1,060,000), the new expiration is 1,000,000 + 86,400,000 = 87,400,000.
                    val expiration = TimeUnit.DAYS.toMillis(1L) + System.currentTimeMillis()
                    updated.l()
                    CampaignList.setExpiration(updated.b as CampaignList, expiration)
                    updated.j() as CampaignList
                }
            }
            // Records one more hit for the limiter: for example, a state with hitCount 4 is stored
            // with hitCount 5 and no time-to-live.
            24 -> {
                val limiter = primary as LimiterStore
                val clock = secondary as Clock?
                val state = o as LimiterState
                // The state is copied, so the incoming state object is left as it was.
                val t = LimiterState.newBuilderFrom(state)
                t.l()
                LimiterState.clearTimeToLive(t.b as LimiterState)
                val hits = state.hitCount() + 1L
                t.l()
                LimiterState.setHitCount(t.b as LimiterState, hits)
                val newState = t.j() as LimiterState
                val t1 = LimiterStore.newBuilderFrom(limiter)
                t1.l()
                // The updated state always goes under the one fixed key, replacing any earlier
                // entry in a copy of the limiter store.
                LimiterStore.mutableLimits(t1.b as LimiterStore).put("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY", newState)
                return t1.j() as LimiterStore
            }
            // Builds a load request from the resolver passed in, the provider's config and the
            // stored name.
            26 -> {
                val b1 = primary as Provider
                val name = secondary as String?
                val c = o as Resolver?
                return LoadRequest(c, b1.config, name)
            }
            // Runs a fixed sequence of steps on one shared request builder, each starting only
            // after the previous one completes, and ends with a Single.
            27 -> {
                val b1 = primary as Factory
                val c1 = secondary as TlsClientHello?
                val f = o as Loader?
                val a = NetworkRequest2.toBuilder(null)
                // Starts with a Completable that completes at once, so the chain begins with no
                // work.
                val a1 = FlowUtils.wrapCompletable(CompleteCompletable.INSTANCE)
                val o0 = ActionRunnable(a, 9)
                // Callable-based steps run their work when the chain reaches them at subscription
                // time, not while the chain is being built.
                val a3 = a1.andThen(FlowUtils.wrapCompletable(CallableCompletable(o0, 2)))
                val h = Helper(a, f, 0)
                val a4 = a3.andThen(FlowUtils.wrapCompletable(CallableCompletable(h, 2)))
                val g = Gen(b1, f, a, 2)
                val a5 = a4.andThen(FlowUtils.wrapCompletable(ActionCompletable(g, 0)))
                val g1 = Gen(b1, f, a, 1)
                val a6 = a5.andThen(FlowUtils.wrapCompletable(ActionCompletable(g1, 0)))
                val a7 = DelegatingProvider(b1, a, c1, 6)
                val a8 = a6.andThen(FlowUtils.wrapCompletable(ActionCompletable(a7, 0)))
                val g3 = Gen(b1, f, a, 0)
                val a9 = a8.andThen(FlowUtils.wrapCompletable(ActionCompletable(g3, 0)))
                val d = Dispatch(b1, a, 1)
                val a10 = a9.andThen(FlowUtils.wrapCompletable(ActionCompletable(d, 0)))
                val d1 = Dispatch(b1, a, 0)
                val a11 = a10.andThen(FlowUtils.wrapCompletable(ActionCompletable(d1, 0)))
                val b = EnvironmentProbe(a, 11)
                // After the last step, the environment probe produces the Single's value from the
                // same builder.
                return a11.andThen(FlowUtils.wrapSingle(SingleFromCallable(b, 2)))
            }
            else -> {
                // Default branch: maps the optional value through the extractor to a Long, with
                // null when it is empty, and builds an adapter for the loader's path.
                val b1: BaseSource = primary as Source
                val c1 = secondary as Loader
                val l1 = (o as Optional<*>).map(ViewValueExtractor(16)).orElse(null) as Long?
                return SourceAdapter(c1.path, b1.cache, l1, 1)
            }
        }
    }

    /**
     * Database work chosen by taskType; both branches return null.
     */
    override fun execute(): Any? {
        when (taskType) {
            14 -> {
                val b1 = primary as Holder
                val c1 = secondary as Iterable<*>
                val c2 = b1.eventStore as Store
                // With no ids the delete is skipped, so no statement with an empty id list is
                // compiled.
                if (c1.iterator().hasNext()) {
                    // The ids are expanded into an IN list by the store's helper and the delete
                    // runs as one statement.
                    val s = "DELETE FROM events WHERE _id in " + Store.inClause(c1)
                    c2.getDatabase().compileStatement(s).execute()
                }
                return null
            }
            else -> {
                val b1 = primary as Holder
                // Each map entry is an event name with its count, and each is recorded as dropped
                // with the invalid-payload reason.
                for (entry in (secondary as HashMap<*, *>).entries) {
                    val metrics = b1.metricsStore as MetricsStore
                    val count = (entry.value as Int).toLong()
                    val key = entry.key as String
                    (metrics as Store).recordLogEventDropped(count, Reason.INVALID_PAYLOD, key)
                }
                return null
            }
        }
    }

    /**
     * The button check compares by reference, so only the exact stored ButtonSpec instance starts
     * the launcher check.
     */
    override fun onItemSelected(action: ButtonSpec) {
        val b1 = primary as ButtonSpec?
        val c1 = secondary as PlayServicesLauncher
        if (action === b1) {
            c1.checkAndLaunch()
        } else {
            // Any other button finishes the hosting activity.
            c1.activity.finish()
        }
    }

    /**
     * Produces a Result that pairs the stored name with a value about the app or device, chosen by
     * the functions' kind.
     */
    override fun create(e: DialogRequest): Any? {
        val b1 = primary as String?
        val c1 = secondary as SelectionFunctions
        val context = e.get(Context::class.java) as Context
        // Kinds 21 and 22 give the target and minimum SDK as strings, kind 23 the device type, and
        // every other kind the installer.
        val s: String = when (c1.kind) {
            // Gives an empty string when applicationInfo is null.
            21 -> {
                val applicationInfo = context.applicationInfo
                applicationInfo?.targetSdkVersion?.toString() ?: ""
            }
            22 -> {
                val applicationInfo = context.applicationInfo
                applicationInfo?.minSdkVersion?.toString() ?: ""
            }
            // The first matching feature wins, so a device that reports both television and watch
            // reports "tv".
            23 -> when {
                context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                else -> ""
            }
            else -> {
                val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
                // With no known installer, which getInstallerPackageName shows as null, the value
                // is empty.
                if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
            }
        }
        return Result(b1, s)
    }

    /**
     * Binds one channel item: locked items show the hint and hide the toggle, and unlocked items
     * do the reverse.
     */
    override fun bind(o: Any?, g: DiffListener) {
        val b1 = primary as LocationPolicyPresenter?
        val c1 = secondary as SessionInfo
        val b = o as ItemKey
        val y = g as SelectChannelsItemViewHolder
        val u = y.nameView
        u.setText2(b.name)
        val w1 = y.toggleHolder
        val v1 = y.hintView
        // d2 is true when the item is unlocked, and the visibility and hint lines below all depend
        // on it.
        val d2 = !b.locked
        v1.setVisible(!d2)
        // The hint text is cleared for unlocked items, so a reused view holder shows no old hint.
        v1.setText2(if (d2) null else c1.hint())
        val b3 = b.active
        w1.setChecked(b3)
        w1.setVisible(d2)
        // A new listener is set on each bind, tying the toggle to this presenter and item rather
        // than to whatever the holder showed before.
        w1.listener = ActionLambda(6, b1, b)
    }

    /**
     * Chooses the renderer format when the camera transformation changes.
     */
    override fun onTransformationChanged(config: StreamConfig) {
        val b1 = primary as CameraController
        val c1 = secondary as CameraRequest
        val f: Format
        // YUV is used only when the request is 10-bit HDR and the camera applies a transform;
        // every other case uses DEFAULT.
        f = if (c1.dynamicRange.is10BitHdr() && config.hasCameraTransform) {
            Format.YUV
        } else {
            Format.DEFAULT
        }
        val a1 = b1.renderer
        // The thread and EGL context checks run before the renderer format is read or changed.
        CameraUtil.checkThread(a1.thread, true)
        CameraUtil.checkContext(a1.eglContext)
        // Formats are compared by reference, and reconfigure runs only on a real change, reusing
        // the current surface.
        if (a1.format !== f) {
            a1.format = f
            a1.reconfigure(a1.surface)
        }
    }

    /**
     * Operator hook: wraps each downstream observer with the stored subscription manager and
     * message supplier.
     */
    override fun apply(observer: CompletableObserver): CompletableObserver {
        val b1 = primary as SubscriptionManager?
        val c1 = secondary as MessageSupplier?
        return Wrapper(b1, c1, observer)
    }

    /**
     * CallbackToFutureAdapter resolver; the object returned here serves only as the future's debug
     * label.
     */
    override fun attachCompleter(completer: Completer<Any?>): Any? {
        when (taskType) {
            5 -> {
                val context = primary as CoroutineContext
                val start = LaunchMode.DEFAULT
                val c1 = secondary as EventObserver
                // The Job is read from the context before launch, and the cancellation listener is
                // given it before any work starts.
                val element = context.get(JobKey.key) as Job?
                completer.addCancellationListener(ListenerLambda(element, 0), Completion.INSTANCE)
                // Starts the coroutine with DEFAULT start in a scope built from the same context,
                // passing the completer so the task can complete the future.
                return CoroutineLaunchers.launch(CoroutineLaunchers.scopeOf(context), null, start, ResumableTask(c1 as Function2<Any?, Any?, Any?>, completer, null), 1)
            }
            6 -> {
                val executor = primary as Executor
                val c1 = secondary as ForegroundInfo?
                val ab = AtomicBoolean(false)
                // The AtomicBoolean is shared by the cancel listener and the work on the executor,
                // so that work can see whether the future was cancelled.
                completer.addCancellationListener(CancelListener(ab, 0), Completion.INSTANCE)
                // Registration comes first, so a cancel that arrives before the executor runs
                // still reaches the flag.
                executor.execute(e_2(ab, completer, c1, 15))
                return "setForegroundAsync"
            }
            7 -> {
                val executor = primary as Executor
                val c1 = secondary as Function0<*>?
                val ab = AtomicBoolean(false)
                // Same cancellation pattern as branch 6, here for a function; the returned Unit is
                // the label.
                completer.addCancellationListener(CancelListener(ab, 1), Completion.INSTANCE)
                executor.execute(e_2(ab, completer, c1, 16))
                return Unit
            }
            else -> {
                val c1 = secondary as CameraSettings?
                val b1 = primary as CameraController
                // Renderer initialization is posted to the GL thread, which completes the future
                // from there.
                b1.runOnGlThread(e_2(b1, c1, completer), n_2(17))
                return "Init GlRenderer"
            }
        }
    }

    /**
     * Fire-and-forget actions chosen by taskType: cache updates and impression or dismiss logging.
     */
    override fun run() {
        when (taskType) {
            // Replaces the cached campaign response, and a null list clears it.
            16 -> (primary as CampaignResponseCache).cachedResponse = secondary as CampaignList?
            17 -> {
                val b1 = primary as MessageHolder
                val c1 = secondary as Event?
                val f1 = b1.metricsLogger
                val h2 = b1.message
                // Test messages skip the installation-id fetch and event logging.
                if (!h2.metadata.isTest) {
                    (f1.installations as Client).fetchId().addOnSuccessListener(f1.executor, LogEventListener(f1, h2, c1, 6))
                }
                val iterator = f1.listeners.clickListeners.values.iterator()
                if (iterator.hasNext()) {
                    throw Failures.unexpectedListener(iterator)
                }
            }
            18 -> {
                val b1 = primary as MessageHolder
                val c1 = secondary as DismissEvent?
                val f1 = b1.metricsLogger
                val h2 = b1.message
                if (!h2.metadata.isTest) {
                    (f1.installations as Client).fetchId().addOnSuccessListener(f1.executor, LogEventListener(f1, h2, c1, 7))
                    // The dismiss event is logged right away, while the listener registered above
                    // runs when the installation id arrives.
                    f1.logEvent(h2, "fiam_dismiss", false)
                }
                val iterator = f1.listeners.dismissListeners.values.iterator()
                if (iterator.hasNext()) {
                    throw Failures.unexpectedListener(iterator)
                }
            }
            else -> {
                // Default branch: stores the limits as a ready CampaignResult, so later readers
                // get the cached value without reloading.
                val b1 = primary as LimitStore
                val c1 = secondary as LimiterStore?
                b1.cachedLimits = CampaignResult.just(c1)
            }
        }
    }
}
