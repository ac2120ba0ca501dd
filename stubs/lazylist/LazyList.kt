// Compose foundation's lazy list state parts under renamed names (package `lazylist`; compose-foundation is
// not on the build), as dispatch.TaggedDelegate's prefetch scheduling reads them: the state's last measure
// result (a snapshot state), its prefetch state and priority flag; a measure result's child constraints.
package lazylist

import androidx.compose.runtime.State
import prefetch.PrefetchState

class ListMeasureResult(@JvmField val childConstraints: Long)

class ListScrollState(
    @JvmField val layoutInfoState: State<Any?>,
    @JvmField val prefetchState: PrefetchState,
    @JvmField val prefetchHighPriority: Boolean
)
