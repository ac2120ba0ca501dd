package uuid

import java.io.Externalizable

/**
 * Serialized form of [Uuid]; written in its place and resolved back on deserialization.
 */
class UuidProxy : Externalizable {
    @JvmField
    var mostSigBits: Long = 0

    @JvmField
    var leastSigBits: Long = 0

    /**
     * Resolves to the cached nil [Uuid] when both halves are zero, otherwise to a new [Uuid].
     */
    @Throws(java.io.ObjectStreamException::class)
    private fun readResolve(): Any {
        return when {
            // Returning the shared instance means a deserialized nil is reference-equal to
            // Uuid.nil.
            mostSigBits == 0L && leastSigBits == 0L -> Uuid.nil
            else -> Uuid(mostSigBits, leastSigBits)
        }
    }

    override fun readExternal(input: java.io.ObjectInput) {
        // Read order must match writeExternal: high half first, then low half.
        mostSigBits = input.readLong()
        leastSigBits = input.readLong()
    }

    override fun writeExternal(output: java.io.ObjectOutput) {
        output.writeLong(mostSigBits)
        output.writeLong(leastSigBits)
    }
}
