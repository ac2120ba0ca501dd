// Stands in for kotlinx.coroutines' internal NopCollector (renamed flowinternal.NoOpCollector): the
// FlowCollector that drops every value, as Flow.collect() with no action uses. instance = the object.
package flowinternal

import kotlinx.coroutines.flow.FlowCollector

object NoOpCollector : FlowCollector<Any?> {
    @JvmStatic
    val instance: NoOpCollector
        get() = this

    override suspend fun emit(value: Any?) {}
}
