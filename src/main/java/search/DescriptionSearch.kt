package search

import layout.DescriptionList

/**
 * Finds the description entries of one description id among a run of a DescriptionList's entries
 * (app.driver.NotificationDispatcher.descriptionExists). An entry's id is its position in the
 * list (see DescriptionList), so the entry at offset i of the run has id index + i.
 */
object DescriptionSearch {
    /**
     * The entries of candidates (the list's entries from position index on) whose id is
     * descriptionId, in list order; all of them for a null id.
     */
    @JvmStatic
    fun find(list: DescriptionList, descriptionId: Int?, index: Int, candidates: List<Any?>): List<Any?> {
        if (descriptionId == null) {
            return ArrayList(candidates)
        }
        val offset = descriptionId - index
        if (offset < 0 || offset >= candidates.size || index + offset >= list.limit) {
            return emptyList()
        }
        return listOf(candidates[offset])
    }
}
