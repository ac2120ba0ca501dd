// Stands in for kotlinx.coroutines.flow.SafeFlow (what `flow { ... }` builds; internal to the library) under the
// renamer's name app.wrap.DataStore: collecting runs the block with the collector as its receiver
// (app.wrap.CountingLock's update notifications, built over the block app.config.Config).
package app.wrap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class DataStore(private val block: Any) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend FlowCollector<String>.() -> Unit
        flow(body).collect(collector)
    }
}
