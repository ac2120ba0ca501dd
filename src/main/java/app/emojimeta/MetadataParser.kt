package app.emojimeta

import java.io.IOException
import java.nio.ByteBuffer

/**
 * Finds the emoji metadata in an emoji font file: the OpenType `meta` table's `Emji` (or older
 * `emji`) entry, the flatbuffer of the emoji metadata list.
 */
object MetadataParser {
    private const val META_TABLE = 0x6D657461 // "meta"
    private const val EMJI_TAG = 0x456D6A69 // "Emji"
    private const val EMJI_TAG_OLD = 0x656D6A69 // "emji"

    /**
     * A view of [font] positioned at the start of the emoji metadata list; [font] itself is not
     * moved. Throws IOException when the font holds no emoji metadata.
     */
    @JvmStatic
    fun parse(font: ByteBuffer): ByteBuffer {
        val reader = font.duplicate()
        val base = reader.position()
        reader.position(base + 4) // sfnt version
        val tableCount = reader.short.toInt() and 0xFFFF
        if (tableCount > 100) {
            throw IOException("Cannot read metadata.")
        }
        reader.position(reader.position() + 6) // searchRange, entrySelector, rangeShift
        var metaOffset = -1L
        for (i in 0 until tableCount) {
            val tag = reader.int
            reader.position(reader.position() + 4) // checksum
            val offset = reader.int.toLong() and 0xFFFFFFFFL
            reader.position(reader.position() + 4) // length
            if (tag == META_TABLE) {
                metaOffset = offset
                break
            }
        }
        if (metaOffset != -1L) {
            reader.position(base + metaOffset.toInt() + 12) // version, flags, reserved
            val mapCount = reader.int.toLong() and 0xFFFFFFFFL
            for (i in 0 until mapCount) {
                val tag = reader.int
                val dataOffset = reader.int.toLong() and 0xFFFFFFFFL
                reader.int // data length
                if (tag == EMJI_TAG || tag == EMJI_TAG_OLD) {
                    val list = font.duplicate()
                    list.position(base + (metaOffset + dataOffset).toInt())
                    return list
                }
            }
        }
        throw IOException("Cannot read metadata.")
    }
}
