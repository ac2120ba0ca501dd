package app.reading

/** The direction a document's pages are read in (constants assumed: kind 25 sets LEFT_TO_RIGHT). */
enum class ReadingDirection {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT,
}
