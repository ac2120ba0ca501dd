package app.reader

import app.reading.ReadingDirection

/** The reader's page view: reading direction, page layout, the cache of drawn pages and the empty state. */
interface ReaderView {
    var readingDirection: ReadingDirection
    val pageLayout: PageLayout
    val pageCache: MutableMap<Any?, Any?>
    val emptyState: EmptyState
}
