// Stands in for the data transport runtime's SQLite event store (SQLiteEventStore with its SchemaManager
// and EventStoreConfig, PersistedEvent and Clock; the served runtime keeps them package-private and
// older) under renamed names (package `app.eventstore`), as app.factory2.MultiDispatchLambda's copy of the
// store's steps uses it: the database (the runtime's tables, only the columns those steps read and
// write), the store's config and its defaults, the dropped-event count per log source and reason,
// the transport context row lookup, a transaction around one StoreFunction step, the default payload
// encoding ("proto"), the wall clock and the app's package name. The rx.RuleApplier batch loader's
// eventstore.EventStore (stubs) is the same store as that file reads it.
package app.eventstore

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Base64
import app.encoding.Encoding
import app.metrics.DropReason
import app.priorities.PriorityMapper
import app.transport.EventData
import app.transport.EventProperties
import javax.inject.Provider

class EventStoreConfig(
    @JvmField val maxStorageSizeInBytes: Long,
    @JvmField val loadBatchSize: Int,
    @JvmField val criticalSectionEnterTimeoutMs: Int,
    @JvmField val eventCleanUpAge: Long,
    @JvmField val maxBlobByteSizePerRow: Int
) {
    companion object {
        /** 10 MB of storage, batches of 200, a 10 s lock timeout, a week's age, 80 KB inline payloads. */
        @JvmField
        val DEFAULT = EventStoreConfig(10L * 1024 * 1024, 200, 10_000, 7L * 24 * 60 * 60 * 1000, 80 * 1024)
    }
}

class PersistedEvent(@JvmField val id: Long, @JvmField val transportContext: EventProperties, @JvmField val event: EventData)

/** A clock in milliseconds. */
fun interface Clock {
    fun getTime(): Long
}

class EventStore(
    context: Context,
    @JvmField val wallClock: Clock,
    @JvmField val config: EventStoreConfig,
    @JvmField val packageNameProvider: Provider<String>
) {
    private val helper = Schema(context)

    fun getDatabase(): SQLiteDatabase = helper.writableDatabase

    /** Adds count to the dropped events of a log source for a reason. */
    fun recordLogEventDropped(count: Long, reason: DropReason, logSource: String) {
        runInTransaction(StoreFunction { database ->
            val db = database as SQLiteDatabase
            val args = arrayOf(logSource, reason.number.toString())
            val cursor = db.rawQuery(
                "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args
            )
            val exists = try {
                cursor.count > 0
            } finally {
                cursor.close()
            }
            if (exists) {
                db.execSQL(
                    "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    arrayOf<Any>(count, logSource, reason.number)
                )
            } else {
                val values = ContentValues()
                values.put("log_source", logSource)
                values.put("reason", reason.number)
                values.put("events_dropped_count", count)
                db.insert("log_event_dropped", null, values)
            }
            null
        })
    }

    /** Runs one step in a transaction on the database; its result is returned once committed. */
    fun runInTransaction(function: StoreFunction): Any? {
        val db = getDatabase()
        db.beginTransaction()
        try {
            val result = function.dispatch(db)
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }

    private inner class Schema(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras BLOB)")
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL, payload_encoding TEXT, inline BOOLEAN NOT NULL DEFAULT 1, product_id INTEGER, pseudonymous_id TEXT, experiment_ids_clear_blob BLOB, experiment_ids_encrypted_blob BLOB)")
            db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)")
            db.execSQL("CREATE TABLE event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL, bytes BLOB NOT NULL, PRIMARY KEY (sequence_num, event_id))")
            db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY (log_source, reason))")
            db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)")
            val values = ContentValues()
            values.put("last_metrics_upload_ms", wallClock.getTime())
            db.insert("global_log_event_state", null, values)
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }
    }

    companion object {
        private const val DB_NAME = "com.google.android.datatransport.events"

        @JvmField
        val DEFAULT_ENCODING = Encoding("proto")

        /**
         * The step's result on the cursor, the cursor closed afterwards (SQLiteEventStore.tryWithCursor,
         * named readCursor by app.handlers.MultiTaskHandler's metrics step).
         */
        @JvmStatic
        fun readCursor(cursor: android.database.Cursor, function: StoreFunction): Any? {
            try {
                return function.dispatch(cursor)
            } finally {
                cursor.close()
            }
        }

        /** The ids of the persisted events as an SQL list, "(1,2,3)" (ids only: no caller's text). */
        @JvmStatic
        fun inClause(events: Iterable<*>): String {
            val ids = StringBuilder("(")
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                ids.append((iterator.next() as PersistedEvent).id)
                if (iterator.hasNext()) {
                    ids.append(',')
                }
            }
            ids.append(')')
            return ids.toString()
        }

        /** The row id of the transport context row matching the event's context, null when none. */
        @JvmStatic
        fun getTransportContextId(database: SQLiteDatabase, context: EventProperties): Long? {
            val selection = StringBuilder("backend_name = ? and priority = ?")
            val args = ArrayList<String>()
            args.add(context.backendName)
            args.add(PriorityMapper.toInt(context.priority).toString())
            if (context.extras != null) {
                selection.append(" and extras = ?")
                args.add(Base64.encodeToString(context.extras, Base64.DEFAULT))
            } else {
                selection.append(" and extras is null")
            }
            val cursor = database.query(
                "transport_contexts", arrayOf("_id"), selection.toString(), args.toTypedArray(), null, null, null
            )
            try {
                return if (cursor.moveToNext()) cursor.getLong(0) else null
            } finally {
                cursor.close()
            }
        }
    }
}
