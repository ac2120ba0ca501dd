// Compose runtime's slot table as the inspection lookup of app.dispatch3.DispatchFunction kind 4 reads it
// (package `tooling`, renamed names): a lookup over a composition, the composition's slot table (opened
// for reading group by group; each group takes five ints of `groups`, field 4 its data anchor), whether
// the composition keeps its slots for inspection, and the slots kept outside the table. The served
// runtime 1.1.1 keeps SlotTable/SlotReader internal and has no slot collection, so these are the shapes
// the lookup needs, for whoever hands it a composition.
package tooling

interface CompositionLookup {
    val composition: LookupComposition
}

interface LookupComposition {
    val slotTable: SlotTableView

    /** Whether the composition keeps its slots for inspection (no slots are found otherwise). */
    val isCollectingSlots: Boolean

    /** Slots the composition keeps outside its table; they follow the table's own in a result. */
    fun extraSlots(): Iterable<Any?>
}

interface SlotTableView {
    val groupsSize: Int

    fun openReader(): SlotTableReader
}

interface SlotTableReader {
    /** The group fields, five ints per group. */
    val groups: IntArray
    val groupsSize: Int
    val slotsSize: Int

    fun hasObjectKey(group: Int): Boolean

    fun groupObjectKey(group: Int): Any?

    fun groupGet(group: Int, index: Int): Any?

    fun close()
}

/** Where a value was found: its group, and its slot in the group (null: the group's object key). */
data class SlotLocation(val group: Int, val slot: Int?)
