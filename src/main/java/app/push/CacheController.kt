/*
 * Wraps one untyped delegate, chosen by whichever constructor runs, together with an integer mode;
 * accept and convertList branch on that mode. Each method casts delegate to the type it needs, so
 * a call works only on an instance built by the matching constructor and otherwise throws
 * ClassCastException. The Bundle-backed readers all resolve keys through getRawValue and add
 * parsing, logging and a null fallback on top. Other methods forward to a payment repository,
 * animation specs, a list adapter, remote services or a config parser, and getInstance keeps one
 * shared preference-backed instance.
 */
package app.push

import adapter.AppAdapter
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.compose.animation.core.AnimationVector
import animation.Animations
import androidx.compose.animation.core.FloatAnimationSpec
import animation.SpecDefaults
import animation.SpringFloatSpec
import animation.VectorizedSpec
import app.binding.ItemChangeListener
import checks.Nulls
import com.bumptech.glide.h_2
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.TaskCompletionSource
import app.scheme.OptionsScheme
import app.util2.ParseUtils
import engine.ClientStream
import engine.StreamSupport
import engine.VectorSpringSpec
import encoding.BinaryEncoding
import execution.ExecuteRequest
import fling.DecelerationDefaults
import fling.FlingConfig
import fling.FrictionDefaults
import flow.StateFlows
import app.api.DrivingHomeEvent
import json.JsonArray
import json.JsonObject
import listing.ListController
import mapping.Mapper
import metadata.Headers
import model.ParamsBundle
import model.PayloadInfo
import model.PaymentRequest
import model.PaymentResult
import model.RequestBody
import model.RequestMode
import model.RequestVariant
import model.RequestWithMethod
import model.ResponseWrapper
import motion.VectorizedSpecWrapper
import options.RequestOptions
import org.json.JSONArray
import org.json.JSONException
import parsing.ValueParser as ConfigParser
import paymentdata.PaymentDataRequest
import quirks.Quirks
import recaptcha.RecaptchaCallback
import recaptcha.RecaptchaClient
import recaptcha.RecaptchaParcel
import recaptcha.RecaptchaService
import repository.StripeRepository
import sources.BankSource
import sources.CardSource
import sources.PaymentSource
import sources.WalletSource
import state.ValueHolder
import state.ValueSource
import app.pricing.dispatch.TraceSection
import unit.Density
import binder.ParcelWriter as ParcelUtils
import wallet.ResultCallback
import wallet.WalletClient
import wallet.WalletService
import java.util.Arrays
import java.util.MissingFormatArgumentException
import java.util.concurrent.atomic.AtomicReference

class CacheController : ItemChangeListener, Mapper, RemoteCall<Any, TaskCompletionSource<Any>>, ValueSource, VectorizedSpec, Animations {

    /**
     * Set once by every constructor. accept treats 13 as the wallet path and any other value as
     * the recaptcha path, and convertList treats 7 as config parsing; several constructors fix it,
     * e.g. 12 for the repository and 24 for the Bundle.
     */
    @JvmField
    val mode: Int

    /**
     * Its runtime type depends on the constructor used; it is public and mutable, so assigning an
     * object of another type breaks every method that casts it.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * The flag argument is ignored and delegate stays null, so any method that casts delegate to a
     * non-null type throws until a value is assigned.
     */
    constructor(mode: Int, flag: Boolean) {
        this.mode = mode
    }

    /**
     * Lets the caller pair any mode with any delegate, so the pair must match what the
     * mode-dependent methods cast to: in accept, mode 13 needs a PaymentDataRequest and any other
     * mode needs an ExecuteRequest.
     */
    constructor(delegate: Any?, mode: Int) {
        this.mode = mode
        this.delegate = delegate
    }

    /**
     * Backs the shared instance returned by getInstance with a PreferenceStore, which is loaded
     * before the reads that follow.
     */
    constructor(context: Context) {
        this.mode = 0
        val store = PreferenceStore.getInstance(context)
        this.delegate = store
        store.load()
        val account = store.getValue(DEFAULT_ACCOUNT_KEY)
        // The options lookup runs only when a default account is stored; its key is derived from
        // that account.
        if (!TextUtils.isEmpty(account)) {
            val accountOptions = store.getValue(PreferenceStore.keyFor(OPTIONS, account))
            if (accountOptions != null) {
                try {
                    // The parsed result is discarded, and a JSONException is swallowed so that a
                    // corrupt stored entry does not stop construction.
                    GoogleSignInOptions.zab(accountOptions)
                } catch (e: JSONException) {
                    // stored options that cannot be parsed are ignored
                }
            }
        }
    }

    /**
     * Serves fetchRequest, fetchResponse and fetchMessageResponse, which all cast delegate to
     * StripeRepository.
     */
    constructor(repository: StripeRepository) {
        this.mode = 12
        this.delegate = repository
    }

    constructor(mode: Int) {
        this.mode = mode
        // Mode 17 holds a state flow seeded with an event, mode 29 holds nothing, and every other
        // mode holds an AtomicReference that starts empty.
        when (mode) {
            17 -> {
                val initialFlag = false
                val initialCount = 0
                // The seed event has both flags false and both counters at zero.
                val event = DrivingHomeEvent()
                event.modeEnabled = initialFlag
                event.featureEnabled = initialFlag
                event.usage = initialCount
                event.ridesLimit = initialCount
                this.delegate = StateFlows.create(event)
            }
            29 -> this.delegate = null
            else -> this.delegate = AtomicReference<Any?>(null)
        }
    }

    /**
     * Mode 18 stores a FlingConfig whose friction comes from FrictionDefaults and whose
     * coefficient grows linearly with density.
     */
    constructor(density: Density) {
        this.mode = 18
        val friction = FrictionDefaults.FRICTION
        val config = FlingConfig(0)
        config.friction = friction
        // At density 2.0 the coefficient is 2.0 × 386.0878 × 160 × 0.84 ≈ 103780; at 1.0 it is
        // about 51890.
        val scale = density.getDensity()
        val deceleration = DecelerationDefaults.RATE
        // deceleration scaled by the screen density
        config.coefficient = scale * 386.0878f * 160.0f * 0.84f
        this.delegate = config
    }

    constructor(quirks: Quirks, mode: Int) {
        this.mode = mode
        // Mode 10 keeps the CaptureSessionOnClosedNotCalledQuirk itself, which may be null. Any
        // other mode keeps the quirk's a field, or null when AeFpsRangeLegacyQuirk is absent.
        when (mode) {
            10 -> this.delegate = quirks.get(CaptureSessionOnClosedNotCalledQuirk::class.java) as CaptureSessionOnClosedNotCalledQuirk?
            else -> {
                val quirk = quirks.get(AeFpsRangeLegacyQuirk::class.java) as AeFpsRangeLegacyQuirk?
                if (quirk == null) {
                    this.delegate = null
                } else {
                    this.delegate = quirk.a
                }
            }
        }
    }

    /**
     * A null bundle throws NullPointerException naming data. Otherwise the bundle is copied, so
     * later additions or removals in the caller's Bundle do not change what the readers see.
     */
    constructor(bundle: Bundle?) {
        this.mode = 24
        if (bundle == null) {
            throw NullPointerException("data")
        }
        this.delegate = Bundle(bundle)
    }

    /**
     * With a threshold, this wraps a VectorSpringSpec. Without one, it wraps a mode-27
     * CacheController around a SpringFloatSpec(ratio, 0.01f). In both cases durationOf, valueAt,
     * velocityAt and finalVelocity reach the spec through VectorizedSpecWrapper.
     */
    constructor(ratio: Float, threshold: AnimationVector?) {
        this.mode = 28
        val defaultKind = SpecDefaults.DEFAULT_KIND
        val spec: VectorizedSpec = if (threshold != null) VectorSpringSpec(ratio, threshold) else CacheController(ratio)
        this.delegate = VectorizedSpecWrapper(spec)
    }

    /**
     * Mode 27 serves get, which returns this one SpringFloatSpec whatever the index.
     */
    constructor(ratio: Float) {
        this.mode = 27
        this.delegate = SpringFloatSpec(ratio, 0.01f)
    }

    /**
     * Returns null for a null object, or when none of the eight recognised fields yields a value.
     * Otherwise it returns a new OptionsScheme in which only the fields that are present are
     * overwritten, plus preferred.
     */
    fun buildConfig(json: JsonObject?): OptionsScheme? {
        if (json != null) {
            val parsed = arrayOfNulls<Any>(8)
            val resolvingMaxCount = ParseUtils.toLong(json.opt("resolving_max_count", null))
            parsed[0] = resolvingMaxCount
            val resolvedMaxCount = ParseUtils.toLong(json.opt("resolved_max_count", null))
            parsed[1] = resolvedMaxCount
            val enableAfterFailures = ParseUtils.toLong(json.opt("enable_after_failed_global_connections", null))
            parsed[2] = enableAfterFailures
            val cachable = ParseUtils.toBoolean(json.opt("cachable", null), null)
            parsed[3] = cachable
            val shuffle = ParseUtils.toBoolean(json.opt("shuffle", null), null)
            parsed[4] = shuffle
            delegate as ConfigParser
            val throttleConfig = ConfigParser.parseThrottleConfig(json.optObject("throttle_config"))
            parsed[5] = throttleConfig
            val disableAfterFailures = ParseUtils.toLong(json.opt("disable_after_failed_connections", null))
            parsed[6] = disableAfterFailures
            val enableWhenVpn = ParseUtils.toBoolean(json.opt("enable_when_vpn_is", null), null)
            parsed[7] = enableWhenVpn
            val policy = OptionsScheme()
            // parsed exists only for this all-null test; the branches below read the individual
            // locals.
            if (!Nulls.allNull(*parsed)) {
                // Keys map onto fields with different names: resolving_max_count to minTimeout,
                // resolved_max_count to maxTimeout, enable_after_failed_global_connections to
                // initialDelay, disable_after_failed_connections to maxDelay, cachable to enabled,
                // shuffle to verbose, throttle_config to sampling.
                if (resolvingMaxCount != null) {
                    policy.minTimeout = resolvingMaxCount
                }
                if (resolvedMaxCount != null) {
                    policy.maxTimeout = resolvedMaxCount
                }
                if (enableAfterFailures != null) {
                    policy.initialDelay = enableAfterFailures
                }
                if (disableAfterFailures != null) {
                    policy.maxDelay = disableAfterFailures
                }
                if (cachable != null) {
                    policy.enabled = cachable
                }
                if (shuffle != null) {
                    policy.verbose = shuffle
                }
                if (throttleConfig != null) {
                    policy.sampling = throttleConfig
                }
                // Unlike the other fields, preferred is assigned even when the value is null, so a
                // missing enable_when_vpn_is leaves preferred null in the result.
                policy.preferred = enableWhenVpn
                return policy
            }
        }
        return null
    }

    /**
     * Needs the repository constructor. The arguments go into ParamsBundle in a different order
     * from this signature (kind, code, label, description, payload, reference, index, locale), so
     * keep the two in step when editing either one.
     */
    suspend fun fetchRequest(
        apiKey: String,
        accountId: String,
        kind: String,
        label: String,
        description: String,
        code: String,
        payload: PayloadInfo?,
        index: Int?,
        locale: String,
        reference: String
    ): Result<Any> {
        val repository = delegate as StripeRepository
        val requestMode = RequestMode.Automatic
        val params = ParamsBundle(kind, code, label, description, payload, reference, index, locale)
        val options = RequestOptions(4, apiKey, accountId)
        return repository.sendParams(params, options)
    }

    suspend fun fetchResponse(apiKey: String, id: String, accountId: String, description: String, source: PaymentSource): Result<ResponseWrapper> {
        // Wraps PaymentRequest construction in runCatching, so a throwing constructor becomes a
        // failed Result. mapCatching likewise turns a wrong delegate type, a failed send or a
        // failed cast to ResponseWrapper into a failure instead of an exception.
        return runCatching { PaymentRequest(id) }.mapCatching { request ->
            val repository = delegate as StripeRepository
            repository.sendForPaymentRequest(request.id, buildRequest(source, id, description), RequestOptions(4, apiKey, accountId)) as ResponseWrapper
        }
    }

    suspend fun fetchMessageResponse(apiKey: String, id: String, accountId: String, description: String, source: PaymentSource): Result<ResponseWrapper> {
        // Follows the same flow as fetchResponse, but through PaymentResult and
        // sendForPaymentResult.
        return runCatching { PaymentResult(id) }.mapCatching { result ->
            val repository = delegate as StripeRepository
            repository.sendForPaymentResult(result.id, buildRequest(source, id, description), RequestOptions(4, apiKey, accountId)) as ResponseWrapper
        }
    }

    /**
     * True for "1" or for "true" in any letter case. A missing key gives a null raw value, which
     * parseBoolean treats as false.
     */
    fun getBoolean(key: String): Boolean {
        val raw = getRawValue(key)
        return "1" == raw || java.lang.Boolean.parseBoolean(raw)
    }

    /**
     * An empty or missing value returns null without logging. Only a non-numeric value logs, with
     * the key's gcm.n. prefix stripped; for example "12" gives 12, while "12a" logs and gives
     * null.
     */
    fun getInteger(key: String): Int? {
        val raw = getRawValue(key)
        if (!TextUtils.isEmpty(raw)) {
            try {
                return Integer.parseInt(raw)
            } catch (e: NumberFormatException) {
                Log.w(TAG, "Couldn't parse value of ${stripPrefix(key)}($raw) into an int")
                return null
            }
        }
        return null
    }

    /**
     * Malformed JSON logs and returns null, so callers cannot tell it apart from a missing key.
     */
    fun getJsonArray(key: String): JSONArray? {
        val jsonValue = getRawValue(key)
        if (!TextUtils.isEmpty(jsonValue)) {
            try {
                return JSONArray(jsonValue)
            } catch (e: JSONException) {
                Log.w(TAG, "Malformed JSON for key ${stripPrefix(key)}: $jsonValue, falling back to default")
                return null
            }
        }
        return null
    }

    /**
     * Expects exactly three entries: a color string, then two ints. For example ["#FF0000", 100,
     * 200] gives {-65536, 100, 200}; any other length throws and is logged.
     */
    fun getLightSettings(): IntArray? {
        val array = getJsonArray("gcm.n.light_settings") ?: return null
        val settingsValues = IntArray(3)
        try {
            if (array.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            // parseColor throws IllegalArgumentException on an unknown string, and the second
            // catch logs that exception's message.
            val color = Color.parseColor(array.optString(0))
            // One specific parsed value is rejected with its own message and ends in the same
            // IllegalArgumentException handler.
            if (color == -16777216) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            settingsValues[0] = color
            // optInt yields 0 for a non-numeric entry instead of throwing.
            settingsValues[1] = array.optInt(1)
            settingsValues[2] = array.optInt(2)
            return settingsValues
        } catch (e: JSONException) {
            Log.w(TAG, "LightSettings is invalid: $array. Skipping setting LightSettings")
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "LightSettings is invalid: $array. ${e.message}. Skipping setting LightSettings")
        }
        return null
    }

    /**
     * Reads key + "_loc_args" as a JSON array and turns each entry into a string, so numbers
     * become their text form. Returns null when the array is missing or malformed.
     */
    fun getLocArgs(key: String): Array<out Any?>? {
        val array = getJsonArray(key + "_loc_args") ?: return null
        val length = array.length()
        val args = arrayOfNulls<String>(length)
        for (index in 0 until length) {
            args[index] = array.optString(index)
        }
        return args
    }

    /**
     * Goes through getRawValue, so the gcm.notification. fallback applies to loc keys too.
     */
    fun getLocKey(key: String): String? {
        return getRawValue(key + LOC_KEY_SUFFIX)
    }

    /**
     * Uses the same pattern as getInteger, but parses a long from gcm.n.event_time.
     */
    fun getEventTime(): Long? {
        val eventTime = getRawValue("gcm.n.event_time")
        if (!TextUtils.isEmpty(eventTime)) {
            try {
                return java.lang.Long.parseLong(eventTime)
            } catch (e: NumberFormatException) {
                Log.w(TAG, "Couldn't parse value of ${stripPrefix("gcm.n.event_time")}($eventTime) into a long")
                return null
            }
        }
        return null
    }

    /**
     * Resolution order: a non-empty literal value under key wins. Otherwise the _loc_key names a
     * string resource in packageName, which is formatted with the _loc_args when they exist. Each
     * failure along the way logs and returns null instead of throwing.
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val value = getRawValue(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val locKey = getLocKey(key)
        if (TextUtils.isEmpty(locKey)) {
            return null
        }
        val resId = resources.getIdentifier(locKey, "string", packageName)
        // getIdentifier returns 0 when no string resource has that name.
        if (resId == 0) {
            Log.w(TAG, "${stripPrefix(key + LOC_KEY_SUFFIX)} resource not found: $key Default value will be used.")
            return null
        }
        // Without loc args, the resource text is returned unformatted.
        val args = getLocArgs(key) ?: return resources.getString(resId)
        try {
            // Too few args for the resource's placeholders throws MissingFormatArgumentException;
            // extra args are ignored by the formatter.
            return resources.getString(resId, *args)
        } catch (e: MissingFormatArgumentException) {
            Log.w(TAG, "Missing format argument for ${stripPrefix(key)}: ${Arrays.toString(args)} Default value will be used.", e)
            return null
        }
    }

    /**
     * Needs the Bundle constructor. If key is absent and starts with gcm.n., the same key with
     * that prefix changed to gcm.notification. is tried and used only when present. So gcm.n.title
     * falls back to gcm.notification.title, while a key without the prefix gets no fallback.
     */
    fun getRawValue(key: String): String? {
        val bundle = delegate as Bundle
        var lookupKey = key
        if (!bundle.containsKey(lookupKey) && lookupKey.startsWith(NOTIFICATION_PREFIX)) {
            val legacyKey = if (!lookupKey.startsWith(NOTIFICATION_PREFIX)) {
                lookupKey
            } else {
                // String.replace swaps every occurrence of the prefix, not only the leading one.
                lookupKey.replace(NOTIFICATION_PREFIX, NOTIFICATION_OPEN_PREFIX)
            }
            if (bundle.containsKey(legacyKey)) {
                lookupKey = legacyKey
            }
        }
        // getString returns null for a missing key or a non-string value.
        return bundle.getString(lookupKey)
    }

    /**
     * Needs at least two entries: [0, 250, 250, 250] becomes a four-element LongArray, while [500]
     * logs and returns null. optLong yields 0 for an unparseable entry.
     */
    fun getVibrateTimings(): LongArray? {
        val array = getJsonArray("gcm.n.vibrate_timings") ?: return null
        try {
            if (array.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val size = array.length()
            val timings = LongArray(size)
            for (index in 0 until size) {
                timings[index] = array.optLong(index)
            }
            return timings
        } catch (e: JSONException) {
            Log.w(TAG, "User defined vibrateTimings is invalid: $array. Skipping setting vibrateTimings.")
            return null
        } catch (e: NumberFormatException) {
            Log.w(TAG, "User defined vibrateTimings is invalid: $array. Skipping setting vibrateTimings.")
            return null
        }
    }

    /**
     * Copies the whole bundle, then drops every key that neither starts with google.c.a. nor
     * equals from. The loop iterates the source's keys while removing from the copy, so the key
     * set being iterated is never modified.
     */
    fun toAnalyticsBundle(): Bundle {
        val source = delegate as Bundle
        val bundle = Bundle(source)
        for (key in source.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                bundle.remove(key)
            }
        }
        return bundle
    }

    /**
     * With a payload, the stream switches to GET and the payload goes into the query string as
     * base64; for example bytes {1, 2, 3} give "/<fullName>?AQID". Headers are sent while holding
     * the transport state's lock, and the trace section opened first is closed in finally even if
     * sending throws.
     */
    fun writeResponse(headers: Headers, payload: ByteArray?) {
        TraceSection.begin()
        try {
            var path = "/" + ((delegate as ClientStream).method.fullName as String)
            if (payload != null) {
                (delegate as ClientStream).useGet = true
                path = path + "?" + BinaryEncoding.BASE64.encode(payload)
            }
            synchronized((delegate as ClientStream).transportState.lock) {
                StreamSupport.sendHeaders((delegate as ClientStream).transportState, headers, path)
            }
        } finally {
            TraceSection.task.close()
        }
    }

    /**
     * Holds both this object's monitor and the store's lock while clearing every stored
     * preference. apply commits to disk asynchronously.
     */
    @Synchronized
    fun clearPreferences() {
        val store = delegate as PreferenceStore
        val lock = store.lock
        lock.lock()
        try {
            store.prefs.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Throws unless delegate is a VectorizedSpecWrapper; otherwise it answers false.
     */
    override fun isUnbounded(): Boolean {
        delegate as VectorizedSpecWrapper
        return false
    }

    /**
     * Mode 13 sends a payment-data request to the wallet service, and any other mode sends an
     * ExecuteRequest to the recaptcha service. In both branches, a callback built around source is
     * written into the parcel.
     */
    override fun accept(client: Any, source: TaskCompletionSource<Any>) {
        when (mode) {
            13 -> {
                val walletClient = client as WalletClient
                val request = delegate as PaymentDataRequest
                val extras = walletClient.buildExtras()
                // The extras are marked as using an auto-resolvable result before they are
                // written.
                extras.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true)
                val callback = ResultCallback(1, source)
                try {
                    val service = walletClient.getService() as WalletService
                    // The parcel layout must match the remote interface: token, request, extras,
                    // then the callback binder.
                    val parcel = Parcel.obtain()
                    parcel.writeInterfaceToken("com.google.android.gms.wallet.internal.IOwService")
                    ParcelUtils.writeParcelable(parcel, request)
                    ParcelUtils.writeParcelable(parcel, extras)
                    parcel.writeStrongBinder(callback)
                    try {
                        // Transaction code 19 with no reply parcel and flag 1, which is
                        // IBinder.FLAG_ONEWAY, so the call does not wait for the remote side.
                        service.remote.transact(19, parcel, null, 1)
                    } finally {
                        // The parcel is recycled even when transact throws.
                        parcel.recycle()
                    }
                } catch (e: RemoteException) {
                    Log.e("WalletClientImpl", "RemoteException getting payment data", e)
                    val emptyExtras = Bundle.EMPTY
                    // A RemoteException is not propagated; it is passed to the callback as an
                    // internal-error status.
                    callback.deliver(Status.RESULT_INTERNAL_ERROR, null)
                }
            }
            else -> {
                val recaptchaClient = client as RecaptchaClient
                val request = delegate as ExecuteRequest
                val callback = RecaptchaCallback(0, source)
                val service = recaptchaClient.getService() as RecaptchaService
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken("com.google.android.gms.recaptchabase.internal.IRecaptchaBaseService")
                val marker = RecaptchaParcel.marker
                parcel.writeStrongBinder(callback)
                // writeInt(1) comes before the request, marking a non-null parcelable ahead of
                // writeToParcel.
                parcel.writeInt(1)
                request.writeToParcel(parcel, 0)
                service.transactOneway(parcel, 2)
            }
        }
    }

    /**
     * The four mode-28 animation methods forward their arguments unchanged to the wrapped spec.
     */
    override fun durationOf(start: AnimationVector, end: AnimationVector, velocity: AnimationVector): Long {
        return (delegate as VectorizedSpecWrapper).durationOf(start, end, velocity)
    }

    /**
     * Ignores index and returns the same spec each time; needs the mode-27 constructor.
     */
    override fun get(index: Int): FloatAnimationSpec {
        return delegate as SpringFloatSpec
    }

    override fun finalVelocity(start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector {
        return (delegate as VectorizedSpecWrapper).finalVelocity(start, end, velocity)
    }

    /**
     * delegate must already be a ValueHolder, or the cast throws.
     */
    override fun getHolder(): ValueHolder {
        return delegate as ValueHolder
    }

    override fun valueAt(playTimeNanos: Long, start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector {
        return (delegate as VectorizedSpecWrapper).valueAt(playTimeNanos, start, end, velocity)
    }

    /**
     * Each list-change callback casts value to a List and forwards it with flag to the
     * ListController's adapter, which must be an AppAdapter.
     */
    override fun onUpdated(flag: Boolean, value: Any?) {
        val list = value as List<*>
        ((delegate as ListController).adapter as AppAdapter).onItemsUpdated(list, flag)
    }

    override fun velocityAt(playTimeNanos: Long, start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector {
        return (delegate as VectorizedSpecWrapper).velocityAt(playTimeNanos, start, end, velocity)
    }

    override fun onInserted(flag: Boolean, value: Any?) {
        val list = value as List<*>
        ((delegate as ListController).adapter as AppAdapter).onItemsInserted(list, flag)
    }

    override fun onRemoved(flag: Boolean, value: Any?) {
        val list = value as List<*>
        ((delegate as ListController).adapter as AppAdapter).onItemsRemoved(list, flag)
    }

    /**
     * Mode 7 parses one config object through buildConfig. Any other mode reads every object of a
     * JsonArray first and only then converts each one through delegate; a null array yields an
     * empty list.
     */
    override fun convertList(value: Any?): Any? {
        when (mode) {
            7 -> return buildConfig(value as JsonObject?)
            else -> {
                val array = value as JsonArray?
                val jsonObjects = ArrayList<JsonObject>()
                if (array != null) {
                    var index = 0
                    // Any failure while reading an element, including an element of the wrong
                    // type, is rethrown as IllegalArgumentException before any conversion runs.
                    try {
                        while (index < array.items.size) {
                            jsonObjects.add(array.getObject(index))
                            index++
                        }
                    } catch (e: Throwable) {
                        throw IllegalArgumentException(e)
                    }
                }
                val converted = ArrayList<Any?>()
                for (jsonObject in jsonObjects) {
                    converted.add((delegate as h_2).c(jsonObject))
                }
                return converted
            }
        }
    }

    companion object {
        private const val TAG = "NotificationParams"
        /**
         * getRawValue and hasFlag retry keys by replacing this short prefix with the long one
         * below.
         */
        private const val NOTIFICATION_PREFIX = "gcm.n."
        private const val NOTIFICATION_OPEN_PREFIX = "gcm.notification."
        private const val NOTIFICATION_ENABLED_KEY = "gcm.n.e"
        private const val LOC_KEY_SUFFIX = "_loc_key"

        /**
         * Both preference keys are read only by the Context constructor.
         */
        private const val DEFAULT_ACCOUNT_KEY = "defaultGoogleSignInAccount"
        private const val OPTIONS = "googleSignInOptions"

        /**
         * Assigned by getInstance and public, so other code can replace or clear it.
         */
        @JvmField
        var instance: CacheController? = null

        /**
         * True when gcm.n.e or gcm.notification.e holds exactly "1"; unlike getBoolean, "true"
         * does not count.
         */
        @JvmStatic
        fun hasFlag(data: Bundle): Boolean {
            return "1" == data.getString(NOTIFICATION_ENABLED_KEY) ||
                "1" == data.getString(NOTIFICATION_ENABLED_KEY.replace(NOTIFICATION_PREFIX, NOTIFICATION_OPEN_PREFIX))
        }

        /**
         * Card sources pass no details. Bank and wallet sources pass their details' payload, or
         * null when details is absent. Any other PaymentSource subtype throws
         * NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun buildRequest(source: PaymentSource, id: String, description: String): RequestBody {
            return when (source) {
                is CardSource -> RequestWithMethod(id, source.id, source.value, description, null)
                is BankSource -> RequestWithMethod(id, source.id, source.value, description, source.details?.payload)
                is WalletSource -> RequestVariant(id, source.id, description, source.details?.payload)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Used only to build log text: gcm.n.title becomes title, while gcm.notification.title
         * stays as it is.
         */
        @JvmStatic
        fun stripPrefix(key: String): String {
            return if (key.startsWith(NOTIFICATION_PREFIX)) {
                key.substring(NOTIFICATION_PREFIX.length)
            } else {
                key
            }
        }

        /**
         * The first call builds the preference-backed instance from the application context. Later
         * calls return that same instance whatever context they pass, under both the companion's
         * monitor and the class lock.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): CacheController {
            val appContext = context.applicationContext
            synchronized(CacheController::class.java) {
                var current = instance
                if (current == null) {
                    current = CacheController(appContext)
                    instance = current
                }
                return current
            }
        }
    }
}
