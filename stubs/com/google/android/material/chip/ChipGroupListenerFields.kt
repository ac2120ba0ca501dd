// Stands in for Material 1.7's ChipGroup.onCheckedStateChangeListener under the shrunk name `i` that
// app.selection.ChipSelector.onCheckedChanged (1.7's CheckableGroup relay inlined: it tells the group's
// listener of a checked change) reads. The served Material 1.4.0 has no such field (its ChipGroup keeps a
// private OnCheckedChangeListener with no getter), so each group gets its own slot here, held weakly, as
// ChipListenerFields does for chips; whoever wires a group sets it (null until then, as on a new group).
package com.google.android.material.chip

import java.util.WeakHashMap

class ChipGroupListenerFields {
    @JvmField var stateListener: Any? = null

    companion object {
        private val records = WeakHashMap<ChipGroup, ChipGroupListenerFields>()

        @JvmStatic
        fun of(group: ChipGroup): ChipGroupListenerFields = synchronized(records) {
            records.getOrPut(group) { ChipGroupListenerFields() }
        }
    }
}

var ChipGroup.i: Any?
    get() = ChipGroupListenerFields.of(this).stateListener
    set(value) { ChipGroupListenerFields.of(this).stateListener = value }
