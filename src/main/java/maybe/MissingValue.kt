package maybe

/** The failure of a lookup that found no value (shared.TaggedDelegate's cached enum with no matching text). */
class MissingValue private constructor() : NoSuchElementException("No value found") {
    companion object {
        @JvmField
        val INSTANCE = MissingValue()
    }
}
