package uuid

import adapters.ListAdapterBase
import analytics.Analytics
import java.io.Serializable

/**
 * Immutable 128-bit universally unique identifier, stored as its most and least
 * significant 64 bits.
 */
class Uuid(
    @JvmField val mostSigBits: Long,
    @JvmField val leastSigBits: Long
) : Comparable<Uuid>,
    Serializable {
    companion object {
        /**
         * Cached nil UUID, which has all 128 bits set to zero.
         */
        @JvmField
        val nil: Uuid = Uuid(0, 0)

        @JvmField
        val formatter: ListAdapterBase = ListAdapterBase(0x1a)
    }

    /**
     * Rejects direct deserialization; instances are restored through [UuidProxy].
     */
    @Throws(java.io.IOException::class)
    private fun readObject(stream: java.io.ObjectInputStream) {
        // Any stream that names Uuid directly instead of UuidProxy is rejected here, so every
        // restored instance passes through readResolve.
        throw java.io.InvalidObjectException("Deserialization is supported via proxy only")
    }

    /**
     * Serializes `this` instance as a [UuidProxy].
     */
    @Throws(java.io.ObjectStreamException::class)
    private fun writeReplace(): Any {
        // The proxy carries only the two halves, so the stream format is fixed by UuidProxy's
        // writeExternal, not by this class's fields.
        return UuidProxy().apply {
            this.mostSigBits = this@Uuid.mostSigBits
            this.leastSigBits = this@Uuid.leastSigBits
        }
    }

    /**
     * Compares the most significant halves as unsigned values and, if they are equal,
     * the least significant halves as unsigned values.
     */
    override fun compareTo(other: Uuid): Int {
        // Halves are compared unsigned, so a half with the top bit set sorts after one without,
        // unlike signed Long ordering.
        return if (mostSigBits != other.mostSigBits) {
            java.lang.Long.compareUnsigned(this.mostSigBits, other.mostSigBits)
        } else {
            java.lang.Long.compareUnsigned(this.leastSigBits, other.leastSigBits)
        }
    }

    /**
     * Two `Uuid`s are equal when both of their 64-bit halves match.
     *
     * @param   obj   The object to be compared.
     * @return  `true` if the objects are the same; `false` otherwise.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }

        if (obj !is Uuid) {
            return false
        }

        return mostSigBits == obj.mostSigBits && leastSigBits == obj.leastSigBits
    }

    /**
     * Returns a hash code for this `Uuid`.
     *
     * @return  A hash code value for this `Uuid`
     */
    override fun hashCode(): Int {
        // Folding both halves with xor keeps the hash consistent with equals, which compares
        // exactly these two fields.
        return (mostSigBits xor leastSigBits).hashCode()
    }

    /**
     * Returns the string form of this UUID:
     * <pre>
     * xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx
    </pre> *
     * where each character is a hexadecimal digit.
     *
     * @return the string representation of this Uuid.
     */
    override fun toString(): String {
        // 36 characters: 32 hex digits plus 4 dashes. Each writeHex call takes a value,
        // destination offset and a start and end byte index within that 64-bit half.
        val bytes = ByteArray(36)
        // Byte ranges of each half written as hex digits, separated by dashes
        Analytics.writeHex(mostSigBits, bytes, 0, 0, 4)
        bytes[8] = '-'.code.toByte()
        // Bytes 4 to 6 of the high half become the 4 hex digits at offsets 9 to 12, right after
        // the first dash.
        Analytics.writeHex(mostSigBits, bytes, 9, 4, 6)
        bytes[13] = '-'.code.toByte()
        Analytics.writeHex(mostSigBits, bytes, 14, 6, 8)
        bytes[18] = '-'.code.toByte()
        // The low half starts at offset 19; its first 2 bytes form the fourth group, its last 6
        // bytes the 12-digit final group at offset 24.
        Analytics.writeHex(leastSigBits, bytes, 19, 0, 2)
        bytes[23] = '-'.code.toByte()
        Analytics.writeHex(leastSigBits, bytes, 24, 2, 8)
        return String(bytes, Charsets.UTF_8)
    }
}
