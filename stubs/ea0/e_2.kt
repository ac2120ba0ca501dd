// Stands in for kotlinx.coroutines.sync.MutexKt (machine name ea0.e_2): a() is Mutex(), unlocked.
package ea0

import kotlinx.coroutines.sync.Mutex

object e_2 {
    @JvmStatic
    fun a(): d_2 = d_2(Mutex())
}
