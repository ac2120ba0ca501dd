// Stands in for Compose's Velocity under its machine name (d4.p_2; Compose's Velocity is a value class
// whose packed form is not open to callers): a = the packed value, x in the high 32 bits and y in the
// low 32 bits, each a float's bits; boxed as p_2(a) where the code passes it as an object. Static
// steps over packed values, as the shrunk fling code calls them (app.core.FlingCoroutine,
// DragAnimationCoroutine): b = x, c = y, d = minus, a = copy with the default-argument mask (bit 0
// keeps x, bit 1 keeps y).
package d4

class p_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun b(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        @JvmStatic
        fun c(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

        @JvmStatic
        fun d(first: Long, second: Long): Long = pack(b(first) - b(second), c(first) - c(second))

        @JvmStatic
        fun a(packed: Long, x: Float, y: Float, mask: Int): Long =
            pack(if (mask and 1 != 0) b(packed) else x, if (mask and 2 != 0) c(packed) else y)

        private fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
