// Stands in for Google Analytics' MeasurementData (GA is not served) under the app's name
// tracking.TrackerSession, as app.platform.DispatchHolder kind 20 (GA's Measurement) builds it over
// itself and the tracker's clock: the hit being put together (its values by name and the time it was
// started) and, once sent, kept in a local list and logged (no GA service to hand it to).
package tracking

import android.util.Log
import com.google.android.gms.common.util.Clock

class TrackerSession(@JvmField val owner: Any?, @JvmField val clock: Clock) {
    @JvmField val startTime: Long = clock.currentTimeMillis()
    @JvmField val values = LinkedHashMap<String, Any?>()
    @JvmField val sent = ArrayList<Map<String, Any?>>()

    fun set(name: String, value: Any?) {
        values[name] = value
    }

    /** The hit as it stands, kept in the sent list and logged; the values start afresh. */
    fun send() {
        val hit = LinkedHashMap(values)
        hit["hitTime"] = clock.currentTimeMillis()
        synchronized(sent) { sent.add(hit) }
        Log.d("GAv4", "hit: $hit")
        values.clear()
    }
}
