// Stands in for a factory-backed thread-safe pool (package `pools`): androidx.core's
// SynchronizedPool, creating an instance with [factory] when the pool is empty.
package pools

import androidx.core.util.Pools.SynchronizedPool
import java.util.function.Supplier
import pooling.Pool

object Pools {
    @JvmStatic
    fun threadSafe(size: Int, factory: Supplier<*>): Pool = object : Pool {
        private val pool = SynchronizedPool<Any>(size)

        override fun acquire(): Any? = pool.acquire() ?: factory.get()

        override fun release(instance: Any?): Boolean = instance != null && pool.release(instance)
    }
}
