package adapter

/**
 * The adapter of a sectioned list (listing.ListController.adapter) as app.push.CacheController hands
 * it the list's changes: each call gets the changed rows (uj.i_2 steps: section, first changed row in
 * it, rows before the section, row count, as EmailRequest kind 1 and app.binding.SectionIndexer report
 * them) and the flag they were reported with.
 */
interface AppAdapter {
    fun onItemsUpdated(changes: List<*>, flag: Boolean)

    fun onItemsInserted(changes: List<*>, flag: Boolean)

    fun onItemsRemoved(changes: List<*>, flag: Boolean)
}
