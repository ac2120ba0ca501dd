// Play services measurement's safe-parcelable records under renamed names (package app.analytics2), as
// app.analytics2.ParcelCreator kinds 0-5 build them from their fields (each property named as the
// creator names the field it reads; ConfigRecord's keep the creator's field_ names, which its writer
// reads). Plain value holders: nothing in the app reads them beyond the creator.
package app.analytics2

import android.os.Bundle
import android.os.Parcelable

/** Field 1 (the creator's field_endpoint) is the record's data, the value TransactionMapper mode 2 unwraps. */
class AppSettings(
    @JvmField val data: String?,
    @JvmField val timeout: Long,
    @JvmField val batchSize: Int
)

class AppEvent(
    @JvmField val id: Long,
    @JvmField val payload: ByteArray?,
    @JvmField val name: String?,
    @JvmField val data: Bundle?,
    @JvmField val priority: Int,
    @JvmField val hits: Long,
    @JvmField val fallback: String?
) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AppEvent> = ParcelCreator(1) as Parcelable.Creator<AppEvent>
    }
}

class CancellationFeePolicy(@JvmField val feeTiers: ArrayList<Any>?)

class EventList(@JvmField val events: ArrayList<AppEvent>?)

class ConfigRecord(
    @JvmField val field_id: Int,
    @JvmField val field_prompt_text: String?,
    @JvmField val field_deadline_ms: Long,
    @JvmField val field_retry_delay_ms: Long?,
    @JvmField val field_latitude: Float?,
    @JvmField val field_country: String?,
    @JvmField val field_log_level: String?,
    @JvmField val field_max_attempts: Double?
)

class FullConfigRecord(
    @JvmField val remoteService: String?,
    @JvmField val remoteHost: String?,
    @JvmField val remotePath: String?,
    @JvmField val apiKey: String?,
    @JvmField val x: Long,
    @JvmField val y: Long,
    @JvmField val locale: String?,
    @JvmField val count: Boolean,
    @JvmField val flag: Boolean,
    @JvmField val priority: Long,
    @JvmField val title: String?,
    @JvmField val margin: Long,
    @JvmField val verbose: Int,
    @JvmField val status: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val promptText: Boolean?,
    @JvmField val timeout: Long,
    @JvmField val items: ArrayList<String>?,
    @JvmField val label: String?,
    @JvmField val summary: String?,
    @JvmField val token: String?,
    @JvmField val active: Boolean,
    @JvmField val startMs: Long,
    @JvmField val percent: Int,
    @JvmField val category: String?,
    @JvmField val level: Int,
    @JvmField val endMs: Long,
    @JvmField val source: String?,
    @JvmField val tag: String?,
    @JvmField val intervalMs: Long,
    @JvmField val kind: Int
)
