// Stands in for Room's RoomConnectionManager (its driver wrapper's open step; restricted in the served
// Room) under the renamer's name: first open runs initialization (journal mode, then the create/open
// callbacks), later opens only configure the connection.
package app.database

import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import app.dbcallback.OpenCallback
import com.google.android.gms.internal.measurement.e4_2

class DatabaseOpener(
    @JvmField val configuration: DatabaseConfiguration,
    @JvmField val callback: OpenCallback,
    /** Runs on the first open, after the connection is configured (creates or migrates the schema). */
    @JvmField val onInitialize: (SQLiteConnection) -> Unit
) {
    @JvmField
    var isInitializing: Boolean = false

    @JvmField
    var initialized: Boolean = false

    companion object {
        @JvmStatic
        fun initialize(opener: DatabaseOpener, db: SQLiteConnection) {
            if (opener.configuration.journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING) {
                e4_2.m(db, "PRAGMA journal_mode = WAL")
                e4_2.m(db, "PRAGMA synchronous = NORMAL")
            } else {
                e4_2.m(db, "PRAGMA journal_mode = TRUNCATE")
                e4_2.m(db, "PRAGMA synchronous = FULL")
            }
            configureDatabase(db)
            opener.onInitialize(db)
            opener.initialized = true
            opener.callback.onOpen(db)
        }

        /** Per-connection settings Room applies on each open. */
        @JvmStatic
        fun configureDatabase(db: SQLiteConnection) {
            e4_2.m(db, "PRAGMA recursive_triggers = 1")
            e4_2.m(db, "PRAGMA foreign_keys = ON")
        }
    }
}
