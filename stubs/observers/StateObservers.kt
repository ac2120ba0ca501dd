// Compose runtime's SnapshotStateObserver parts under renamed names (package `observers`), as
// app.dispatch.DispatchingThunk kind 18 (its sendNotifications pass) reads them: the observer's lock,
// notifying flag and scope maps (a vector: content, size), each map's invalidated set (an open-addressing
// set: elements and the control bytes packed eight to a long in metadata, 0x80 = empty slot, the last long
// a sentinel group) and the callback it runs per changed scope; drainChanges folds pending changes in and
// says whether any scope was invalidated.
package observers

abstract class StateObserver {
    @JvmField
    val lock = Any()

    @JvmField
    var isNotifying = false

    @JvmField
    val scopeMaps = ScopeMapVector()

    abstract fun drainChanges(): Boolean
}

class ScopeMapVector {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var size = 0
}

class ObservedScopeMap(@JvmField val onChanged: (Any?) -> Unit) {
    @JvmField
    val invalidated = SlotSet(6)
}

class SlotSet(capacity: Int) {
    @JvmField
    val elements: Array<Any?> = arrayOfNulls(capacity + 1)

    @JvmField
    val metadata: LongArray = LongArray((capacity + 1 + 15) / 8 + 1)

    init {
        clear()
    }

    /** Marks every slot empty and frees the elements; the last metadata long stays the sentinel. */
    fun clear() {
        metadata.fill(EMPTY_GROUP)
        metadata[metadata.size - 1] = SENTINEL_GROUP
        elements.fill(null)
    }

    private companion object {
        const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L
        const val SENTINEL_GROUP = -1L
    }
}
