// Stands in for the data transport runtime's client health metrics under renamed names (package
// `app.metrics`; served as LogEventDropped.Reason, LogEventDropped, LogSourceMetrics, TimeWindow,
// StorageMetrics, GlobalMetrics and ClientMetrics), as app.factory2.MultiDispatchLambda's event store
// builds them: why events were dropped, how many for a reason, the drops of one log source, the time
// window since the last upload, the cache size against its limit, and the whole report.
package app.metrics

enum class DropReason(@JvmField val number: Int) {
    REASON_UNKNOWN(0),
    MESSAGE_TOO_OLD(1),
    CACHE_FULL(2),
    PAYLOAD_TOO_BIG(3),
    MAX_RETRIES_REACHED(4),
    INVALID_PAYLOD(5),
    SERVER_ERROR(6)
}

class DroppedEvent(@JvmField val eventsDroppedCount: Long, @JvmField val reason: DropReason)

class EventGroup(@JvmField val logSource: String, @JvmField val drops: List<DroppedEvent>) {
    companion object {
        /** The initial size of a group's drop list. */
        const val DEFAULT_CAPACITY = 10
    }
}

class GlobalState(@JvmField val startMs: Long, @JvmField val endMs: Long)

class StorageMetrics(@JvmField val currentCacheSizeBytes: Long, @JvmField val maxCacheSizeBytes: Long)

class StorageMetricsWrapper(@JvmField val storageMetrics: StorageMetrics)

class LogSnapshot(
    @JvmField val window: GlobalState,
    @JvmField val groups: List<EventGroup>,
    @JvmField val globalMetrics: StorageMetricsWrapper,
    @JvmField val appNamespace: String
)
