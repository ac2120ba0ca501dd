/*
 * Implements one multi-purpose object whose behavior is chosen by an integer kind and whose state
 * lives in two untyped slots, first and second, which each method casts to the type it expects.
 * Each secondary constructor fixes a kind and fills the slots. The methods meant for that kind
 * read the slots back with matching casts, so calling a method on an object built by a different
 * constructor fails at the cast. The roles include camera use-case state tracking, camera capture
 * calls, crash-report handling, authenticated encryption with a random 24-byte nonce and 16-byte
 * tag, analytics trigger registration with retry backoff, view-to-window point mapping,
 * cached-enum lookup, a binder call and bitmap caching. Only onSuccess, onFailure and toString
 * branch on kind.
 */
package shared

import app.analytics2.AnalyticsTracker
import analytics.Flags
import app.analytics2.MultiPurposeAdapter
import analytics.RegistrationContext
import analytics.RetryRunnable
import analytics.TriggerRegistrar
import analytics.TriggerUri
import analytics.ValueSource
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.View
import binder.BaseProxy
import bitmaps.BitmapFileEncoder
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import cache.CachedEnum
import cache.EnumCacheLogger
import caches.BoundedCache
import callbacks.ResultCallbackBinder
import app.camera2.CameraController
import app.camera2.CameraStates
import app.camera2.CaptureSession as CaptureSessionHandle
import camera.Outlines
import capture.ExecutorCaptureCallback
import clients.ApiClient
import com.google.android.gms.common.api.f_2
import com.google.android.gms.common.api.g_2
import com.google.android.gms.common.api.internal.RemoteCall as p_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import common.Assert
import com.google.android.gms.common.internal.BaseGmsClient as BaseClient
import connector.ListenerCallback
import connector.ListenerRegistry
import dispatch.TaggedDelegate as ContinuationAdapter
import crypto.Randoms
import crypto.StreamCipher
import io.reactivex.rxjava3.disposables.Disposable as Subscription
import com.bumptech.glide.load.Options
import encoding.FileEncoder
import java.util.concurrent.Executor
import futures.FutureCallback
import java.io.File
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.AEADBadTagException
import crypto.EphemeralKeyPairGenerator
import listener.EventNamesListener
import app.logging.Logger2 as Loggers
import mac.Authenticator
import mapping.ValueMapper
import matrix.Matrices
import java.util.concurrent.atomic.AtomicReference as DisposableSlot
import maybe.MissingValue
import observers.Outcomes
import io.reactivex.rxjava3.core.MaybeObserver
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import registry.TokenRegistry
import binder.ParcelWriter as ParcelCodec
import remote.RemoteApiClient
import remote.RemoteServiceProxy
import reports.ReportController
import requests.RemoteRequest
import resolverconfig.ResolverConfig
import resolverconfig.ResolverOptions
import resolving.Resolver
import com.bumptech.glide.load.engine.Resource
import failures.Failures
import session.SessionConfigHolder
import disposal.Disposals as SlotHelper
import storage.FileStore
import storage.ReportPersistence
import app.settings2.StringResolver
import threeds.AreqParamsFactory
import tokens.Token
import transform.MatrixMath
import transform.PointMapper
import usecase.BaseMessage4
import usecase.ConfigCollector
import usecase.OutputSpec
import usecase.StateEvent
import usecase.UseCaseState
import work.TaskId

/**
 * The primary constructor takes the second slot's value before the first slot's value, so every
 * this(kind, a, b) call below stores b in first and a in second.
 */
class TaggedDelegate(
    @JvmField val kind: Int,
    secondValue: Any?,
    firstValue: Any?,
) : StringResolver, ListenerCallback, ValueMapper<String, Any>, PointMapper, SuccessContinuation<Any?, Any?>,
    FileEncoder<Any?>, MaybeObserver<Any>, p_2<Any, Any>, FutureCallback<Any> {

    /**
     * Read-only slot. Its type depends on the constructor used, for example a camera id String for
     * kind 6 or a FloatArray scratch matrix for kind 9.
     */
    @JvmField
    val first: Any? = firstValue

    /**
     * Mutable slot, typed per constructor like first. For kind 12 it is a plain lock object that
     * containsId, findStream and getStream synchronize on.
     */
    @JvmField
    var second: Any? = secondValue

    /**
     * Takes first before second and swaps them into the primary constructor's order, so the value
     * passed as firstValue ends up in first.
     */
    constructor(kind: Int, firstValue: Any?, secondValue: Any?, ordered: Boolean) : this(kind, secondValue, firstValue)

    /**
     * Kind 23 stores the session in first and the holder in second, which is the layout
     * captureBurst and setRepeatingBurst cast back.
     */
    constructor(session: CameraCaptureSession, holder: SessionConfigHolder) : this(23, holder, session)

    /**
     * Kind 0 puts the source in first for resolve, and a logger for this class in second.
     */
    constructor(source: ValueSource) : this(0, Loggers.forClass(TaggedDelegate::class.java), source)

    constructor() : this(18, LinkedHashMap<Any?, Any?>(), LinkedHashMap<Any?, Any?>())

    /**
     * The slot values come from contextFields and go through the private constructor, so
     * pair.first lands in first.
     */
    constructor(context: Context, kind: Int) : this(kind, contextFields(context, kind))

    private constructor(kind: Int, fields: Pair<Any?, Any?>) : this(kind, fields.first, fields.second, true)

    /**
     * Kind 6 keeps the camera id in first and a name-to-UseCaseState map in second. The
     * LinkedHashMap preserves insertion order for every iteration below.
     */
    constructor(cameraId: String) : this(6, LinkedHashMap<String, UseCaseState>(), cameraId)

    constructor(
        areqParamsFactory: AreqParamsFactory,
        ephemeralKeyPairGenerator: EphemeralKeyPairGenerator,
    ) : this(16, ephemeralKeyPairGenerator, areqParamsFactory)

    /**
     * Kind 12 stores the registry in first and a fresh Any() in second, used only as a monitor.
     */
    constructor(delegate: TokenRegistry) : this(12, Any(), delegate)

    constructor(
        client: ApiClient,
        resolverConfig: ResolverConfig,
        resolverOptions: ResolverOptions,
    ) : this(4, newUrlResolver(resolverConfig, resolverOptions), client)

    /**
     * Kind 20 keeps the payload cipher in first and the cipher used to derive the per-message MAC
     * key in second. Both are built from the same key, and construction can throw
     * InvalidKeyException.
     */
    @Throws(InvalidKeyException::class)
    constructor(key: ByteArray) : this(
        20,
        StreamCipher(1, key),
        StreamCipher(0, key),
        true
    )

    constructor(context: RegistrationContext) : this(17, context, HashMap<Any?, Any?>())

    /**
     * Kind 9 keeps the caller's scratch matrix in first and a 2-element IntArray in second, which
     * receives the x and y window location in mapPointsRecursive.
     */
    constructor(scratch: FloatArray) : this(9, IntArray(2), scratch)

    /**
     * Kind 5 stores an empty parameter list in first and the described target in second. A null
     * target is rejected by Assert.notNull after the slots are set.
     */
    constructor(target: Any?) : this(5, target, ArrayList<String>()) {
        Assert.notNull(target)
    }

    /**
     * Delegates to the ValueSource in first. Whatever it returns for the key, including null, is
     * passed through.
     */
    override fun resolve(s: String?): String? {
        return (first as ValueSource).lookup(s)
    }

    override fun updateFiamListeners(set: Set<String>?) {
        val registry = second as ListenerRegistry
        val key = this.first as String
        val listeners = registry.listeners

        // Forwards only when the stored key is exactly "fiam", a non-null listener is registered
        // under it, and the set is non-null and non-empty. Any other case is ignored.
        if (key.isNotEmpty() && listeners.containsKey(key) && listeners[key] != null && key == "fiam" && set != null && !set.isEmpty()) {
            (listeners[key] as EventNamesListener).onEventNames(set)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun collectActiveConfigs(): ConfigCollector {
        // Walks the state map in insertion order and adds the event of each active use case to the
        // collector. The names are gathered only for the log line.
        val collector = ConfigCollector()
        val names = ArrayList<String>()
        for ((key, state) in second as LinkedHashMap<String, UseCaseState>) {
            if (state.active) {
                collector.add(state.event)
                names.add(key)
            }
        }
        b4_2.j("UseCaseAttachState", "All use case: " + names + " for camera: " + (first as String))
        return collector
    }

    @Suppress("UNCHECKED_CAST")
    fun getActiveStreamIds(): Collection<Any?> {
        val arrayList = ArrayList<Any?>()
        // Returns each active use case's message, not its key, in insertion order. The result is
        // an unmodifiable view of a fresh list, so later map changes do not affect it.
        for ((_, state) in second as LinkedHashMap<String, UseCaseState>) {
            if (state.active) {
                arrayList.add(state.message)
            }
        }
        return Collections.unmodifiableCollection(arrayList)
    }

    @Suppress("UNCHECKED_CAST")
    fun updateUseCase(
        name: String,
        event: StateEvent,
        message: BaseMessage4,
        spec: OutputSpec,
        list: List<Any?>,
    ) {
        val states = second as LinkedHashMap<String, UseCaseState>
        // Unknown names are ignored, so this only replaces existing entries and never adds one.
        if (!states.containsKey(name)) {
            return
        }
        val state = UseCaseState(event, message, spec, list)
        val previous = states[name]
        // Copies the active and attached flags from the old entry, so replacing the configuration
        // leaves the use case's state unchanged. Reassigning an existing key keeps its position in
        // the LinkedHashMap.
        state.active = previous!!.active
        state.attached = previous.attached
        states[name] = state
    }

    @Suppress("UNCHECKED_CAST")
    fun getActiveSurfaces(): Collection<Any?> {
        val arrayList = ArrayList<Any?>()
        // Same walk as getActiveStreamIds but collects the event of each active entry.
        for ((_, state) in second as LinkedHashMap<String, UseCaseState>) {
            if (state.active) {
                arrayList.add(state.event)
            }
        }
        return Collections.unmodifiableCollection(arrayList)
    }

    @Suppress("UNCHECKED_CAST")
    fun isUseCaseActive(name: String): Boolean {
        val states = second as LinkedHashMap<String, UseCaseState>
        // A name that was never added reports false instead of throwing.
        if (!states.containsKey(name)) {
            return false
        }
        return states[name]!!.active
    }

    @Suppress("UNCHECKED_CAST")
    fun appendParam(value: Any?, name: String) {
        // The builder is pre-sized to name length plus one for "=" plus the value text, so
        // appendParam(3, "width") stores "width=3". A null value becomes "null" through
        // Any?.toString().
        val length = name.length
        val text = value.toString()
        val valueLength = text.length
        val entry = Outlines.concat(StringBuilder(length + 1 + valueLength), name, "=", text)
        (this.first as ArrayList<String>).add(entry)
    }

    fun captureBurst(
        requests: ArrayList<CaptureRequest>,
        executor: Executor,
        captureCallback: CameraCaptureSession.CaptureCallback
    ): Int {
        // The caller's callback is wrapped together with the executor, and the session is given
        // the handler held in the second slot. The returned Int is the capture sequence id from
        // CameraCaptureSession.
        val wrappedCallback = ExecutorCaptureCallback(executor, captureCallback)
        val holder = second as SessionConfigHolder
        return (first as CameraCaptureSession).captureBurst(requests, wrappedCallback, holder.handler)
    }

    fun setRepeatingBurst(
        request: CaptureRequest,
        executor: Executor,
        captureCallback: CameraCaptureSession.CaptureCallback
    ): Int {
        val wrappedCallback = ExecutorCaptureCallback(executor, captureCallback)
        val holder = second as SessionConfigHolder
        val cameraCaptureSession = first as CameraCaptureSession
        // Despite the method name, this starts a repeating request for the single given request,
        // using the same callback wrapping and handler as captureBurst.
        return cameraCaptureSession.setRepeatingRequest(request, wrappedCallback, holder.handler)
    }

    fun containsId(id: TaskId): Boolean {
        // All three registry lookups hold the same monitor in second, so they are serialized with
        // one another.
        synchronized(second!!) {
            val registry = first as TokenRegistry
            return registry.tokens.containsKey(id)
        }
    }

    fun findStream(id: TaskId): Token? {
        synchronized(second!!) {
            val registry = first as TokenRegistry
            return registry.find(id)
        }
    }

    fun getStream(id: TaskId): Token? {
        synchronized(second!!) {
            val registry = first as TokenRegistry
            return registry.obtain(id)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(o: Any?): Task<Any?> {
        // The Boolean decides the branch. false deletes every cached report and completes
        // unsentReportsHandled. true enables data collection and chains onto the task in first.
        val b = o as Boolean
        val controller = second as ReportController

        if (!b) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val fileStore = controller.fileStore
            val filter = ReportController.REPORT_FILES_FILTER
            // Deletes only the files in the root directory that pass REPORT_FILES_FILTER. The
            // three report directories below are emptied without a filter.
            for (file in FileStore.asList((fileStore.rootDir as File).listFiles(filter)) as List<File>) {
                file.delete()
            }
            val reportFiles = (controller.reportManager.persistence as ReportPersistence).fileStore
            ReportPersistence.deleteAll(FileStore.asList((reportFiles.reportsDir as File).listFiles()))
            ReportPersistence.deleteAll(FileStore.asList((reportFiles.priorityReportsDir as File).listFiles()))
            ReportPersistence.deleteAll(FileStore.asList((reportFiles.nativeReportsDir as File).listFiles()))
            // trySetResult does not throw if the source was already completed elsewhere. The
            // returned task is already finished with a null result.
            controller.unsentReportsHandled.trySetResult(null)
            return Tasks.forResult(null)
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
            }
            val booleanValue = b
            val dataCollection = controller.dataCollection
            if (!booleanValue) {
                throw IllegalStateException("An invalid data collection token was used.")
            }
            (dataCollection.dataCollectionEnabledTask as TaskCompletionSource<Any?>).trySetResult(null)
            val executor = controller.backgroundWorker.executor
            val task = this.first as Task<Any?>
            val continuation = ContinuationAdapter(this, 23)
            // The continuation is another adapter wrapping this object with tag 23. It runs only
            // if the task in first succeeds, and the returned task reflects that chain.
            return task.onSuccessTask(executor, continuation) as Task<Any?>
        }
    }

    @Throws(GeneralSecurityException::class)
    fun encrypt(plaintext: ByteArray, associatedData: ByteArray): ByteArray {
        val workingCipher = first as StreamCipher

        // 2147483607 is Int.MAX_VALUE minus 40, so plaintext.size + 40 below cannot overflow.
        if (plaintext.size > 2147483607) {
            throw GeneralSecurityException("plaintext too long")
        }
        // The output layout is a 24-byte random nonce, then ciphertext of the same length as the
        // plaintext, then a 16-byte tag. A 5-byte plaintext gives 45 bytes: nonce 0..23,
        // ciphertext 24..28, tag 29..44.
        val allocate = ByteBuffer.allocate(plaintext.size + 40)
        if (allocate.remaining() < plaintext.size + 40) {
            throw IllegalArgumentException("Given ByteBuffer output is too small")
        }
        val position = allocate.position()
        val fixedHeaderLength = 24
        if (allocate.remaining() - fixedHeaderLength < plaintext.size) {
            throw IllegalArgumentException("Given ByteBuffer output is too small")
        }
        val headerBuffer = ByteArray(fixedHeaderLength)
        (Randoms.LOCAL.get() as SecureRandom).nextBytes(headerBuffer)
        allocate.put(headerBuffer)
        // The payload cipher receives the nonce and writes the ciphertext into the buffer after
        // the nonce.
        workingCipher.process(headerBuffer, allocate, ByteBuffer.wrap(plaintext))
        (allocate as Buffer).position(position)
        val nonce = ByteArray(fixedHeaderLength)
        allocate.get(nonce)
        (allocate as Buffer).limit(allocate.limit() - 16)
        val macCipher = second as StreamCipher
        // The MAC key is the first 32 bytes of the second cipher's key stream block 0 for this
        // nonce, so each nonce gets its own MAC key.
        val keyBlock = macCipher.keyStreamBlock(0, nonce)
        val macKey = ByteArray(32)

        keyBlock.get(macKey)
        // buildAuthInput consumes the ciphertext window, which moves the buffer's position to the
        // end of the ciphertext. That is where the tag is then written.
        val authInput = buildAuthInput(associatedData, allocate)
        val tag = Authenticator.compute(macKey, authInput)
        (allocate as Buffer).limit(allocate.limit() + 16)
        allocate.put(tag)
        return allocate.array()
    }

    @Throws(GeneralSecurityException::class)
    fun decrypt(ciphertext: ByteArray, associatedData: ByteArray): ByteArray {
        val wrap = ByteBuffer.wrap(ciphertext)
        val remaining = wrap.remaining()
        val workingCipher = first as StreamCipher
        // 40 bytes is the nonce plus the tag, so an empty plaintext is the shortest valid input.
        if (remaining < 40) {
            throw GeneralSecurityException("ciphertext too short")
        }
        val position = wrap.position()
        val fixedFooterLength = 16
        val validationBuffer = ByteArray(fixedFooterLength)
        (wrap as Buffer).position(wrap.limit() - fixedFooterLength)
        wrap.get(validationBuffer)
        (wrap as Buffer).position(position)
        (wrap as Buffer).limit(wrap.limit() - fixedFooterLength)
        val fixedHeaderLength = 24
        val headerNonce = ByteArray(fixedHeaderLength)
        wrap.get(headerNonce)
        try {
            val macCipher = second as StreamCipher
            // Rebuilds the MAC key from the received nonce the same way encrypt does, then MACs
            // the ciphertext with the associated data.
            val keyBlock = macCipher.keyStreamBlock(0, headerNonce)
            val macKey = ByteArray(32)

            keyBlock.get(macKey)
            val authInput = buildAuthInput(associatedData, wrap)
            val expectedTag = Authenticator.compute(macKey, authInput)
            var difference = 0
            // The loop ORs the XOR of all 16 byte pairs and does not stop at the first mismatch.
            // Any nonzero difference means the tag is wrong.
            for (index in 0 until fixedFooterLength) {
                difference = difference or (expectedTag[index].toInt() xor validationBuffer[index].toInt())
            }
            if (difference != 0) {
                throw GeneralSecurityException("invalid MAC")
            }
        } catch (e: GeneralSecurityException) {
            // Every GeneralSecurityException from key derivation, MAC computation or the
            // comparison surfaces as AEADBadTagException, and no plaintext is produced.
            throw AEADBadTagException(e.toString())
        }
        (wrap as Buffer).position(position)
        if (wrap.remaining() < fixedHeaderLength) {
            throw GeneralSecurityException("ciphertext too short")
        }
        val headerNonce1 = ByteArray(fixedHeaderLength)
        wrap.get(headerNonce1)
        // The limit still excludes the tag, so the output is exactly the ciphertext length, which
        // equals the plaintext length.
        val allocate = ByteBuffer.allocate(wrap.remaining())
        workingCipher.process(headerNonce1, allocate, wrap)
        return allocate.array()
    }

    /**
     * Kind 13 forwards completion, errors and success to the observer in second.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onComplete() {
        (second as MaybeObserver<Any?>).onComplete()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onError(th: Throwable) {
        (second as MaybeObserver<Any?>).onError(th)
    }

    override fun onSubscribe(subscription: Subscription) {
        // The subscription is handed to SlotHelper together with the reference held in first, so
        // it can be disposed through that slot.
        SlotHelper.attach(first as DisposableSlot<Subscription>, subscription)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(cachedValue: String): Any {
        // The function in first supplies the candidates. The first one whose getText() equals the
        // cached string wins.
        val candidates = (this.first as () -> Array<CachedEnum>).invoke()
        var stream: CachedEnum? = null
        for (candidate in candidates) {
            if (candidate.getText() == cachedValue) {
                stream = candidate
                break
            }
        }
        // No match, including an empty candidate array, yields a failure carrying MissingValue
        // instead of throwing. The String in second only names the enum in the log.
        if (stream != null) {
            EnumCacheLogger.log.debug("Enum " + (this.second as String) + " state from cache: " + stream.getText())
            return Outcomes.success(stream)
        }
        return Failures.of(MissingValue.INSTANCE)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(o: Any) {
        when (this.kind) {
            13 -> {
                (second as MaybeObserver<Any>).onSuccess(o)
            }

            15 -> {
                // A successful trigger registration records the URI source, clears the in-flight
                // flag and resets the backoff to 1 second before registering the next trigger.
                val registrar = this.second as TriggerRegistrar
                registrar.checkThread()
                sendUriSources()
                registrar.triggerInFlight = false
                registrar.retryDelaySeconds = 1
                registrar.registerNextTrigger()
            }

            else -> {
                // Every kind other than 13 and 15 lands here and expects a capture-session handle
                // in first and a CameraController in second.
                val controller = second as CameraController
                controller.openSessions.remove(first as CaptureSessionHandle)
                val m = CameraStates.ordinalOf(controller.state)
                // States 1 and 4 go straight to the close check; 5 and 6 (with an error) log first.
                when (m) {
                    1, 4 -> {}
                    5, 6 -> {
                        // In state 6 the method returns without closing anything when the
                        // controller's errorCode is 0.
                        if (m == 6 && controller.errorCode == 0) {
                            return
                        }
                        controller.log("Camera reopen required. Checking if the current camera can be closed safely.", null)
                    }
                    else -> return
                }
                // The device is closed only after the last open session is removed, and the field
                // is cleared so it is not closed twice.
                if (controller.openSessions.isEmpty()) {
                    if (controller.cameraDevice != null) {
                        controller.log("closing camera", null)
                        controller.cameraDevice!!.close()
                        controller.cameraDevice = null
                    }
                }
            }
        }
    }

    override fun onFailure(th: Throwable) {
        // Only kind 15 handles failures. For any other kind the throwable is dropped.
        when (this.kind) {
            15 -> {
                val trigger = first as TriggerUri
                val registrar = this.second as TriggerRegistrar
                registrar.checkThread()
                registrar.triggerInFlight = false
                val analyticsTracker = registrar.tracker as AnalyticsTracker
                val gmsCoreAnalytics = analyticsTracker.settings
                val logger = analyticsTracker.logger
                // 1 = retriable error, 2 = retry with backoff, 3 = drop the URI
                val tmp = if (gmsCoreAnalytics.isEnabled(null, Flags.CLASSIFY_TRIGGER_ERRORS)) {
                    val message = th.message
                    registrar.backgroundRestricted = false

                    if (message != null) {
                        // IllegalStateException, a "garbage collected" message or a
                        // ServiceUnavailableException by simple name count as retriable. A message
                        // containing "Background" also marks the registrar as
                        // background-restricted.
                        if (th is IllegalStateException || message.contains("garbage collected") || th.javaClass.simpleName == "ServiceUnavailableException") {
                            if (message.contains("Background")) {
                                registrar.backgroundRestricted = true
                            }
                            1
                        } else if (th is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                            3
                        } else {
                            2
                        }
                    } else {
                        2
                    }
                } else {
                    2
                }
                val tmp2 = tmp - 1
                when (tmp2) {
                    // Retriable errors put the URI back in the queue and reset the delay, but
                    // schedule nothing from here.
                    0 -> {
                        AnalyticsTracker.checkInitialized(logger)
                        logger.warnLog.report(MultiPurposeAdapter.safeArg(
                            analyticsTracker.identity().appId()
                        ), MultiPurposeAdapter.safeArg(th.toString()), "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable")
                        registrar.retryDelaySeconds = 1
                        registrar.pendingTriggers().add(trigger)
                    }
                    1 -> {
                        registrar.pendingTriggers().add(trigger)
                        // Once the delay exceeds the configured maximum, it resets to 1 second and
                        // only a warning is logged. The URI stays queued, but no retry is
                        // scheduled.
                        if (registrar.retryDelaySeconds > (Flags.MAX_TRIGGER_RETRY_DELAY.get(null) as Int)) {
                            registrar.retryDelaySeconds = 1
                            AnalyticsTracker.checkInitialized(logger)
                            logger.warnLog.report(MultiPurposeAdapter.safeArg(
                                analyticsTracker.identity().appId()
                            ), MultiPurposeAdapter.safeArg(th.toString()), "registerTriggerAsync failed. May try later. App ID, throwable")
                        } else {
                            AnalyticsTracker.checkInitialized(logger)
                            logger.warnLog.log("registerTriggerAsync failed. App ID, delay in seconds, throwable", MultiPurposeAdapter.safeArg(
                                analyticsTracker.identity().appId()
                            ), MultiPurposeAdapter.safeArg(registrar.retryDelaySeconds.toString()), MultiPurposeAdapter.safeArg(th.toString()))
                            val delay = registrar.retryDelaySeconds
                            // One RetryRunnable is created lazily and reused for every later
                            // schedule on this registrar.
                            if (registrar.retryTask == null) {
                                registrar.retryTask = RetryRunnable(registrar, analyticsTracker, 1)
                            }
                            registrar.retryTask!!.schedule(delay * 1000L)
                            val current = registrar.retryDelaySeconds
                            // The delay doubles after each scheduled retry. Starting from 1,
                            // retries fire after 1000, 2000, 4000 ms and so on until the maximum
                            // is exceeded.
                            registrar.retryDelaySeconds = current + current
                        }
                    }
                    else -> {
                        AnalyticsTracker.checkInitialized(logger)
                        logger.error.report(MultiPurposeAdapter.safeArg(
                            analyticsTracker.identity().appId()
                        ), th, "registerTriggerAsync failed. Dropping URI. App ID, Throwable")
                        // Dropping the URI still records its source and timestamp, then moves on
                        // to the next trigger with the delay reset.
                        sendUriSources()
                        registrar.retryDelaySeconds = 1
                        registrar.registerNextTrigger()
                    }
                }
            }
        }
    }

    private fun ignoreFailure(error: Throwable) {}

    @Suppress("UNCHECKED_CAST")
    override fun accept(o: Any, o1: Any) {
        // The second argument is the completion source for the call's result. It is wrapped with
        // the client into the binder the remote side uses to report back.
        val source = o1 as TaskCompletionSource<Any?>
        val client = first as RemoteApiClient
        val request = second as RemoteRequest
        val clientImpl: BaseClient<*> = o as BaseClient<*>
        val binder = ResultCallbackBinder(client, source)
        val proxy: BaseProxy = clientImpl.getService() as RemoteServiceProxy
        val apiOptions = g_2(-1, -1, 0, true)
        val apiRequest = f_2(apiOptions, false)
        apiRequest.c = false
        val contextId = client.contextId

        // The parcel fields are written in a fixed sequence: interface token, callback binder,
        // request, context id, then the api request. The remote side reads them in this sequence.
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.descriptor)
        parcel.writeStrongBinder(binder)
        ParcelCodec.writeParcelable(parcel, request)
        parcel.writeString(contextId)
        ParcelCodec.writeParcelable(parcel, apiRequest)
        proxy.transact(parcel, 4)
    }

    fun sendUriSources() {
        val analyticsTracker = (this.second as TriggerRegistrar).tracker as AnalyticsTracker
        val prefs = analyticsTracker.prefs
        AnalyticsTracker.checkInitialized(prefs)

        val sparseArray = prefs.uriSources()
        val trigger = first as TriggerUri
        // Puts this trigger's source with its timestamp into the stored sparse array. An existing
        // entry for the same source is overwritten.
        sparseArray.put(trigger.source, trigger.timestamp)
        val sparseResult = analyticsTracker.prefs
        AnalyticsTracker.checkInitialized(sparseResult)
        // Flattens the array into parallel arrays in its index order, so uriSources[i] pairs with
        // uriTimestamps[i]. Each value must be a Long for the cast to succeed.
        val size = sparseArray.size()
        val entries = IntArray(size)
        val values = LongArray(size)
        for (index in 0 until size) {
            entries[index] = sparseArray.keyAt(index)
            values[index] = sparseArray.valueAt(index) as Long
        }
        val bundle = Bundle()
        bundle.putIntArray("uriSources", entries)
        bundle.putLongArray("uriTimestamps", values)
        // The whole bundle replaces the stored value, so it always holds every known source and
        // not just the latest one.
        sparseResult.uriSourcesStore.put(bundle)
    }

    override fun getOutputType(options: Options): Int {
        return 2
    }

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String {
        // Kind 5 prints the target's simple class name and the entries added by appendParam,
        // separated by ", ". For example, "Foo{width=3, visible=true}". With no entries it prints
        // "Foo{}".
        if (this.kind == 5) {
            val builder = StringBuilder(100)
            builder.append(second!!::class.java.simpleName).append('{')
            val parts = first as ArrayList<String>

            val size = parts.size
            for (i in 0 until size) {
                builder.append(parts[i])
                if (i < size - 1) {
                    builder.append(", ")
                }
            }
            return builder.append('}').toString()
        }
        return super.toString()
    }

    companion object {
        private fun newUrlResolver(
            resolverConfig: ResolverConfig,
            resolverOptions: ResolverOptions,
        ): Any {
            val cache = BoundedCache(4)
            // The resolver gets the caller's config and options, a new BoundedCache(4) and an
            // empty concurrent map, so each constructed object owns its own cache.
            val resolver = Resolver().apply {
                this.config = resolverConfig
                this.options = resolverOptions
                this.cache = cache
                this.entries = ConcurrentHashMap<Any?, Any?>()
            }
            return resolver
        }

        // Kind 24 keeps the application context in both slots; other kinds keep the given context only.
        private fun contextFields(context: Context, kind: Int): Pair<Any?, Any?> {
            return when (kind) {
                24 -> {
                    Assert.notNull(context)
                    // Kind 24 requires a non-null application context and fails through Assert
                    // otherwise.
                    val applicationContext = context.applicationContext
                    Assert.checkNotNull(applicationContext, "Application context can't be null")
                    Pair(applicationContext, applicationContext)
                }
                else -> Pair(context, null)
            }
        }

        // Pads the associated data and the ciphertext to 16-byte blocks, then appends both lengths.
        @JvmStatic
        fun buildAuthInput(
            associatedData: ByteArray,
            byteBuffer: ByteBuffer,
        ): ByteArray {
            // Example: 5 bytes of associated data and 5 bytes of ciphertext each pad to 16, giving
            // paddedLength 32 and a 48-byte buffer. The data sits at 0 and 16, and the lengths 5
            // and 5 are written as little-endian longs at 32 and 40.
            val length = if (associatedData.size % 16 == 0) associatedData.size else associatedData.size + 16 - associatedData.size % 16
            val remaining = byteBuffer.remaining()
            val tail = remaining % 16
            val paddedLength = (if (tail == 0) remaining else remaining + 16 - tail) + length
            val byteBuffer2 = ByteBuffer.allocate(paddedLength + 16).order(ByteOrder.LITTLE_ENDIAN)
            byteBuffer2.put(associatedData)
            (byteBuffer2 as Buffer).position(length)
            // Copying from byteBuffer advances its position to its limit. encrypt and decrypt rely
            // on that side effect.
            byteBuffer2.put(byteBuffer)
            (byteBuffer2 as Buffer).position(paddedLength)
            byteBuffer2.putLong(associatedData.size.toLong())
            byteBuffer2.putLong(remaining.toLong())
            return byteBuffer2.array()
        }
    }

    override fun mapPoints(view: View, values: FloatArray) {
        // values is reset to identity before the transforms from the outermost View down to this
        // view are composed into it.
        Matrices.setIdentity(values)
        mapPointsRecursive(view, values)
    }

    fun mapPointsRecursive(view: View, values: FloatArray) {
        // One scratch matrix and one location array are reused at every recursion level, so calls
        // on the same instance must not overlap.
        val scratch = first as FloatArray
        val parent = view.parent
        if (parent is View) {
            // Recursing before touching scratch lets the ancestors' transforms go into values
            // first, and leaves scratch free for this level.
            mapPointsRecursive(parent, values)
            val f = -view.scrollX.toFloat()
            val f2 = -view.scrollY.toFloat()
            Matrices.setIdentity(scratch)
            Matrices.translate(scratch, f, f2)
            MatrixMath.multiply(values, scratch)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            Matrices.setIdentity(scratch)
            Matrices.translate(scratch, left, top)
            MatrixMath.multiply(values, scratch)
        } else {
            val location = second as IntArray
            // The top-most View uses its window location instead of left and top, so the result
            // maps into window coordinates.
            view.getLocationInWindow(location)
            val f = -view.scrollX.toFloat()
            val f2 = -view.scrollY.toFloat()
            Matrices.setIdentity(scratch)
            Matrices.translate(scratch, f, f2)
            MatrixMath.multiply(values, scratch)
            val f5 = location[0].toFloat()
            val f6 = location[1].toFloat()
            Matrices.setIdentity(scratch)
            Matrices.translate(scratch, f5, f6)
            MatrixMath.multiply(values, scratch)
        }
        val matrix = view.matrix
        // A non-identity view matrix (rotation, scale, translation) is applied last for each
        // level, after its scroll and offset.
        if (!matrix.isIdentity) {
            Matrices.fromMatrix(scratch, matrix)
            MatrixMath.multiply(values, scratch)
        }
    }

    override fun cacheBitmap(
        value: Any?,
        file: File,
        options: Options,
    ): Boolean {
        val resource = value as Resource<*>
        // The drawable's bitmap is wrapped in a BitmapResource backed by the pool in first.
        // Encoding to the file is delegated to the encoder in second, and its result is returned.
        val bitmapResource = BitmapResource((resource.get() as BitmapDrawable).bitmap, first as BitmapPool)
        return (second as BitmapFileEncoder).cacheBitmap(bitmapResource, file, options)
    }

}
