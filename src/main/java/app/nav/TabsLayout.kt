package app.nav

/**
 * A tab host as app.map.ActionConsumer kind 10 reads it: the child manager that opens a tab's page,
 * and the child screens queued, shown and closing (none of the three: the page slides up from the
 * bottom).
 */
class TabsLayout(@JvmField val childManager: Any?) {
    @JvmField val queue: MutableList<Any> = ArrayList()
    @JvmField val shown: MutableList<Any> = ArrayList()
    @JvmField val closing: MutableList<Any> = ArrayList()
}
