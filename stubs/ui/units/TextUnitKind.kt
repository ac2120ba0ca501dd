// Stands in for Compose ui-unit's TextUnitType (a packed type marker: 0 unspecified, 0x1_0000_0000 sp,
// 0x2_0000_0000 em): two markers are the same unit when their values are equal.
package ui.units

object TextUnitKind {
    @JvmStatic
    fun isSame(type: Long, other: Long): Boolean = type == other
}
