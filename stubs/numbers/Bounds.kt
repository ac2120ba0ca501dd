// Stands in for the Kotlin standard library's coerceAtMost (kotlin.ranges) under the renamer's name:
// the value, or the maximum when the value is above it (RadiusFunction clamps the stored working
// radius to the current maximum). Hands on to the library.
package numbers

object Bounds {
    @JvmStatic
    fun clamp(value: Long, maximum: Long): Long = value.coerceAtMost(maximum)
}
