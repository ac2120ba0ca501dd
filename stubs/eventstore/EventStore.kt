// Stand-ins for the data transport's SQLiteEventStore parts under renamed names (package `eventstore`;
// transport-runtime keeps them private), as rx.RuleApplier kind 3 (the batch loader) uses them: the store's
// config (batch size) and per-priority event load, its function type, a stored event (row id, context,
// event) and one metadata row.
package eventstore

import android.database.sqlite.SQLiteDatabase
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext

fun interface StoreFunction {
    fun apply(input: Any): Any?
}

class StoreConfig(@JvmField val maxBatchSize: Int)

abstract class EventStore(@JvmField val config: StoreConfig) {
    /** Up to [limit] events stored for [context], oldest first. */
    abstract fun loadEvents(database: SQLiteDatabase, context: TransportContext, limit: Int): MutableList<Any?>
}

class StoredEvent(
    @JvmField val id: Long,
    @JvmField val context: TransportContext,
    @JvmField val event: EventInternal
)

class MetadataEntry(@JvmField val name: String, @JvmField val value: String)
