// The slot gathering of app.dispatch3.DispatchFunction kind 4 (package `inspection`, a renamed name): the
// slots of the group a value was found in, read through an open slot table reader.
package inspection

import runtime.SlotTableUtils
import tooling.SlotTableReader

object SlotCollector {
    /**
     * The slots of [group], from [slot] on (from the first when the value was the group's object key,
     * slot null). Starting at the found slot is assumed.
     */
    @JvmStatic
    fun collectSlots(reader: SlotTableReader, group: Int, slot: Int?): List<Any?> {
        val groups = reader.groups
        val start = SlotTableUtils.dataAnchor(group, groups)
        val next = group + 1
        val end = if (next < reader.groupsSize) SlotTableUtils.dataAnchor(next, groups) else reader.slotsSize
        val result = ArrayList<Any?>()
        var index = slot ?: 0
        while (index < end - start) {
            result.add(reader.groupGet(group, index))
            index++
        }
        return result
    }
}
