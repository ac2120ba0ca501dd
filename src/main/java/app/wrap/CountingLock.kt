/*
 * Implements SuspendLock with a coroutine Mutex for the two locking calls, an AtomicInteger held
 * in a TaggedDelegate for the counting calls, and a DataStore returned as the data flow. The
 * counting calls never touch the mutex, so acquire increments without locking.
 */
package app.wrap

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import app.config.Config
import app.core3.TaggedDelegate

class CountingLock(filePath: String) : SuspendLock {
    @JvmField
    val mutex: Mutex = Mutex()
    @JvmField
    val counter: TaggedDelegate = TaggedDelegate(2)
    @JvmField
    val store: DataStore = DataStore(Config(2, null, 1))

    override fun data(): Flow<String> = store

    // Runs the action whether or not the lock could be taken, and releases it only if it was.
    override suspend fun <T> withLock(action: suspend (Boolean) -> T): T {
        val m = mutex
        val value = m.tryLock()
        try {
            return action.invoke(value)
        } finally {
            if (value) {
                m.unlock()
            }
        }
    }

    override suspend fun <T> runLocked(block: suspend () -> T): T {
        val m = mutex
        // The lock is taken before try, so a failure while waiting never reaches unlock.
        m.lock()
        try {
            return block()
        } finally {
            m.unlock()
        }
    }

    override suspend fun acquire(): Int {
        // Returns the value after incrementing, e.g. 4 becomes 5 and 5 is returned.
        return (counter.target as AtomicInteger).incrementAndGet()
    }

    override suspend fun current(): Int {
        return (counter.target as AtomicInteger).get()
    }
}
