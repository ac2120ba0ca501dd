// Stands in for a shared lower-case hex table and a 64-character buffer (a SHA-256 digest's hex
// form), package `hex`.
package hex

object HexChars {
    @JvmField
    val digits: CharArray = "0123456789abcdef".toCharArray()

    @JvmField
    val buffer: CharArray = CharArray(64)
}
