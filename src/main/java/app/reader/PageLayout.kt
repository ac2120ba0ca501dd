package app.reader

/** The layout of the reader's pages: marked as needing layout, then updated. */
interface PageLayout {
    var needsLayout: Boolean

    fun update(force: Boolean)
}
