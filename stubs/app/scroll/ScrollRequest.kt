// Stands in for Compose foundation's ContentInViewNode.Request under the renamer's name: a pending
// bring-into-view request, its bounds source and the continuation resumed once the bounds are visible.
package app.scroll

import app.units.FloatRect
import kotlin.coroutines.Continuation

class ScrollRequest(
    @JvmField val currentBounds: () -> FloatRect?,
    @JvmField val continuation: Continuation<Unit>
)
