// Stands in for Compose UI's Alignment under its machine name (j2.f_2), as compiled code calls it with
// packed values: a(size, space, layoutDirection) = align(IntSize, IntSize, LayoutDirection), the sizes
// and the returned IntOffset each packed in a Long (width / x in the high 32 bits, height / y in the low
// 32 bits); aa0.z_2 kind 8 (wrapContent's alignment callback) aligns a zero size in the content's size.
package j2

interface f_2 {
    fun a(size: Long, space: Long, layoutDirection: d4.l): Long
}
