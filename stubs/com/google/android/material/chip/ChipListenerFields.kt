// Stands in for Material 1.7's two Chip checked listeners under the shrunk names that
// app.ui.widgets.CheckedChangeListener kind 1 (the chip's own checked-change relay, which 1.7's Chip
// sets on itself: the group's listener first, then the user's) reads: p0 = onCheckedChangeListenerInternal
// (the listener the chip's group sets on each chip, held by the app as an app.analytics2.ChipHost over
// its app.selection.ChipSelector) and w = onCheckedChangeListener (the listener set on the chip by its
// user). The served Material 1.4.0 keeps the first private with only a package-private setter and
// leaves the second in CompoundButton's private field, so each chip gets its own pair here, held
// weakly; whoever wires a chip sets them (null until then, as on a new chip).
package com.google.android.material.chip

import android.widget.CompoundButton
import java.util.WeakHashMap

class ChipListenerFields {
    @JvmField var internalListener: Any? = null
    @JvmField var userListener: CompoundButton.OnCheckedChangeListener? = null

    companion object {
        private val records = WeakHashMap<Chip, ChipListenerFields>()

        @JvmStatic
        fun of(chip: Chip): ChipListenerFields = synchronized(records) {
            records.getOrPut(chip) { ChipListenerFields() }
        }
    }
}

var Chip.p0: Any?
    get() = ChipListenerFields.of(this).internalListener
    set(value) { ChipListenerFields.of(this).internalListener = value }

var Chip.w: CompoundButton.OnCheckedChangeListener?
    get() = ChipListenerFields.of(this).userListener
    set(value) { ChipListenerFields.of(this).userListener = value }
