/*
 * A multi-role object whose behaviour depends on an integer kind fixed at construction and two
 * untyped slots, target and extra. Each constructor fills those slots for one role, and each
 * method casts them to the types that role needs. The roles cover a per-id Play services
 * availability cache, analytics XML setters, a map wrapper that converts RemoteException, Rx and
 * future callback forwarding, view holder creation, JSON-to-request-config parsing, and posting
 * push notifications. A caller must only use methods that match the constructor it used, because
 * any other pairing fails with ClassCastException. Some methods also change the slots: cancelTask
 * clears target, and the uiSettings getter caches into extra.
 */
package app.driver

import app.view2.ViewHolderFactory
import analytics.AnalyticsContext
import analytics.AnalyticsLogger
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.service.notification.StatusBarNotification
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.x_2
import com.google.android.gms.common.GoogleApiAvailability as ApiAvailability
import app.booking3.BookingType as BookingSound
import bridge.Bridge
import app.chat.ChatMapper as BusListener
import com.google.android.gms.maps.GoogleMap.CancelableCallback as CameraCallback
import org.reactivestreams.Subscription as CancelHandle
import java.util.concurrent.atomic.AtomicReference as CancelReference
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper as CancelSlots
import common.Assert
import com.google.android.gms.internal.measurement.s0_2
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.movi.taxi.partner.R
import java.util.concurrent.CancellationException as CancelledException
import app.util.UtilsKt as GeneralUtils
import comparators.ComparatorAdapter
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as FutureCompleter
import java.util.concurrent.Future as PendingFuture
import io.reactivex.rxjava3.core.MaybeObserver as CompletionObserver
import consumers.ConsumerAdapter
import convert.Converter
import descriptions.DescriptionSource
import app.dns2.DnsOptionsScheme as DnsOptions
import app.util3.MultiRoleHelper as EntropyParser
import errorhooks.ErrorHook
import io.reactivex.rxjava3.exceptions.CompositeException
import functions.Mapper
import io.reactivex.rxjava3.functions.BiConsumer as PairConsumer
import futures.FutureCallback
import grid.GridSource
import grid.ValueGrid
import headerbuild.HeadersBuilder
import headers.Headers
import app.core4.ListMerger as Helpers
import app.address.HostAddress
import app.httprequest.HttpRequestDataScheme as HttpRequestData
import inflation.InflateAction
import com.google.android.gms.maps.GoogleMap.InfoWindowAdapter as InfoWindowSource
import initializers.ViewInitializer
import java.util.Collections
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import json.JsonException as ConfigException
import json.JsonObject as ConfigObject
import layout.CancelNotificationAction
import layout.DescriptionList
import lazyinit.LazyFactory
import kotlin.LazyThreadSafetyMode as LazyMode
import app.logging.Logger2 as Loggers
import mappers.SniMapper
import com.google.android.gms.maps.GoogleMap as MapDelegate
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.CircleOptions as CircleSpec
import com.google.android.gms.maps.model.Circle as MapCircle
import com.google.android.gms.maps.model.Marker as MapMarker
import com.google.android.gms.maps.model.Polyline as MapPolyline
import com.google.android.gms.maps.model.MapStyleOptions as MapStyleSpec
import com.google.android.gms.maps.model.MarkerOptions as MarkerSpec
import com.google.android.gms.maps.model.PolylineOptions as PolylineSpec
import app.inject.MessageRouter as MessageBus
import scheme.NetworkRequestScheme as NetworkRequest
import netrequest.NetworkRequestParser
import notify.ExpandedTextStyle
import q4.NotificationBuilder
import compat.NotificationManagerWrapper as NotificationPoster
import observers.OutcomeObserver
import io.reactivex.rxjava3.core.MaybeObserver
import orderings.NotificationOrdering
import tls.CertificatePinning
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import androidx.compose.ui.input.pointer.PointerEvent as TouchEvent
import errors.PointerNotFoundException as MissingPointerException
import pointers.PointerResolver
import predicateadapters.PredicateAdapter
import predicates.NotificationPredicate
import app.notification.NotificationChannels
import app.notification.ExternalMeta as PushMeta
import recycler.BaseViewHolder as ViewHolderBase
import java.util.concurrent.atomic.AtomicReference as HandleReference
import app.network.config.NetworkConfig as NetworkOptions
import app.scheme.ServerEndpointResolveScheme as RequestConfig
import app.scheme.OptionsScheme as RequestOptions
import requests.RequestDraft
import androidx.compose.runtime.saveable.SaverScope
import saving.StateSaver
import app.net.Scheme
import search.DescriptionSearch
import services.EventInterceptor
import services.MeasurementRuntime
import app.analytics2.ValueFactory as OptionsReader
import shared.PinningParser as PinningReader
import settings.SettingsSource
import binary.MemberSignature
import io.reactivex.rxjava3.internal.disposables.DisposableHelper as HandleSlots
import app.profile.NotificationSound as SoundChannel
import app.factory2.PreferenceStore as PreferenceStorage
import app.theme.data.PermanentStorageUtils as StoredMaps
import subjects.Dispatcher as EventSubject
import subjects.StateSubject as SubjectFactory
import io.reactivex.rxjava3.disposables.Disposable as SubscriptionHandle
import checks.Checks
import support.PointerIds
import kotlin.reflect.jvm.internal.impl.name.Name as SymbolName
import tags.TagSource
import app.scheme2.EchConfigScheme as EchConfig
import transform.Transformer
import tunnelparse.TunnelParser
import app.tunnel.TunnelScheme as TunnelConfig
import kp.PairMapperFactory as MapTypeFactory
import urls.RequestUrl
import app.pricing.PushNotification as MemberVisitor
import collectors.MemberAnnotationCollector

/**
 * Each override either branches on kind or assumes one fixed layout of target and extra, so an
 * interface method only works for the roles whose slots fit its casts.
 */
class NotificationDispatcher : FutureCallback<Any>, Transformer, StateSaver, PairConsumer<Any, Any>, ViewHolderFactory,
    OutcomeObserver, EventInterceptor, CompletionObserver<Any>, DescriptionSource, Converter {
    // selects which of the roles below this instance plays
    @JvmField
    val kind: Int

    /**
     * Primary slot. Its type depends on the role: a SparseIntArray cache, a MapDelegate for kind
     * 11, a Context for kind 17, a NetworkRequestParser for parsing, and so on. cancelTask sets it
     * back to null.
     */
    @JvmField
    var target: Any? = null

    /**
     * Secondary slot. It can hold an ApiAvailability instance, the analytics settings object, the
     * deep-link base string, or a lazily cached UiSettings. The uiSettings getter and the View
     * constructor overwrite it after construction.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Every other constructor ends here. No check ties kind to what is stored in the slots.
     */
    constructor(kind: Int, target: Any?, extra: Any?) {
        this.kind = kind
        this.target = target
        this.extra = extra
    }

    /**
     * The checkout screen's Stripe Connect dispatcher (CheckoutScreen: built over the component's
     * dependencies, whose server session its onboarding request goes out on): kind 23 (a number
     * no other role uses; assumed).
     */
    @JvmField
    var dependencies: Any? = null

    /**
     * Kind 23 keeps the holder twice, in target and in dependencies, and leaves extra null.
     */
    constructor(dependencies: app.core3.DependencyHolder) : this(23, dependencies, null) {
        this.dependencies = dependencies
    }

    /**
     * The Boolean is ignored. Only the argument order differs: the second argument goes to extra
     * and the third to target.
     */
    constructor(kind: Int, extra: Any?, target: Any?, swapped: Boolean) : this(kind, target, extra)

    /**
     * The third argument is ignored. Kind comes last, and target and extra keep their positions.
     */
    constructor(target: Any?, extra: Any?, ignored: Any?, kind: Int) : this(kind, target, extra)

    /**
     * Kind 24 stores a fresh settings object in extra with b and c set to -1. Those values stay
     * until setIntConfig or setBoolConfig overwrite them for this instance.
     */
    constructor(context: AnalyticsContext?) : this(
        24,
        context,
        com.google.firebase.messaging.p_2(0).also {
            it.b = -1
            it.c = -1
        }
    )

    /**
     * Kind 11 wraps a map. Assert.notNull rejects a null delegate at construction instead of at
     * the first map call.
     */
    constructor(delegate: MapDelegate?) : this(11, delegate, null) {
        HashMap<Any?, Any?>()
        HashMap<Any?, Any?>()
        Assert.notNull(delegate)
    }

    /**
     * The kind picks both slots. Kind 10 gets two AtomicIntegers, and kind 20 gets a LinkedHashMap
     * plus an EventSubject for publish. Any other value, for example 5, gets a SparseIntArray and
     * the ApiAvailability singleton that resolveOrCacheId expects.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            10 -> AtomicInteger()
            20 -> LinkedHashMap<Any?, Any?>()
            else -> SparseIntArray()
        },
        when (kind) {
            10 -> AtomicInteger()
            20 -> EventSubject<Any?>()
            else -> ApiAvailability.getInstance()
        }
    )

    /**
     * Kind 12: the enum array is indexed by view type, and the creator function builds each holder
     * in createViewHolder.
     */
    constructor(typeEnumValues: Array<out Enum<*>>, viewHolderCreator: Function2<*, *, *>) : this(
        12,
        typeEnumValues,
        viewHolderCreator
    )

    /**
     * Kind 17: show() reads the Context from target and uses baseAppLink as the prefix of the
     * notification-center link.
     */
    constructor(context: Context, baseAppLink: String) : this(17, context, baseAppLink)

    /**
     * Kind 0 pairs a logger for this class (in target) with the given settings source (in extra).
     */
    constructor(settings: SettingsSource?) : this(
        0,
        Loggers.forClass(NotificationDispatcher::class.java),
        settings
    )

    /**
     * This body runs after the delegated constructor has set target and extra. The handler
     * registered under code 2557 therefore sees a fully set instance, and from then on the bus
     * keeps a reference to it.
     */
    constructor(bus: MessageBus) : this(19, bus, SubjectFactory.create<Any?>()) {
        bus.addHandler(2557, BusListener(this, 18))
    }

    /**
     * Kind 3 keeps the URL in target and headers built from the draft's builder in extra. toString
     * prints only the URL.
     */
    constructor(request: RequestDraft) : this(
        3,
        request.url as RequestUrl?,
        Headers(request.headers as HeadersBuilder)
    )

    /**
     * Kind 7 puts the source in extra and leaves target null. toString for kind 7 reads target as
     * a ValueGrid, so this instance prints "[ ] null".
     */
    constructor(source: GridSource?) : this(7, null, source)

    /**
     * The synchronized wrapper lets the map in extra be read and written from several threads
     * without external locking.
     */
    constructor(source: TagSource?) : this(
        14,
        source,
        Collections.synchronizedMap(HashMap<Any?, Any?>())
    )

    /**
     * The primary constructor leaves extra null, and this body replaces it with a lazy value.
     * LazyThreadSafetyMode.NONE does no locking, so the first access must not race across threads.
     */
    constructor(view: View?) : this(21, view, null) {
        extra = LazyFactory.create(LazyMode.NONE, ViewInitializer(this, 14))
    }

    /**
     * Kind 22 keeps the bridge in extra and leaves target null.
     */
    constructor(bridge: Bridge?) : this(22, null, bridge)

    /**
     * Returns the cached availability result for the id from api.a(), where -1 means not cached
     * yet. On a miss, if any larger id is already cached with 0, it stores 0 without a service
     * call. Otherwise it passes the id to isGooglePlayServicesAvailable as the minimum APK
     * version. Example: with {12451000: 0} cached, asking for 11000000 returns 0 immediately.
     */
    fun resolveOrCacheId(context: Context, api: com.google.android.gms.common.api.c_2): Int {
        Assert.notNull(context)
        Assert.notNull(api)
        val id: Int = api.a()
        val cached = target as SparseIntArray
        // SparseIntArray is not thread-safe, so even the read runs under the array's monitor.
        val googleApiIndex = synchronized(cached) {
            cached.get(id, -1)
        }
        if (googleApiIndex != -1) {
            return googleApiIndex
        }
        val slots = target as SparseIntArray
        // The scan and the put happen under one lock, so another thread cannot insert between
        // deciding the value and storing it.
        synchronized(slots) {
            // 0 when a larger id is already stored with 0, otherwise the availability check decides
            var availableGcGoogleApiIndex = -1
            for (i in 0 until slots.size()) {
                val otherId: Int = slots.keyAt(i)
                if (otherId > id && slots.get(otherId) == 0) {
                    availableGcGoogleApiIndex = 0
                    break
                }
            }

            val resolvedIndex = if (availableGcGoogleApiIndex == -1) {
                (extra as ApiAvailability).isGooglePlayServicesAvailable(context, id)
            } else {
                availableGcGoogleApiIndex
            }

            // Non-zero results are cached too, so later calls for this id return them without
            // checking again.
            slots.put(id, resolvedIndex)
            return resolvedIndex
        }
    }

    /**
     * Only "ga_dryRun" is recognised; true writes 1 and false writes 0 into c. Any other name is
     * logged as a warning after the logger is initialised. This needs the kind 24 layout.
     */
    fun setBoolConfig(config: String?, state: Boolean) {
        if ("ga_dryRun" == config) {
            (extra as com.google.firebase.messaging.p_2).c = if (state) 1 else 0
        } else {
            val logger = (target as AnalyticsContext).logger as AnalyticsLogger
            AnalyticsContext.ensureInitialized(logger)
            logger.warn("Bool xml configuration name not recognized", config)
        }
    }

    /**
     * The raw int goes into b with no range check. Other names are only logged.
     */
    fun setIntConfig(state: Int, config: String?) {
        if ("ga_dispatchPeriod" == config) {
            (extra as com.google.firebase.messaging.p_2).b = state
        } else {
            val logger = (target as AnalyticsContext).logger as AnalyticsLogger
            AnalyticsContext.ensureInitialized(logger)
            logger.warn("Int xml configuration name not recognized", config)
        }
    }

    /**
     * Three names map to a, d and e, and a null state is stored as given. Any other name is only
     * logged.
     */
    fun setStringConfig(config: String?, state: String?) {
        val settings = extra as com.google.firebase.messaging.p_2
        if ("ga_appName" == config) {
            settings.a = state
        } else if ("ga_appVersion" == config) {
            settings.d = state
        } else if ("ga_logLevel" == config) {
            settings.e = state
        } else {
            val logger = (target as AnalyticsContext).logger as AnalyticsLogger
            AnalyticsContext.ensureInitialized(logger)
            logger.warn("String xml configuration name not recognized", config)
        }
    }

    /**
     * Only RemoteException is caught. It is logged through the runtime's monitor when a runtime
     * exists and is dropped when there is none. Any other exception reaches the caller.
     */
    override fun interceptEvent(time: Long, bundle: Bundle?, origin: String?, name: String?) {
        try {
            (target as s0_2).a(time, bundle, origin, name)
        } catch (e: RemoteException) {
            val runtime = MeasurementRuntime.runtime(extra as AppMeasurementDynamiteService)
            if (runtime != null) {
                val monitor = runtime.zzay()
                MeasurementRuntime.checkInitialized(monitor)
                monitor.zzk().zzb("Event interceptor threw exception", e)
            }
        }
    }

    /**
     * Both mappers run on the same input: the extra mapper produces the key and the target mapper
     * the value, in that order. If two inputs give equal keys, the later value overwrites the
     * earlier one.
     */
    override fun accept(map: Any, value: Any) {
        (map as MutableMap<Any?, Any?>)[(extra as Mapper).apply(value)] = (target as Mapper).apply(value)
    }

    override fun onAttach(handle: CancelHandle?) {
        // RxJava's setOnce accepts only the first subscription. A later one is cancelled and
        // reported instead of replacing it.
        CancelSlots.setOnce(extra as CancelReference<CancelHandle>, handle)
    }

    /**
     * Kind 13 stores the handle once in extra. Every other kind forwards it unchanged to the
     * wrapped MaybeObserver.
     */
    override fun onSubscribe(handle: SubscriptionHandle) {
        when (kind) {
            13 -> {
                HandleSlots.setOnce(extra as HandleReference<SubscriptionHandle>, handle)
            }

            else -> {
                (target as MaybeObserver<Any>).onSubscribe(handle)
            }
        }
    }

    /**
     * viewType is used directly as an index into the enum array, so a value outside it throws
     * ArrayIndexOutOfBoundsException. The creator receives the enum constant and an inflate action
     * bound to the parent's inflater.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        val type = (target as Array<out Enum<*>>)[viewType]
        val inflater = LayoutInflater.from(parent.context)
        return (extra as Function2<Any?, Any?, Any?>).invoke(
            type,
            InflateAction(22, inflater, parent)
        ) as ViewHolderBase
    }

    /**
     * extra must be a one-argument function. Whatever it returns is passed back unchanged.
     */
    override fun transform(value: Any?): Any? {
        return (extra as Function1<Any?, Any?>).invoke(value)
    }

    /**
     * Unlike transform, this reads the function from target, not extra.
     */
    override fun save(scope: SaverScope?, value: Any?): Any? {
        return (target as Function2<Any?, Any?, Any?>).invoke(scope, value)
    }

    /**
     * Returns the pressed state of the first change in the event whose id equals pointerId, or
     * false if none matches. Example: changes with id 3 pressed and id 5 released give false for 5
     * and also false for 7.
     */
    fun hasMatchingEntry(pointerId: Long): Boolean {
        val changes = (extra as TouchEvent).changes as List<*>
        var match: PointerChange? = null
        for (index in 0 until changes.size) {
            val change = changes[index] as PointerChange
            if (PointerIds.idsEqual(change.id, pointerId)) {
                match = change
                break
            }
        }
        return match?.pressed ?: false
    }

    /**
     * The !! throws a NullPointerException for null options before the map is called. A
     * RemoteException from the map is rethrown as x_2(15, e), and the other map calls below follow
     * the same pattern.
     */
    fun addCircle(options: CircleSpec?): MapCircle {
        try {
            return (target as MapDelegate).addCircle(options!!)
        } catch (e: RemoteException) {
            throw x_2(15, e)
        }
    }

    /**
     * The delegate is always queried with null, whatever id is passed. A negative list index
     * returns only the delegate's list. Otherwise the matches found between index and limit come
     * first, followed by the delegate's list.
     */
    override fun descriptionExists(descriptionId: Int?): List<Any?> {
        val list = (target as DescriptionSource).descriptionExists(null)
        val descriptionList = extra as DescriptionList
        val descriptionIndex = descriptionList.index
        if (descriptionIndex < 0) {
            return list
        }
        return DescriptionSearch.find(
            descriptionList,
            descriptionId,
            descriptionIndex,
            descriptionList.range(descriptionIndex, descriptionList.limit)
        ) + list
    }

    /**
     * Unlike the other add methods, the result may be null.
     */
    fun addMarker(options: MarkerSpec?): MapMarker? {
        try {
            return (target as MapDelegate).addMarker(options!!)
        } catch (e: RemoteException) {
            throw x_2(15, e)
        }
    }

    fun addPolyline(options: PolylineSpec?): MapPolyline {
        try {
            return (target as MapDelegate).addPolyline(options!!)
        } catch (e: RemoteException) {
            throw x_2(15, e)
        }
    }

    /**
     * In the Maps API the duration is in milliseconds, and the callback may be null.
     */
    fun animateCamera(update: CameraUpdate, duration: Int, callback: CameraCallback?) {
        try {
            (target as MapDelegate).animateCamera(update, duration, callback)
        } catch (e: RemoteException) {
            throw x_2(15, e)
        }
    }

    /**
     * The cancelled flag is set before the future is cancelled with interruption, so a task woken
     * by the interrupt already sees the flag. Clearing target makes a second call do nothing.
     */
    fun cancelTask() {
        val task = target as workers.TaskHandle?

        if (task != null) {
            (task.cancelled as AtomicBoolean).set(true)
            (task.future as ScheduledFuture<*>).cancel(true)
        }

        target = null
    }

    @Throws(ConfigException::class)
    fun parseNetworkRequest(json: ConfigObject?): RequestConfig? {
        if (json != null) {
            val requestJson = json.optObject("network_request")
            val optionsJson = json.optObject("options")
            val entropyJson = json.optObject("entropy_config")
            val logId = Helpers.normalize(json.optString("log_id", null))
            val parser = target as NetworkRequestParser
            val request: NetworkRequest?
            if (requestJson == null) {
                request = null
            } else {
                // A scheme name that is missing or unknown to the parser's table falls back to
                // HTTPS.
                val scheme = parser.schemes.get(requestJson.optString("scheme", null)) as Scheme? ?: Scheme.HTTPS
                val hostJson = requestJson.optObject("host_address")
                val hostPointer = requestJson.optString("host_address_pointer", null)
                val httpDataJson = requestJson.optObject("http_request_data")
                val httpDataPointer = requestJson.optString("http_request_data_pointer", null)
                val pinningJson = requestJson.optObject("certificate_pinning")
                val pinningPointer = requestJson.optString("certificate_pinning_pointer", null)
                val clientHelloJson = requestJson.optObject("ch_config")
                val clientHelloPointers = requestJson.optArray("ch_config_pointers")
                val sniList = requestJson.optArray("sni_list")
                val sniPointers = requestJson.optArray("sni_list_pointers")
                val networkOptionsJson = requestJson.optObject("options")
                val networkOptionsPointer = requestJson.optString("options_pointer", null)
                val dnsJson = requestJson.optObject("dns_options")
                val dnsPointer = requestJson.optString("dns_options_pointer", null)
                val echJson = requestJson.optObject("ech_config")
                val echPointer = requestJson.optString("ech_config_pointer", null)
                val tunnelJson = requestJson.optObject("tunnel")
                val tunnelPointer = requestJson.optString("tunnel_pointer", null)

                // a pointer names a stored entry; without one the inline object is parsed
                val hostAddress = (if (hostPointer != null) {
                    // A null lookup result means the name is unknown. It is reported with a label
                    // naming the section and the pointer text.
                    parser.hostAddressStore.w1(hostPointer)
                        ?: throw MissingPointerException("Host Address", hostPointer)
                } else {
                    try {
                        parser.hostAddressParser.parseHostAddress(hostJson)
                    } catch (e: Throwable) {
                        // Every inline failure, including a ConfigException, becomes an
                        // IllegalArgumentException, so callers see that type rather than the
                        // declared ConfigException.
                        throw IllegalArgumentException(e)
                    }
                }) as HostAddress?

                val httpData = (if (httpDataPointer != null) {
                    parser.httpDataStore.w1(httpDataPointer)
                        ?: throw MissingPointerException("Http Request Data", httpDataPointer)
                } else {
                    try {
                        parser.httpDataParser.parse(httpDataJson)
                    } catch (e: Throwable) {
                        throw IllegalArgumentException(e)
                    }
                }) as HttpRequestData?

                val pinning = (if (pinningPointer != null) {
                    parser.pinningStore.w1(pinningPointer)
                        ?: throw MissingPointerException("Certificate Pinning", pinningPointer)
                } else {
                    try {
                        PinningReader.parse(pinningJson)
                    } catch (e: Throwable) {
                        throw IllegalArgumentException(e)
                    }
                }) as CertificatePinning?

                val networkOptions = (if (networkOptionsPointer != null) {
                    parser.optionsStore.w1(networkOptionsPointer)
                        ?: throw MissingPointerException("Network Request Options", networkOptionsPointer)
                } else {
                    try {
                        OptionsReader.toNetworkConfig(networkOptionsJson)
                    } catch (e: Throwable) {
                        throw IllegalArgumentException(e)
                    }
                }) as NetworkOptions?

                val dnsOptions = (if (dnsPointer != null) {
                    parser.dnsOptionsStore.w1(dnsPointer)
                        ?: throw MissingPointerException("DNS Options", dnsPointer)
                } else {
                    try {
                        parser.dnsOptionsParser.parse(dnsJson)
                    } catch (e: Throwable) {
                        throw IllegalArgumentException(e)
                    }
                }) as DnsOptions?

                val echConfig = (if (echPointer != null) {
                    parser.echConfigStore.w1(echPointer)
                        ?: throw MissingPointerException("ECH Config", echPointer)
                } else {
                    try {
                        parser.echConfigParser.parse(echJson)
                    } catch (e: Throwable) {
                        throw IllegalArgumentException(e)
                    }
                }) as EchConfig?

                val tunnel = (if (tunnelPointer != null) {
                    parser.tunnelStore.w1(tunnelPointer)
                        ?: throw MissingPointerException("Tunnel", tunnelPointer)
                } else {
                    try {
                        TunnelParser.parse(tunnelJson)
                    } catch (e: Throwable) {
                        throw IllegalArgumentException(e)
                    }
                }) as TunnelConfig?

                val clientHellos = ArrayList<Any?>()
                val clientHello = parser.clientHelloParser.parseClientHello(clientHelloJson)
                if (clientHello != null) {
                    clientHellos.add(clientHello)
                }
                val clientHelloStore = parser.clientHelloStore
                val clientHelloPointerList = ArrayList<Any?>()
                if (clientHelloPointers != null) {
                    var index = 0
                    try {
                        // Each element is read as a string. A non-string element throws, and the
                        // error is wrapped in IllegalArgumentException.
                        while (index < clientHelloPointers.items.size) {
                            clientHelloPointerList.add(clientHelloPointers.getString(index))
                            index++
                        }
                    } catch (e: Throwable) {
                        throw IllegalArgumentException(e)
                    }
                }
                clientHellos.addAll(
                    PointerResolver.resolveList(clientHelloPointerList, clientHelloStore, "TLS Client Hello")
                )
                val sniNames = ArrayList<Any?>()
                // Inline SNI names come first, then the names resolved from pointers.
                sniNames.addAll(PointerResolver.mapArray(sniList, SniMapper(12)))
                sniNames.addAll(PointerResolver.resolveArray(sniPointers, parser.sniStore, "SNI List"))
                // An empty list becomes null, so the request records the part as absent rather
                // than empty.
                val clientHelloList = if (Helpers.isEmpty(clientHellos)) null else clientHellos
                val sniNameList = if (Helpers.isEmpty(sniNames)) null else sniNames

                // The host address is the only required part: without it the request is null, and
                // so is the method's result, even if other parts parsed.
                if (hostAddress == null) {
                    request = null
                } else {
                    val parsed = NetworkRequest()
                    parsed.networkScheme = scheme
                    parsed.hostAddressScheme = hostAddress
                    parsed.httpRequestDataScheme = httpData
                    parsed.certificatePinningScheme = pinning
                    parsed.tlsClientHelloSchemeList = clientHelloList
                    parsed.optionsScheme = networkOptions
                    parsed.sniList = sniNameList
                    parsed.dnsOptionsScheme = dnsOptions
                    parsed.echConfigScheme = echConfig
                    parsed.tunnelScheme = tunnel
                    request = parsed
                }
            }
            // Options and entropy are parsed even when request is null, so their errors still
            // surface in that case.
            val options = (extra as app.push.CacheController).buildConfig(optionsJson)
            val entropy = EntropyParser.parseTrashPing(entropyJson)
            if (request != null) {
                // Missing options become a default RequestOptions, so the returned config always
                // has options set.
                val resolvedOptions = options ?: RequestOptions()
                val config = RequestConfig()
                config.networkRequestScheme = request
                config.optionsScheme = resolvedOptions
                config.entropyConfigScheme = entropy
                config.logId = logId
                return config
            }
        }
        return null
    }

    fun getCameraPosition(): CameraPosition? {
        try {
            return (target as MapDelegate).cameraPosition
        } catch (e: RemoteException) {
            throw x_2(15, e)
        }
    }

    /**
     * Kind 13 forwards to the OutcomeObserver in target. Every other kind, including 16, treats
     * target as a MaybeObserver.
     */
    override fun onComplete() {
        when (kind) {
            13 -> {
                (target as OutcomeObserver).onComplete()
            }

            else -> {
                (target as CompletionObserver<Any>).onComplete()
            }
        }
    }

    override fun onError(e: Throwable) {
        when (kind) {
            13 -> {
                (target as OutcomeObserver).onError(e)
            }

            // The error hook runs first. If the hook itself throws, that throwable goes to a_2.E,
            // and downstream receives a CompositeException holding both. Example: an IOException
            // with a hook that throws an NPE reaches the observer as
            // CompositeException(IOException, NPE).
            16 -> {
                var error: Throwable = e
                try {
                    (extra as ErrorHook).onErrorHandler.accept(error)
                } catch (caught: Throwable) {
                    android.support.v4.media.session.a_2.E(caught)
                    error = CompositeException(e, caught)
                }
                (target as MaybeObserver<Any>).onError(error)
            }

            else -> {
                (target as CompletionObserver<Any>).onError(e)
            }
        }
    }

    /**
     * A cancellation cancels the future in extra without interruption. Any other failure is passed
     * to the completer in target as a null result.
     */
    override fun onFailure(t: Throwable) {
        if (t is CancelledException) {
            Checks.checkState(null, (extra as PendingFuture<*>).cancel(false))
        } else {
            Checks.checkState(null, (target as FutureCompleter<Any?>).set(null))
        }
    }

    override fun onSuccess(value: Any) {
        when (kind) {
            // For kind 4 the value is discarded and the completer receives null.
            4 -> {
                Checks.checkState(null, (target as FutureCompleter<Any?>).set(null))
            }

            13 -> {
                (target as OutcomeObserver).onSuccess(value)
            }

            16 -> {
                (target as MaybeObserver<Any>).onSuccess(value)
            }

            else -> {
                (target as CompletionObserver<Any>).onSuccess(value)
            }
        }
    }

    /**
     * The projection is fetched from the delegate on every read, unlike uiSettings.
     */
    val projection: Projection
        get() {
            try {
                return (target as MapDelegate).projection
            } catch (e: RemoteException) {
                throw x_2(15, e)
            }
        }

    val uiSettings: UiSettings
        /**
         * Created on first access and kept afterwards.
         */
        get() {
            try {
                // Kind 11 leaves extra null, so the first read fetches from the delegate. If that
                // throws, extra stays null and the next access tries again.
                if ((extra as UiSettings?) == null) {
                    extra = (target as MapDelegate).uiSettings
                }
                return extra as UiSettings
            } catch (e: RemoteException) {
                throw x_2(15, e)
            }
        }

    /**
     * Posts one push notification for kind 17. The title falls back from meta.title to data
     * "title" to the app label, and the message from meta.text to "message" to "ticker". A null or
     * blank message posts nothing. Nothing is posted either when no launch intent can be built or
     * when the tag is listed as cleared.
     */
    fun show(meta: PushMeta) {
        val context = target as Context
        val data = meta.data
        val title = meta.title
            ?: data["title"] as String?
            ?: context.getString(context.applicationInfo.labelRes)
        val message = meta.text
            ?: data["message"] as String?
            ?: data["ticker"] as String?

        if (message == null || message.isBlank()) {
            return
        }

        val soundFileName = data["sound"] as String?
        val notificationCenter = SoundChannel.NOTIFICATION_CENTER
        // The sound file name selects the channel, for example "asap_booking.aac" gives the
        // ASAP_BOOKING channel. Any other name, or no sound at all, gives the default channel. The
        // !! throws if the registry has no id for the chosen type.
        val channelId: String = if (soundFileName == "pre_booking.aac") {
            NotificationChannels.getChannelId(BookingSound.PREORDER_BOOKING)!!
        } else if (soundFileName == "asap_booking.aac") {
            NotificationChannels.getChannelId(BookingSound.ASAP_BOOKING)!!
        } else if (soundFileName == "default_sound.aac") {
            NotificationChannels.getChannelId(SoundChannel.DEFAULT_CUSTOM_SOUND)!!
        } else if (soundFileName == "app_notification.aac") {
            NotificationChannels.getChannelId(notificationCenter)!!
        } else {
            NotificationChannels.getChannelId(SoundChannel.DEFAULT)!!
        }

        // Example: orderId 42 with push_tag "ride" gives join("ride", 42). Without an orderId the
        // tag is built from title and message, so pushes with identical text replace each other
        // because they share a tag and id 0.
        var notificationId = data["orderId"] as String?
        val tag = data["push_tag"] as String?
        if (notificationId != null) {
            if (tag != null) {
                notificationId = app.text.MaskFormatter.join(tag, notificationId)
            }
        } else {
            notificationId = GeneralUtils.concat(title, message)
        }

        val deeplink = extra as String?
        var intent: Intent? = null
        // Without a launch intent for this package, nothing is posted. Every data value is copied
        // as a String extra, so a non-String value throws ClassCastException.
        val launcherIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.setAction("android.intent.action.VIEW")
            ?.addCategory("android.intent.category.LAUNCHER")
        if (launcherIntent != null) {
            for ((key, value) in data) {
                launcherIntent.putExtra(key as String?, value as String?)
            }

            // For the notification-center channel a notification is only posted when data has
            // "notificationId". Without it, intent stays null and the method returns.
            if (channelId == NotificationChannels.getChannelId(notificationCenter)) {
                val notificationTag = data["notificationId"] as String?
                if (notificationTag != null) {
                    launcherIntent.action = "android.intent.action.MAIN"

                    // link that opens the notification center
                    val link = deeplink +
                            "NAVIGATION_INFO_TYPE=NAVIGATE_TO_NOTIFICATION_CENTER_TYPE" +
                            "&" +
                            "NAVIGATE_TO_NOTIFICATION_CENTER_NOTIFICATION_ID_KEY=" + notificationTag

                    // The base link is prepended exactly as stored, with no separator added before
                    // the query text.
                    launcherIntent.data = Uri.parse(link)
                    intent = launcherIntent
                }
            } else {
                intent = launcherIntent
            }
        }

        if (intent == null) {
            return
        }

        // Both branches above assign it, and it is used as the notification tag.
        val notificationTag = notificationId!!
        // Example: title "Ride" and message "Accepted" give the ticker "Ride Accepted".
        val tickerText = buildString {
            title?.let(::append)
            title?.let { append(" ") }
            append(message)
        }

        val clearedSet = StoredMaps.loadStringsMap(
            PreferenceStorage(context),
            "cleared_notifications",
            MapTypeFactory(10)
        )
        // A tag stored under "cleared_notifications" suppresses the notification entirely.
        if (!clearedSet.containsKey(notificationTag)) {
            val builder = NotificationBuilder(context, channelId).apply {
                setFlag(16, true)
                // PendingIntents match on request code and intent filter, not on extras. With the
                // fixed code -1, FLAG_UPDATE_CURRENT rewrites the extras of an existing matching
                // PendingIntent, and FLAG_IMMUTABLE stops receivers from altering it.
                contentIntent = PendingIntent.getActivity(
                    context,
                    -1,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                notification.tickerText = NotificationBuilder.limitCharSequenceLength(tickerText)
                contentTitle = NotificationBuilder.limitCharSequenceLength(title)
                contentText = NotificationBuilder.limitCharSequenceLength(message)
                notification.icon = R.drawable.ic_notification_normal
                setDefaults(6)
                visibility = 1
                val bigTextStyle = ExpandedTextStyle().apply {
                    bigText = NotificationBuilder.limitCharSequenceLength(message)
                    bigContentTitle = NotificationBuilder.limitCharSequenceLength(title)
                }
                setStyle(bigTextStyle)
            }
            val notification = builder.build()

            val notificationManager = NotificationPoster(context)

            // The platform may return null here, which is treated as an empty list.
            val activeNotificationsArray: Array<out StatusBarNotification>? =
                notificationManager.notificationManager.activeNotifications
            val activeNotifications: List<StatusBarNotification> = activeNotificationsArray?.asList()
                ?: ArrayList()

            // cancels all past the first 20 of the filtered and sorted active notifications
            if (activeNotifications.size > 20) {
                // The trim runs before the new notification is posted, so the count excludes it.
                // Example: 25 active notifications that all pass the filter leave 20, and the last
                // 5 in sort order are cancelled.
                activeNotifications.stream()
                    .filter(PredicateAdapter(NotificationPredicate(15), 7))
                    .sorted(ComparatorAdapter(NotificationOrdering(12), 8))
                    .skip(20L)
                    .forEach(ConsumerAdapter(CancelNotificationAction(notificationManager, 2), 5))
            }

            // A fixed id of 0 means the tag alone decides which existing notification is replaced.
            NotificationPoster(context).notificationManager.notify(notificationTag, 0, notification)
        }
    }

    fun moveCamera(update: CameraUpdate) {
        try {
            (target as MapDelegate).moveCamera(update)
        } catch (e: RemoteException) {
            throw x_2(15, e)
        }
    }

    /**
     * The map instance itself is emitted, not a copy, so later changes to it are visible to
     * subscribers that keep it.
     */
    fun publish() {
        (extra as EventSubject<Any?>).onNext(target as LinkedHashMap<*, *>)
    }

    /**
     * Kinds 3 and 7 have their own text, and every other kind uses Object's.
     */
    override fun toString(): String {
        when (kind) {
            3 -> return "Request{url=" + (target as RequestUrl?) + "}"
            7 -> {
                val grid = target as ValueGrid?
                var text = "[ "
                if (grid != null) {
                    // Reads exactly nine values, so a grid with fewer throws IndexOutOfBounds.
                    // Example: values 1 to 9 print "[ 1 2 3 4 5 6 7 8 9 ] " followed by the grid's
                    // own text.
                    for (i in 0 until 9) {
                        text = text + (target as ValueGrid).values[i] + " "
                    }
                }
                return text + "] " + (target as ValueGrid?)
            }

            else -> return super.toString()
        }
    }

    /**
     * This applies the style and returns the map's boolean result from setMapStyle. A null spec is
     * passed through to the map.
     */
    fun isEnabled(spec: MapStyleSpec?): Boolean {
        try {
            return (target as MapDelegate).setMapStyle(spec)
        } catch (e: RemoteException) {
            throw x_2(15, e)
        }
    }

    /**
     * The change is applied directly on the map, and a RemoteException is rethrown as x_2(15, e).
     */
    fun setMyLocationEnabled(enabled: Boolean) {
        try {
            (target as MapDelegate).isMyLocationEnabled = enabled
        } catch (e: RemoteException) {
            throw x_2(15, e)
        }
    }

    fun setInfoWindowAdapter(adapter: InfoWindowSource?) {
        // The cast happens outside the try, so a wrong slot type throws ClassCastException rather
        // than being wrapped.
        val proxy = target as MapDelegate
        try {
            proxy.setInfoWindowAdapter(adapter)
        } catch (e: RemoteException) {
            throw x_2(15, e)
        }
    }

    /**
     * The padding values are passed in left, top, right, bottom order with no checks.
     */
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        try {
            (target as MapDelegate).setPadding(left, top, right, bottom)
        } catch (e: RemoteException) {
            throw x_2(15, e)
        }
    }

    @Throws(ConfigException::class)
    override fun convert(value: Any?): Any? {
        return parseNetworkRequest(value as ConfigObject?)
    }

    /**
     * The member signature is the symbol's string form combined with the descriptor by
     * GeneralUtils.concat. The visitor is tied to the collector in target.
     */
    fun visitMember(name: SymbolName, desc: String): MemberVisitor {
        val jvmName: String = name.asString()
        val signature = GeneralUtils.concat(jvmName, desc)
        return MemberVisitor(target as MemberAnnotationCollector, MemberSignature(signature))
    }
}
