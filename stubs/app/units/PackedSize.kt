// Stands in for Compose ui-unit's IntSize packing (androidx.compose.ui.unit.IntSize, a value class over
// one Long: width in the high 32 bits, height in the low 32 bits) under the renamer's name; its
// Offset twin packs two floats the same way (x high, y low).
package app.units

object PackedSize {
    @JvmStatic
    fun isEqual(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun width(packed: Long): Int = (packed shr 32).toInt()

    @JvmStatic
    fun height(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()

    @JvmStatic
    fun pack(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

    /** Packs an offset as Compose's Offset does: x's float bits high, y's low. */
    @JvmStatic
    fun packOffset(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun offsetX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun offsetY(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
