package listing

/**
 * A sectioned list's controller as app.push.CacheController's item-change callback reads it: the
 * [adapter] that is told of each change of the list's sections (an adapter.AppAdapter).
 */
interface ListController {
    val adapter: Any?
}
