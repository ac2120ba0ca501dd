package app.model

import android.content.Context
import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import app.coroutines.tasks.DbCallback
import callbacks.IndexedCallback

/**
 * The platform open helper that app.dispatch.DispatchingThunk kind 8 builds for a [DbHelperImpl]
 * (the support library's framework open helper, the app's own copy): the database [name] (a path in
 * the no-backup directory, or null for an in-memory one) at the callback's version ([DbCallback.count]),
 * each step handed to [callback] with the database wrapped through the shared [dbRef]: created,
 * upgraded or downgraded (both are the callback's migration), opened unless a migration just ran, and
 * corruption reported to it. [allowDataLoss] is the configuration's consent to recreate a corrupt
 * database (kept with the helper).
 */
class DbOpenHelper(
    context: Context,
    name: String?,
    @JvmField val dbRef: IndexedCallback,
    @JvmField val callback: DbCallback,
    @JvmField val allowDataLoss: Boolean,
) : SQLiteOpenHelper(
    context,
    name,
    null,
    callback.count,
    DatabaseErrorHandler { database -> callback.onCorruption(dbRef.wrap(database)) },
) {
    private var migrated = false

    private fun wrapped(database: SQLiteDatabase): SupportSQLiteDatabase = dbRef.wrap(database)

    override fun onCreate(db: SQLiteDatabase) {
        callback.onCreate(wrapped(db))
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        migrated = true
        callback.migrate(wrapped(db), oldVersion, newVersion)
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        migrated = true
        callback.migrate(wrapped(db), oldVersion, newVersion)
    }

    override fun onOpen(db: SQLiteDatabase) {
        if (!migrated) {
            callback.onOpen(wrapped(db))
        }
    }

    override fun close() {
        super.close()
        dbRef.clear()
    }
}
