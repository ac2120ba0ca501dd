package layout

/**
 * The description entries that app.driver.NotificationDispatcher puts before those of the source it
 * wraps (its extra): the entries, the position of the first one it searches (index; negative when
 * there is none, so the search is skipped) and the position after the last one (limit). An entry's
 * description id is its position in entries (assumed: no caller builds one).
 */
class DescriptionList(
    @JvmField val entries: List<Any?>,
    @JvmField val index: Int,
    @JvmField val limit: Int
) {
    /** The entries from position from up to (not including) position to, clamped to the list. */
    fun range(from: Int, to: Int): List<Any?> {
        val start = from.coerceIn(0, entries.size)
        val end = to.coerceIn(start, entries.size)
        return entries.subList(start, end)
    }
}
