/*
 * Bundles many small callback roles into one object that holds a `tag` and two untyped slots,
 * `primary` and `secondary`. Each constructor fills the slots with the objects one role needs, and
 * each method casts them back to those types, so a method works only on an instance built by the
 * matching constructor; otherwise the cast throws `ClassCastException`. The roles are bottom-sheet
 * inset padding, RxJava Maybe/Single/Completable relays, frame logging through `java.util.logging`
 * with hex previews, a digest-keyed string cache, saved-state save and restore, and a settings
 * fetch that writes JSON to a cache file. Where roles share an interface method (`onSubscribe`,
 * `onError`, `onSuccess`, `toString`), `tag` picks the branch.
 */
package app.binding

import actions.TaggedAction
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk
import androidx.lifecycle.t_2
import apiclient.ApiOptions
import app.task.SettingName
import app.task.Transport
import bundles.Bundles
import bytes.Buffer
import bytes.ByteString
import caching.LruCache
import io.reactivex.rxjava3.functions.Consumer as Callback
import checks.Nulls
import com.google.android.gms.common.api.d_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.*
import commonutil.CommonUtils
import completable.PeekCompletable
import app.model3.Identifier
import consentkeys.ConsentType
import containers.TaggedContainer
import controllers.PickerParser
import controllers.SettingsController
import crypto.EphemeralKeyPairGenerator
import db.MessengerRpc
import db.RpcContinuation
import db.RpcExecutor
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.CompositeException
import events.AnalyticsEvent
import factories.TaggedFactory
import fetching.SettingsFetcher
import frames.Direction
import functions.Mapper
import futures.FutureCallback
import hex.HexChars
import holders.Holder
import app.util.FlowUtils as RxHooks
import insets.OnApplyWindowInsetsListener
import insets.WindowInsets
import lists.DiffItem as Item
import items.ItemPosition
import java.io.File
import java.io.FileWriter
import java.util.EnumMap
import java.util.Objects
import java.util.Optional
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level
import java.util.logging.Logger
import keys.CacheKey
import kotlin.collections.r0_2
import kotlin.coroutines.CoroutineContext
import lambdas.ContextLambda
import app.logging.Logger2 as AppLogger
import maybe.DeferredMaybe
import maybe.EmptyMaybe
import app.map.ViewMapper as SslConfigurer
import nodes.Node
import org.json.JSONObject
import params.EventParams
import app.analytics2.MultiPurposeAdapter
import picking.PickerConfig
import quirks.Quirk as Plugin
import quirks.Quirks as Plugins
import pooling.Pool
import pools.Pools
import dagger.internal.Preconditions
import protocol.ErrorCode
import protocol.Settings
import providers.SavedStateProvider
import quirks.Quirks
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Maybe
import reactive.SingleObserver
import recycler.BoundFlags
import recycler.ViewState
import reporting.ErrorReporter
import app.root.RootCheck as Resolution
import app.root.RootState as ResolutionState
import resolvers.ResolverParser
import runnables.TaggedRunnable
import j60.ExceptionWrapper
import lazyinit.LazyFactory
import runtime.ReportingHandler
import savedstate.SavedStateImpl
import settingsdata.SettingsRequest
import sheet.InsetsConfig
import sizes.SizeSelector
import statecontrol.SavedStateController
import support.DigestHolder
import support.RelativePadding
import surface.ProcessorOutput
import surface.SurfaceHolder
import surface.SurfaceRequest
import transform.Transformer
import work.IndexedCallable
import app.device.BootAwarePreferences as WorkConfig
import app.devicecheck.DeviceCheckSupplier as ResolutionCallable

// One class serving several small callback roles; [tag] selects the role where methods are shared.
open class TaggedHelper : Continuation<Bundle, Any>,
        Transformer,
        Mapper,
        CompletableObserver,
        FutureCallback<Any>,
        AnalyticsEvent,
        SingleObserver,
        SuccessContinuation<Void?, Void?>,
        OnApplyWindowInsetsListener {
    /**
     * Role selector. Dedicated constructors set fixed values (3, 5, 6, 10, 14, 15, 16, 20, 24),
     * and the others take it from the caller. `onSubscribe` and `onError` branch on 12,
     * `onSuccess` on 13 and `toString` on 22.
     */
    @JvmField
    val tag: Int
    /**
     * Untyped slot whose type depends on the role, for example a `Logger` for the log methods, an
     * `LruCache` for `getDigestKey` or a `ViewState` for the bounds checks.
     */
    @JvmField
    val primary: Any?
    @JvmField
    val secondary: Any?

    constructor(tag: Int, primary: Any?, secondary: Any?) {
        // Stores the arguments as given. The four-argument constructor below takes the same values
        // in the opposite order.
        this.tag = tag
        this.primary = primary
        this.secondary = secondary
    }

    companion object {
        /**
         * Counts the flat rows that come before section `sectionCount`, where each earlier group
         * adds its list size plus one. Groups of 3 and 2 items with `sectionCount` 2 give 4 + 3 =
         * 7, and 0 gives 0. `secondary` must hold at least `sectionCount` groups or the index
         * throws.
         */
        @JvmStatic
        fun countRowsBefore(p: TaggedHelper, sectionCount: Int): Int {
            var res = 0
            for (i in 0 until sectionCount) {
                res += (p.secondary as ArrayList<ItemGroup>)[i].list.size + 1
            }
            return res
        }

        // Hex of the buffer, cut to its first 64 bytes.
        @JvmStatic
        fun preview(buffer: Buffer): String {
            // The size is taken before reading, because the read below may empty the buffer.
            val size = buffer.size
            val bytes = buffer.readBytes()
            // The bytes are written back after reading, so a read that consumes the buffer still
            // leaves its contents in place for the caller's later use.
            buffer.write(bytes)
            // Up to 64 bytes, the whole content is shown in hex with no trailing marker.
            if (size <= 64L) {
                return bytes.hex()
            }
            // Longer content is copied into a fresh buffer and only its first 64 bytes are read,
            // then "..." is appended. A 100-byte buffer shows 64 bytes followed by "...".
            val head = Buffer()
            head.write(bytes)
            return head.readBytes(Math.min(size, 64L).toInt()).hex() + "..."
        }
    }

    /**
     * Sets the view's padding and margins from the system insets according to flags on the
     * behavior in `config`. It returns the incoming insets unchanged so they keep dispatching.
     */
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsets): WindowInsets {
        val config = primary as InsetsConfig
        val padding = secondary as RelativePadding
        // The defaults come from the stored `RelativePadding`, not the view's current padding, so
        // repeated inset dispatches recompute from the same base instead of adding up.
        val marginStartDefault = padding.start
        val marginEndDefault = padding.end
        val bottomMarginDefault = padding.bottom
        // `insets` supplies top, left and right. `insets2` is read only for its bottom, and only
        // when gesture insets are enabled.
        val insets = windowInsets.state.getInsets(519)
        val insets2 = windowInsets.state.getInsets(32)
        val behavior = config.behavior as BottomSheetBehavior<*>

        // `behavior.w` takes the top inset on every call, whatever the flags.
        behavior.w = insets.top
        // In RTL the start and end defaults swap sides: the left padding adds the end default and
        // the right padding adds the start default.
        val isRtl = v.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Starting from the current padding keeps the existing value on any side whose flag is
        // off. Top padding is never changed.
        var paddingBottom = v.paddingBottom
        var paddingLeft = v.paddingLeft
        var paddingRight = v.paddingRight
        val fitsBottom = behavior.o
        // When `behavior.o` is set, `behavior.v` keeps the bottom inset and the bottom padding
        // becomes that inset plus the default. An inset of 48 with a default of 16 gives 64.
        if (fitsBottom) {
            behavior.v = windowInsets.bottomInset()
            paddingBottom = behavior.v + bottomMarginDefault
        }
        // Left padding is the left inset plus a default. With a left inset of 0, start 8 and end
        // 12, LTR gives 8 and RTL gives 12.
        if (behavior.p) {
            var marginStart = insets.left
            if (isRtl) {
                marginStart += marginEndDefault
            } else {
                marginStart += marginStartDefault
            }
            paddingLeft = marginStart
        }
        if (behavior.q) {
            var marginEnd = insets.right
            if (isRtl) {
                marginEnd += marginStartDefault
            } else {
                marginEnd += marginEndDefault
            }
            paddingRight = marginEnd
        }
        // The view's layout params must be `MarginLayoutParams`, or this cast throws.
        val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
        // Layout params are reassigned only when some margin actually changed, since reassigning
        // them requests a new layout.
        var spacingChanged = false
        if (behavior.s && mlp.leftMargin != insets.left) {
            mlp.leftMargin = insets.left
            spacingChanged = true
        }
        if (behavior.t && mlp.rightMargin != insets.right) {
            mlp.rightMargin = insets.right
            spacingChanged = true
        }
        // Margins take the raw insets, with no default added.
        if (behavior.u && mlp.topMargin != insets.top) {
            mlp.topMargin = insets.top
            spacingChanged = true
        }
        if (spacingChanged) {
            v.layoutParams = mlp
        }
        v.setPadding(paddingLeft, v.paddingTop, paddingRight, paddingBottom)
        val gestureInsets = config.gestureInsets
        if (gestureInsets) {
            behavior.m = insets2.bottom
        }

        // `behavior.M()` runs only when the bottom-inset flag or the gesture-inset flag is set.
        if (fitsBottom || gestureInsets) {
            behavior.M()
        }
        return windowInsets
    }

    /**
     * Turns an optional `ResolutionState` into a `Maybe`. The cases depend on enum order: ordinal
     * 0 gives true, 1 gives false, 2 gives an empty Maybe and any other ordinal throws. An absent
     * state defers to a callable built from `primary` (a `Context`) and `secondary` (a
     * `WorkConfig`).
     */
    override fun apply(stateOptional: Any): Any {
        val optional = stateOptional as Optional<*>

        if (optional.isPresent) {
            when ((optional.get() as ResolutionState).ordinal) {
                0 -> return Maybe.just(true)
                1 -> return Maybe.just(false)
                2 -> return RxHooks.onAssembly(EmptyMaybe.instance)
                else -> throw ExceptionWrapper(0)
            }
        }

        Resolution.logger
        val callable = ResolutionCallable(primary as Context, secondary as WorkConfig, 1)
        return RxHooks.onAssembly(DeferredMaybe(callable, 1))
    }

    /**
     * For the site-key role (tag 16), `primary` holds the site key and is returned as the
     * identifier.
     */
    override fun identifier(): String? {
        return primary as String?
    }

    /**
     * Tag 12 forwards the subscription to a `CompletableObserver` and every other tag to a
     * `SingleObserver`. No dedicated constructor sets 12, so that relay is built through a
     * tag-taking constructor.
     */
    override fun onSubscribe(disposable: Disposable) {
        when (this.tag) {
            12 -> (primary as CompletableObserver).onSubscribe(disposable)
            else -> (primary as SingleObserver).onSubscribe(disposable)
        }
    }

    /**
     * Fixed event code, the same for every instance.
     */
    override fun eventCode(): String {
        return "elements.captcha.passive.attach"
    }

    /**
     * The site-key constructor stores a one-entry map under "is_ready" here.
     */
    override fun extraParams(): Map<*, *>? {
        return secondary as Map<*, *>?
    }

    /**
     * A null node gives null. Otherwise the "picker" and "resolver" children are both parsed
     * before any result is checked.
     */
    fun parsePickerConfig(p: Node?): PickerConfig? {
        if (p == null) {
            return null
        }
        val values = arrayOfNulls<Any>(2)
        val picker = (primary as PickerParser).parse(p.child("picker"))
        values[0] = picker
        val resolver = (secondary as ResolverParser).parse(p.child("resolver"))
        values[1] = resolver
        // Both results are handed to `Nulls.allNull`. When that check holds, null is returned
        // instead of an empty config.
        if (Nulls.allNull(values)) {
            return null
        }
        val config = PickerConfig()
        // Both fields start as null and are set only from non-null parse results, so a missing
        // child leaves its field null.
        config.picker = null
        config.resolver = null
        if (picker != null) {
            config.picker = picker
        }
        if (resolver != null) {
            config.resolver = resolver
        }
        return config
    }

    override fun getParams(): LinkedHashMap<*, *> {
        return EventParams.of(this)
    }

    /**
     * Walks children from `from` toward `to`, excluding `to`, stepping +1 or -1. From 0 to 3 it
     * checks 0, 1 and 2; from 3 to 0 it checks 3, 2 and 1; and when `from == to` it checks nothing
     * and returns null.
     */
    fun findViewWithinBounds(from: Int, to: Int, nearestPosition: Int, nearestAll: Int): View? {
        val mPoint = secondary as BoundFlags
        val vs = primary as ViewState
        val scrollOffset = vs.parentStart()
        val topPadding = vs.parentEnd()
        val inc = if (to > from) 1 else -1

        var index: View? = null
        var i = from
        while (i != to) {
            val nextChild = vs.childAt(i)
            val nextChildLeft = vs.childStart(nextChild)
            val nextChildTop = vs.childEnd(nextChild)

            // The same `BoundFlags` object is overwritten for every child with the parent start
            // and end and that child's start and end before each match test.
            mPoint.rvStart = scrollOffset
            mPoint.rvEnd = topPadding
            mPoint.childStart = nextChildLeft
            mPoint.childEnd = nextChildTop
            // A match under `nearestPosition` returns that child at once. A value of 0 skips this
            // test.
            if (nearestPosition != 0) {
                mPoint.flags = nearestPosition
                if (mPoint.boundsMatch()) {
                    return nextChild
                }
            }
            // Matches under `nearestAll` overwrite the remembered child, so the last match in walk
            // order is returned when no `nearestPosition` match occurs.
            if (nearestAll != 0) {
                mPoint.flags = nearestAll

                if (mPoint.boundsMatch()) {
                    index = nextChild
                }
            }
            i += inc
        }
        return index
    }

    fun itemAt(p: ItemPosition): Item {
        // Indexes by section, then by position within that section's list. Out-of-range values
        // throw from the list access.
        return (secondary as ArrayList<ItemGroup>)[p.section].list[p.index] as Item
    }

    /**
     * Returns the hex digest string for `key`, caching it in the `LruCache` held in `primary`. The
     * cache is locked only around each get and put, so two threads that miss at once each compute
     * the value.
     */
    fun getDigestKey(key: CacheKey): String? {
        var safeKey: String? = null
        synchronized(primary as LruCache) {
            safeKey = (primary as LruCache).get(key) as String?
        }
        if (safeKey == null) {
            // On a miss, a digest holder is borrowed from the pool. The `finally` returns it even
            // when hashing throws.
            val holder = (secondary as Pool).acquire() as DigestHolder
            try {
                key.updateDigest(holder.digest)
                val bytes = holder.digest.digest()
                // The shared hex buffer is locked because every caller writes into it.
                // `String(buffer)` takes the whole array, so its length must be exactly twice the
                // digest length.
                val buffer = HexChars.buffer
                synchronized(buffer) {
                    for (i in bytes.indices) {
                        val value = bytes[i].toInt()
                        val pos = i * 2
                        val digits = HexChars.digits
                        // Writes the high nibble, then the low one. For byte 0xA7, `toInt` gives
                        // -89; masking with 0xff before `ushr 4` yields 10 instead of a
                        // sign-extended value, and `and 0xf` yields 7, so `digits[10]` and
                        // `digits[7]` are written.
                        buffer[pos] = digits[(value and 0xff) ushr 4]
                        buffer[pos + 1] = digits[value and 0xf]
                    }
                    safeKey = String(buffer)
                }
            } finally {
                (secondary as Pool).release(holder)
            }
        }
        // The value is put back even on a cache hit, rewriting the same entry.
        synchronized(primary as LruCache) {
            (primary as LruCache).put(key, safeKey)
            return safeKey
        }
    }

    /**
     * Gates every log method, so frame text is built only when the logger accepts the stored
     * level. Only tag 1 sets up `primary` and `secondary` for this.
     */
    fun isEnabled(): Boolean {
        return (primary as Logger).isLoggable(secondary as Level)
    }

    fun isViewWithinBounds(p: View): Boolean {
        val mPoint = secondary as BoundFlags
        val vs = primary as ViewState
        val scrollOffset = vs.parentStart()
        val topPadding = vs.parentEnd()
        val childLeft = vs.childStart(p)
        val childTop = vs.childEnd(p)

        mPoint.rvStart = scrollOffset
        mPoint.rvEnd = topPadding
        mPoint.childStart = childLeft
        mPoint.childEnd = childTop

        mPoint.flags = 24579
        return mPoint.boundsMatch()
    }

    fun logData(direction: Int, streamId: Int, data: Buffer, length: Int, endStream: Boolean) {
        if (isEnabled()) {
            (primary as Logger).log(secondary as Level, Direction.describe(direction) + " DATA: streamId=" + streamId + " endStream=" + endStream + " length=" + length + " bytes=" + preview(data))
        }
    }

    /**
     * The debug data is copied into a new buffer so that `preview` works on the copy. A null
     * `errorCode` prints as "null" through Kotlin's nullable `toString`.
     */
    fun logGoAway(direction: Int, lastStreamId: Int, errorCode: ErrorCode?, debugData: ByteString) {
        if (isEnabled()) {
            val logger = primary as Logger
            val level = secondary as Level
            val directionName = Direction.describe(direction)
            val code = errorCode.toString()
            val length = debugData.size()
            val buffer = Buffer()
            buffer.write(debugData)
            logger.log(level, directionName + " GO_AWAY: lastStreamId=" + lastStreamId + " errorCode=" + code + " length=" + length + " bytes=" + preview(buffer))
        }
    }

    /**
     * The text always says ack=false, and the payload prints as a decimal long.
     */
    fun logPing(direction: Int, data: Long) {
        if (isEnabled()) {
            (primary as Logger).log(secondary as Level, Direction.describe(direction) + " PING: ack=false bytes=" + data)
        }
    }

    /**
     * Runs the peek callback with null before completing. If the callback throws, the observer
     * gets `onError` instead and never gets `onComplete`.
     */
    override fun onComplete() {
        val observer = primary as CompletableObserver
        try {
            ((secondary as PeekCompletable).callback as Callback<Throwable?>).accept(null)
        } catch (t: Throwable) {
            android.support.v4.media.session.a_2.E(t)
            observer.onError(t)
            return
        }
        observer.onComplete()
    }

    /**
     * For tag 12 the peek callback sees the error first. If the callback throws too, downstream
     * receives a `CompositeException` of both; otherwise it receives the original error. Other
     * tags forward the error unchanged.
     */
    override fun onError(e: Throwable) {
        when (this.tag) {
            12 -> {
                var t = e
                try {
                    ((secondary as PeekCompletable).callback as Callback<Throwable?>).accept(t)
                } catch (e1: Throwable) {
                    android.support.v4.media.session.a_2.E(e1)
                    t = CompositeException(t, e1)
                }
                (primary as CompletableObserver).onError(t)
            }
            else -> (primary as SingleObserver).onError(e)
        }
    }

    override fun onFailure(t: Throwable) {
        val target = (primary as ProcessorOutput).target

        // Target 2 failing with a cancellation gets a fixed message without the throwable. Every
        // other failure is logged with the target and the throwable.
        if (target == 2 && t is CancellationException) {
            b4_2.j("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
        } else {
            b4_2.z("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + com.bumptech.glide.f_2.m(target), t)
        }
    }

    /**
     * Tag 13 closes the surface request at once if the holder is already closed, and otherwise
     * offers it to the holder. Other tags map the value through `secondary` and pass the result
     * on.
     */
    override fun onSuccess(res: Any) {
        when (this.tag) {
            13 -> {
                val request = res as SurfaceRequest
                val surfaceHolder = (secondary as Holder).value as SurfaceHolder

                if (surfaceHolder.closed.get()) {
                    request.close()
                } else {
                    val reqCB = TaggedRunnable(12, surfaceHolder, request)
                    surfaceHolder.offer(reqCB, TaggedAction(request, 7))
                }
            }
            else -> {
                var apply: Any?
                try {
                    apply = (secondary as Mapper).apply(res)
                    // A null mapper result becomes an exception here, so it goes to `onError` like
                    // a mapper failure. `onError` on `this` again branches on `tag`.
                    Objects.requireNonNull(apply, "The mapper function returned a null value.")
                } catch (t: Throwable) {
                    android.support.v4.media.session.a_2.E(t)
                    onError(t)
                    return
                }
                (primary as SingleObserver).onSuccess(apply)
            }
        }
    }

    fun logRstStream(direction: Int, streamId: Int, errorCode: ErrorCode?) {
        if (isEnabled()) {
            (primary as Logger).log(secondary as Level, Direction.describe(direction) + " RST_STREAM: streamId=" + streamId + " errorCode=" + errorCode)
        }
    }

    /**
     * Only setting ids reported as set are included. The `EnumMap` prints entries in enum
     * declaration order, not in arrival order.
     */
    fun logSettings(direction: Int, settings: Settings) {
        if (isEnabled()) {
            val logger = primary as Logger
            val level = secondary as Level
            val builder = StringBuilder().append(Direction.describe(direction)).append(" SETTINGS: ack=false settings=")
            val map = EnumMap<SettingName, Int>(SettingName::class.java)
            for (name in SettingName.values()) {
                if (settings.isSet(name.id)) {
                    map[name] = settings.values[name.id]
                }
            }
            logger.log(level, builder.append(map.toString()).toString())
        }
    }

    /**
     * The increment comes first in the parameter order, unlike the other log methods.
     */
    fun logWindowUpdate(windowSizeIncrement: Long, direction: Int, streamId: Int) {
        if (isEnabled()) {
            (primary as Logger).log(secondary as Level, Direction.describe(direction) + " WINDOW_UPDATE: streamId=" + streamId + " windowSizeIncrement=" + windowSizeIncrement)
        }
    }

    /**
     * Attaches the registry first if needed, then rejects the call when the owner check against
     * STARTED holds, and rejects a second restore. A null bundle or a missing key still marks the
     * registry restored, with no state.
     */
    fun performRestore(bundle: Bundle?) {
        val registry = primary as SavedStateImpl
        val owner = registry.owner
        if (!registry.attached) {
            registry.performAttach()
        }
        if (owner.G().d.a(t_2.STARTED)) {
            throw IllegalStateException("performRestore cannot be called when owner is " + owner.G().d)
        }
        if (registry.restored) {
            throw IllegalStateException("SavedStateRegistry was already restored.")
        }
        var restoredState: Bundle? = null
        if (bundle != null) {
            if (bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                restoredState = com.bumptech.glide.c_2.q(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key")
            }
        }
        registry.restoredState = restoredState
        registry.restored = true
    }

    /**
     * Restored state that has not been consumed is copied in first, so each provider's fresh state
     * replaces any entry with the same key. Providers are read under `registry.lock`.
     */
    fun performSave(outBundle: Bundle) {
        val registry = primary as SavedStateImpl
        r0_2.d<String, Any?>()
        val bundle = Bundles.bundleOf()
        val restoredState = registry.restoredState
        if (restoredState != null) {
            bundle.putAll(restoredState)
        }

        synchronized(registry.lock) {
            for (entry in registry.providers.entries) {
                val key = entry.key as String
                val state = (entry.value as SavedStateProvider).saveState()
                bundle.putBundle(key, state)
            }
        }

        // An empty result writes nothing, so the output bundle then lacks the key that
        // `performRestore` looks for.
        if (!bundle.isEmpty) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle)
        }
    }

    /**
     * A failed task, or a result without "google.messenger", is returned unchanged. Otherwise the
     * token bundle is sent and the reply is chained on `RpcExecutor`.
     */
    override fun then(task: Task<Bundle>): Any {
        val er = primary as MessengerRpc
        val token = secondary as Bundle
        if (!task.isSuccessful) {
            return task
        }
        val bundle = task.result
        if (bundle == null || !bundle.containsKey("google.messenger")) {
            return task
        }
        return er.send(token).onSuccessTask(RpcExecutor.instance, RpcContinuation.instance)
    }

    override fun toString(): String {
        return when (tag) {
            // Tag 22 returns the name given to the constructor, which must be non-null or the cast
            // throws.
            22 -> primary as String
            else -> super.toString()
        }
    }

    override fun transform(p: Any?): Any? {
        return parsePickerConfig(p as Node?)
    }

    /**
     * The same as the three-argument constructor with the slots passed the other way round. The
     * Boolean only tells the two overloads apart.
     */
    constructor(tag: Int, secondary: Any?, primary: Any?, reversed: Boolean) {
        this.tag = tag
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Tag 3 keeps the options as `primary` and the name as `secondary`.
     */
    constructor(name: String?, options: ApiOptions?, client: d_2?) {
        this.tag = 3
        this.secondary = name
        this.primary = options
    }

    /**
     * Tag 20 keeps the coroutine context and a value created lazily from the context.
     */
    constructor(context: Context, workContext: CoroutineContext) {
        this.tag = 20
        this.primary = workContext
        this.secondary = LazyFactory.create(ContextLambda(context, 7))
    }

    /**
     * `get()` blocks the calling thread until the fetch callable finishes on the worker's
     * executor. A null JSON skips everything below, and the returned task is still completed with
     * null.
     */
    override fun then(o: Void?): Task<Void?> {
        val controller = secondary as SettingsController
        val json = (primary as SettingsFetcher).worker.executor.submit(IndexedCallable(this, 14)).get() as JSONObject?
        var writer: FileWriter? = null
        if (json != null) {
            val settings = (controller.parser as MultiPurposeAdapter).parseSettings(json)
            val cache = controller.cache as MultiPurposeAdapter
            val expiresAt = settings.expiresAt
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            try {
                // The expiry is added to the JSON before writing, so both the cached file and the
                // later debug log include it. Write failures are only logged and do not fail the
                // task.
                json.put("expires_at", expiresAt)
                writer = FileWriter(cache.file as File)
                writer.write(json.toString())
                writer.flush()
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                CommonUtils.closeOrLog(writer, "Failed to close settings writer.")
            }
            SettingsController.logDebug("Loaded settings: ", json)
            val instanceId = (controller.request as SettingsRequest).instanceId
            // Mode 0 is `Context.MODE_PRIVATE`.
            val editor = (controller.context as Context)
                    .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
            editor.putString("existing_instance_identifier", instanceId)
            editor.apply()
            (controller.settings as AtomicReference<Any?>).set(settings)
            ((controller.taskSource as AtomicReference<*>).get() as TaskCompletionSource<Any?>).trySetResult(settings)
        }
        // `trySetResult` above completes the pending task only if it is still open, so a second
        // load does not throw.
        return Tasks.forResult(null)
    }

    /**
     * Tag 6 starts with an empty map keyed by `ConsentType`.
     */
    constructor(identifier: Identifier) {
        this.tag = 6
        this.primary = EnumMap<ConsentType, Any?>(ConsentType::class.java)
        this.secondary = identifier
    }

    /**
     * Tag 24 pairs the registry with a controller built from that same registry, which
     * `performRestore` and `performSave` read from `primary`.
     */
    constructor(registry: SavedStateImpl) {
        this.tag = 24
        this.primary = registry
        this.secondary = SavedStateController(registry)
    }

    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            // Tag 1 is the only setup the log methods work with: a `Logger` named after
            // `Transport` at level FINE.
            1 -> {
                val level = Level.FINE
                val logger = Logger.getLogger(Transport::class.java.name)
                Preconditions.checkNotNull(level, "level")
                this.secondary = level
                Preconditions.checkNotNull(logger, "logger")
                this.primary = logger
            }
            7 -> {
                // Tag 7 backs `getDigestKey` with an `LruCache` of 1000 and a thread-safe pool
                // created with 10.
                this.primary = LruCache(1000L)
                this.secondary = Pools.threadSafe(10, TaggedFactory(12))
            }
            19 -> {
                this.primary = AtomicReference<Any?>()
                this.secondary = TaggedContainer(0)
            }
            else -> {
                this.primary = AppLogger.forClass(TaggedHelper::class.java)
                this.secondary = ArrayList<Any?>()
            }
        }
    }

    constructor(ioDispatcher: CoroutineContext) {
        this.tag = 5
        val configureSSL = SslConfigurer(27)
        this.primary = configureSSL
        this.secondary = ioDispatcher
    }

    constructor(ephemeralKeyPairGenerator: EphemeralKeyPairGenerator, errorReporter: ErrorReporter) {
        this.tag = 14
        val handler = ReportingHandler(errorReporter)
        this.primary = ephemeralKeyPairGenerator
        this.secondary = handler
    }

    constructor(siteKey: String, isReady: Boolean) {
        this.tag = 16
        this.primary = siteKey
        this.secondary = mapOf(Pair("is_ready", isReady))
    }

    constructor(name: String?, tag: Int) {
        this.tag = tag
        when (tag) {
            // Tag 22 keeps the name for `toString`.
            22 -> {
                this.primary = name
                this.secondary = ArrayList<Any?>(0)
                val plugins = Plugins.all() as Iterable<Plugin>
                ArrayList<Any?>()
                for (plugin in plugins) {
                    plugin.javaClass
                }
            }
            else -> {
                // Other tags look up the quirk, which may be absent and is then stored as null.
                this.primary = Quirks.device.get(ExtraSupportedOutputSizeQuirk::class.java) as ExtraSupportedOutputSizeQuirk?
                this.secondary = SizeSelector(0, name, false)
            }
        }
    }

    /**
     * Tag 15 backs the bounds checks, and its flags start at 0.
     */
    constructor(callback: ViewState) {
        this.tag = 15
        this.primary = callback
        val flags = BoundFlags()
        flags.flags = 0
        this.secondary = flags
    }

    constructor(value: String?, secondary: String?) {
        this.tag = 10
        // A null value is stored as an empty string, so `primary` is never null for tag 10.
        this.primary = value ?: ""
        this.secondary = secondary
    }
}
