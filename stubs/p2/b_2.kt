// Stands in for Compose foundation's single-axis offset helper under the machine name p2.b_2 (a(axis,
// offset) on a packed Offset: x in the high 32 bits, y in the low, each a float's bits): axis 1 keeps x
// and zeroes y (horizontal), axis 2 keeps y and zeroes x (vertical), as app.lambdas.TaggedLambda kind 11
// maps a drag delta by the scroll orientation. Axis codes as that caller uses them (assumed).
package p2

object b_2 {
    @JvmStatic
    fun a(axis: Int, offset: Long): Long =
        if (axis == 1) offset and (0xffffffffL shl 32)
        else offset and 0xffffffffL
}
