// Compose runtime's slot table helpers under renamed names (package `runtime`, app.dispatch3.DispatchFunction
// kind 4): a group's data anchor (field 4 of its five ints: where its slots start) and a slot that wraps a
// remembered value (the lookup matches the value itself or its wrapper).
package runtime

object SlotTableUtils {
    @JvmStatic
    fun dataAnchor(group: Int, groups: IntArray): Int = groups[group * 5 + 4]
}

interface ValueHolder {
    val value: Any?
}
