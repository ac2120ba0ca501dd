/*
 * Holds a day-of-month number, and two days are equal when their numbers match. toString pads to
 * two digits in the default locale, so 7 shows as "07".
 */
package app.ui.widgets

import java.util.Locale

class Day(val value: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Day) {
            return false
        }

        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return String.format(Locale.getDefault(), "%02d", value)
    }
}
