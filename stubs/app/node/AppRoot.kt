// Stands in for Compose UI's NodeCoordinator companion (internal to the served compose-ui) as
// app.actions.Callback kind 7 reads it: the one graphics layer scope the layer blocks are run on, reused
// for every layer.
package app.node

import app.graphics.Scope

object AppRoot {
    @JvmField
    val sharedScope = Scope()
}
