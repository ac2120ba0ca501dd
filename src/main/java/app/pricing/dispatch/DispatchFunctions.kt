/*
 * Bundles unrelated callbacks into one class whose behaviour is picked by the constructor's kind
 * value, so one instance can be handed to whichever interface a caller needs. The kind-14 apply
 * path turns a four-element array of ladder, subscription info, statistics and average acceptance
 * time into a RouteSummary with one RideQuote per ladder level, letting the driver's current plan
 * override that level's plan defaults. create, getFlagValue and apply each switch on kind, while
 * the other members return fixed results or forward to library calls. The companion keeps shared
 * instances for kinds 1 and 25 to 29.
 */
package app.pricing.dispatch

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import app.analytics2.FlagStore as AnalyticsHelper
import app.analytics2.CamcorderProfileSource
import app.api.DriverLadder
import app.api.DriverLadderLevel
import app.api.DriverStatistics
import app.api.DriverSubscriptionInfo
import app.api.OrderFee
import app.api.OrderSource
import app.booking3.RideQuote
import app.booking3.RouteSummary
import i6.ContextManager
import g50.f_2 as Callback
import com.bumptech.glide.load.Options as EncodeOptions
import app.codec.ImageCodec
import app.core5.ScopedHolder
import app.dispatch6.TaggedHandler
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions as PermissionChecker
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy as PermissionProvider
import app.encoding.ValueEncoder
import functions.ErrorListener
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException as FailureEvent
import com.bumptech.glide.load.resource.gif.GifDrawable as AnimatedImage
import io.reactivex.rxjava3.plugins.RxJavaPlugins as DrawableUtils
import app.handler.Handler
import com.bumptech.glide.util.ByteBufferUtil as ByteBufferFiles
import recycler.BaseViewHolder as ViewHolderBase
import app.model3.Money
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
import androidx.compose.animation.core.AnimationVector as Point3
import app.pool.Resolver
import app.provider.ValueProvider
import app.resources.CommonPaymentError
import com.bumptech.glide.load.engine.Resource
import support.DigestHolder as DigestWrapper
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult as ScanResult
import printing.PrintHelper
import d9.AnalyticsConfig
import appcontext.AppContextHolder
import d9.AnalyticsManager as Token
import app.ui5.MethodItemHolder
import app.view2.HeaderHolderFactory
import com.google.android.gms.internal.measurement.f7_2
import com.google.android.gms.internal.measurement.h7_2
import com.google.android.gms.internal.measurement.l7_2
import com.google.android.gms.internal.measurement.m7_2
import com.google.android.gms.internal.measurement.n7_2
import com.google.android.gms.internal.measurement.n9_2
import com.google.android.gms.internal.measurement.o9_2
import com.google.android.gms.internal.measurement.p9_2
import com.movi.taxi.partner.R
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList

/**
 * kind is read only by apply, create and getFlagValue; every other override behaves the same
 * whatever kind holds.
 */
class DispatchFunctions(@JvmField val kind: Int) :
    ValueEncoder,
    ValueProvider,
    VectorizedDurationBasedAnimationSpec<androidx.compose.animation.core.AnimationVector>,
    Resolver,
    ErrorListener,
    Callback<Any?>,
    Handler,
    HeaderHolderFactory,
    ImageCodec,
    PermissionProvider,
    CamcorderProfileSource {

    /**
     * The handler argument is not stored; instances built this way get kind 14, the only kind for
     * which apply does more than return its input.
     */
    constructor(handler: TaggedHandler) : this(14)

    companion object {
        @JvmField val typeOne = DispatchFunctions(1)
        @JvmField val typeTwentyFive = DispatchFunctions(25)
        @JvmField val typeTwentySix = DispatchFunctions(26)
        @JvmField val typeTwentySeven = DispatchFunctions(27)
        @JvmField val typeTwentyEight = DispatchFunctions(28)
        @JvmField val typeTwentyNine = DispatchFunctions(29)
    }

    override val durationMillis: Int
        get() = 0

    /**
     * Writes the GIF's byte buffer to file as is. An IOException yields false and is logged only
     * when the GifEncoder tag allows WARN. Data of the wrong type throws a ClassCastException
     * instead of returning false.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val drawable = (data as Resource<*>).get() as AnimatedImage
        return try {
            ByteBufferFiles.toFile(drawable.buffer, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    /**
     * Wraps the throwable in OnErrorNotImplementedException and hands it to RxJava's global error
     * hook; u must be a Throwable or the cast throws.
     */
    override fun accept(u: Any?) {
        val throwable = u as Throwable
        DrawableUtils.onError(FailureEvent(throwable))
    }

    override fun apply(u: Any): Any {
        when (kind) {
            14 -> {
                val row = u as Array<*>
                // Guards the fixed positions read below: any other size, such as a three-element
                // array, fails here with IllegalArgumentException before a cast is tried.
                if (row.size != 4) {
                    throw IllegalArgumentException(PrintHelper.concat(row.size, "Array of size 4 expected but got "))
                }
                val currentLevel = row[0] as DriverLadder
                val subscriptionInfo = row[1] as DriverSubscriptionInfo
                val dStatistics = row[2] as DriverStatistics
                val avgAcceptanceTime = row[3] as Float?

                val current = subscriptionInfo.current
                var currentLevelId: Int? = null
                var paidOrdersLeft: Int? = null
                var billingCycle: Long? = null
                var includedOrders: Int? = null
                var subscriptionFee: Money? = null
                var customerOrderFee: OrderFee? = null
                var dispatcherOrderFee: OrderFee? = null
                // With no current plan, or when findItemValue returns null for its rate plan id,
                // every current-plan field stays null, so no level counts as current and each
                // quote uses its plan defaults.
                if (current != null) {
                    currentLevelId = ScopedHolder.findItemValue(currentLevel.ladderLevels as List<DriverLadderLevel>, current.ratePlanId)
                    if (currentLevelId != null) {
                        paidOrdersLeft = subscriptionInfo.paidOrdersLeft
                        billingCycle = current.billingCycle
                        includedOrders = current.includedOrders
                        subscriptionFee = current.subscriptionFee
                        val orderFee = current.orderFee
                        if (orderFee != null) {
                            // A fee with a known source other than the passenger app counts as the dispatcher's fee
                            val source = orderFee.orderSource
                            if (source != null && source != OrderSource.PASSENGER_APP) {
                                dispatcherOrderFee = orderFee
                            } else {
                                customerOrderFee = orderFee
                            }
                        }
                    }
                }

                var pendingLevelId: Int? = null
                val pendingBillingCycle: Long?
                if (subscriptionInfo.next != null) {
                    val plan = subscriptionInfo.current!!
                    pendingLevelId = ScopedHolder.findItemValue(currentLevel.ladderLevels as List<DriverLadderLevel>, plan.ratePlanId)
                    pendingBillingCycle = if (pendingLevelId != null) plan.billingCycle else null
                } else {
                    pendingBillingCycle = null
                }

                // One RideQuote per ladder level, kept in ladder order, with the list presized to
                // the level count.
                val levels = ArrayList<RideQuote>(currentLevel.ladderLevels.size)
                for (ll in currentLevel.ladderLevels as ArrayList<DriverLadderLevel>) {
                    val isCurrent = ll.level == currentLevelId
                    val planInfo = ll.subscriptionPlanInfo!!
                    val level = ll.level!!.toLong()
                    val planBillingCycle = planInfo.billingCycle
                    // Billing cycle in milliseconds converted to days
                    val billingDays = when {
                        // When a level matches both ids, the current cycle wins over the pending
                        // one. Integer division truncates: 2,678,400,000 ms gives 31 days, and
                        // 2,700,000,000 ms also gives 31.
                        currentLevelId != null && currentLevelId.toLong() == level -> billingCycle!! / 86400000L
                        pendingLevelId != null && pendingLevelId.toLong() == level -> pendingBillingCycle!! / 86400000L
                        else -> planBillingCycle / 86400000L
                    }
                    val levelIncludedOrders = if (isCurrent) includedOrders!! else planInfo.includedOrders
                    // Unlike the two order fees below, the current plan's subscription fee is used
                    // even when it is null.
                    val subFee = if (isCurrent) subscriptionFee else planInfo.subscriptionFee
                    // Each fee falls back to the plan on its own, so a current plan whose only fee
                    // came from the passenger app still takes its dispatcher fee from planInfo.
                    val custOrderFee =
                        if (isCurrent && customerOrderFee != null) customerOrderFee else planInfo.customerOrderFee
                    val dispOrderFee =
                        if (isCurrent && dispatcherOrderFee != null) dispatcherOrderFee else planInfo.dispatcherOrderFee
                    levels.add(
                        RideQuote(ll.level!!, subFee, billingDays, levelIncludedOrders, custOrderFee, dispOrderFee, ll.completedRidesThreshold, ll.daysActiveThreshold, ll.acceptanceRateThreshold, ll.driverRatingThreshold, ll.cancellationRateThreshold)
                    )
                }
                // Billing date and statistics pass through unchanged; only the ladder levels are
                // rebuilt.
                return RouteSummary(
                    subscriptionInfo.nextBillingAt,
                    currentLevelId,
                    paidOrdersLeft,
                    levels,
                    avgAcceptanceTime,
                    dStatistics.completedRides,
                    dStatistics.daysActive,
                    dStatistics.acceptanceRate,
                    dStatistics.cancellationRate
                )
            }
            else -> return u
        }
    }

    /**
     * Kind 8 yields a new CommonPaymentError. Every other kind yields a fresh SHA-256 digest
     * wrapper, and a missing algorithm surfaces as an unchecked RuntimeException.
     */
    override fun create(): Any? {
        return when (kind) {
            8 -> CommonPaymentError()
            else -> {
                try {
                    DigestWrapper(MessageDigest.getInstance("SHA-256"))
                } catch (e: NoSuchAlgorithmException) {
                    throw RuntimeException(e)
                }
            }
        }
    }

    /**
     * Inflates the top-up method row with attachToRoot false, so the list attaches the view itself
     * while layout params still come from parent.
     */
    override fun createHeaderHolder(parent: ViewGroup): ViewHolderBase {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_top_up_method, parent, false)
        return MethodItemHolder(view)
    }

    @Synchronized
    fun getInstance(): Token {
        if (Token.instance == null) {
            val manager = ContextManager.getInstance(AppContextHolder.getApplicationContext())
            Token.instance = Token(manager, AnalyticsConfig(1))
        }
        val instance = Token.instance
        if (instance == null) throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
        return instance
    }

    /**
     * Negative play times give the second argument and any other time the third; with
     * durationMillis and delayMillis both 0, the value jumps straight to the third.
     */
    override fun getValueFromNanos(time: Long, recursiveLevel: Point3, subRelevantRound: Point3, `fun`: Point3): Point3 {
        return if (time < 0 * 1000000L) recursiveLevel else subRelevantRound
    }

    /**
     * Prefers the remote module. A non-zero remote version selects 1 and skips the local lookup;
     * otherwise a non-zero local version selects -1, and when both are zero, selection keeps
     * ScanResult's default.
     */
    override fun selectModule(context: Context, str: String, checker: PermissionChecker): ScanResult {
        return ScanResult().apply {
            remoteVersion = checker.zzb(context, str, true)
            if (remoteVersion != 0) {
                selection = 1
                return@apply
            }
            localVersion = checker.zza(context, str)
            if (localVersion != 0) {
                selection = -1
            }
        }
    }

    /**
     * Velocity is always the fourth argument, whatever the time.
     */
    override fun getVelocityFromNanos(time: Long, recursiveLevel: Point3, subRelevantRound: Point3, `fun`: Point3): Point3 {
        return `fun`
    }

    override val delayMillis: Int
        get() = 0

    override fun getType(options: EncodeOptions): Int {
        return 1
    }

    /**
     * The return type depends on kind: 25 and 26 give a Boolean, 28 a Long, and 27 or any kind not
     * listed an Int narrowed from a Long. The flagSource locals and the AnalyticsHelper.flags and
     * f7_2.b.get() reads are evaluated, but their results go unused.
     */
    override fun getFlagValue(): Any {
        return when (kind) {
            25 -> {
                val flagSource = l7_2.b.a.a as m7_2
                n7_2.a.b() as Boolean
            }
            26 -> {
                AnalyticsHelper.flags
                val flagSource = n9_2.b.a.a as o9_2
                p9_2.a.b() as Boolean
            }
            27 -> {
                AnalyticsHelper.flags
                f7_2.b.get()
                (h7_2.k0.b() as Long).toInt()
            }
            28 -> {
                AnalyticsHelper.flags
                f7_2.b.get()
                h7_2.T.b() as Long
            }
            else -> {
                AnalyticsHelper.flags
                f7_2.b.get()
                (h7_2.O.b() as Long).toInt()
            }
        }
    }
}
