/*
 * Packs many unrelated small jobs into one class with three untyped slots (primary, secondary,
 * extra) and an integer tag that each constructor fixes. Each secondary constructor fills the
 * slots with the objects one job needs, and that job's methods cast the slots back to those types.
 * Calling a method on a holder built for another job therefore fails with a ClassCastException.
 * The jobs include routing map layers into three buckets, reflective calls on SSL sockets,
 * per-thread values, header parsing and decoding from a file descriptor, throttled telemetry,
 * waiting for an analytics callback, completion fan-in, async layout inflation and object
 * encoding. The tag is read only by toString.
 */
package app.platform

import app.ui.base.ThemeColors
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.util.Log
import android.widget.FrameLayout
import app.util.FlowUtils as ReactivePlugins
import app.util.SurfaceSpec as TransformationInfo
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool as BytePool
import app.dispatch8.PhoneResult
import g0.CameraHandle as CameraRef
import cardscan.CardScanLauncher
import cards.CardNumberConsumer
import channel.Attributes
import channel.OptionKeys
import checks.Checks as StateChecks
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.data.h_2
import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity
import tracking.ServiceManager as ServiceConfig
import app.core4.ListMerger
import app.core4.ServerClock
import common.TimeConstants as TimeUtils
import db.InflateHandlerCallback
import app.imagehelper.DispatchTask
import disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import com.google.firebase.encoders.EncodingException
import encoders.ObjectEncoder
import encoding.ObjectEncoderStream
import entries.EntryList
import executors.MainExecutors as LatLngMapper
import j0.CallbackRunner as FutureCallbackRunner
import j0.FutureUtils as FutureOps
import geo.LocationState
import gms.TelemetryClient
import common.Assert as Guards
import headers.HeaderParser
import app.binding.TaggedHelper
import hooks.AnalyticsEventLogger
import hooks.AnalyticsEventReceiver
import hooks.LayerBucket
import imagecache.ImageCache
import images.ImageSupplier
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream as BufferedImageStream
import imaging.HardwareBitmaps
import imaging.ImageSource
import imaging.ImagingFlags
import inflate.BasicInflater
import inflate.InflateRequest
import inflate.InflateThread
import inflate.OnInflateFinishedListener
import com.google.android.gms.common.util.Clock
import ioutil.StreamCopier
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.SSLSocket
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.u_2
import layers.ChangeType
import layers.LayerSet
import layers.MapLayer
import listeners.Callback
import logging.CrashLogger
import app.logging.Logger2
import app.analytics2.AnalyticsTracker
import app.inject.MessageRouter
import app.api.DriverStatistics
import app.api.OrderStage
import app.api.TypeRegistry
import observers.CallbackObserver
import m50.g_2 as DeferredOperator
import operators.ScheduledCompletable
import p0.EdgeMapping.Side as OutputConfig
import preferences.PreferenceStore
import ui.PreferenceBackend.Storage as LocalStorage
import app.model3.Money
import proto.ProtoSet
import io.reactivex.rxjava3.core.CompletableObserver as CompletionObserver
import d50.t_2 as Scheduler
import registry.ListenerRegistry
import reporting.ErrorReporter
import results.ResultCallbackAdapter
import app.account.MessageSentRunnable
import schedulers.SchedulerPool
import app.map.AppInitializer
import state.ObservableValue
import strings.ToStrings
import d60.h_2 as EventSubject
import o0.SurfaceEdge as SurfaceLink
import o0.SurfaceLinker as SurfaceLinkTransform
import surface.SurfaceProcessor
import app.tasks.TaskRunner
import com.google.android.gms.common.internal.MethodInvocation as InvocationRecord
import telemetry.LoggingOptions
import com.google.android.gms.common.internal.TelemetryData as TelemetryBatch
import telemetry.TelemetryGuard
import threadlocal.MainThread
import threadlocal.ThreadIds
import threadlocal.ThreadMap
import common.Assert as CoroutineUtils
import tracking.TrackerSession
import app.obvedex.AppTracker
import app.obvedex.Ops
import v3.StateRecord
import common.Assert as AnalyticsEventTracker

/**
 * The meaning of primary, secondary and extra depends on which constructor built the instance, and
 * the constructor's tag records which one it was. Several constructors reassign the slots after
 * delegating, so their final contents are set in the constructor body rather than in the
 * delegation call.
 */
open class DispatchHolder(
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    @JvmField var extra: Any?,
    @JvmField val tag: Int
) : AnalyticsEventLogger, AnalyticsEventReceiver, ImageSource, CompletionObserver {

    /**
     * Expects the kind-7 layout, in which all three slots are LayerBucket. A change with ordinal 0
     * goes to the first and third buckets, and ordinal 1 goes to the second and third. For
     * example, ordinal 2 with a parentless layer enqueues only into the first bucket. Any other
     * ordinal throws NoWhenBranchMatchedException.
     */
    fun routeRequest(layer: MapLayer, change: ChangeType) {
        val first = primary as LayerBucket
        val second = secondary as LayerBucket
        val third = extra as LayerBucket
        // layers with a parent always go to the third bucket for the last two change kinds
        when (change.ordinal) {
            0 -> {
                first.enqueue(layer)
                third.enqueue(layer)
            }
            1 -> {
                second.enqueue(layer)
                third.enqueue(layer)
            }
            2 -> {
                if (layer.parent != null) {
                    third.enqueue(layer)
                } else {
                    first.enqueue(layer)
                }
            }
            3 -> {
                if (layer.parent != null) {
                    third.enqueue(layer)
                } else {
                    second.enqueue(layer)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Returns true only when the layer has a parent and is already in the target set of the first
     * or second bucket. The third bucket's set is not consulted, so a layer held only there yields
     * false.
     */
    @JvmName("needsRetry")
    fun needsRetry(layer: MapLayer): Boolean {
        val hasParent = layer.parent != null
        val firstSet = (primary as LayerBucket).target as LayerSet
        val secondSet = (secondary as LayerBucket).target as LayerSet
        val isQueued = firstSet.contains(layer) || secondSet.contains(layer)
        return hasParent && isQueued
    }

    /**
     * Returns true when at least one of the three bucket target sets is non-empty; the negated
     * conjunction is De Morgan's form of that.
     */
    @JvmName("hasPendingItems")
    fun hasPendingItems(): Boolean {
        return !(((primary as LayerBucket).target as LayerSet).isEmpty() &&
            ((extra as LayerBucket).target as LayerSet).isEmpty() &&
            ((secondary as LayerBucket).target as LayerSet).isEmpty())
    }

    /**
     * Leaves every slot untouched for every kind of holder.
     */
    override fun reset() {}

    /**
     * Expects the kind-12 layout, with the camera in secondary. It links the consumer edge held in
     * the entry's value to a surface transformed by the key's crop rectangle, rotation, mirroring
     * and format. Must be called on the main thread, and only once per consumer.
     */
    fun bindConsumer(edge: SurfaceLink, entry: Map.Entry<*, *>) {
        val consumer = entry.value as SurfaceLink
        val resolution = edge.streamSpec.resolution
        val cropRect = (entry.key as OutputConfig).cropRect
        // The camera reference is passed on only when the edge carries a transform; otherwise the
        // transformation info gets null.
        val camera = if (edge.hasTransform) secondary as CameraRef? else null
        val rotation = (entry.key as OutputConfig).rotationDegrees
        val mirroring = (entry.key as OutputConfig).mirroring
        val transformInfo = TransformationInfo(resolution, cropRect, camera, rotation, mirroring)
        val format = (entry.key as OutputConfig).format
        // Both the thread check and the closed check run before the linked flag is touched. A
        // rejected call therefore leaves consumerLinked unchanged.
        CoroutineUtils.checkMainThread()
        consumer.checkNotClosed()
        // The check and the following assignment together make linking one-shot. A second call for
        // the same consumer throws IllegalStateException with this message.
        StateChecks.checkState("Consumer can only be linked once.", !consumer.consumerLinked)
        consumer.consumerLinked = true
        val surface = consumer.settableSurface
        val transform = SurfaceLinkTransform(consumer, surface, format, transformInfo, null)
        // The transform runs when the settable surface's future completes, on the main executor;
        // the listener built next receives that transformed result.
        val future = FutureOps.transform(surface.createFuture(), transform, LatLngMapper.main())
        val listener = TaggedHelper(13, this, consumer, false)
        val executor = LatLngMapper.main()
        future.addListener(FutureCallbackRunner(0, future, listener), executor)
    }

    /**
     * Uses the app-private directory "google_tagmanager" (mode 0). The key is appended by string
     * concatenation, so a null key gives a file named "resource_null".
     */
    fun getResourceFile(key: String?): File {
        val dir = (primary as Context).getDir("google_tagmanager", 0)
        return File(dir, "resource_" + key)
    }

    /**
     * Expects secondary to be the method name, extra the parameter types and primary the required
     * return type. A missing method and an IllegalAccessException both become AssertionError. An
     * InvocationTargetException from the target is not caught here and reaches the caller.
     */
    fun invokeMethod(socket: SSLSocket, vararg args: Any?): Any? {
        val method = findMethod(socket.javaClass)
            ?: throw AssertionError("Method ${secondary as String?} not supported for object $socket")
        try {
            return method.invoke(socket, *args)
        } catch (e: IllegalAccessException) {
            val error = AssertionError("Unexpectedly could not call: $method")
            error.initCause(e)
            throw error
        }
    }

    @JvmName("invokeWrapped")
    fun invokeWrapped(socket: SSLSocket, vararg args: Any?): Any? {
        return try {
            invokeMethod(socket, *args)
        } catch (e: InvocationTargetException) {
            when (val cause = e.targetException) {
                is RuntimeException -> throw cause
                else -> {
                    val error = AssertionError("Unexpected exception")
                    error.initCause(cause)
                    throw error
                }
            }
        }
    }

    @JvmName("invokeQuietly")
    fun invokeQuietly(socket: SSLSocket, vararg args: Any?) {
        try {
            val method = findMethod(socket.javaClass) ?: return
            try {
                method.invoke(socket, *args)
            } catch (e: IllegalAccessException) {
            }
        } catch (e: InvocationTargetException) {
            when (val cause = e.targetException) {
                is RuntimeException -> throw cause
                else -> {
                    val error = AssertionError("Unexpected exception")
                    error.initCause(cause)
                    throw error
                }
            }
        }
    }

    @JvmName("getCurrentValue")
    fun getCurrentValue(): Any? {
        val threadId = ThreadIds.currentThreadId()
        return if (threadId == MainThread.id) {
            extra
        } else {
            // Reads go through the AtomicReference without taking the lock that setValue uses.
            val map = (primary as AtomicReference<ThreadMap>).get()
            val index = map.find(threadId)
            if (index >= 0) map.values[index] else null
        }
    }

    @JvmName("setValue")
    fun setValue(value: Any?) {
        val threadId = ThreadIds.currentThreadId()
        if (threadId == MainThread.id) {
            extra = value
            return
        }
        synchronized(secondary as Any) {
            val map = (primary as AtomicReference<ThreadMap>).get()
            val index = map.find(threadId)
            if (index >= 0) {
                map.values[index] = value
            } else {
                val updated = map.with(threadId, value)
                (primary as AtomicReference<ThreadMap>).set(updated)
            }
        }
    }

    @JvmName("findMethod")
    fun findMethod(type: Class<*>): Method? {
        var method = findAccessibleMethod(type, secondary as String?, extra as Array<Class<*>>?)
        if (method != null) {
            val returnType = primary as Class<*>?
            if (returnType != null && !returnType.isAssignableFrom(method.returnType)) {
                method = null
            }
        }
        return method
    }

    @JvmName("hasUnsetValue")
    fun hasUnsetValue(): Boolean {
        val current = (primary as ObservableValue).value
        val initial = extra
        return current !== initial || ((secondary as DispatchHolder?)?.hasUnsetValue() ?: false)
    }

    /**
     * Returns active milliseconds; a zero start time means no online session is running, so only
     * the stored total is returned. With zero offset, start 1,000, now 5,000 and a total of 200,
     * both days are 0, giving 5,000 - 1,000 + 200 = 4,200. With now at 90,000,000 and start 1,000,
     * the days differ, giving 90,000,000 % 86,400,000 = 3,600,000.
     */
    @JvmName("adjustForTimezone")
    fun adjustForTimezone(stats: DriverStatistics): Long {
        val accumulated = stats.millsActive
        val lastUpdate = stats.currentOnlineStartedAt
        if (lastUpdate == 0L) {
            return accumulated
        }
        val now = (primary as ServerClock).now()
        val tz = TimeZone.getDefault()
        // rawOffset excludes daylight saving, so day boundaries here follow the zone's standard
        // time.
        val offset = tz.rawOffset.toLong()
        val mode = TimeUtils.FLAG
        val localNow = now + offset
        // same local day as the last update: add the time passed since then, else the time since midnight
        return if (localNow / 86400000L == (offset + lastUpdate) / 86400000L) {
            now - lastUpdate + accumulated
        } else {
            localNow % 86400000L
        }
    }

    @JvmName("lookupValue")
    fun lookupValue(): Any? {
        val options = extra as Array<Array<Any?>>
        for (index in options.indices) {
            val row = options[index]
            val key = row[0]
            if (OptionKeys.target == key) {
                return row[1]
            }
        }
        return null
    }

    @Synchronized
    fun sendUsageEvent(methodKey: Int, latency: Int, startMillis: Long, endMillis: Long) {
        val now = SystemClock.elapsedRealtime()
        val lastFailure = extra as AtomicLong
        if (lastFailure.get() != -1L && now - lastFailure.get() <= 1800000L) {
            return
        }
        val record = InvocationRecord(
            36301,
            methodKey,
            0,
            startMillis,
            endMillis,
            null,
            null,
            0,
            latency
        )
        // Each call sends a batch holding exactly one invocation record.
        val batch = TelemetryBatch(0, Arrays.asList(record))
        val task = (secondary as TelemetryClient).log(batch)
        // The failure listener is given this holder and the send time, so a failed send can be
        // tied back to when it happened.
        task.addOnFailureListener(Callback(this, now, 3))
    }

    @JvmName("removeListener")
    fun removeListener() {
        val registry = primary as ListenerRegistry
        val key = secondary as String?
        val list = registry.lookup(key) as MutableList<Any?>?
        list?.remove(extra as Function0<*>?)
        if (list != null && list.isNotEmpty()) {
            registry.store(key, list)
        }
    }

    /**
     * Collects every upstream disposable in the composite, so the first terminal event can dispose
     * all of them at once.
     */
    override fun onSubscribe(disposable: Disposable) {
        (primary as CompositeDisposable).add(disposable)
    }

    /**
     * The compareAndSet lets only the first terminal event through. That event disposes the
     * remaining upstreams and then notifies the downstream observer in extra; later completions
     * are ignored.
     */
    override fun onComplete() {
        if ((secondary as AtomicBoolean).compareAndSet(false, true)) {
            (primary as CompositeDisposable).dispose()
            (extra as CompletionObserver).onComplete()
        }
    }

    /**
     * An error arriving after a terminal event has already been forwarded goes to the global error
     * handler instead of the downstream observer.
     */
    override fun onError(error: Throwable) {
        if ((secondary as AtomicBoolean).compareAndSet(false, true)) {
            (primary as CompositeDisposable).dispose()
            (extra as CompletionObserver).onError(error)
        } else {
            ReactivePlugins.onError(error)
        }
    }

    /**
     * Expects the kind-6 layout. Locking on secondary means only one latch exists at a time. The
     * bundle must be non-null, because the !! throws otherwise. The call waits at most 500 ms for
     * onEvent to report the "_ae" callback and proceeds either way.
     */
    override fun logAnalyticsEvent(bundle: Bundle?) {
        synchronized(secondary as Any) {
            val logger = CrashLogger.instance
            logger.debug("Logging event _ae to Firebase Analytics with params $bundle")
            // The latch is created before the bundle is passed to primary, so a callback that
            // arrives during that call still finds a latch to count down.
            extra = CountDownLatch(1)
            (primary as ThemeColors).q(bundle!!)
            logger.debug("Awaiting app exception callback from Analytics...")
            try {
                if ((extra as CountDownLatch).await(500, TimeUnit.MILLISECONDS)) {
                    logger.debug("App exception callback received from Analytics listener.")
                } else {
                    logger.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null)
                }
            } catch (e: InterruptedException) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null)
            }
            // Clearing the latch makes later "_ae" events that arrive outside a wait no-ops in
            // onEvent.
            extra = null
        }
    }

    override fun onEvent(bundle: Bundle?, name: String?) {
        // Reads extra without the lock. It releases the waiting logAnalyticsEvent only for events
        // named "_ae", and does nothing when no wait is in progress.
        val latch = extra as CountDownLatch?
        if (latch != null && "_ae" == name) {
            latch.countDown()
        }
    }

    @Throws(IOException::class)
    override fun detectImageType(): ImageType {
        val parsers = secondary as List<*>
        val rewinder = extra as h_2
        val arrayPool = primary as BytePool
        val size = parsers.size
        var index = 0
        while (index < size) {
            val parser = parsers[index] as HeaderParser
            var stream: BufferedImageStream? = null
            val type = try {
                stream = BufferedImageStream(FileInputStream(rewinder.e().fileDescriptor), arrayPool)
                parser.detectType(stream)
            } finally {
                if (stream != null) {
                    stream.release()
                }
                rewinder.e()
            }
            if (type != ImageType.UNKNOWN) {
                return type
            }
            index++
        }
        return ImageType.UNKNOWN
    }

    @Throws(IOException::class)
    override fun getOrientation(): Int {
        val parsers = secondary as List<*>
        val rewinder = extra as h_2
        val arrayPool = primary as BytePool
        val size = parsers.size
        var index = 0
        while (index < size) {
            val parser = parsers[index] as HeaderParser
            var stream: BufferedImageStream? = null
            val orientation = try {
                stream = BufferedImageStream(FileInputStream(rewinder.e().fileDescriptor), arrayPool)
                parser.readOrientation(stream, arrayPool)
            } finally {
                if (stream != null) {
                    stream.release()
                }
                rewinder.e()
            }
            if (orientation != -1) {
                return orientation
            }
            index++
        }
        return -1
    }

    @Throws(IOException::class)
    override fun hasMatch(): Boolean {
        val parsers = secondary as List<*>
        val rewinder = extra as h_2
        val arrayPool = primary as BytePool
        val size = parsers.size
        var index = 0
        while (index < size) {
            val parser = parsers[index] as HeaderParser
            var stream: BufferedImageStream? = null
            val matched = try {
                stream = BufferedImageStream(FileInputStream(rewinder.e().fileDescriptor), arrayPool)
                parser.matches(stream, arrayPool)
            } finally {
                if (stream != null) {
                    stream.release()
                }
                rewinder.e()
            }
            if (matched) {
                return true
            }
            index++
        }
        return false
    }

    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        val fd = (extra as h_2).e().fileDescriptor
        // On API 34 with the flag set, a hardware bitmap is decoded as ARGB_8888 first and converted afterwards
        return if (Build.VERSION.SDK_INT == 34 && options.inPreferredConfig == Bitmap.Config.HARDWARE && ImagingFlags.hardwareWorkaround.get() as Boolean && HardwareBitmaps.needsSoftwareDecode(this)) {
            Guards.checkArgument(
                "",
                options.inPreferredConfig == Bitmap.Config.HARDWARE
            )
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            var bitmap: Bitmap? = null
            try {
                bitmap = BitmapFactory.decodeFileDescriptor(fd, null, options)
                if (bitmap == null) return null
                HardwareBitmaps.toHardware(bitmap)
            } finally {
                bitmap?.recycle()
                options.inPreferredConfig = Bitmap.Config.HARDWARE
            }
        } else {
            BitmapFactory.decodeFileDescriptor(fd, null, options)
        }
    }

    /**
     * Only kind 22 has a custom form, listing addrs, attrs and customOptions; deepToString prints
     * the nested option rows. Every other kind falls back to Object.toString.
     */
    override fun toString(): String {
        when (tag) {
            22 -> {
                val helper = ToStrings.helper(this)
                helper.add(primary as List<*>?, "addrs")
                helper.add(secondary as Attributes?, "attrs")
                helper.add(Arrays.deepToString(extra as Array<Array<Any?>>?), "customOptions")
                return helper.toString()
            }
            else -> return super.toString()
        }
    }

    companion object {

        @JvmField
        var sharedInstance: DispatchHolder? = null

        @JvmField
        var defaultInstance: DispatchHolder? = null

        /**
         * Builds a result with empty attributes and an Object[0][2] option table made through
         * reflection with the dimensions {0, 2}: no rows, each row shaped as a key/value pair.
         */
        @JvmStatic
        @JvmName("createEmptyTable")
        fun createEmptyTable(): PhoneResult {
            val builder = PhoneResult(23, false)
            builder.attributes = Attributes.EMPTY
            val type: Class<Any> = Any::class.java
            val dimensions = IntArray(2)
            dimensions[1] = 2
            dimensions[0] = 0
            val table = java.lang.reflect.Array.newInstance(type, *dimensions)
            builder.customOptions = table as Array<Array<Any?>>
            return builder
        }

        @JvmStatic
        @JvmName("findAccessibleMethod")
        fun findAccessibleMethod(type: Class<*>?, name: String?, parameterTypes: Array<Class<*>>?): Method? {
            if (type == null) return null
            return try {
                // 1 is the public modifier bit; non-public classes are searched through their superclass
                if ((type.modifiers and 1) != 0) {
                    val method = type.getMethod(name, *parameterTypes.orEmpty())
                    if ((method.modifiers and 1) != 0) return method
                    return null
                }
                findAccessibleMethod(type.superclass, name, parameterTypes)
            } catch (_: NoSuchMethodException) {
                null
            }
        }

        @JvmStatic
        @JvmName("readAllBytes")
        fun readAllBytes(stream: InputStream): ByteArray? {
            val byteArrayOutputStream = ByteArrayOutputStream()
            try {
                StreamCopier.copy(stream, byteArrayOutputStream, false)
            } catch (e: IOException) {
                Ops.logError("Failed to read the resource from disk")
            } finally {
                try {
                    stream.close()
                } catch (e: IOException) {
                    Ops.logError("Error closing stream for reading resource from disk")
                    return null
                }
            }
            return byteArrayOutputStream.toByteArray()
        }
    }

    /**
     * Tag-21 holder storing the flags, proto set and entry list in the three slots.
     */
    constructor(flags: u_2, protoSet: ProtoSet, entries: EntryList, flagValues: ArrayList<*>) : this(flags, protoSet, entries, 21)

    /**
     * Tag-19 holder: work context, the shared image cache, and an image supplier built from the
     * same reporter and context.
     */
    constructor(errorReporter: ErrorReporter, workContext: CoroutineContext) : this(workContext, ImageCache.instance, ImageSupplier(errorReporter, workContext), 19)

    /**
     * Kind 7 creates the three buckets used by routeRequest, needsRetry and hasPendingItems. Any
     * other kind sets up per-thread storage: an empty ThreadMap reference, a lock object in
     * secondary, and a null main-thread value in extra.
     */
    constructor(kind: Int) : this(null, null, null, kind) {
        if (kind == 7) {
            primary = LayerBucket(2)
            secondary = LayerBucket(2)
            extra = LayerBucket(2)
        }
        else {
            primary = AtomicReference(ThreadIds.emptyMap)
            secondary = Any()
        }
    }

    /**
     * Tag-17 holder whose third slot starts as a new, empty map.
     */
    constructor(store: PreferenceStore?, scheduler: Scheduler?) : this(store, scheduler, HashMap<Any?, Any?>(), 17)

    /**
     * Tag 9. The archive key is removed before replay begins, so the same archive is not replayed
     * by a later construction. Entries are separated by ":::", and empty or "null" entries are
     * skipped; for example, "a:::null:::b" replays two events. Each event is sent on the
     * background scheduler and its observer is kept in primary for disposal. Any exception ends
     * the replay without being rethrown.
     */
    constructor(router: MessageRouter?, storage: LocalStorage?) : this(CompositeDisposable(0), router, storage, 9) {
        if (storage != null) {
            try {
                val archive = storage.getString("api_server_events_archive")
                if (ListMerger.isPresent(archive)) {
                    storage.remove("api_server_events_archive")
                    val entries = archive.split(":::").toTypedArray()
                    val registry = TypeRegistry()
                    for (entry in entries) {
                        if (!entry.isEmpty() && entry != "null") {
                            val event = ListMerger.parse(entry, registry)
                            val disposables = primary as CompositeDisposable
                            val messageRouter = secondary as MessageRouter
                            val task = TaskRunner(3, messageRouter, event)
                            val deferred = ReactivePlugins.onAssembly(DeferredOperator(task, 2))
                            val scheduler = SchedulerPool.background
                            Objects.requireNonNull(scheduler, "scheduler is null")
                            val scheduled = ReactivePlugins.onAssembly(ScheduledCompletable(deferred, scheduler, 1))
                            val sentRunnable = MessageSentRunnable(1)
                            val dispatchTask = DispatchTask(1, this, event)
                            val observer = CallbackObserver(0, dispatchTask, sentRunnable)
                            scheduled.subscribe(observer)
                            disposables.add(observer)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Tag-12 holder for bindConsumer: the processor goes in primary and the camera in secondary.
     */
    constructor(camera: CameraRef?, processor: SurfaceProcessor?) : this(processor, camera, null, 12)

    /**
     * Tag 0. Registers the card-scan result callback through registerForActivityResult. Android
     * requires that registration to happen before the activity reaches STARTED, so this
     * constructor must run before that point.
     */
    constructor(activity: AddCreditCardActivity, cardNumberConsumer: CardNumberConsumer) : this(cardNumberConsumer, null, null, 0) {
        val logger = Logger2.create(DispatchHolder::class.java)
        secondary = logger
        val contract = CardScanLauncher.contract
        val callback = CardScanResultCallback(this, 0)
        val registry = activity.activityResultRegistry
        val launcher = CardScanLauncher()
        launcher.registration = activity.registerForActivityResult(CardScanLauncher.contract, registry, ResultCallbackAdapter(callback, 2))
        extra = launcher
    }

    /**
     * Tag 20. The dispatcher is verified before any slot is filled, so a failed check leaves no
     * session created. The session receives this holder and the tracker's clock.
     */
    constructor(tracker: AppTracker) : this(null, null, null, 20) {
        TelemetryGuard.verify(tracker.dispatcher as ServiceConfig)
        val clock = tracker.clock as Clock
        secondary = ArrayList<Any?>()
        primary = TrackerSession(this, clock)
        extra = tracker
    }

    /**
     * Tag-15 holder for sendUsageEvent: extra starts at -1 (no failure recorded), and the body
     * replaces secondary with a telemetry client for "measurement:api".
     */
    constructor(context: Context, tracker: AnalyticsTracker) : this(tracker, null, AtomicLong(-1L), 15)
    {
        val options = LoggingOptions("measurement:api")
        val settings = com.google.android.gms.common.api.h_2.c
        val client = TelemetryClient(context, null, TelemetryClient.API, options, settings)
        secondary = client
    }

    /**
     * Tag-13 holder with two separate event subjects and the given scheduler.
     */
    constructor(scheduler: Scheduler?) : this(EventSubject(), EventSubject(), scheduler, 13)

    /**
     * Tag 24. The record's snapshot value is captured once, here; hasUnsetValue compares against
     * it, and the parent links holders into a chain.
     */
    constructor(record: StateRecord, parent: DispatchHolder?) : this(record, parent, record.snapshotValue, 24)

    /**
     * Tag 26. A null list is replaced by an empty list, so secondary is never null for this kind.
     */
    constructor(stage: OrderStage?, list: List<*>?, money: Money?) : this(stage, list ?: Collections.emptyList<Any?>(), money, 26)

    /**
     * Tag 22. The slots are assigned first and the checks run afterwards; any null argument throws
     * with the given message.
     */
    constructor(addresses: List<*>?, attributes: Attributes?, customOptions: Array<Array<Any>>?) : this(addresses, attributes, customOptions, 22) {
        AnalyticsEventTracker.checkNotNull(addresses, "addresses are not set")
        AnalyticsEventTracker.checkNotNull(attributes, "attrs")
        AnalyticsEventTracker.checkNotNull(customOptions, "customOptions")
    }

    /**
     * Tag-10 holder for the image methods: the pool goes in primary, the parsers in secondary and
     * the wrapped descriptor in extra. Null pools or parser lists are rejected.
     */
    constructor(descriptor: ParcelFileDescriptor, parsers: ArrayList<*>?, arrayPool: BytePool?) : this(arrayPool, parsers, h_2(descriptor), 10) {
        Guards.checkNotNull(arrayPool, "Argument must not be null")
        Guards.checkNotNull(parsers, "Argument must not be null")
    }

    /**
     * Tag-6 holder for logAnalyticsEvent: a fresh Object in secondary serves as the lock, primary
     * is set to the given logger, and extra stays null until a wait starts.
     */
    constructor(logger: ThemeColors?) : this(null, Any(), null, 6) {
        val unit = TimeUnit.MILLISECONDS
        primary = logger
    }

    /**
     * Tag-8 holder whose extra starts as a new LocationState.
     */
    constructor(context: Context?, locationManager: LocationManager?) : this(context, locationManager, LocationState(), 8)

    /**
     * Kind 23 builds a one-thread executor whose core thread may time out after 60 s idle, so no
     * thread lingers when there is no work. The unconfigurable wrapper stops callers from changing
     * the pool. Any other kind prepares async inflation and binds its handler to the calling
     * thread's looper, so it must be built on a thread that has one.
     */
    constructor(context: Context, kind: Int) : this(null, null, null, kind) {
        if (kind == 23) {
            val factory: ThreadFactory = Executors.defaultThreadFactory()
            val executor = ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>(), factory)
            executor.allowCoreThreadTimeOut(true)
            val service: ExecutorService = Executors.unconfigurableExecutorService(executor)
            val initializer = AppInitializer(context, 10)
            primary = context
            secondary = service
            extra = initializer
        }
        else {
            val handlerCallback = InflateHandlerCallback(this, 3)
            primary = BasicInflater(context)
            val looper = Looper.myLooper()
            secondary = Handler(looper, handlerCallback)
            extra = InflateThread.instance
        }
    }

    @JvmName("inflateAsync")
    fun inflateAsync(resId: Int, parent: FrameLayout, callback: OnInflateFinishedListener) {
        val inflater = primary as BasicInflater
        val inflateThread = extra as InflateThread
        val request = inflateThread.requestPool.acquire() as InflateRequest? ?: InflateRequest()
        request.inflater = inflater
        request.handler = secondary as Handler?
        request.resId = resId
        request.parent = parent
        request.callback = callback
        try {
            inflateThread.queue.put(request)
        } catch (e: InterruptedException) {
            throw RuntimeException("Failed to enqueue async inflate request", e)
        }
    }

    @JvmName("encodeObject")
    @Throws(IOException::class)
    fun encodeObject(o: Any?, stream: ByteArrayOutputStream) {
        val encoders = primary as HashMap<Class<*>?, ObjectEncoder>
        val context = ObjectEncoderStream(stream, encoders, secondary as HashMap<Class<*>?, Any>?, extra as ObjectEncoder?)
        if (o == null) return
        val encoder = encoders[o.javaClass] ?: throw EncodingException("No encoder for ${o.javaClass}")
        encoder.encode(o, context)
    }
}
