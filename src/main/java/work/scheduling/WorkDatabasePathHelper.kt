/*
 * Holds the log tag and the journal, shared-memory and write-ahead-log suffixes of SQLite's
 * companion files.
 */
package work.scheduling

import androidx.work.Logger as WorkLogger

abstract class WorkDatabasePathHelper {
    companion object {
        @JvmField val TAG: String = WorkLogger.tagWithPrefix("WrkDbPathHelper")
        @JvmField val SUFFIXES: Array<String> = arrayOf("-journal", "-shm", "-wal")
    }
}
