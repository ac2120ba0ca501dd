// A state flow factory under a renamed name (package `flow`, app.push.CacheController kind 17): a mutable
// state flow seeded with the value; hands on to kotlinx.coroutines.
package flow

import kotlinx.coroutines.flow.MutableStateFlow

object StateFlows {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
