// Stands in for Compose ui-unit's TextUnit packing (pack(unitType, value)): the unit type marker in
// the high bits, the Float value's bits in the low 32 bits.
package textunits

object TextUnitPacker {
    @JvmStatic
    fun pack(value: Float, unitType: Long): Long = unitType or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)
}
