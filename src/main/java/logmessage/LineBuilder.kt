package logmessage

/** A log line under construction (logformat.LineFormatter appends to it; toString gives the line). */
class LineBuilder {
    private val text = StringBuilder()

    fun append(part: CharSequence?): LineBuilder {
        text.append(part)
        return this
    }

    override fun toString(): String = text.toString()
}
