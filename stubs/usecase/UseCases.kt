// CameraX's use-case attach state parts under renamed names (package `usecase`, shared.TaggedDelegate kind 6):
// each use case's state (its session config, use-case config, stream spec and capture types, and whether it
// is attached and active) and the collector the active ones' session configs are added to. The configs
// themselves are opaque here (no member is read).
package usecase

interface StateEvent

interface BaseMessage4

interface OutputSpec

class UseCaseState(
    @JvmField val event: StateEvent,
    @JvmField val message: BaseMessage4,
    @JvmField val spec: OutputSpec,
    @JvmField val captureTypes: List<Any?>
) {
    @JvmField
    var active = false

    @JvmField
    var attached = false
}

class ConfigCollector {
    @JvmField
    val events = ArrayList<StateEvent>()

    fun add(event: StateEvent) {
        events.add(event)
    }
}
