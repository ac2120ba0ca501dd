package app.model

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import app.coroutines.tasks.DbCallback
import app.dispatch.DispatchingThunk
import app.selection.DbHelper

/**
 * The open helper for one database configuration. The platform helper is built on first use by
 * [DispatchingThunk] kind 8, from these fields: in the no-backup directory when a name is set and
 * [useNoBackupDirectory] is on, with write-ahead logging as last set here.
 */
class DbHelperImpl(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: DbCallback,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLoss: Boolean,
) : DbHelper {
    @JvmField
    var writeAheadLoggingEnabled = false

    private val delegate = lazy(DispatchingThunk(this, 8))

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        // A helper already built takes the change at once; a later one reads the field.
        if (delegate.isInitialized()) {
            (delegate.value as SQLiteOpenHelper).setWriteAheadLoggingEnabled(enabled)
        }
        writeAheadLoggingEnabled = enabled
    }
}
