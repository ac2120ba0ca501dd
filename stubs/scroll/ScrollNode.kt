// Stands in for Compose's nested-scroll modifier node (Compose 1.1.1 on the build has no modifier
// nodes; package named by its caller, app.pricing.PushNotification): a node in the nested-scroll
// chain that holds its NestedScrollConnection (Compose's own) and its parent node. Flings go to its
// connection first, what is left to the parent (as Compose's NestedScrollNode does), velocities
// packed as units.Velocity.
package scroll

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import units.Velocity

class ScrollNode(val connection: NestedScrollConnection, val parent: ScrollNode?) {
    @JvmField
    var attached: Boolean = false

    suspend fun preFling(available: Long): Velocity {
        val parentConsumed = if (parent != null && attached) parent.preFling(available).packedValue else 0L
        val rest = Velocity.compose(available) - Velocity.compose(parentConsumed)
        val selfConsumed = connection.onPreFling(rest)
        return Velocity.of(Velocity.compose(parentConsumed) + selfConsumed)
    }

    suspend fun postFling(consumed: Long, available: Long): Velocity {
        val selfConsumed = connection.onPostFling(Velocity.compose(consumed), Velocity.compose(available))
        val parentConsumed = if (parent != null && attached) {
            parent.postFling(
                Velocity.of(Velocity.compose(consumed) + selfConsumed).packedValue,
                Velocity.of(Velocity.compose(available) - selfConsumed).packedValue
            ).toCompose()
        } else {
            androidx.compose.ui.unit.Velocity.Zero
        }
        return Velocity.of(selfConsumed + parentConsumed)
    }
}
