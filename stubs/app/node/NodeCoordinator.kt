// Stands in for Compose UI's NodeCoordinator (internal to the served compose-ui) under the renamer's name,
// as app.actions.Callback kinds 5 and 6 use it: its owner (host) to be updated, its wrapped placeable, and
// whether it schedules its own remeasure.
package app.node

class NodeCoordinator(@JvmField val host: NodeHost) {
    @JvmField
    var wrapper: NodeWrapper? = null

    @JvmField
    var shouldSchedule: Boolean = false
}

/** The owner a coordinator reports to: needsUpdate asks it for a new layout pass. */
class NodeHost {
    @JvmField
    var needsUpdate: Boolean = false
}
