/*
 * Lets one class stand in for many callback, adapter and lookup interfaces. Each instance pairs an
 * Int tag with an untyped target. Each constructor fixes the tag for the kind of target it
 * receives. Most interface methods cast target to the type they need and forward to it, so calling
 * them on an instance built around a different target type fails with ClassCastException. The
 * shared methods accept(Any?), onSuccess and onFailure branch on tag. Both fields are public and
 * mutable, so anyone reassigning target must keep it consistent with tag. The companion's
 * wrapImageProxy adapts the images that g and s return.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui.base

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.util.Size
import android.view.Surface

import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.tflite.internal.TfLiteJavaInitializerBase
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForInstantDebitsContract
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity

import app.util.g1_2
import app.util.ImageProxy

import g0.c1_2
import g0.u0_2
import g0.v0
import g0.x1_2

import kotlin.reflect.jvm.internal.KProperty1Impl
import kotlin.reflect.jvm.internal.KProperty2Impl
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KMutableProperty0Impl
import kotlin.reflect.jvm.internal.KMutableProperty1Impl
import kotlin.reflect.jvm.internal.KMutableProperty2Impl
import kotlin.reflect.jvm.internal.KMutablePropertyNImpl
import kotlin.reflect.jvm.internal.KPropertyNImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

import app.api.d4_2
import app.api.eh_2
import app.api.g7_2
import app.api.n7_2
import app.api.OtpResultCode as o3_2
import app.api.o7_2

import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock

import contact.CodeError as o1_2
import contact.CodeVerificationEvent as t1_2

import app.ui.events.OrderScreenAction

import app.account.VerificationCodeController
import app.analytics.Analytics
import app.core2.AnalyticsClient
import app.driver.core.EventSender

import app.endpoint.EndpointPickerScheme
import app.util2.ParseUtils
import checks.Nulls
import json.JsonObject
import library.throttle.LibraryThrottleConfig
import parsing.ValueParser
import app.devicecheck.ChainBuilder
import app.emulator.ValueProvider

import org.tensorflow.lite.TensorFlowLite

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor

import app.model3.z1_2

import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder as f_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment

// One class serving several roles; tag selects the behaviour where a method is shared.
open class ThemeColors : f_2, j0.c_2<Any?>, z8.d_2<Any?>, g50.f_2<Any?>, v0, f10.o_2, c1_2, g20.m_2<Any?>,
    g90.m_2<Any?>, SuccessContinuation<Any?, Any?>, ig.l, n70.n_2<Any?, Any?>,
    com.google.android.gms.common.api.internal.RemoteCall<Any?, Any?>, hf.a_2, convert.Converter {

    /**
     * Holds 0 until a constructor body runs. The Context constructor may replace the tag it was
     * given. accept(Any?), onSuccess and onFailure read it on every call.
     */
    @JvmField
    var tag: Int = 0

    /**
     * Cast on each use to whatever type the called method expects; nothing checks it against tag.
     */
    @JvmField
    var target: Any? = null

    /**
     * The caller picks both fields, so they must match the method that will be called. For
     * example, tag 2 with an ImageProxy target makes onFailure close that image.
     */
    constructor(target: Any?, tag: Int) {
        this.tag = tag
        this.target = target
    }

    constructor(validator1: h30.i_2) {
        tag = 25
        target = validator1
    }

    /**
     * Tag 18; n casts target back to this host.
     */
    constructor(host: p30.a_2) {
        tag = 18
        target = host
    }

    /**
     * Tag 26; k and l cast target to this container when they build reflection objects.
     */
    constructor(container: kotlin.reflect.jvm.internal.KDeclarationContainerImpl) {
        tag = 26
        target = container
    }

    /**
     * Tag 0; findClassData reads target as this provider, which lets such an instance serve as the
     * ClassDataFinder for DeserializationComponents.
     */
    constructor(packageFragmentProvider: PackageFragmentProvider) {
        tag = 0
        target = packageFragmentProvider
    }

    /**
     * Only tag 20 is kept as given, with target at.a_2(context, 1). Any other value, for example
     * 3, is replaced by 5, and target becomes e9.j_2(context, null).
     */
    constructor(context: Context, tag: Int) {
        this.tag = tag
        when (tag) {
            20 -> {
                target = at.a_2(context, 1)
            }
            else -> {
                val loggerImpl = e9.j_2(context, null)
                this.tag = 5
                target = loggerImpl
            }
        }
    }

    /**
     * Tag 10. activity.s is called during construction, and the launcher it returns becomes
     * target, which c later casts and launches.
     */
    constructor(activity: CollectBankAccountActivity, intentBuilder: Function1<Any?, Any?>, callback: a9.v_2) {
        tag = 10
        val contract = FinancialConnectionsSheetForInstantDebitsContract(intentBuilder)
        val activityResultLauncher = activity.s(f10.j_2(callback, 0), contract)
        target = activityResultLauncher
    }

    /**
     * Tag 21. lock and unlock forward to this lock, so each lock call needs a matching unlock on
     * the same instance.
     */
    constructor(lock: ReentrantLock) {
        tag = 21
        target = lock
    }

    /**
     * Tag 7; the array reference is stored as is, so later changes by the caller show through
     * colorAt.
     */
    constructor(colors: IntArray) {
        tag = 7
        target = colors
    }

    constructor() {
        tag = 19
        target = ArrayDeque<Any?>()
    }

    private fun swallowError(error: Throwable) {}

    /**
     * Takes its source from c() on the dl.e_2 inside target's b and applies q50.c_2 with 5, then
     * q50.e0_2 with 3 on that result. Both stages get fj.j_2(this), and each stage's result goes
     * through e0.d_2.C.
     */
    fun mappedStream(): d50.m_2<Any?> {
        val source: d60.b_2<Any?> = ((target as cb.i_2).b as dl.e_2).c()
        val mapped: d50.m_2<Any?> = e0.d_2.C(q50.c_2(source, fj.j_2(this), 5))
        return e0.d_2.C(q50.e0_2(mapped, fj.j_2(this), 3))
    }

    /**
     * This getter and the other dependency getters need target to be a cb.i_2 whose b is a dl.e_2;
     * holderDependency instead expects an a40.h_2 wrapping a dl.c_2.
     */
    fun sharedDependency(): z1_2 {
        return ((target as cb.i_2).b as dl.e_2).a.a.I
    }

    fun secondaryDependency(): o7_2 {
        return ((target as cb.i_2).b as dl.e_2).b()
    }

    fun tertiaryDependency(): g7_2 {
        return ((target as cb.i_2).b as dl.e_2).d()
    }

    /**
     * Does nothing unless both X and Y of the display's v are non-null; in that case it logs the
     * campaign id and calls b() on Y.
     */
    override fun a() {
        val display = target as gg.d_2
        val state = display.v
        if (state.X != null && state.Y != null) {
            ig.d_2.e("Impression timer onFinish for: " + (display.v.X.metadata.campaignId as String))
            (display.v.Y as og.l).b()
        }
    }

    /**
     * Writes service.c as the interface token, then target as the request via vb.a_2.b. It then
     * calls service.b.transact with code 1, flag 1 and no reply parcel.
     */
    override fun accept(client: Any, completionSource: Any) {
        val source = completionSource as TaskCompletionSource<Any?>
        val service: ac.a_2 = (client as hb.e_2).n() as hb.c_2
        val request = target as com.google.android.gms.common.internal.TelemetryData
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.c)
        vb.a_2.b(parcel, request)
        try {
            service.b.transact(1, parcel, null, 1)
        } finally {
            // Recycled in finally so the parcel is released even if transact throws; in that case
            // the exception propagates and completionSource is never completed.
            parcel.recycle()
        }
        // Completed with a null result only after transact has returned.
        source.setResult(null)
    }

    /**
     * Builds e8.p_2 from target's parts a to g in order: a to d must be GlideExecutor instances, e
     * and f e8.l values, and g a Pools.Pool.
     */
    override fun b(): Any? {
        val parts = target as zv.a_2
        return e8.p_2(
            parts.a as com.bumptech.glide.load.engine.executor.GlideExecutor,
            parts.b as com.bumptech.glide.load.engine.executor.GlideExecutor,
            parts.c as com.bumptech.glide.load.engine.executor.GlideExecutor,
            parts.d as com.bumptech.glide.load.engine.executor.GlideExecutor,
            parts.e as e8.l,
            parts.f as e8.l,
            parts.g as androidx.core.util.Pools.Pool<*>,
        )
    }

    /**
     * Meant for instances from the CollectBankAccountActivity constructor, whose target is the
     * launcher; callback may be null and travels inside f10.b_2.
     */
    override fun c(configuration: e10.g_2, callback: e10.f_2?) {
        (target as androidx.activity.result.ActivityResultLauncher<Any?>).launch(f10.b_2(configuration, callback))
    }

    /**
     * close, d, e, i, j, p and getSurface all forward unchanged to target as a yk.a_2.
     */
    override fun close() {
        (target as yk.a_2).close()
    }

    override fun d(): Int {
        return (target as yk.a_2).d()
    }

    override fun e(): Int {
        return (target as yk.a_2).e()
    }

    /**
     * The listener is not registered directly; bo.k(18, this, listener) goes to target instead,
     * with the same executor.
     */
    override fun f(listener: u0_2, executor: Executor) {
        (target as yk.a_2).f(bo.k(18, this, listener), executor)
    }

    /**
     * g and s both pass target's image through wrapImageProxy, so a null from target stays null.
     */
    override fun g(): ImageProxy? {
        return wrapImageProxy((target as yk.a_2).g())
    }

    override fun getSurface(): Surface? {
        return (target as yk.a_2).getSurface()
    }

    /**
     * Getter, setter (t) and constructor (o) descriptors are all FunctionDescriptor subtypes, so
     * each one goes through k and yields a KFunctionImpl.
     */
    override fun h(descriptor: PropertyGetterDescriptor, data: Any?): Any? {
        return k(descriptor, data)
    }

    override fun i(): Int {
        return (target as yk.a_2).i()
    }

    override fun j() {
        (target as yk.a_2).j()
    }

    override fun k(descriptor: FunctionDescriptor, data: Any?): Any? {
        // data must be Unit; any other value fails this cast before target is touched.
        data as Unit
        return KFunctionImpl(target as kotlin.reflect.jvm.internal.KDeclarationContainerImpl, descriptor)
    }

    override fun l(descriptor: PropertyDescriptor, data: Any?): Any? {
        data as Unit
        val container = target as kotlin.reflect.jvm.internal.KDeclarationContainerImpl
        val contextReceivers = descriptor.contextReceiverParameters
        // -1 marks context receivers; otherwise the count of dispatch and extension receivers.
        val receiverCount: Int
        if (!contextReceivers.isEmpty()) {
            receiverCount = -1
        } else {
            // For example, a property with both a dispatch and an extension receiver and no
            // context receivers counts 1 + 1 = 2, so a var becomes KMutableProperty2Impl and a val
            // becomes KProperty2Impl.
            receiverCount = (if (descriptor.dispatchReceiverParameter != null) 1 else 0) + (if (descriptor.extensionReceiverParameter != null) 1 else 0)
        }
        if (descriptor.isVar) {
            if (receiverCount == -1) {
                return KMutablePropertyNImpl<Any?>(container, descriptor)
            }
            if (receiverCount == 0) {
                return KMutableProperty0Impl<Any?>(container, descriptor)
            }
            if (receiverCount == 1) {
                return KMutableProperty1Impl<Any?, Any?>(container, descriptor)
            }
            if (receiverCount == 2) {
                return KMutableProperty2Impl<Any?, Any?, Any?>(container, descriptor)
            }
        } else {
            if (receiverCount == -1) {
                return KPropertyNImpl<Any?>(container, descriptor)
            }
            if (receiverCount == 0) {
                // A val with no receivers is built by h70.c1_2 rather than a KProperty0 type.
                return h70.c1_2(container, descriptor)
            }
            if (receiverCount == 1) {
                return KProperty1Impl<Any?, Any?>(container, descriptor)
            }
            if (receiverCount == 2) {
                return KProperty2Impl<Any?, Any?, Any?>(container, descriptor)
            }
        }
        throw KotlinReflectionInternalError("Unsupported property: " + descriptor)
    }

    override fun lock() {
        (target as ReentrantLock).lock()
    }

    override fun m(value: Any?) {
        (target as androidx.core.util.Consumer<Any?>).accept(value)
    }

    /**
     * value must be a g20.l and is put in the bundle under the key extra_args. host.a then
     * receives the Stripe3ds2TransactionActivity class, that bundle and ab.b_2.q(args.c).
     */
    override fun n(value: Any?) {
        val args = value as g20.l
        val host = target as p30.a_2
        val pairs = arrayOf(Pair("extra_args", args))
        val bundle = e9.g_2.g(*pairs)
        host.a(Stripe3ds2TransactionActivity::class.java, bundle, ab.b_2.q(args.c))
    }

    override fun o(descriptor: ConstructorDescriptor, data: Any?): Any? {
        return k(descriptor, data)
    }

    /**
     * Only logs; the error is not rethrown and tag is not consulted.
     */
    override fun onError(error: Throwable) {
        b4_2.l("ObserverToConsumerAdapter", "Unexpected error in Observable", error)
    }

    /**
     * Only tag 2 reacts, by closing its ImageProxy target; every other tag ignores the failure.
     */
    override fun onFailure(error: Throwable) {
        when (tag) {
            2 -> (target as ImageProxy).close()
            else -> {}
        }
    }

    /**
     * result is cast to Void?, so only null passes. Tag 2 stops there, and every other tag runs
     * target as a Runnable.
     */
    override fun onSuccess(result: Any?) {
        when (tag) {
            2 -> {
                result as Void?
            }
            else -> {
                result as Void?
                (target as Runnable).run()
            }
        }
    }

    override fun p(): Int {
        return (target as yk.a_2).p()
    }

    /**
     * Passes clx as the origin, _ae as the event name and the given bundle as parameters.
     */
    override fun q(bundle: Bundle) {
        (target as com.google.firebase.analytics.connector.AnalyticsConnector).logEvent("clx", "_ae", bundle)
    }

    override fun findClassData(classId: ClassId): ClassData? {
        // Searches the package fragments for classId's package. Fragments that are not deserialized ones are
        // skipped, the first non-null class data wins, and null means none was found.
        for (fragment in PackageFragmentProviderKt.packageFragments(target as PackageFragmentProvider, classId.packageFqName)) {
            if (fragment is DeserializedPackageFragment) {
                val classData = fragment.classDataFinder.findClassData(classId)
                if (classData != null) {
                    return classData
                }
            }
        }
        return null
    }

    override fun s(): ImageProxy? {
        return wrapImageProxy((target as yk.a_2).s())
    }

    override fun t(descriptor: PropertySetterDescriptor, data: Any?): Any? {
        return k(descriptor, data)
    }

    /**
     * TensorFlowLite.a() runs before initializeNative(options.a). Only an UnsatisfiedLinkError
     * becomes a failed Task, wrapped in a new Exception. Other throwables propagate, and success
     * yields a Task whose result is null.
     */
    override fun then(value: Any?): Task<Any?> {
        val initializer: TfLiteJavaInitializerBase = target as ad.a_2
        val options = value as yc.a_2
        try {
            TensorFlowLite.a()
            initializer.initializeNative(options.a)
        } catch (e: UnsatisfiedLinkError) {
            return Tasks.forException(Exception("Native initialization method not found", e))
        }
        return Tasks.forResult(null)
    }

    override fun unlock() {
        (target as ReentrantLock).unlock()
    }

    /**
     * Returns null for a null config, and also when both max_active_endpoints and throttle_config
     * parse to null. Otherwise only the non-null values go onto a new scheme, so if
     * max_active_endpoints parses to 3 and there is no throttle_config, throttleConfig keeps its
     * default.
     */
    fun parseEndpointConfig(config: JsonObject?): EndpointPickerScheme? {
        if (config != null) {
            val values = arrayOfNulls<Any>(2)
            val maxActiveEndpoints = ParseUtils.toLong(config.opt("max_active_endpoints", null))
            values[0] = maxActiveEndpoints
            // This cast only checks target's type, since parseThrottleConfig is called on
            // ValueParser itself; a target of another type throws here.
            target as ValueParser
            val throttleConfig: LibraryThrottleConfig? = ValueParser.parseThrottleConfig(config.optObject("throttle_config"))
            values[1] = throttleConfig
            if (!Nulls.allNull(*values)) {
                val settings = EndpointPickerScheme()
                if (maxActiveEndpoints != null) {
                    settings.maxActiveEndpoints = maxActiveEndpoints
                }
                if (throttleConfig != null) {
                    settings.throttleConfig = throttleConfig
                }
                return settings
            }
        }
        return null
    }

    /**
     * Positions are 1-based: colorAt(1) reads index 0, and with three colours colorAt(3) reads the
     * last one. Position 0, or one above the length, throws ArrayIndexOutOfBoundsException.
     */
    fun colorAt(position: Int): Int {
        return (target as IntArray)[position - 1]
    }

    fun holderDependency(): d4_2 {
        return ((target as a40.h_2).b as dl.c_2).a.a.N
    }

    /**
     * value must be a JsonObject or null, and the result can be null just as from
     * parseEndpointConfig.
     */
    override fun convert(value: Any?): Any? {
        return parseEndpointConfig(value as JsonObject?)
    }

    fun primaryDependency(): n7_2 {
        return ((target as cb.i_2).b as dl.e_2).a()
    }

    /**
     * Tag 6 reports a checker error, and tag 8 handles an eh_2 result for an ew.l0_2. Every other
     * tag, including the default 0, treats value as a verification status.
     */
    override fun accept(value: Any?) {
        when (tag) {
            6 -> {
                val error = value as Throwable
                val reporter = ChainBuilder.logger
                val checkerName = (target as ValueProvider).javaClass.simpleName
                val message = "Error on checking emulator on: " + checkerName + ", error: " + error
                reporter.error(RuntimeException(message))
            }
            8 -> {
                val result = value as eh_2
                val viewModel = target as ew.l0_2
                // When result.a holds, only ordinals 1 and 2 of viewModel.x1 act. A non-null value
                // from w1.I() is sent with NOTIFY_LINKED_CUSTOMER_CHARGED, otherwise w1.t() runs.
                if (result.a) {
                    val ordinal = viewModel.x1.ordinal
                    if (ordinal == 1 || ordinal == 2) {
                        val linkedCustomer: sn.i1_2? = viewModel.w1.I()
                        if (linkedCustomer != null) {
                            viewModel.n(OrderScreenAction.NOTIFY_LINKED_CUSTOMER_CHARGED, linkedCustomer)
                        } else {
                            viewModel.w1.t()
                        }
                    }
                } else {
                    val feePolicy: app.payment2.PaymentRequestBuilder = viewModel.f1
                    val withFee = result.b
                    // isCancellable, given w1.Q() and result.b, decides between asking to confirm
                    // cancellation with a fee and clearing B1 before reporting that the status
                    // update failed.
                    if (feePolicy.isCancellable(viewModel.w1.Q(), withFee)) {
                        viewModel.m(OrderScreenAction.REQUEST_CONFIRM_LINKED_CANCELLATION_WITH_FEE)
                    } else {
                        viewModel.B1 = null
                        viewModel.m(OrderScreenAction.NOTIFY_ORDER_STATUS_UPDATE_FAILED)
                    }
                }
            }
            else -> {
                val status = value as o3_2
                val screen = target as VerificationCodeController
                // Stored before branching, so the controller keeps the latest status even for
                // ordinals no branch handles.
                screen.verificationStatus = status
                when (status.ordinal) {
                    0 -> {
                        // A Sign up event goes out only if Analytics.getClient() returns a client.
                        // The authorization property is added only when vn.a_2.q returns true for
                        // the phone number string, and an exception there is logged without
                        // stopping the send.
                        val tracker: AnalyticsClient? = Analytics.getClient()
                        if (tracker != null) {
                            val properties = HashMap<String, Any?>()
                            val extras = HashMap<String, Any?>()
                            try {
                                if (vn.a_2.q("phone number")) {
                                    properties["authorization"] = "phone number"
                                }
                            } catch (e: Exception) {
                                Analytics.logger.error("Exception on applying properties to event.", e)
                            }
                            (tracker as EventSender).send(1, "Sign up", properties, extras)
                        }
                        // If x.p_2.b matches neither 1 nor 2, no code-type event is logged, but
                        // applyDirection(true) still runs.
                        if (x.p_2.b(screen.codeLength, 1)) {
                            Analytics.logEvent("SMS_Success")
                        } else if (x.p_2.b(screen.codeLength, 2)) {
                            Analytics.logEvent("MissedCall_Success")
                        }
                        screen.applyDirection(true)
                    }
                    // Ordinal 3 maps to CODE_DOES_NOT_MATCH, 4 to CODE_IS_EXPIRED and 6 to
                    // CODE_NOT_FOUND. Ordinal 1 maps to null, which is still sent with
                    // SHOW_CODE_ERROR.
                    1, 3, 4, 6 -> {
                        screen.forwardVisibility(false)
                        val ordinal = status.ordinal
                        val codeError: o1_2?
                        if (ordinal != 3) {
                            codeError = if (ordinal != 4) (if (ordinal != 6) null else o1_2.CODE_NOT_FOUND)
                            else o1_2.CODE_IS_EXPIRED
                        } else {
                            // MissedCall_WrongCode is logged only for ordinal 3, and only when
                            // x.p_2.b(screen.codeLength, 2) holds.
                            if (x.p_2.b(screen.codeLength, 2)) {
                                Analytics.logEvent("MissedCall_WrongCode")
                            }
                            codeError = o1_2.CODE_DOES_NOT_MATCH
                        }
                        screen.sendEvent(t1_2.SHOW_CODE_ERROR, codeError)
                    }
                    // Calls run in this order: applyDirection(false), close, then
                    // forwardVisibility(false). Any ordinal above 9 takes no action.
                    2, 5, 7, 8, 9 -> {
                        screen.applyDirection(false)
                        screen.close()
                        screen.forwardVisibility(false)
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {
        @JvmField
        var reflectedMethod: Method? = null

        @JvmStatic
        fun wrapImageProxy(image: ImageProxy?): g1_2? {
            // Null in gives null out, which g and s pass straight to their callers.
            if (image == null) {
                return null
            }
            // x1_2.b and the image's timestamp go into ar.f_2, whose result passes through k0.c_2
            // before reaching g1_2.
            val defaults = x1_2.b
            // Size takes width then height, so the width comes first.
            return g1_2(image, Size(image.getWidth(), image.getHeight()), k0.c_2(ar.f_2(null, defaults, image.getImageInfo().getTimestamp())))
        }
    }
}
