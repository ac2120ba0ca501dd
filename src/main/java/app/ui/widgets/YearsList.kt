/*
 * A read-only list of consecutive years from firstYear to lastYear inclusive. For example, first
 * year Y and last year Y + 10 give 11 entries, with index 3 holding Y + 3. indexOf returns year -
 * firstYear, or -1 outside the range.
 */
package app.ui.widgets

class YearsList(firstYear: Int, lastYear: Int) : AbstractList<CodeHolder>() {
    val firstYear: Int
    val lastYear: Int
    val count: Int

    init {
        this.firstYear = firstYear
        this.lastYear = lastYear

        this.count = lastYear - this.firstYear + 1
    }

    override val size: Int
        get() = count

    override fun get(index: Int): CodeHolder {
        if (index < 0 || index >= count) {
            throw IndexOutOfBoundsException()
        }

        return CodeHolder(this.firstYear + index)
    }

    override fun indexOf(o: CodeHolder): Int {
        val value = o.code
        if (value >= this.firstYear && value <= this.lastYear) {
            return value - this.firstYear
        } else {
            return -1
        }
    }
}
