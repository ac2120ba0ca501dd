// Stands in for Compose runtime's group collector (the slot-writer walk that gathers a group's entries)
// under the renamer's name: the writer's entries from [index] on.
package app.groups

import app.runtime.GroupWriter

object GroupCollector {
    @JvmStatic
    fun collect(writer: GroupWriter, parent: Any?, index: Int, stop: Any?): List<GroupEntry> {
        val entries = writer.entries
        if (index < 0 || index >= entries.size) return emptyList()
        val end = if (stop == null) entries.size else entries.indexOfFirst { it.id == stop }.let { if (it < index) entries.size else it }
        return ArrayList(entries.subList(index, end))
    }
}
