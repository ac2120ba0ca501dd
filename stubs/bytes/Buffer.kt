// Stands in for okio's Buffer and ByteString under the renamer's package `bytes` (readBytes =
// okio's readByteString); hands on to okio.
package bytes

class ByteString(@JvmField val bytes: okio.ByteString) {
    constructor(data: ByteArray) : this(okio.ByteString.of(*data))

    fun size(): Int = bytes.size

    fun hex(): String = bytes.hex()
}

class Buffer {
    private val buffer = okio.Buffer()

    val size: Long
        get() = buffer.size

    fun readBytes(): ByteString = ByteString(buffer.readByteString())

    fun readBytes(byteCount: Int): ByteString = ByteString(buffer.readByteString(byteCount.toLong()))

    fun write(data: ByteString): Buffer {
        buffer.write(data.bytes)
        return this
    }
}
