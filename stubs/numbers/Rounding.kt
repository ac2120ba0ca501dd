// Stands in for the Kotlin standard library's roundToInt (kotlin.math) under the renamer's name: the
// nearest whole number, halves rounded up. Hands on to the library.
package numbers

import kotlin.math.roundToInt

object Rounding {
    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()
}
