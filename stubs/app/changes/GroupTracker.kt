// Stands in for Compose runtime's tracked group list (under the renamer's name): entries in order,
// read from the one with a given id on.
package app.changes

import app.groups.GroupEntry

class GroupTracker(@JvmField val entries: MutableList<GroupEntry> = ArrayList()) {
    /** Entries from the one with [id] on; all entries when [id] is null, none when it is not tracked. */
    fun entriesFrom(id: Any?): List<GroupEntry> {
        if (id == null) return ArrayList(entries)
        val start = entries.indexOfFirst { it.id == id }
        return if (start < 0) emptyList() else ArrayList(entries.subList(start, entries.size))
    }
}
