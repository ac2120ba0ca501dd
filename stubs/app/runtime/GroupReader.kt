// Stands in for Compose runtime's SlotReader under the renamer's name: the reader over the slot table
// that the composer reads groups from (SwitchFunction0Task kind 7 swaps it in and out).
package app.runtime

class GroupReader(@JvmField val groups: List<Any?> = emptyList()) {
    @JvmField
    var currentGroup: Int = 0
}
