/*
 * Bundles many unrelated jobs behind one class: each constructor sets an integer kind and fills
 * two untyped slots, primary and secondary, and each method casts those slots to the types it
 * needs. Calling a method on an instance built by a constructor that stored other types fails with
 * ClassCastException. Only accept, c, onError and onSuccess branch on kind; the other methods rely
 * on the slot contents alone. The jobs include registering Play services location updates, running
 * a blocking HTTP call, forwarding RxJava-style observer events, keeping per-ViewHolder animation
 * records, and counting keys under a coroutine mutex. The rest persist a JSON installation record
 * through a temp file and rename, parse resolver options, and download bitmaps.
 */
package app.shared

import app.collect.t0_2

import a5.n_2

import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.os.Parcel
import android.view.ActionMode
import android.view.Menu

import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.TaskCompletionSource
import com.lanviren.taxi.driver.DriverApp

import d5.h0_2
import d5.r0_2
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo

import d50.w_2

import app.util.q_2
import app.util.v0

import g50.h_2

import alertdialog.z_2

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.Comparator
import java.util.Objects
import java.util.Random
import java.util.TreeSet
import java.util.concurrent.atomic.AtomicReference

import parcel.g_2
import parcel.i_2

import kotlin.coroutines.CoroutineContext

import o00.d_2

import okhttp3.ConnectionPool

import org.json.JSONException
import org.json.JSONObject

import p30.f1_2

import q6.g1_2
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import app.analytics2.h1_2

import r9.f_2

import u20.x_2

import w90.d0_2

import z90.l0_2
import z90.q0_2

import zb.j_2
import zb.l

/**
 * Shared implementation whose behaviour is selected by [kind]; [primary] and [secondary]
 * hold the state used by that kind.
 */
class AppWrapper : di.b_2, convert.Converter, RemoteCall<Any?, Any?>, w_2<Any?>, d50.c_2, d_2, r10.a_2, h_2 {

    /**
     * Set once by a constructor; accept, c, onError and onSuccess choose their branch from it.
     * Kinds 10, 11 and 12 are only reachable through the general constructors.
     */
    public val kind: Int
    /**
     * Untyped slot whose meaning depends on the constructor used. Methods cast it without checking
     * kind first.
     */
    public var primary: Any? = null
    public var secondary: Any? = null

    /**
     * Stores both slots exactly as given; used for kinds that have no dedicated constructor, such
     * as 10, 11 and 12.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Same result as the general constructor, but the arguments arrive with secondary first.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?, swapped: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Kind 7 records the thread that built the instance in secondary.
     */
    constructor(value: Any?) {
        this.kind = 7
        this.primary = value
        secondary = java.lang.Thread.currentThread()
    }

    constructor(resources: Resources, themeConfig: f1_2) {
        this.kind = 14
        this.primary = resources
        this.secondary = themeConfig
    }

    /**
     * Kind 13: q0 reads the store's a map, and m() hands back the state holder, which starts at
     * false.
     */
    constructor(store: b1.b_2) {
        this.kind = 13
        this.primary = store
        val state = q0_2.b(false)
        this.secondary = l0_2(state)
    }

    /**
     * Kind 5: incrementCount locks on primary and counts keys in the empty map in secondary.
     */
    constructor(name: String?) {
        this.kind = 5
        primary = ea0.e_2.a()
        secondary = LinkedHashMap<Any?, Any?>()
        d0_2.B(a9.SuspendBlock(this, name, null, 14, false))
    }

    /**
     * For kinds 15, 3, 6 and 4 the flag picks the slot contents; 18 leaves both slots null; any
     * other value gets a logger and a Random.
     */
    constructor(flag: Int) {
        this.kind = flag
        if (flag == 15) {
            // Kind 15: primary maps each ViewHolder to its record and secondary is the id list;
            // clearPreFlag, setPostCallback, takeCallback and removeEntry work on this pair.
            this.primary = t0_2<Any?, Any?>(0)
            this.secondary = a1.r_2<Any?>(null)
        } else if (flag == 3) {
            // Reversed, so iteration starts at the largest long key; two elements with equal keys
            // compare as equal, and the TreeSet keeps only the first.
            val comparator = Comparator.comparingLong<Any?>(app.chat.LongKeyExtractor(0)).reversed()
            this.primary = TreeSet(comparator)
            this.secondary = HashMap<Any?, Any?>()
        } else if (flag == 6) {
            // Kind 6: primary is a bare lock object that addCameras and snapshotValues synchronize
            // on; the LinkedHashMap keeps insertion order.
            this.primary = Any()
            this.secondary = LinkedHashMap<Any?, Any?>()
            HashSet<Any?>()
        } else if (flag == 4) {
            this.primary = kk.t_2(rj.d_2(7))
            this.secondary = kk.t_2(i30.g_2(7))
        } else if (flag == 18) {

        } else {
            this.primary = app.logging.Logger2.getLogger(AppWrapper::class.java)
            this.secondary = Random()
        }
    }

    /**
     * Kind 2 keeps only the value parameters; the return and type parameters are dropped, and
     * secondary is an empty immutable list.
     */
    constructor(returnType: h90.z_2, valueParameters: List<*>, typeParameters: ArrayList<*>) {
        this.kind = 2
        val signatureErrors = Collections.emptyList<Any?>()
        this.primary = valueParameters
        this.secondary = signatureErrors
    }

    constructor(context: DriverApp) {
        this.kind = 21
        this.primary = context
        this.secondary = wm.b_2(10)
    }

    /**
     * Kind 8: builds the id-to-source lookup that parseConfig uses; if two sources share an id,
     * the later one in values() order wins.
     */
    constructor(thirdPartyConfig: parsing.ValueParser) {
        this.kind = 8
        secondary = HashMap<Any?, app.config.ConfigSource?>()
        this.primary = thirdPartyConfig
        for (source in app.config.ConfigSource.values()) {
            (secondary as HashMap<Any?, app.config.ConfigSource?>)[source.id] = source
        }
    }

    /**
     * Kind 16: b() returns the key, e() returns this map, and the message is null when no error is
     * given.
     */
    constructor(siteKey: String, error: Throwable?) {
        this.kind = 16
        this.primary = siteKey
        this.secondary = a3.a_2.q("error_message", if (error != null) error.message else null)
    }

    /**
     * Kind 19: loadBitmap uses the reporter for failures and the context to run the fetch.
     */
    constructor(errorReporter: o20.e_2, workContext: CoroutineContext) {
        this.kind = 19
        this.primary = errorReporter
        this.secondary = workContext
    }

    /**
     * Kind 20: primary stays null until getInstallationFile builds the file path.
     */
    constructor(firebaseApp: we.g_2) {
        this.kind = 20
        this.secondary = firebaseApp
    }

    /**
     * Kind 10 runs the first branch and every other kind runs the location-update branch.
     */
    override fun accept(client: Any, taskSource: Any) {
        when (kind) {
            10 -> {
                val completionSource = taskSource as TaskCompletionSource<Any?>
                val gmsClient = client as i_2
                val callback = g_2(completionSource, primary as kb.h_2)
                val service = gmsClient.n() as kb.e_2
                val request = secondary as kb.b_2
                // The interface token, then the callback, then the request are written in this
                // order, which must match what the remote side reads.
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.c)
                vb.a_2.c(parcel, callback)
                vb.a_2.c(parcel, request)
                service.c(parcel, 6)
            }
            else -> {
                val completionSource = taskSource as TaskCompletionSource<Any?>
                val locationClient = client as zb.h_2
                val holderOwner = primary as yk.c_2
                val request = secondary as LocationRequest
                val holder: ListenerHolder<*> = holderOwner.c()
                // Throws NullPointerException if the holder carries no listener key; the key
                // indexes the client's transport map.
                val key: ListenerHolder.ListenerKey<*> = Objects.requireNonNull<ListenerHolder.ListenerKey<*>>(holder.listenerKey as ListenerHolder.ListenerKey<*>?)
                // Newer services accept location updates with a callback registration.
                var supportsCallback = false
                // A null feature list counts as no support, so the older registration path is
                // used.
                val features = locationClient.i()
                if (features != null) {
                    var feature: com.google.android.gms.common.Feature? = null
                    for (candidate in features) {
                        if ("location_updates_with_callback" == candidate.name) {
                            feature = candidate
                            break
                        }
                    }
                    if (feature != null && feature.version >= 1L) {
                        supportsCallback = true
                    }
                }
                // Holding the map's lock keeps the lookup, the reuse and the put atomic against
                // other registrations for the same key.
                synchronized(locationClient.B) {
                    var previous = locationClient.B.get(key) as zb.g_2?
                    val transport: zb.g_2
                    // Without callback support, an existing transport for this key is reused: its
                    // old holder is cleared and replaced, and no new map entry is made.
                    if (previous != null && !supportsCallback) {
                        val previousOwner = previous.b
                        synchronized(previousOwner) {
                            val current = previousOwner.b as ListenerHolder<*>
                            if (current !== holder) {
                                current.clear()
                                previousOwner.b = holder
                            }
                        }
                        transport = previous
                        // Nulled so that reuse is not treated as a previous transport; only the
                        // callback path passes one along.
                        previous = null
                    } else {
                        // A first registration, or any registration with callback support, creates
                        // a new transport that replaces whatever the map held for this key.
                        transport = zb.g_2(holderOwner)
                        locationClient.B.put(key, transport)
                    }
                    if (supportsCallback) {
                        val service = locationClient.n() as zb.w_2
                        val listenerKey = key.toIdString()
                        // In the callback path, the old transport (null on first use) and the new
                        // one are sent together so the service can swap them.
                        val registration = j_2(2, previous, transport, null, listenerKey)
                        val callback = zb.d_2(null, completionSource)
                        val parcel = service.d0()
                        zb.b_2.b(parcel, registration)
                        zb.b_2.b(parcel, request)
                        parcel.writeStrongBinder(callback)
                        service.f0(parcel, 88)
                    } else {
                        val service = locationClient.n() as zb.w_2
                        val requestInternal = zb.k(request, null, false, false, false, false, Long.MAX_VALUE)
                        val callback = zb.c_2(completionSource, transport)
                        val listenerKey = key.toIdString()
                        val update = l(1, requestInternal, null, transport, null, callback, listenerKey)
                        val parcel = service.d0()
                        zb.b_2.b(parcel, update)
                        service.f0(parcel, 59)
                    }
                }
            }
        }
    }

    /**
     * Builds a client from the owner's factory and shared connection pool, then runs the call
     * synchronously, blocking the calling thread.
     */
    override fun apply_2(t: Any?): Any? {
        val owner = primary as y7.a_2
        val factory = owner.b
        val request = secondary as pl.a_2
        val client = factory.a(request, owner.c.value as ConnectionPool)
        val httpRequest = x7.b_2.b(request)
        val response = client.newCall(httpRequest).execute()
        val code = response.code
        // Each header becomes its own name/value pair, so a header that repeats yields several
        // pairs.
        val headers = response.headers.map { (name, value) -> wn.a_2(name, value) }
        val body = response.body?.bytes()
        // Pairs the request's a_3 with the status code, headers and body; the body is null when
        // the response has none.
        return pl.d_2(request.a_3, ak.l_3(code, headers, body))
    }

    override fun b() = primary as String

    // Both observer faces (d50.c_2, d50.w_2) hand RxJava's onSubscribe on to c; one of them is named.
    override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) = super<d50.c_2>.onSubscribe(d)

    /**
     * Kind 11 passes the disposable to h50.b_2.e with primary's atomic reference; other kinds
     * forward it to the observer held in primary.
     */
    override fun c(disposable: e50.c_2) {
        when (kind) {
            11 -> {
                h50.b_2.e(primary as AtomicReference<e50.c_2>, disposable)
            }
            12 -> {
                (primary as d50.c_2).c(disposable)
            }
            else -> {
                (primary as w_2<*>).c(disposable)
            }
        }
    }

    override fun d() = "elements.captcha.passive.error"

    override fun e() = secondary as Map<*, *>

    override fun m() = secondary as l0_2<Boolean>

    /**
     * Forwards to primary for every kind, so primary must be a d50.c_2.
     */
    override fun onComplete() {
        (primary as d50.c_2).onComplete()
    }

    override fun onError(e: Throwable) {
        when (kind) {
            // Kind 11 forwards errors and successes to secondary rather than primary.
            11 -> (secondary as w_2<*>).onError(e)
            12 -> {
                val emitter = primary as d50.c_2
                val matches: Boolean
                try {
                    // Kind 12: the predicate in secondary decides whether an error becomes normal
                    // completion.
                    matches = ((secondary as m50.a_2).c as g50.i_2).test(e)
                } catch (e2: Throwable) {
                    android.support.v4.media.session.a_2.E(e2)
                    // If the predicate itself throws, both errors reach the downstream in one
                    // CompositeException.
                    emitter.onError(io.reactivex.rxjava3.exceptions.CompositeException(e, e2))
                    return
                }
                if (matches) {
                    emitter.onComplete()
                } else {
                    emitter.onError(e)
                }
            }
            else -> {
                val observer = primary as w_2<Any?>
                val singleResumeNext = secondary as m50.x_2
                // Other kinds: a resume function, when present, turns the error into a success
                // value; otherwise the fixed fallback in d is used.
                val resumeFunction = singleResumeNext.c as h_2?
                val value: Any?
                if (resumeFunction != null) {
                    try {
                        value = resumeFunction.apply(e)
                    } catch (e2: Throwable) {
                        android.support.v4.media.session.a_2.E(e2)
                        observer.onError(io.reactivex.rxjava3.exceptions.CompositeException(e, e2))
                        return
                    }
                } else {
                    value = singleResumeNext.d
                }
                if (value != null) {
                    observer.onSuccess(value)
                } else {
                    // A null replacement is not passed on as a success; it becomes a
                    // NullPointerException whose cause is the original error.
                    val npe = NullPointerException("Value supplied was null")
                    npe.initCause(e)
                    observer.onError(npe)
                }
            }
        }
    }

    override fun onSuccess(value: Any?) {
        when (kind) {
            11 -> (secondary as w_2<Any?>).onSuccess(value)
            else -> (primary as w_2<Any?>).onSuccess(value)
        }
    }

    @Throws(v0::class)
    public fun addCameras(cameras: x.h_2) {
        // Locks on primary, the same lock snapshotValues uses, so a snapshot never sees a
        // half-finished batch.
        synchronized (primary!!) {
            try {
                // Copying into a LinkedHashSet drops repeated ids and keeps their order; each id
                // then replaces any earlier map entry.
                val ids: MutableSet<String> = LinkedHashSet<String>(cameras.f)
                for (id in ids) {
                    b4_2.j("CameraRepository", "Added camera: " + id)
                    (secondary as LinkedHashMap<String, Any?>)[id] = cameras.a(id)
                }
            } catch (e: q_2) {
                // Entries added before the failing id stay in the map.
                throw v0(e)
            }
        }
    }

    public fun applyTypeface(typefaceResult: a5.h_2) {
        val executor = secondary as n_2
        val callback = primary as h1_2
        val typeface = typefaceResult.b
        // When b is zero, the task built from a is posted; otherwise one built from b is posted.
        // Both go through the executor in secondary.
        if (typeface == 0) {
            executor.execute(j0.g_2(
                1,
                callback,
                typefaceResult.a
            ))
            return
        }
        executor.execute(a5.a_2(callback, typeface, 0))
    }

    /**
     * An unknown handle is ignored. Otherwise only bit 0x1 of the record's flags is cleared, so
     * flags 0b1101 become 0b1100.
     */
    public fun clearPreFlag(handle: ViewHolder?) {
        val item = (primary as t0_2<ViewHolder?, g1_2>).get(handle) ?: return
        item.a = item.a and 0x1.inv()
    }

    /**
     * Returns (count, key) for the largest count. Only a strictly larger count replaces the
     * current best, so ties keep the earlier key: {a:2, b:5, c:5} gives (5, b). Counts are
     * compared after toInt, and an empty map throws at the !!.
     */
    public fun findMaxEntry(): Pair<Any?, Any?> {
        var maxEntry: Map.Entry<Any?, Number>? = null
        for (entry in (secondary as LinkedHashMap<Any?, Number>).entries) {
            if (maxEntry == null) {
                maxEntry = entry
            } else {
                val count = entry.value.toInt()
                if (maxEntry.value.toInt() < count) {
                    maxEntry = entry
                }
            }
        }
        val found = maxEntry!!
        return Pair<Any?, Any?>(found.value, found.key)
    }

    /**
     * Checks, locks, then checks again, so concurrent callers build the path only once; it lives
     * in the app's files directory and embeds d() in its name.
     */
    public fun getInstallationFile(): File {
        if (primary as File? == null) {
            synchronized (this) {
                if (primary as File? == null) {
                    val firebaseApp = secondary as we.g_2
                    firebaseApp.a()
                    primary = File(
                        firebaseApp.a.getFilesDir(),
                        "PersistedInstallation." + (secondary as we.g_2).d() + ".json"
                    )
                }
            }
        }
        return primary as File
    }

    override fun getParams() = f_2.x(this)

    /** Increments the count stored for [key] under the mutex, resuming through [continuation]. */
    public fun incrementCount(key: Any?, continuation: kotlin.coroutines.Continuation<*>?): Any? {
        val frame: f30.a_2
        // A set sign bit marks a frame being resumed; the bit is cleared and the frame reused. Any
        // other continuation gets a new frame.
        if (continuation is f30.a_2 && (continuation.f and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.f = frame.f - Int.MIN_VALUE
        } else {
            frame = f30.a_2(this, continuation)
        }
        val result = frame.d
        val suspendResult = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val outerThis: AppWrapper
        val mutex: ea0.d_2
        var currentKey = key
        // State 0 is the first entry and state 1 is the resume after the lock was acquired; any
        // other state is an error.
        when (frame.f) {
            0 -> {
                messaging.ParcelWriter.throwIfFailure(result)
                mutex = primary as ea0.d_2
                // This, the key and the mutex are saved in the frame before locking, so state 1
                // can restore them if acquisition suspends.
                frame.a = this
                frame.b = key
                frame.c = mutex
                frame.f = 1
                if (mutex.a(frame) === suspendResult) return suspendResult
                outerThis = this
            }
            1 -> {
                mutex = frame.c
                currentKey = frame.b
                outerThis = frame.a
                messaging.ParcelWriter.throwIfFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A missing key counts as 0, so the first call for a key returns 1 and the third returns
        // 3. The finally releases the mutex even when the update throws.
        try {
            val map = outerThis.secondary as MutableMap<Any?, Int>
            val oldValue = map[currentKey] ?: 0
            val newCount = oldValue + 1
            map[currentKey] = newCount
            return Integer(newCount)
        } finally {
            mutex.b(null)
        }
    }

    /** Downloads and decodes the bitmap at [url], reporting failures and returning null for them. */
    public fun loadBitmap(url: String, continuation: o60.c_2?): Any? {
        val frame: x_2
        // Same frame reuse as incrementCount: a set sign bit means a resume.
        if (continuation is x_2 && (continuation.e and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.e = frame.e - Int.MIN_VALUE
        } else {
            frame = x_2(this, continuation)
        }
        var result = frame.c
        val suspendResult = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = frame.e
        var currentUrl = url
        val outerThis: AppWrapper
        when (state) {
            0 -> {
                messaging.ParcelWriter.throwIfFailure(result)
                outerThis = this
            }
            1 -> {
                currentUrl = frame.b
                outerThis = frame.a
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Fetch and decode run inside runCatching, so an exception from either becomes a reported
        // failure rather than a thrown one.
        val outcome = runCatching {
            if (state == 0) {
                val coroutineContext = secondary as CoroutineContext
                val fetcher = lg.e_2(currentUrl, primary as o20.e_2, coroutineContext)
                frame.a = this
                frame.b = currentUrl
                frame.e = 1
                result = d0_2.G(
                    coroutineContext,
                    androidx.lifecycle.w_2(fetcher, null, 8),
                    frame
                )
                // A suspended fetch returns the marker straight out of loadBitmap; the frame's
                // saved URL and state resume the work later.
                if (result === suspendResult) return suspendResult
            } else {
                messaging.ParcelWriter.throwIfFailure(result)
            }
            (result as InputStream?)?.use { stream -> BitmapFactory.decodeStream(stream) }
        }
        val error = outcome.exceptionOrNull()
        // Failures are wrapped with the URL, passed to the reporter in primary, and the method
        // returns null.
        if (error != null) {
            val reporter = outerThis.primary as o20.e_2
            val runtimeException = RuntimeException("Could not get bitmap from url: " + currentUrl + ".", error)
            (reporter as o20.c_2).c(runtimeException)
        }
        return outcome.getOrNull()
    }

    /**
     * Forwards the destroy to the wrapped callback first; a null actionMode throws at the !!.
     */
    public fun onActionModeDestroyed(actionMode: androidx.appcompat.view.ActionMode?) {
        val actionModeWrapper = primary as app.core5.ScopedHolder
        (actionModeWrapper.parent as ActionMode.Callback).onDestroyActionMode(actionModeWrapper.getActionModeWrapper(actionMode!!))
        val delegate: z_2 = secondary as z_2
        if (delegate.z0 != null) {
            delegate.Z.getDecorView().removeCallbacks(delegate.A0)
        }
        // Stops any animator still running in B0 before starting a new one on y0 with target 0f.
        // The new one is kept in B0 so a later call can stop it.
        if (delegate.y0 != null) {
            val runningAnimator = delegate.B0
            if (runningAnimator != null) {
                runningAnimator.b()
            }
            val viewAnimator = r0_2.a(delegate.y0)
            viewAnimator.a(0.0f)
            delegate.B0 = viewAnimator
            viewAnimator.d(j.r_2(this, 2))
        }
        // Clears x0, then runs h0_2.c on D0 and calls delegate.I().
        delegate.x0 = null
        val subDecor = delegate.D0
        h0_2.c(subDecor)
        delegate.I()
    }

    /**
     * Every field is optional. A null object, or one in which all four values are absent, gives
     * null instead of an empty options object.
     */
    public fun parseConfig(json: json.JsonObject?): app.endpoint.ResolverOptionsScheme? {
        if (json == null) return null
        val resolvingMaxTakeCount = app.util2.ParseUtils.toLong(json.opt("resolving_max_count", null))
        val resolvedMaxTakeCount = app.util2.ParseUtils.toLong(json.opt("resolved_max_count", null))
        var sources: ArrayList<app.config.ConfigSource?>? = null
        val jsonSources = json.optArray("allowed_sources")
        if (jsonSources != null) {
            val map = secondary as HashMap<Any?, app.config.ConfigSource?>
            sources = ArrayList()
            try {
                for (i in 0 until jsonSources.values.size) {
                    // Names missing from the lookup become null entries, and any error while
                    // reading becomes an IllegalArgumentException. For example, ["a","a","zzz"]
                    // ends as {source a, null} once put into the set.
                    sources.add(map[jsonSources.getString(i)])
                }
            } catch (e: Throwable) {
                throw IllegalArgumentException(e)
            }
        }

        // The cast only checks primary's type; the throttle parser is called statically.
        primary as parsing.ValueParser
        val throttlingConfig = parsing.ValueParser.parseThrottleConfig(json.optObject("throttle_config"))

        if (checks.Nulls.allNull(
                resolvingMaxTakeCount,
                resolvedMaxTakeCount,
                sources,
                throttlingConfig
            )
        ) return null

        // Only the fields that were found are set; the others keep the defaults of
        // ResolverOptionsScheme.
        val config: app.endpoint.ResolverOptionsScheme = app.endpoint.ResolverOptionsScheme()
        if (resolvingMaxTakeCount != null) {
            config.resolvingMaxCount = resolvingMaxTakeCount
        }
        if (resolvedMaxTakeCount != null) {
            config.resolvedMaxCount = resolvedMaxTakeCount
        }
        if (throttlingConfig != null) {
            config.throttleConfig = throttlingConfig
        }
        if (sources != null) {
            config.allowedSources = HashSet(sources)
        }

        return config;
    }

    /**
     * Runs h0_2.c on D0 before delegating the prepare call to the wrapped callback.
     */
    public fun prepareActionMode(mode: androidx.appcompat.view.ActionMode?, menu: Menu?): Boolean {
        val delegate: z_2 = secondary as z_2
        h0_2.c(delegate.D0)
        val actionModeWrapper = primary as app.core5.ScopedHolder
        val callback = actionModeWrapper.parent as ActionMode.Callback
        val modeWrapper = actionModeWrapper.getActionModeWrapper(mode!!)
        val menus = actionModeWrapper.secondary as t0_2<Any?, Any?>
        // Wrapped menus are cached per raw menu in the holder's map, so repeated prepares reuse
        // the same wrapper.
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = o.z_2(actionModeWrapper.interpreter as Context, menu as androidx.appcompat.view.menu.MenuBuilder?)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(modeWrapper, wrappedMenu)
    }

    /**
     * Returns null when p0.g is null, and an empty list when the store has nothing for that
     * product.
     */
    override suspend fun q0(p0: o00.e_2): Any? {
        val product = p0.g
        if (product != null) {
            val cached =
                (primary as b1.b_2).a[product] ?: emptyList<Any?>()
            val suspendResult = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

            if (cached !== suspendResult) {
                return cached as List<Any?>
            } else {
                return cached
            }
        } else {
            return null
        }
    }

    public fun readPersistedInstallation(): vg.b_2 {
        val buffer = ByteArrayOutputStream()
        val chunk = ByteArray(16384)
        var json: JSONObject
        try {
            // Reads the whole file in 16384-byte chunks before parsing. A missing or unreadable
            // file, or invalid JSON, becomes an empty object, so every field falls to its default.
            json = FileInputStream(getInstallationFile()).use { input ->
                while (true) {
                    val read = input.read(chunk, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    buffer.write(chunk, 0, read)
                }
                JSONObject(buffer.toString())
            }
        } catch (ex: IOException) {
            json = JSONObject()
        } catch (ex: JSONException) {
            json = JSONObject()
        }
        val fid = json.optString("Fid", null)
        val status = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)
        // The stored Status is used as an index into the result of x.p_2.p(5), so a record with no
        // Status uses index 0.
        val registrationStatus = x.p_2.p(5)[status]
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        return vg.b_2(
            fid,
            registrationStatus,
            authToken,
            refreshToken,
            expiresInSecs,
            tokenCreationEpochInSecs,
            fisError
        )
    }

    /**
     * Scans the id list from the end and removes only the first entry that is the same object as
     * the handle.
     */
    public fun removeEntry(handle: ViewHolder?) {
        val stableIds = secondary as a1.r_2<Any?>
        for (i in stableIds.j() - 1 downTo 0) {
            if (handle === stableIds.k(i)) {
                // The library's private value slots and garbage flag, through its public removeAt.
                stableIds.removeAt(i)
                break
            }
        }
        // A removed record is cleared and passed to g1_2.d.c, the same release path takeCallback
        // uses.
        val info = (primary as t0_2<ViewHolder?, g1_2>).remove(handle)
        if (info != null) {
            info.a = 0
            info.b = null
            info.c = null
            g1_2.d.c(info)
        }
    }

    public fun savePersistedInstallation(prefs: vg.b_2) {
        try {
            // Uses the same keys that readPersistedInstallation reads; Status goes through
            // x.p_2.m.
            val json = JSONObject()
                .put("Fid", prefs.a)
                .put("Status", x.p_2.m(prefs.b))
                .put("AuthToken", prefs.c)
                .put("RefreshToken", prefs.d)
                .put("TokenCreationEpochInSecs", prefs.f)
                .put("ExpiresInSecs", prefs.e)
                .put("FisError", prefs.g)
            val firebaseApp = secondary as we.g_2
            firebaseApp.a()
            // The temp file sits in the same directory as the target, so the rename puts a fully
            // written file in its place.
            val tmpFile = File.createTempFile(
                "PersistedInstallation",
                "tmp", firebaseApp.a.getFilesDir()
            )

            val stream = FileOutputStream(tmpFile)
            try {
                stream.write(json.toString().toByteArray(Charsets.UTF_8))
            } catch (e: IOException) {
                try {
                    stream.close()
                } finally {
                    tmpFile.delete()
                }
                throw e
            }
            stream.close()
            // A failed rename raises IOException, which the outer catch also ignores.
            if (!tmpFile.renameTo(getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }

        } catch (ex: JSONException) {
            // Write failures are ignored.
        } catch (ex: IOException) {

        }
    }

    /**
     * Creates a record on first use, then stores the callback in c and sets flag 8, which
     * takeCallback(handle, 8) consumes.
     */
    public fun setPostCallback(handle: ViewHolder?, callback: ItemHolderInfo?) {
        var info = (primary as t0_2<ViewHolder?, g1_2>).get(handle)
        if (info == null) {
            info = g1_2.a()
            (primary as t0_2<ViewHolder?, g1_2>).put(handle, info)
        }
        info.c = callback
        info.a = info.a or 8
    }

    /**
     * Copies the values under the lock so callers can iterate without holding it; equal values
     * collapse into one.
     */
    public fun snapshotValues(): LinkedHashSet<*> {
        synchronized(primary!!) {
            return LinkedHashSet((secondary as LinkedHashMap<*, *>).values)
        }
    }

    /**
     * An unknown handle or an unset flag returns null and changes nothing.
     */
    public fun takeCallback(handle: ViewHolder?, baseChange: Int): ItemHolderInfo? {
        val stableIds = (primary as t0_2<ViewHolder?, g1_2>)
        val index = stableIds.d(handle)
        if (index >= 0) {
            val item = stableIds.j(index)
            if (item != null) {
                val flags = (item.a)
                // With flags 12 (4|8), taking 8 leaves 4 and returns c while the record stays;
                // taking 4 afterwards leaves 0, returns b, and removes and clears the record.
                if ((flags and baseChange) != 0) {
                    val newFlags = flags and baseChange.inv()
                    item.a = newFlags
                    val ret: ItemHolderInfo?
                    if (baseChange == 4) {
                        ret = item.b
                    } else if (baseChange == 8) {
                        ret = item.c
                    } else {
                        // Any other baseChange throws, but only after its bits have been cleared
                        // from the flags.
                        throw IllegalArgumentException(
                            "Must provide flag PRE or POST"
                        )
                    }
                    if ((newFlags and (4 or 8)) == 0) {
                        stableIds.h(index)
                        item.a = 0
                        item.b = null
                        item.c = null
                        g1_2.d.c(item)
                    }
                    return ret
                }
            }
        }
        return null
    }

    /**
     * Lets instances serve as a converter by handing the input to parseConfig.
     */
    override fun convert(p0: Any?): Any? = parseConfig(p0 as json.JsonObject?)
}
