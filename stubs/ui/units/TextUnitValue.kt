// Stands in for Compose ui-unit's TextUnit read in its packed Long form: the unit type sits in bits
// 32-39, the Float value's bits in the low 32 bits.
package ui.units

object TextUnitValue {
    @JvmStatic
    fun getType(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic
    fun getValue(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
}
