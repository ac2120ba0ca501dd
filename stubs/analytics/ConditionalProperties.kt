// Stands in for Play services measurement's service-side parts that app.listeners.MultiTaskRunnable
// kinds 1-3 run (the SDK's classes are obfuscated and can't be named from here; nothing in the app builds
// those kinds), under the renamer's names (package `analytics`):
// - DocumentType: the measurement service binder's implementation, holding its core (MeasurementCore).
// - MeasurementCore: ensureReady (the core must be set up before it answers), buildTriggerUris (the
//   trigger URIs recorded for an app's config; this build's measurement records none, as
//   analytics.TriggerRegistrar never registers one: the Privacy Sandbox API is absent), logger().
// - TriggerUrisCallback: the remote callback the URIs go back through.
// - MeasurementService / ServiceConnector: the bound measurement service (null while not connected) and
//   the client-side connection that holds it, its runtime (the AnalyticsTracker) and markActive (the
//   connection's idle timer restarts on each use).
// - PropertyUtils: the conditional user properties as the listener receives them: toList copies the
//   service's answer into a list of bundles, deliver hands them to the bundle receiver under key "r"
//   (the key assumed).
package analytics

import android.os.Bundle
import android.os.Parcelable
import android.os.RemoteException
import app.analytics2.FullConfigRecord
import com.google.android.gms.internal.measurement.n0_2

interface TriggerUrisCallback {
    @Throws(RemoteException::class)
    fun onTriggerUris(uris: List<*>)
}

class MeasurementCore(private val log: ViewHolderBase) {
    @Volatile
    private var ready = false

    fun ensureReady() {
        ready = true
    }

    /** The trigger URIs recorded for the app (none in this build). */
    fun buildTriggerUris(extras: Bundle?, config: FullConfigRecord?): List<Any?> {
        check(ready) { "Measurement core used before it was ready" }
        return ArrayList()
    }

    fun logger(): ViewHolderBase = log
}

class DocumentType(@JvmField val core: MeasurementCore)

interface MeasurementService {
    @Throws(RemoteException::class)
    fun getConditionalProperties(origin: String?, name: String?, config: FullConfigRecord?): List<*>

    @Throws(RemoteException::class)
    fun getConditionalPropertiesForApp(app: String?, origin: String?, name: String?): List<*>
}

class ServiceConnector(@JvmField val runtime: Any) {
    @JvmField
    var service: MeasurementService? = null

    /** When the service was last used (ms since boot); the idle disconnect counts from here. */
    @JvmField
    var lastActive: Long = 0L

    fun markActive() {
        lastActive = android.os.SystemClock.elapsedRealtime()
    }
}

class PropertyUtils {
    /** Hands the properties to the receiver, as one bundle holding the list under "r". */
    fun deliver(listener: n0_2, properties: ArrayList<*>) {
        val bundle = Bundle()
        val list = ArrayList<Parcelable>()
        for (item in properties) {
            if (item is Parcelable) list.add(item)
        }
        bundle.putParcelableArrayList("r", list)
        try {
            listener.a(bundle)
        } catch (e: RemoteException) {
            android.util.Log.w("FA", "Error returning bundle list to wrapper", e)
        }
    }

    companion object {
        /** The service's properties as bundles (each already a Bundle, or copied from a Parcelable's). */
        @JvmStatic
        fun toList(properties: List<*>?): ArrayList<Any?> {
            val out = ArrayList<Any?>()
            if (properties == null) return out
            for (item in properties) {
                if (item is Bundle) out.add(Bundle(item)) else if (item != null) out.add(item)
            }
            return out
        }
    }
}
