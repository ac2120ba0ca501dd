/*
 * Pairs a text with a position, and two values are equal only when both match. The hash is 31 *
 * text hash + position. toString gives the text alone, which is what a list shows.
 */
package app.ui.widgets

class LabeledValue(val text: String, val position: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LabeledValue) {
            return false
        }

        if (text != other.text) {
            return false
        }
        return position == other.position
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + position.hashCode()
        return result
    }

    override fun toString(): String {
        return text
    }
}
