// Stands in for kotlinx.coroutines.sync.Mutex (machine name ea0.d_2): a() locks (suspends until free), b(owner) unlocks.
package ea0

import kotlinx.coroutines.sync.Mutex

class d_2(private val mutex: Mutex) {
    suspend fun a() = mutex.lock(null)

    fun b(owner: Any?) = mutex.unlock(owner)
}
