/*
 * Builds DNS query packets and reads domain names, including compressed ones, out of DNS messages,
 * with an instance registry whose contents depend on the constructor argument. encodeQuery writes
 * a 12-byte header, one question and, when the query carries a subnet, an OPT record with a
 * client-subnet option, all big-endian into a ByteArrayOutputStream. readName follows label and
 * pointer bytes from an offset, gathering the dotted name and the number of bytes the name
 * occupies there. checkIndex guards every index before it is read. The companion functions never
 * touch the registry.
 */
package app.dns

import pairs.PairedList
import kotlinx.serialization.descriptors.SerialDescriptor
import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import ma0.l

/**
 * Encodes DNS queries and reads domain names from DNS messages.
 * Kind 1 keeps a map of per-descriptor maps; any other kind maps each
 * [DnsRecordType] by its code.
 */
class DnsMessageCodec(kind: Int) {
    /**
     * Exposed to Java callers as a plain field through JvmField.
     */
    @JvmField
    val registry: ConcurrentHashMap<Any, Any>

    init {
        when (kind) {
            1 -> registry = ConcurrentHashMap(16)
            else -> {
                registry = ConcurrentHashMap()
                // Keys are record type codes, so a code maps back to its DnsRecordType; if two
                // types shared a code, only the later one would remain.
                for (type in DnsRecordType.values()) {
                    registry[type.code] = type
                }
            }
        }
    }

    /**
     * Returns null when the descriptor has no entry or the inner map has no entry for key; an
     * entry that is not a Map makes the cast throw.
     */
    fun lookup(descriptor: SerialDescriptor, key: l): Any? {
        val messages = registry[descriptor] as Map<*, *>? ?: return null
        return messages[key]
    }

    companion object {
        @JvmStatic
        fun encodeQuery(id: Short, query: DnsQuery): ByteArray {
            // There is always exactly one question, so QDCOUNT is 1; ARCOUNT is 1 only when a
            // subnet is set.
            val questions = listOf(query.question)
            val ednsSubnet = query.subnet
            val qdcount = questions.size.toShort()
            val arcount = if (ednsSubnet != null) 1.toShort() else 0.toShort()

            val baos = ByteArrayOutputStream()

            // Header (12 bytes)
            baos.write((id.toInt() shr 8) and 0xff)
            // Each 16-bit field is written high byte first: id 0x1234 gives 0x12 and then 0x34.
            baos.write(id.toInt() and 0xff)
            baos.write(0x01) // flags: recursion desired
            baos.write(0x00)
            baos.write((qdcount.toInt() shr 8) and 0xff)
            baos.write(qdcount.toInt() and 0xff)
            repeat(4) { baos.write(0) } // ANCOUNT, NSCOUNT = 0
            baos.write((arcount.toInt() shr 8) and 0xff)
            baos.write(arcount.toInt() and 0xff)

            // Questions
            for (q in questions) {
                // Encode domain name as [length][label] sequences
                val labels = Pattern.compile("\\.").split(q.name)
                for (label in labels) {
                    baos.write(label.length)
                    for (c in label) {
                        // write keeps only the low 8 bits of each character code.
                        baos.write(c.code)
                    }
                }
                baos.write(0) // root label terminator

                val typeShort = q.type.code.toShort()
                baos.write((typeShort.toInt() shr 8) and 0xff)
                baos.write(typeShort.toInt() and 0xff)
                baos.write(0x00)
                baos.write(0x01) // CLASS = IN
            }

            // EDNS0 OPT record carrying the client subnet
            if (ednsSubnet != null) {
                val parts = ednsSubnet.split("/")
                val ip = parts[0]
                val scope = parts[1].toInt()
                val octets = Pattern.compile("\\.").split(ip)
                val ipv4 = ByteArray(4)
                for (i in octets.indices) {
                    // Values above 127 become negative bytes, so 192 is stored as -64, but write
                    // later emits the same low 8 bits, 0xC0.
                    ipv4[i] = octets[i].toInt().toByte()
                }
                val neededBytes = ((scope + 7) / 8).coerceIn(1, 4)

                val opt = ByteArrayOutputStream()
                opt.write(0); opt.write(8) // option code = client subnet
                val ecs = ByteArrayOutputStream()
                ecs.write(0); ecs.write(1)      // family = IPv4
                ecs.write(scope)                 // source prefix length
                ecs.write(0)                     // scope prefix length
                for (i in 0 until neededBytes) {
                    ecs.write(ipv4[i].toInt())
                }
                // The option length is 4 + neededBytes, which is 7 for a /24; optData is 4 bytes
                // longer, 11, and that becomes RDLENGTH.
                opt.write(0); opt.write(ecs.size())
                opt.write(ecs.toByteArray(), 0, ecs.size())

                val optData = opt.toByteArray()
                baos.write(0)   // NAME = root
                // This zero and the 41 after it form TYPE as 0x0029.
                baos.write(0)
                baos.write(41)  // TYPE = OPT
                baos.write(16); baos.write(0) // CLASS = 4096 (UDP payload size)
                baos.write(0); baos.write(0); baos.write(0); baos.write(0) // TTL
                baos.write(0); baos.write(optData.size) // RDLENGTH
                baos.write(optData, 0, optData.size)
            }

            return baos.toByteArray()
        }

        /**
         * Reads the domain name at [offset]; returns its dotted bytes and the
         * number of bytes it takes in the message.
         */
        @JvmStatic
        fun readName(offset: Int, data: ByteArray): PairedList {
            checkIndex(offset, data)
            val first = data[offset]
            val baos = ByteArrayOutputStream()
            // The top two bits 11 mark a pointer, so a first byte of 0xC0 or above starts a
            // pointer and any lower value is a label length.
            val isCompressed = ((first.toInt() shr 6) and 3) == 3
            var end = -1

            if (isCompressed) {
                checkIndex(offset + 1, data)
                // The target is the low 6 bits of this byte followed by all 8 bits of the next:
                // 0xC0 0x0C points to offset 12.
                var pos = ((((first.toInt() and 0x3f) shl 8) or (data[offset + 1].toInt() and 0xff)).toShort()).toInt()
                // Each later pointer must land strictly below the previous target, so targets keep
                // falling and a pointer loop ends in an exception.
                var limit = pos
                while (true) {
                    checkIndex(pos, data)
                    val len = data[pos]
                    // A zero length byte ends the name; a name that is only the root yields an
                    // empty byte array.
                    if (len == 0.toByte()) break
                    if (((len.toInt() shr 6) and 3) == 3) {
                        checkIndex(pos + 1, data)
                        pos = ((len.toInt() and 0x3f) shl 8) or (data[pos + 1].toInt() and 0xff)
                        if (pos >= limit) throw IllegalArgumentException("Compression pointer must point backward")
                        limit = pos
                        continue
                    }
                    pos = (pos + 1).toShort().toInt()
                    for (i in 0 until len.toInt()) {
                        checkIndex(pos, data)
                        baos.write(data[pos].toInt())
                        pos = (pos + 1).toShort().toInt()
                    }
                    // A dot follows every label, so any non-empty result ends in a dot.
                    baos.write('.'.code)
                }
            } else {
                var pos = offset
                var limit = offset
                while (true) {
                    checkIndex(pos, data)
                    val len = data[pos]
                    if (len == 0.toByte()) break
                    if (((len.toInt() shr 6) and 3) == 3) {
                        checkIndex(pos + 1, data)
                        // Only the first pointer sets end, two bytes past it: with 3 w w w 0xC0
                        // 0x0C at offset 20, end is 26 and consumed is 6.
                        if (end < 0) end = pos + 2
                        pos = ((len.toInt() and 0x3f) shl 8) or (data[pos + 1].toInt() and 0xff)
                        // Here limit starts at offset, so the first pointer must already point
                        // before the name's own start.
                        if (pos >= limit) throw IllegalArgumentException("Compression pointer must point backward")
                        limit = pos
                        continue
                    }
                    pos++
                    for (i in 0 until len.toInt()) {
                        checkIndex(pos, data)
                        baos.write(data[pos++].toInt())
                    }
                    baos.write('.'.code)
                }
            }

            val name = baos.toByteArray()
            // A pointer always takes 2 bytes here. An inline name takes its dotted text plus the
            // final zero, so "a.bc." (5 bytes) matches the 6 wire bytes 1 a 2 b c 0.
            // Labels ending in a pointer take the bytes up to and including that pointer.
            val consumed = if (isCompressed) 2 else if (end >= 0) end - offset else name.size + 1
            return PairedList(name, consumed)
        }

        private fun checkIndex(pos: Int, data: ByteArray) {
            // Any out-of-range position, including a truncated length or pointer byte, fails with
            // IllegalArgumentException.
            if (pos < 0 || pos >= data.size) {
                throw IllegalArgumentException("Domain name extends past the end of the message")
            }
        }
    }
}
