package converters

/**
 * A safe-parcel tri-state byte as a Boolean (Play services maps' own conversion): 0 false, 1 true,
 * anything else (the unset -1) null.
 */
object ByteToBooleanConverter {
    @JvmStatic
    fun toBoolean(value: Byte): Boolean? = when (value.toInt()) {
        0 -> false
        1 -> true
        else -> null
    }
}
