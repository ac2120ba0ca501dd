// The app's own merged connection class (kind 0, as app.pricing.PushNotification builds it for its
// fling kind): a NestedScrollConnection (Compose's own) whose flings go to the owner's queryOffset
// (before the child) and queryRange (after it), velocities packed as units.Velocity. Left out with
// PushNotification.
package scroll

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity
import app.pricing.PushNotification

class FlingConnection(val owner: PushNotification, val kind: Int) : NestedScrollConnection {
    override suspend fun onPreFling(available: Velocity): Velocity =
        owner.queryOffset(units.Velocity.of(available).packedValue).toCompose()

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        owner.queryRange(units.Velocity.of(consumed).packedValue, units.Velocity.of(available).packedValue).toCompose()
}
