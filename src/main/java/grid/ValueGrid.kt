package grid

/** A 3x3 grid of values, row by row (NotificationDispatcher kind 7 prints the nine). */
class ValueGrid {
    @JvmField
    val values: FloatArray = FloatArray(9)
}
