/*
 * Packs many unrelated small roles into one class: each constructor records a kind number and
 * fills two untyped slots, primary and secondary, and each method casts those slots to the types
 * its role expects. A method therefore works only on an instance built by the matching
 * constructor; on any other instance it fails at its first cast. The roles include a grouped
 * linked map with per-key value stacks, a queue of view actions run once a view arrives, and
 * readers of camera capture-result state. Others are a SQLite driver that opens connections under
 * a thread lock and a file lock, and a Kotlin type-system context. The rest are logger, task and
 * observer forwarders, and two network request helpers. State lives only in kind, primary and
 * secondary; some methods reassign primary after construction, and toString switches on kind.
 */
package app.core2

import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStates as c0_2
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

import android.content.Context
import android.hardware.camera2.CaptureResult
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.view.View

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNullable as t1_2

import app.factory2.PreferenceStore
import app.logging.Logger2
import app.version.LogLevel
import app.theme.data.PermanentStorageUtils

import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import e70.h0_2

import g0.c1_2
import g0.d1_2
import g0.x0_2
import app.capture.TagBundle as x1_2

import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker as i0_2
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker as t0_2

import kp.PairMapperFactory

import java.io.IOException
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.NotNullTypeParameter
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeCheckerStateKt
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker as r0_2

import kotlinx.coroutines.flow.MutableStateFlow as z0_2
import kotlinx.coroutines.flow.StateFlow as l0_2
import kotlinx.coroutines.flow.asStateFlow

/**
 * ClassicTypeSystemContext is delegated to SimpleClassicTypeSystemContext.INSTANCE, so any
 * type-system query not overridden below uses that default; the overrides route most queries
 * through h0_2 helpers and pass this as the context where a helper needs one.
 */
class DriverBubble(
    @JvmField var kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?
) : LogListener, c0_2<Any?>, di.CaptureTimestamp, d1_2, OnCompleteListener<Any?>, d50.c_2, o00.d_2, androidx.sqlite.SQLiteDriver, j0.c_2<Any?>,
    ClassicTypeSystemContext by SimpleClassicTypeSystemContext.INSTANCE, u5.m_2, g0.p_2, lite.LiteRepository {

    /**
     * Takes secondary before primary and places each in its proper slot; the Boolean only selects
     * this overload and is not read.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?, swapped: Boolean) : this(kind, primary, secondary)

    /**
     * Kind 23: primary keeps the store, and secondary is replaced after construction by the map
     * loaded from it.
     */
    constructor(storage: PreferenceStore) : this(23, storage, null) {
        // Reads the map saved under the "cleared_notifications" key, using a PairMapperFactory to
        // rebuild its entries.
        val map: HashMap<*, *> = PermanentStorageUtils.loadStringsMap(storage, "cleared_notifications", PairMapperFactory(10))
        secondary = map
    }

    /**
     * Kind 16: holds the error reporter in primary and the coroutine context in secondary.
     */
    constructor(errorReporter: o20.c_2, workContext: CoroutineContext) : this(16, errorReporter, workContext)

    constructor(matchingTypeConstructors: HashMap<*, *>?, equalityAxioms: KotlinTypeChecker.TypeConstructorEquality) :
        this(19, matchingTypeConstructors, equalityAxioms)

    /**
     * Kind 9: primary is the executor that sends requests and secondary is the factory that builds
     * them; fetchSessionReceipt and syncFinancialSession read them in that order.
     */
    constructor(requestExecutor: vp.l, apiRequestFactory: b0.b_2) : this(9, requestExecutor, apiRequestFactory)

    /**
     * Kind 4: primary starts as an empty concurrent map that register fills, and secondary
     * extracts each session's map key.
     */
    constructor(keyFactory: di.SessionValueReader?) : this(4, ConcurrentHashMap<Any?, Any?>(), keyFactory)

    /**
     * Kind 17: the wrapped driver goes to primary and the configuration to secondary, where open
     * reads it.
     */
    constructor(configuration: d0.c_2?, actual: androidx.sqlite.SQLiteDriver) : this(17, actual, configuration)

    /**
     * Kind 0: pairs a logger for this class (primary) with a listener (secondary) that receives
     * every event after it is logged.
     */
    constructor(listener: LogListener?) : this(0, Logger2.getLogger(DriverBubble::class.java), listener)

    /**
     * Kind 7: detects the development platform from the Context in holder.primary; primary ends up
     * as the platform name or null, and secondary as the version string or null.
     */
    constructor(holder: ValueHolder) : this(7, null, null) {
        val context = holder.primary as Context
        // A resource id of 0 means the named string resource is absent, which sends control to the
        // asset check.
        val resourceId = kf.g_2.d(context, "com.google.firebase.crashlytics.unity_version", "string")
        if (resourceId != 0) {
            primary = "Unity"
            val version = context.resources.getString(resourceId)
            secondary = version
            val message = x.p_2.e("Unity Editor version is: ", version)
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
        } else {
            // The asset check only tests that the file can be opened; the stream is closed at once
            // and nothing is read.
            var isFlutter = false
            if (context.assets != null) {
                try {
                    context.assets.open("flutter_assets/NOTICES.Z")?.close()
                    isFlutter = true
                } catch (e: IOException) {
                    // no Flutter assets bundled
                }
            }
            if (isFlutter) {
                primary = "Flutter"
                secondary = null
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
            } else {
                // When neither check matches, both slots stay null, so callers must treat a null
                // platform as unknown.
                primary = null
                secondary = null
            }
        }
    }

    /**
     * Per-kind setup for kinds needing fresh containers; any kind not listed, including 3, gets
     * primary from x1.b_2.m(false), and kind 24 leaves both slots null.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            5 -> {
                primary = f8.c_2(null)
                secondary = HashMap<Any?, Any?>()
            }
            6 -> {
                primary = androidx.lifecycle.MutableLiveData<Any?>()
                secondary = HashMap<Any?, Any?>()
            }
            8 -> secondary = ArrayList<Any?>()
            11 -> {
                primary = Collections.EMPTY_LIST
                secondary = primary
            }
            13 -> {
                primary = o00.n_2()
                val loading: z0_2<Boolean> = z0_2(false)
                secondary = loading.asStateFlow()
            }
            // Kind 24 deliberately sets nothing, which keeps it out of the else branch.
            24 -> {
            }
            else -> primary = x1.b_2.m(false)
        }
    }

    /**
     * Kind 1: primary holds the supplied states map and secondary a memoized lookup function,
     * which get(FqName) calls.
     */
    constructor(states: Map<*, *>) : this(1, states, null) {
        // The storage manager memoizes each FqName's result, nulls included, so repeated lookups
        // for one name compute once.
        val function: t1_2<FqName, Any?> = LockBasedStorageManager("Java nullability annotation states").createMemoizedFunctionWithNullableValues(a80.c_2(this, 2))
        secondary = function
    }

    /** Kind 1 (NullabilityAnnotationStates.get, dropped here by the shrinker): the state of the most specific annotated package, memoized. */
    @Suppress("UNCHECKED_CAST")
    override fun get(fqName: FqName): Any? = (secondary as t1_2<FqName, Any?>).invoke(fqName)

    /**
     * Runs the kind-3 setup first, which fills primary, then replaces secondary with
     * x1.b_2.m(value).
     */
    constructor(value: Any?) : this(3) {
        secondary = x1.b_2.m(value)
        x1.b_2.m(value)
    }

    /**
     * A type counts as captured only if it has a rigid form and that form, with any
     * definitely-not-null wrapper removed, is a captured type.
     */
    override fun isCapturedType(type: KotlinTypeMarker): Boolean {
        val simpleType = h0_2.l(type)
        return (if (simpleType != null) asCapturedTypeUnwrappingDnn(simpleType) else null) != null
    }

    /**
     * Maps the autofocus state of the CaptureResult in secondary; passive and active scans both
     * map to SCANNING.
     */
    override fun A0(): g0.n_2 {
        val user_passed_data = secondary as CaptureResult

        val value = user_passed_data.get(CaptureResult.CONTROL_AF_STATE) ?: return g0.n_2.UNKNOWN
        return when (value) {
            CaptureResult.CONTROL_AF_STATE_INACTIVE -> g0.n_2.INACTIVE
            CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN -> g0.n_2.SCANNING
            CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN -> g0.n_2.SCANNING
            CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED -> g0.n_2.PASSIVE_FOCUSED
            CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED -> g0.n_2.LOCKED_FOCUSED
            CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED -> g0.n_2.LOCKED_NOT_FOCUSED
            CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED -> g0.n_2.PASSIVE_NOT_FOCUSED
            else -> {
                b4_2.k("C2CameraCaptureResult", "Undefined af state: $value")
                g0.n_2.UNKNOWN
            }
        }
    }

    override fun isCommonFinalClassConstructor(constructor: TypeConstructorMarker): Boolean = h0_2.X(constructor)

    override fun asCapturedType(simpleType: SimpleTypeMarker): CapturedTypeMarker? = h0_2.h(this, simpleType)

    override fun getParameter(constructor: TypeConstructorMarker, index: Int): r0_2 = h0_2.J(constructor, index)

    override fun hasRecursiveBounds(parameter: r0_2, constructor: TypeConstructorMarker?): Boolean = h0_2.S(parameter, constructor)

    override fun isIntersection(constructor: TypeConstructorMarker): Boolean = h0_2.d0(constructor)

    override fun isStarProjection(projection: t0_2): Boolean = h0_2.l0(projection)

    override fun isStubType(simpleType: RigidTypeMarker): Boolean = h0_2.m0(simpleType)

    override fun getArgument(type: KotlinTypeMarker, index: Int): t0_2 = h0_2.D(type, index)

    /**
     * Checks the type's constructor rather than the type itself, so every type built on an
     * integer-literal constructor qualifies.
     */
    override fun isIntegerLiteralType(simpleType: RigidTypeMarker): Boolean = h0_2.c0(h0_2.D0(simpleType))

    override fun asFlexibleType(type: KotlinTypeMarker): FlexibleType? = h0_2.k(type)

    override fun parametersCount(constructor: TypeConstructorMarker): Int = h0_2.t0(constructor)

    /**
     * Stores the session under the key the secondary extractor derives from it; a second session
     * with an equal key replaces the first.
     */
    fun register(listener: zh.Session) {
        (primary as ConcurrentHashMap<Any?, Any?>)[(secondary as di.SessionValueReader).extract(listener)] = listener
    }

    override fun asTypeArgument(type: KotlinTypeMarker): i0_2 = h0_2.m(type)

    /**
     * Grouped-map lookup: returns the most recently put value for the key and marks the key most
     * recently used, or returns null while still creating and moving the entry. Example: put(k,
     * A), put(k, B), get(k) gives B, then get(k) gives A, then null.
     */
    fun get(key: f8.h_2): Any? {
        val entries = secondary as HashMap<Any?, Any?>
        var chain = entries[key] as f8.c_2?
        if (chain == null) {
            chain = f8.c_2(key)
            entries[key] = chain
        } else {
            // An entry for an equal key already exists and keeps its own key object, so the passed
            // key is handed to a().
            key.a()
        }

        // moves the entry to the front of the list
        val previous = chain.d
        // In this list d is the previous entry and c the next; after the splice, the head's c
        // points at this entry, the most recently read key.
        previous.c = chain.c
        chain.c.d = previous
        chain.d = primary as f8.c_2
        chain.c = (primary as f8.c_2).c
        chain.c.d = chain
        chain.d.c = chain

        // Values come off the end of the list, so each key behaves as a stack and an emptied entry
        // stays linked until removeLast drops it.
        val size = chain.b?.size ?: 0
        if (size > 0) {
            return chain.b.removeAt(size - 1)
        }
        return null
    }

    override fun captureStatus(capturedType: CapturedTypeMarker): CaptureStatus = h0_2.q(capturedType)

    /**
     * Sends the client secret from request.a as the one parameter, with options built from parts 0
     * and 1 of the request, and decodes the reply with the given serializer.
     */
    override suspend fun fetchSessionReceipt(request: e10.g_2): Result<Any?> {
        val options = z00.f_2(j10.a_2(request, 0), j10.a_2(request, 1))
        val endpoint = b0.b_2.c(
            secondary as b0.b_2,
            "https://api.stripe.com/v1/link_account_sessions/session_receipt",
            options,
            mapOf(Pair("client_secret", request.a))
        )
        return (primary as vp.l).n(endpoint, l10.t0_2.Companion.serializer())
    }

    override fun isIntegerLiteralTypeConstructor(constructor: TypeConstructorMarker): Boolean = h0_2.c0(constructor)

    /**
     * dnnTypesEqualToFlexible is not passed on; the state uses this context with the default
     * preparator and refiner.
     */
    override fun newTypeCheckerState(errorTypesEqualToAnything: Boolean, stubTypesEqualToAnything: Boolean, dnnTypesEqualToFlexible: Boolean): TypeCheckerState =
        ClassicTypeCheckerStateKt.createClassicTypeCheckerState(errorTypesEqualToAnything, stubTypesEqualToAnything, this, KotlinTypePreparator.Default.INSTANCE, KotlinTypeRefiner.Default.INSTANCE)

    /**
     * Out-of-range indexes give null instead of an exception; for a type with 2 arguments, index 2
     * or -1 returns null.
     */
    override fun getArgumentOrNull(simpleType: RigidTypeMarker, index: Int): t0_2? =
        if (index >= 0 && index < h0_2.f(simpleType)) h0_2.D(simpleType, index) else null

    /**
     * Appends value to the key's list, creating and linking a new entry when the key is unseen.
     */
    fun put(key: f8.h_2, value: Any?) {
        val entries = secondary as HashMap<Any?, Any?>
        var chain = entries[key] as f8.c_2?
        if (chain == null) {
            chain = f8.c_2(key)
            chain.d = chain
            val head = primary as f8.c_2
            // A new entry is spliced in just before the head, at the least recently used end,
            // which is where removeLast starts.
            chain.d = head.d
            chain.c = head
            head.d = chain
            chain.d.c = chain
            entries[key] = chain
        } else {
            // As in get, the incoming duplicate key is passed to a() because the stored entry
            // keeps its original key.
            key.a()
        }

        // The value list is created lazily, so readers must allow b to be null.
        if (chain.b == null) chain.b = ArrayList<Any?>()
        chain.b.add(value)
    }

    override fun lowerType(capturedType: CapturedTypeMarker): UnwrappedType = h0_2.p0(capturedType)

    /**
     * Walks backward from the least recently used entry and returns the last value of the first
     * entry that still holds one, or null once it reaches the head.
     */
    fun removeLast(): Any? {
        val head = primary as f8.c_2
        var b1 = head.d
        while (true) {
            val key = b1.a
            if (b1 == head) {
                return null
            }
            var b2: Any? = null
            val size = b1.b?.size ?: 0
            // An entry whose list is null or empty yields no value and falls through to removal.
            if (size > 0) {
                b2 = b1.b.removeAt(size - 1)
            }
            if (b2 != null) {
                return b2
            }
            // drops the empty entry and recycles its key
            val previous = b1.d
            previous.c = b1.c
            b1.c.d = previous
            (secondary as HashMap<Any?, Any?>).remove(key)
            (key as f8.h_2).a()
            // The unlinked entry's d is still intact, so the walk continues to the next older
            // entry.
            b1 = b1.d
        }
    }

    override fun isNothingConstructor(constructor: TypeConstructorMarker): Boolean = h0_2.h0(constructor)

    /**
     * Sets the target view, then posts every queued action to it in the order they were queued;
     * with a null view the queue is kept and primary becomes null.
     */
    fun flushPendingActions(view: View?) {
        val pendingActions = secondary as ArrayList<Any?>

        primary = view

        // The loop rechecks primary each pass, so it stops early if primary is changed to null.
        while (pendingActions.size > 0 && primary as View? != null) {
            val action = pendingActions.removeAt(0) as (View) -> Unit
            (primary as View?)?.post(h9.i_2(2, this, action))
        }
    }

    /**
     * Logs the updated keys joined by ", " at debug level only, then always forwards them to the
     * listener in secondary.
     */
    override fun onKeysReady(keys: HashSet<*>) {
        val logger = primary as Logger2
        if (logger.isEnabled(LogLevel.DEBUG)) {
            logger.debug("Remote config realtime updated keys: [" + vn.a_2.u(keys, ", ", yr.a_2(26)) + "]")
        }
        (secondary as LogListener).onKeysReady(keys)
    }

    /**
     * Builds the synchronize request from the device locale tag (for example "en-US"), a fixed
     * mobile display block carrying the package name, and the client secret; it then sends it
     * through the request executor.
     */
    suspend fun syncFinancialSession(
        request: e10.g_2,
        packageName: String?
    ): Result<Any?> {
        val options = z00.f_2(j10.a_2(request, 0), j10.a_2(request, 1))
        val params = mapOf(
            Pair("locale", Locale.getDefault().toLanguageTag()),
            Pair(
                "mobile", mapOf(
                    Pair("fullscreen", true),
                    Pair("hide_close_button", false),
                    Pair("application_id", packageName),
                    Pair("mobile_sdk_type", "fc_lite")
                )
            ),
            Pair("client_secret", request.a)
        )
        val endpoint = b0.b_2.f(
            secondary as b0.b_2,
            "https://api.stripe.com/v1/financial_connections/sessions/synchronize",
            options,
            params
        )
        return (primary as vp.l).n(endpoint, k10.f_2.Companion.serializer())
    }

    override fun substitutionSupertypePolicy(simpleType: RigidTypeMarker): TypeCheckerState.SupertypesPolicy = h0_2.B0(this, simpleType)

    /**
     * Runs the update at once when a view is attached; otherwise it waits in the queue until
     * flushPendingActions supplies a view.
     */
    fun withView(update: (View) -> Unit) {
        val view = primary as View?
        if (view != null) {
            update.invoke(view)
            return
        }
        (secondary as ArrayList<Any?>).add(update)
    }

    override fun projection(capturedType: CapturedTypeConstructorMarker): t0_2 = h0_2.y0(capturedType)

    /**
     * Removes the observer's registration under the map's lock and marks it inactive before
     * scheduling the follow-up task; an unknown observer is ignored.
     */
    override fun Q(observer: c1_2) {
        val observers = secondary as HashMap<Any?, Any?>
        synchronized(observers) {
            val state = observers.remove(observer) as x0_2?
            if (state != null) {
                state.a.set(false)
                we.b_2.z().execute(androidx.lifecycle.k(21, this, state))
            }
        }
    }

    override fun typeConstructor(simpleType: RigidTypeMarker): TypeConstructor = h0_2.D0(simpleType)

    /**
     * True only for a flexible type for which h0_2.j also returns a value; a rigid type is never
     * dynamic.
     */
    override fun isDynamic(type: KotlinTypeMarker): Boolean {
        val flexible = h0_2.k(type)
        return flexible != null && h0_2.j(flexible) != null
    }

    /**
     * Returns the span holder built by w0, or null if w0 has not yet set a span.
     */
    override fun T(): Any? = primary as u5.w_2?

    override fun isOldCapturedType(capturedType: CapturedTypeMarker): Boolean = capturedType is CapturedType

    /**
     * Requires the Nothing constructor and also that h0_2.i0 is false for the type.
     */
    override fun isNothing(simpleType: KotlinTypeMarker): Boolean = h0_2.h0(typeConstructor(simpleType)) && !h0_2.i0(simpleType)

    override fun getType(projection: t0_2): UnwrappedType = h0_2.N(this, projection)

    override fun getVariance(projection: t0_2): TypeVariance = h0_2.P(projection)

    /**
     * Opens a connection while holding the thread lock and, when present, the file lock; the file
     * lock is released before the thread lock, even when opening fails.
     */
    override fun open(fileName: String): androidx.sqlite.SQLiteConnection {
        val configuration = secondary as d0.c_2
        var path = fileName
        // ":memory:" is passed through unchanged; any other name becomes the absolute database
        // path from the configured context.
        if (path != ":memory:") {
            path = (configuration.c as r6.a_2).a.getDatabasePath(path).absolutePath
        }
        // The flag is true only for an on-disk database when both configuration.a and
        // configuration.b are false.
        val lock = s6.a_2(path, !configuration.a && !configuration.b && path != ":memory:")
        val onLocked = cx.b_2(configuration, this, path, 6)
        val onLockError = i80.m_2(path, 7)
        val threadLock = lock.a
        threadLock.lock()
        try {
            val fileLock = lock.b
            try {
                // The file lock is acquired only after the thread lock, so threads in this process
                // queue on the thread lock first.
                fileLock?.p()
            } catch (error: Throwable) {
                // onLockError is expected to throw
                onLockError.invoke(error)
                throw NullPointerException()
            }
            val connection = try {
                onLocked.invoke()
            } finally {
                // releases the file lock
                if (fileLock != null) {
                    // Closing the channel and clearing c lets the file lock be taken again later;
                    // the finally makes this happen even if onLocked throws.
                    val channel = fileLock.c as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            fileLock.c = null
                        }
                    }
                }
            }
            return connection as androidx.sqlite.SQLiteConnection
        } finally {
            threadLock.unlock()
        }
    }

    // No fast path: null sends the checker to the supertypes.
    override fun fastCorrespondingSupertypes(simpleType: RigidTypeMarker, constructor: TypeConstructorMarker): List<SimpleTypeMarker>? = null

    override fun a(): x1_2 = primary as x1_2

    override fun identicalArguments(simpleType: RigidTypeMarker, other: RigidTypeMarker): Boolean = h0_2.T(simpleType, other)

    /**
     * Returns the sensor timestamp from the CaptureResult, or -1 when the result lacks it.
     */
    override fun b(): Long {
        val timestamp = (secondary as CaptureResult).get(CaptureResult.SENSOR_TIMESTAMP) ?: return -1L
        return timestamp
    }

    override fun argumentsCount(type: KotlinTypeMarker): Int = h0_2.f(type)

    override fun c(disposable: e50.c_2) {
        (primary as d50.w_2<Any?>).c(disposable)
    }

    override fun isDenotable(constructor: TypeConstructorMarker): Boolean = h0_2.Y(constructor)

    override fun makeDefinitelyNotNullOrNotNull(type: KotlinTypeMarker): UnwrappedType = h0_2.q0(type)

    override fun captureFromArguments(simpleType: RigidTypeMarker, status: CaptureStatus): SimpleType? = h0_2.p(simpleType, status)

    override fun isDefinitelyNotNullType(simpleType: RigidTypeMarker): Boolean = h0_2.i(simpleType) != null

    override fun supertypes(constructor: TypeConstructorMarker): Collection<KotlinTypeMarker> = h0_2.C0(constructor)

    /**
     * Built-ins are not available through this context; any caller that needs them gets
     * UnsupportedOperationException.
     */
    override fun getBuiltIns(): KotlinBuiltIns = throw UnsupportedOperationException("Not supported")

    /**
     * Intersects types: empty input throws, one type is returned unchanged, and two or more are
     * reduced to simple types and passed to TypeIntersector.
     */
    override fun intersectTypes(types: Collection<KotlinTypeMarker>): UnwrappedType {
        val size = types.size
        if (size == 0) {
            throw IllegalStateException("Expected some types")
        }
        if (size == 1) {
            return types.single() as UnwrappedType
        }
        val types2 = ArrayList<SimpleType>(types.size)
        var useSpecialCheckerMode = false
        var useSpecialDefaultImpl = false
        for (item in types) {
            val type = item as UnwrappedType
            // The flag is sticky, so one matching type among many is enough to turn the whole
            // result into an error type.
            useSpecialCheckerMode = useSpecialCheckerMode || h90.c_2.k(type)
            val simpleType: SimpleType = when (type) {
                is SimpleType -> type
                is FlexibleType -> {
                    useSpecialDefaultImpl = true
                    type.lowerBound
                }
                else -> throw NoWhenBranchMatchedException()
            }
            types2.add(simpleType)
        }
        // This check runs after the loop, so an unsupported type kind still throws
        // NoWhenBranchMatchedException first.
        if (useSpecialCheckerMode) return ErrorUtils.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
        val intersector = TypeIntersector.INSTANCE
        if (!useSpecialDefaultImpl) {
            return intersector.`intersectTypes$descriptors`(types2)
        }
        // Each input type is mapped by h90.c_2.F and intersected separately; h90.c_2.f then
        // combines that with the lower-bound intersection.
        val supertypes = types.map { h90.c_2.F(it as UnwrappedType) }
        return h90.c_2.f(intersector.`intersectTypes$descriptors`(types2), intersector.`intersectTypes$descriptors`(supertypes))
    }

    /**
     * Both arguments must be TypeConstructor, or require throws IllegalArgumentException; equality
     * holds on h0_2.e, on the equality axioms, or through the mapping in either direction.
     */
    override fun areEqualTypeConstructors(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean {
        require(c1 is TypeConstructor)
        require(c2 is TypeConstructor)
        if (h0_2.e(c1, c2)) {
            return true
        }
        val matchingTypeConstructors = primary as Map<*, *>?
        if ((secondary as KotlinTypeChecker.TypeConstructorEquality).equals(c1, c2)) {
            return true
        }
        // With primary holding {A→B}, both (A, B) and (B, A) compare equal, the first through
        // image1 and the second through image2.
        if (matchingTypeConstructors != null) {
            val image1 = matchingTypeConstructors[c1] as TypeConstructor?
            val image2 = matchingTypeConstructors[c2] as TypeConstructor?
            if (image1 != null && image1 == c2 || image2 != null && image2 == c1) {
                return true
            }
        }
        return false
    }

    override fun lowerBound(flexible: FlexibleTypeMarker): SimpleType = h0_2.o0(flexible)

    override fun asArgumentList(simpleType: RigidTypeMarker): TypeArgumentListMarker = h0_2.g(simpleType)

    override fun withNullability(simpleType: RigidTypeMarker, nullable: Boolean): SimpleType = h0_2.G0(simpleType, nullable)

    /**
     * A flexible type gives its upper bound and a rigid type gives itself; a type that is neither
     * throws NullPointerException from the !!.
     */
    override fun upperBoundIfFlexible(type: KotlinTypeMarker): SimpleType = h0_2.k(type)?.let {
        h0_2.F0(it)
    } ?: h0_2.l(type)!!

    override fun isAnyConstructor(constructor: TypeConstructorMarker): Boolean = h0_2.U(constructor)

    /**
     * A definitely-not-null type is first unwrapped to its original type, so a captured type under
     * that wrapper is still found.
     */
    override fun asCapturedTypeUnwrappingDnn(simpleType: RigidTypeMarker): CapturedTypeMarker? {
        val original = h0_2.i(simpleType)?.let {
            h0_2.r0(it)
        } ?: simpleType as SimpleTypeMarker
        return h0_2.h(this, original)
    }

    /**
     * Compares the constructors of the two bounds; a non-flexible type yields the same type for
     * both bounds, so the result is false.
     */
    override fun isFlexibleWithDifferentTypeConstructors(type: KotlinTypeMarker): Boolean = h0_2.D0(lowerBoundIfFlexible(type)) != h0_2.D0(upperBoundIfFlexible(type))

    /**
     * A simple type serves as its own argument list; an ArgumentList is indexed directly, and any
     * other list type throws IllegalStateException.
     */
    override fun get(arguments: TypeArgumentListMarker, index: Int): t0_2 {
        if (arguments is SimpleTypeMarker) {
            return h0_2.D(arguments as KotlinTypeMarker, index)
        }
        if (arguments !is ArgumentList) {
            throw IllegalStateException("unknown type argument list type: $arguments, ${arguments::class}")
        }
        return arguments[index] as t0_2
    }

    /**
     * Maps the auto-exposure state of the CaptureResult in secondary; a missing key gives UNKNOWN
     * without logging.
     */
    override fun l0(): g0.m_2 {
        val commandResultDeferred =
            (secondary as CaptureResult).get(CaptureResult.CONTROL_AE_STATE) ?: return g0.m_2.UNKNOWN
        return when (commandResultDeferred) {
            0 ->
                g0.m_2.INACTIVE
            1 ->
                g0.m_2.SEARCHING
            2 ->
                g0.m_2.CONVERGED
            3 ->
                g0.m_2.LOCKED
            4 ->
                g0.m_2.FLASH_REQUIRED
            // Raw values 1 and 5 both map to SEARCHING.
            5 ->
                g0.m_2.SEARCHING
            else -> {
                b4_2.k("C2CameraCaptureResult", "Undefined ae state: $commandResultDeferred")
                g0.m_2.UNKNOWN
            }
        }
    }

    /**
     * Returns the read-only loading flow created by constructor kind 13.
     */
    override fun m(): l0_2<Boolean> = secondary as l0_2<Boolean>

    override fun getUnsubstitutedUnderlyingType(type: KotlinTypeMarker): KotlinTypeMarker? = h0_2.H0(this, type)

    override fun upperBound(flexible: FlexibleTypeMarker): SimpleType = h0_2.F0(flexible)

    override fun isProjectionNotNull(capturedType: CapturedTypeMarker): Boolean = h0_2.k0(capturedType)

    override fun isStubTypeForBuilderInference(simpleType: RigidTypeMarker): Boolean = h0_2.n0(simpleType)

    /**
     * Removes the completed task's source from the owner's collection while holding the owner's
     * lock object in f.
     */
    override fun onComplete(task: Task<Any?>) {
        val owner = primary as ke.n_2
        val transition = secondary as TaskCompletionSource<*>
        synchronized(owner.f) {
            owner.e.remove(transition)
        }
    }

    override fun onError(e1: Throwable) {
        (primary as d50.w_2<Any?>).onError(e1)
    }

    override fun onFailure(t: Throwable) {
        (primary as CallbackToFutureAdapter.Completer<Any?>).setException(t)
    }

    /**
     * Completes the future with the value held in secondary; the callback's own result is not
     * used.
     */
    override fun onSuccess(result: Any?) {
        (primary as CallbackToFutureAdapter.Completer<Any?>).set(secondary as e0.s_2)
    }

    override fun typeConstructor(capturedType: CapturedTypeMarker): NewCapturedTypeConstructor = h0_2.E0(capturedType)

    /**
     * Mirrors get(arguments, index): a rigid type reports its own argument count, and an unknown
     * list type throws.
     */
    override fun size(arguments: TypeArgumentListMarker): Int {
        if (arguments is RigidTypeMarker) {
            return h0_2.f(arguments)
        }
        if (arguments !is ArgumentList) {
            throw IllegalStateException("unknown type argument list type: $arguments, ${arguments::class}")
        }
        return arguments.size
    }

    /**
     * Delegates the query to the object created for kind 13 in primary.
     */
    override suspend fun q0(query: o00.e_2): Any? = (primary as o00.n_2).a(query)

    /**
     * True when exactly one bound is marked nullable, which happens only for a flexible type with
     * bounds that differ in nullability.
     */
    override fun hasFlexibleNullability(type: KotlinTypeMarker): Boolean = h0_2.g0(lowerBoundIfFlexible(type)) != h0_2.g0(upperBoundIfFlexible(type))

    override fun isNotNullTypeParameter(type: KotlinTypeMarker): Boolean = type is NotNullTypeParameter

    override fun isMarkedNullable(type: KotlinTypeMarker): Boolean = h0_2.g0(type)

    override fun isDefinitelyNotNullType(type: KotlinTypeMarker): Boolean = h0_2.l(type)?.let {
        h0_2.i(it)
    } != null

    override fun isError(type: KotlinTypeMarker): Boolean = h0_2.a0(type)

    override fun getVariance(parameter: r0_2): TypeVariance = h0_2.Q(parameter)

    /**
     * For kind 5, lists entries from the most recently used (head.c) forward as {key:count}; for
     * example, two entries print "GroupedLinkedMap( {k1:2}, {k2:1} )".
     */
    override fun toString(): String = when (kind) {
        5 -> {
            val builder = StringBuilder("GroupedLinkedMap( ")
            val head = primary as f8.c_2
            var entry = head.c
            var hasEntries = false
            while (entry != head) {
                builder.append('{')
                builder.append(entry.a)
                builder.append(':')
                builder.append(entry.b?.size ?: 0)
                builder.append("}, ")
                entry = entry.c
                hasEntries = true
            }
            // Deletes the trailing ", " only when at least one entry was printed; an empty map
            // prints "GroupedLinkedMap(  )".
            if (hasEntries) {
                builder.delete(builder.length - 2, builder.length)
            }
            builder.append(" )").toString()
        }
        else -> super.toString()
    }

    override fun isClassType(simpleType: RigidTypeMarker): Boolean = h0_2.W(h0_2.D0(simpleType))

    /**
     * Uses the rigid form when there is one and otherwise the lower bound, so a flexible type
     * reports its lower bound's constructor.
     */
    override fun typeConstructor(type: KotlinTypeMarker): TypeConstructor = h0_2.D0(h0_2.l(type) ?: lowerBoundIfFlexible(type))

    /**
     * Logs the error first, then passes it to the listener in secondary.
     */
    override fun onError2(error: Exception) {
        (primary as Logger2).error(error)
        (secondary as LogListener).onError2(error)
    }

    override fun asRigidType(type: KotlinTypeMarker): SimpleType? = h0_2.l(type)

    /**
     * The lower-bound counterpart of upperBoundIfFlexible, with the same NullPointerException for
     * a type that is neither flexible nor rigid.
     */
    override fun lowerBoundIfFlexible(type: KotlinTypeMarker): SimpleType = h0_2.k(type)?.let {
        h0_2.o0(it)
    } ?: h0_2.l(type)!!

    /**
     * Adds one span over start..end for the modifier, wrapping the text lazily; it returns true in
     * every case, so the caller keeps going.
     */
    override fun w0(
        sequence: CharSequence,
        start: Int,
        end: Int,
        modifier: u5.t_2
    ): Boolean {
        // If bit 4 of modifier.c is set, no span is added; for example, c = 6 gives 6 and 4 = 4,
        // so the span is skipped.
        if ((modifier.c and 4) > 0) return true
        // The holder is created once on first use, reusing a Spannable input and copying any other
        // text into a SpannableString; later spans go onto that same holder.
        if (primary as u5.w_2? == null)
            primary = u5.w_2(if (sequence is Spannable) sequence else SpannableString(sequence))
        (secondary as qc.y_2).javaClass

        (primary as u5.w_2).setSpan(u5.u_2(modifier),
            start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return true
    }

    /**
     * Maps the auto-white-balance state of the CaptureResult in secondary; a missing key gives
     * UNKNOWN and an unrecognised value is logged.
     */
    override fun x(): g0.o_2 {
        val user_passed_data = secondary as CaptureResult
        val value = user_passed_data.get(CaptureResult.CONTROL_AWB_STATE) ?: return g0.o_2.UNKNOWN
        return when (value) {
            CaptureResult.CONTROL_AWB_STATE_INACTIVE -> g0.o_2.INACTIVE
            CaptureResult.CONTROL_AWB_STATE_SEARCHING -> g0.o_2.METERING
            CaptureResult.CONTROL_AWB_STATE_CONVERGED -> g0.o_2.CONVERGED
            CaptureResult.CONTROL_AWB_STATE_LOCKED -> g0.o_2.LOCKED
            else -> {
                b4_2.k("C2CameraCaptureResult", "Undefined awb state: $value")
                g0.o_2.UNKNOWN
            }
        }
    }

    override fun isClassTypeConstructor(constructor: TypeConstructorMarker): Boolean = h0_2.W(constructor)

    override fun createFlexibleType(lower: RigidTypeMarker, upper: RigidTypeMarker): UnwrappedType = h0_2.x(this, lower, upper)

    override fun y0(): CaptureResult = secondary as CaptureResult

    override fun possibleIntegerTypes(simpleType: RigidTypeMarker): Collection<KotlinTypeMarker> = h0_2.x0(this, simpleType)

    /**
     * Registers the observer with its executor, replacing any earlier registration, whose state is
     * marked inactive first.
     */
    override fun z0(executor: Executor, observer: c1_2) {
        val observers = secondary as HashMap<Any?, Any?>
        synchronized(observers) {
            val previous = observers[observer] as x0_2?
            if (previous != null) {
                previous.a.set(false)
            }
            // A fresh state object is created on every call, so each registration gets its own
            // active flag.
            val state = x0_2(executor, observer)
            observers[observer] = state
            // Scheduled while the lock is still held, with both the previous state (which may be
            // null) and the new state passed to the task.
            we.b_2.z().execute(androidx.fragment.app.e_2(this, previous, state, 8))
        }
    }

    /**
     * Delivers a single value: from the supplier in source.c when there is one, otherwise the
     * stored source.d; a null value is reported as NullPointerException.
     */
    override fun onComplete() {
        val observer = primary as d50.w_2<Any?>
        val source = secondary as m50.x_2
        val supplier = source.c as g50.j_2?
        val value: Any?
        if (supplier != null) {
            try {
                value = supplier.get()
            } catch (error: Throwable) {
                // The thrown error goes to a_2.E first and is then reported to the observer; no
                // success is delivered afterward.
                android.support.v4.media.session.a_2.E(error)
                observer.onError(error)
                return
            }
        } else {
            value = source.d
        }
        if (value == null) {
            observer.onError(NullPointerException("The value supplied is null"))
            return
        }
        observer.onSuccess(value)
    }
}
