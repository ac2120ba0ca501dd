package app.util

/** Size conversions of draw nodes. */
object DrawableUtils {
    /** A packed integer size (width in the high 32 bits) as a packed float size (same layout). */
    @JvmStatic
    fun packedSize(intSize: Long): Long {
        val width = (intSize shr 32).toInt().toFloat()
        val height = (intSize and 0xFFFFFFFFL).toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
