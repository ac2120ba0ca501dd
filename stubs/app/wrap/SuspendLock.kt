// Stands in for androidx.datastore.core.InterProcessCoordinator (datastore-core is not on the build), the
// contract app.wrap.CountingLock (its SingleProcessCoordinator) implements under the renamer's member names:
// data() = updateNotifications, withLock = tryLock, runLocked = lock, acquire = incrementAndGetVersion,
// current = getVersion.
package app.wrap

import kotlinx.coroutines.flow.Flow

interface SuspendLock {
    fun data(): Flow<String>

    suspend fun <T> withLock(action: suspend (Boolean) -> T): T

    suspend fun <T> runLocked(block: suspend () -> T): T

    suspend fun acquire(): Int

    suspend fun current(): Int
}
