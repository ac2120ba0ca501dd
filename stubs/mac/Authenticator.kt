// Tink's Poly1305 (aead.internal.Poly1305.computeMac) under a renamed name (package `mac`, shared.TaggedDelegate
// kind 20): the 16-byte one-time authenticator of the data under a 32-byte key (r clamped, s added mod 2^128).
package mac

import java.math.BigInteger

object Authenticator {
    private val P: BigInteger = BigInteger.ONE.shiftLeft(130).subtract(BigInteger.valueOf(5))
    private val CLAMP: BigInteger = BigInteger("0ffffffc0ffffffc0ffffffc0fffffff", 16)
    private val MOD_128: BigInteger = BigInteger.ONE.shiftLeft(128)

    @JvmStatic
    fun compute(key: ByteArray, data: ByteArray): ByteArray {
        require(key.size == 32) { "The key length in bytes must be 32." }
        val r = littleEndian(key, 0, 16).and(CLAMP)
        val s = littleEndian(key, 16, 16)
        var acc = BigInteger.ZERO
        var offset = 0
        while (offset < data.size) {
            val length = minOf(16, data.size - offset)
            val n = littleEndian(data, offset, length).setBit(8 * length)
            acc = acc.add(n).multiply(r).mod(P)
            offset += length
        }
        val tag = acc.add(s).mod(MOD_128)
        val out = ByteArray(16)
        val bytes = tag.toByteArray()
        // BigInteger gives big-endian bytes (with a possible sign byte); the tag is little-endian.
        for (i in 0 until 16) {
            val index = bytes.size - 1 - i
            out[i] = if (index >= 0) bytes[index] else 0
        }
        return out
    }

    private fun littleEndian(bytes: ByteArray, offset: Int, length: Int): BigInteger {
        val bigEndian = ByteArray(length + 1)
        for (i in 0 until length) {
            bigEndian[length - i] = bytes[offset + i]
        }
        return BigInteger(bigEndian)
    }
}
