package app.reader

/**
 * A document reader being loaded (IdleScrollRunnable kind 25 lays its view out once the document
 * is there): the reader's [view] and the loaded [document].
 */
interface ReaderLoader {
    val view: ReaderView

    fun document(): ReaderDocument
}
