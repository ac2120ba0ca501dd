// Stands in for Room's ExclusiveLock under its machine name (s6.a_2): the lock a database file is
// opened under, as app.core2.DriverBubble kind 17 takes it apart (the served class keeps both locks
// private). a = the thread lock, one per file name in the process; b = the file lock that also keeps
// other processes out (a "<file>.lck" file next to the database), or null when not asked for.
// FileLock: p() takes the lock (once), c = the locked file's channel, which the caller closes and
// clears to let the lock go.
package s6

import java.io.File
import java.io.FileOutputStream
import java.nio.channels.FileChannel
import java.util.concurrent.locks.ReentrantLock

class a_2(filename: String, useFileLock: Boolean) {
    @JvmField
    val a: ReentrantLock = synchronized(THREAD_LOCKS) { THREAD_LOCKS.getOrPut(filename) { ReentrantLock() } }

    @JvmField
    val b: FileLock? = if (useFileLock) FileLock(filename) else null

    class FileLock(filename: String) {
        private val lockFilename = "$filename.lck"

        @JvmField
        var c: FileChannel? = null

        fun p() {
            if (c != null) {
                return
            }
            try {
                val lockFile = File(lockFilename)
                lockFile.parentFile?.mkdirs()
                val channel = FileOutputStream(lockFile).channel
                c = channel
                channel.lock()
            } catch (error: Throwable) {
                c?.close()
                c = null
                throw IllegalStateException("Unable to lock file: '$lockFilename'.", error)
            }
        }
    }

    private companion object {
        val THREAD_LOCKS = HashMap<String, ReentrantLock>()
    }
}
