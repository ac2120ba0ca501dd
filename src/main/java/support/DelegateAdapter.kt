/*
 * Wraps one untyped target and implements several unrelated callback and service interfaces on top
 * of it. Most methods cast target to the single type they need, so a method only works on
 * instances built around that type and throws otherwise. The secondary constructors choose the
 * target: the application ConnectivityManager from a Context, a SHA-256 MessageDigest, an
 * AtomicLong or a ConcurrentHashMap from a selector, or null. Several overrides are empty, and
 * evaluate returns null after forwarding to the host's proxy.
 */
package support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import android.net.ConnectivityManager
import android.os.RemoteException

import androidx.fragment.app.x_2

import camera.SessionHandle
import camera.ZoomSupport

import camerainfo.CharacteristicsReader

import camera.CaptureOptionsBuilder

import com.google.android.gms.common.api.internal.l
import com.google.android.gms.location.LocationAvailability
import com.stripe.android.stripecardscan.cardscan.CardScanActivity

import counters.Counter

import descriptors.ResolvedClass

import codec.ByteTransform

import evaluation.CustomEvaluator
import evaluation.EvaluatorHost
import app.obvedex.Ops

import fontcallback.TypefaceCallback

import fragments.FragmentProvider

import futures.FutureCallback

import graph.Listener
import graph.LocationGraph

import javaclass.JavaClassRef

import location.LocationCallbackHolder

import lookup.LookupSource

import scancancel.BackPressed
import scancancel.CameraPermissionDenied
import scancancel.Closed
import scancancel.ScanCancelReason
import scancancel.UserCannotScan

import scanevents.ScanCanceledResult
import scanevents.ScanEventsReporter

import scanparams.ScanProduct

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

import ui.UiElement

/**
 * Adapter whose behaviour depends on the kind of [target] it wraps.
 */
class DelegateAdapter(@JvmField var target: Any?) :
    ByteTransform,
    ZoomSupport,
    FutureCallback<Void?>,
    Counter,
    CustomEvaluator,
    TypefaceCallback,
    l {

    /**
     * Only checks the type: the cast throws ClassCastException if target is not a UiElement, and
     * the result is discarded.
     */
    fun validate() {
        target as UiElement
    }

    /**
     * Mutates the graph's own listener collection in place, which must really be a LinkedList or
     * the cast fails. Adding the same listener twice stores it twice.
     */
    fun addListener(listener: Listener) {
        ((target as LocationGraph).listeners as LinkedList<Listener>).add(listener)
    }

    /**
     * LinkedList.remove drops only the first matching occurrence and does nothing when the
     * listener is absent.
     */
    fun removeListener(listener: Listener) {
        ((target as LocationGraph).listeners as LinkedList<Listener>).remove(listener)
    }

    /**
     * Sends a cardscan_cancel event, then sets the activity's result to RESULT_CANCELED with a
     * ScanCanceledResult under the "result" extra.
     */
    fun reportCancel(reason: ScanCancelReason) {
        val scanActivity = target as CardScanActivity
        val reporter = scanActivity.cardScanEventsReporter
        reporter.report(
            "cardscan_cancel",
            ScanEventsReporter.toEventParams(
                reporter.paramsProvider.paramsFor(ScanProduct.CardScan)
            ) + when (reason) {
                BackPressed -> "back"
                CameraPermissionDenied -> "camera_permission_denied"
                Closed -> "closed"
                UserCannotScan -> "user_cannot_scan"
            }.let { mapOf("cancellation_reason" to it) }
        )
        scanActivity.run {
            setResult(
                Activity.RESULT_CANCELED,
                Intent().putExtra(
                    "result",
                    ScanCanceledResult(reason)
                )
            )
        }
    }

    /**
     * refresh(false) runs only when updateTypeface reports true, so a typeface it rejects or that
     * is unchanged causes no refresh.
     */
    override fun onTypeface(typeface: Typeface?): Unit {
        target.let {
            it as SuccessState
            if (it.updateTypeface(typeface)) {
                it.refresh(false)
            }
        }
    }

    override fun evaluate(
        expression: String,
        variables: HashMap<String, Any>?
    ): Nothing? {
        // A RemoteException from the proxy is logged through Ops.error and swallowed; any other
        // exception propagates. The proxy's result is discarded.
        try {
            (target as EvaluatorHost).proxy.evaluate(
                expression,
                variables
            )
        } catch (ignored: RemoteException) {
            Ops.error("Error calling customEvaluator proxy:" + ignored.message)
        }
        return null
    }

    /**
     * digest hashes the input and resets the MessageDigest, so successive calls do not mix. With
     * the SHA-256 target the output is 32 bytes.
     */
    override fun transform(input: ByteArray): ByteArray =
        (target as MessageDigest).digest(input)

    override fun onEvent(event: CaptureOptionsBuilder) = Unit

    /**
     * Releases the pending events of this session and of every session registered
     * before it, then removes this session from its registry.
     */
    override fun onFailure(e: Throwable) {
        // Pending events are released and the list set to null under the session's lock. A later
        // call therefore finds null and does not release them again.
        val bundle = target as SessionHandle
        synchronized(bundle.lock) {
            val pending = bundle.pendingEvents
            if (pending != null) {
                for (event in pending) {
                    event.release()
                }
                bundle.pendingEvents = null
            }
        }
        bundle.callback.finish()
        val registry = bundle.registry
        // The snapshot is walked in order up to this session, and sessions after it are left
        // alone. If this session is not in the snapshot, every session in it is released.
        for (instance in registry.snapshot()) {
            if (instance === bundle) {
                break
            }
            synchronized(instance.lock) {
                val pending = instance.pendingEvents
                if (pending != null) {
                    for (event in pending) {
                        event.release()
                    }
                    instance.pendingEvents = null
                }
            }
            instance.callback.finish()
        }
        // The session leaves closingSessions under the registry's lock, only after every finish
        // call above has run.
        synchronized(registry.lock) {
            registry.closingSessions.remove(bundle)
        }
    }

    override fun onSuccess(result: Void?): Unit = Unit

    /**
     * getAndAdd is atomic, so concurrent increments are not lost; the previous value is ignored.
     */
    override fun increment() {
        (target as AtomicLong).getAndAdd(1L)
    }

    override fun onReset(): Unit = Unit

    /**
     * Creates a delegate wrapping the application's ConnectivityManager.
     */
    constructor(context: Context) : this(
        context
            .applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    )

    /**
     * Creates a delegate whose target depends on [selector]:
     * 0x10: SHA-256 MessageDigest
     * 0x1a: AtomicLong
     * any other value: ConcurrentHashMap
     */
    constructor(selector: Int) : this(
        when (selector) {
            0x10 -> try {
                MessageDigest.getInstance("SHA-256")
            } catch (e: NoSuchAlgorithmException) {
                // A missing SHA-256 implementation is rethrown through x_2, together with the
                // caught exception and a fixed message.
                throw x_2(
                    e,
                    "Not supported algorithm SHA-256",
                    arrayOf()
                )
            }
            0x1a -> AtomicLong()
            else -> {
                // Any selector other than 0x10 and 0x1a, including 0, gives a ConcurrentHashMap.
                ConcurrentHashMap<Any?, Any?>()
            }
        }
    )

    /**
     * With a null target, every method that casts target throws NullPointerException.
     */
    constructor() : this(null)

    /**
     * A missing value or one below 1 is reported as 1. For example, 0.5 becomes 1 and 4.0 stays
     * 4.0.
     */
    override fun maxDigitalZoom(): Float = (target as CharacteristicsReader)
        .get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM)
        ?.run { if (this < 1F) 1F else this } ?: 1F

    /**
     * Unlike maxDigitalZoom, a missing value is not defaulted; the non-null cast throws instead.
     */
    override fun activeArraySize(): Rect =
        (target as CharacteristicsReader).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) as Rect

    override fun zoomRatio(): Float = 1F

    override fun onCaptureCompleted(result: TotalCaptureResult): Unit = Unit

    /**
     * Logs only when location is unavailable; when it is available, the method returns without
     * logging.
     */
    override fun j(listener: Any?) {
        val callback = listener as LocationCallbackHolder
        val availability = target as LocationAvailability
        // Only statuses of 1000 and above are reported as unavailable
        if (availability.isLocationAvailable) {
            return
        }
        callback.owner.logger.log("FusedLocationProviderClient onLocationAvailability:  location unavailable")
    }

    fun resolveClassDescriptor(javaClass: JavaClassRef): ResolvedClass? {
        val fqName = javaClass.qualifiedName()
        val outerClass = javaClass.type.declaringClass?.let { JavaClassRef(it) }

        // A nested class is resolved through its outer class first, recursively, and then looked
        // up by short name in that class's member scope. Any unresolved ancestor therefore yields
        // null.
        if (outerClass != null) {
            val scope = resolveClassDescriptor(outerClass)?.memberScope()
            val descriptor = scope?.findClassifier(javaClass.shortName(), LookupSource.FROM_JAVA_LOADER)
            return descriptor as? ResolvedClass
        }

        // A top-level class uses only the first package fragment for its package. An empty
        // fragment list, or a null qualified name, gives null.
        if (fqName != null) {
            val fragments = (target as FragmentProvider)
                .fragmentsFor(fqName.packageName())
            val fragment = fragments.firstOrNull() ?: return null
            return fragment.components.classResolver.resolveClass(javaClass.shortName(), javaClass)
        }

        return null
    }

}
