/*
 * A read-only list of days 1..count, computed on demand. Index i holds Day(i + 1), and indexOf
 * maps a day back by subtraction, returning -1 when it is out of range.
 */
package app.ui.widgets

class DaysList(count: Int) : AbstractList<Day>() {
    val count: Int

    init {
        this.count = count
    }

    override val size: Int
        get() = count

    override fun get(index: Int): Day {
        if (index < 0 || index >= count) {
            throw IndexOutOfBoundsException()
        }

        return Day(index + 1)
    }

    override fun indexOf(o: Day): Int {
        val value = o.value
        if (value >= 1 && value <= count) {
            return value - 1
        } else {
            return -1
        }
    }
}
