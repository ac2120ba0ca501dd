package items

/**
 * A row's place in a sectioned list: the section, then the row's index inside it.
 */
data class ItemPosition(@JvmField val section: Int, @JvmField val index: Int)
