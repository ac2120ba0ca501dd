package app.reader

/** What the reader shows when the document has no outline items. */
interface EmptyState {
    fun show()
}
