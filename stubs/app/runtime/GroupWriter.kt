// Stands in for Compose runtime's SlotWriter under the renamer's name: a cursor over the group entries
// (see app.groups.GroupEntry) that moves by group count and resolves anchors to indexes.
package app.runtime

import app.groups.GroupEntry

class GroupWriter(@JvmField val entries: MutableList<GroupEntry> = ArrayList()) {
    var currentGroup: Int = 0
        private set

    fun advanceBy(amount: Int) {
        val target = currentGroup + amount
        require(target in 0..entries.size) { "Cannot seek outside the current group ($target)" }
        currentGroup = target
    }

    fun anchorIndex(anchor: GroupAnchor): Int = anchor.location

    fun anchor(index: Int): GroupAnchor = GroupAnchor(index)
}
