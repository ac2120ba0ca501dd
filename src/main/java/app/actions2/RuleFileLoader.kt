/*
 * Reads a binary rule file into named float arrays, renames their keys through an alias table, and
 * builds one r9.b_2 from the result, which is then used for each collected slave. Slaves arrive
 * through accept and are kept in the slaves list. a(file) walks every slave collected so far: it
 * either hands a missing per-slave file to q9.l with its uri, or applies the file directly. If
 * loading, remapping or construction fails, a returns before touching any slave.
 */
package app.actions2

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.json.JSONObject
import rx.RuleApplier

class RuleFileLoader(val slaves: ArrayList<Any?>) :
    g50.f_2<e50.c_2>, q9.k {

    override fun a(file: File) {
        val aliases = r9.b_2.m

        val map = loadRules(file)

        val mutableMap = remapKeys(map)

        // Any exception from the r9.b_2 constructor is treated like a failed load, and ruleSet
        // becomes null.
        val ruleSet: r9.b_2? = if (mutableMap != null) {
            try {
                r9.b_2(mutableMap)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        if (ruleSet == null) {
            return
        }
        for (item in slaves) {
            // Each collected slave must also be an r9.d_2, or this cast throws.
            val entry = item as r9.d_2

            // Example: a = "model" and d = 3 give the name model_3_rule, placed in the directory
            // returned by r9.g_2.b().
            val fileName = StringBuilder().append(entry.a).append('_').append(entry.d).append("_rule").toString()
            val downloadUri = entry.c
            val applier = RuleApplier(11, entry, ruleSet)
            val file = File(r9.g_2.b(), fileName)
            // q9.l is used only when c is non-null and the file is absent. A null uri goes
            // straight to applier.a, even if the file does not exist.
            if (downloadUri != null && !file.exists()) {
                q9.l(
                    downloadUri,
                    file,
                    applier
                ).execute(*arrayOfNulls<String>(0))
            } else {
                applier.a(file)
            }
        }
    }

    /**
     * Returns null in five cases: aa.a_2.b reports true for r9.g_2; the file is under 4 bytes or
     * shorter than the header plus the JSON; a shape's data runs past the end; or any Exception is
     * thrown. Other Throwables are passed to aa.a_2.a before null is returned.
     */
    private fun loadRules(file: File): HashMap<String?, r9.a_2?>? {
        if (!aa.a_2.b(r9.g_2::class.java)) {
            try {
                val inputStream = FileInputStream(file)
                val availableBytes = inputStream.available()
                val dataInputStream = DataInputStream(inputStream)
                val byteArray = ByteArray(availableBytes)
                dataInputStream.readFully(byteArray)
                dataInputStream.close()

                var offset = 0

                // The file layout is a 4-byte little-endian length N, then N bytes of UTF-8 JSON
                // mapping each name to its shape array, then little-endian 32-bit floats for every
                // name in sorted order.
                if (availableBytes >= 4) {
                    offset += 4
                    val jsonLength = ByteBuffer.wrap(byteArray, 0, 4).apply {
                        order(ByteOrder.LITTLE_ENDIAN)
                    }.int

                    offset += jsonLength
                    if (availableBytes >= offset) {
                        val jsonString = String(byteArray, 4, jsonLength, Charsets.UTF_8)
                        val json = JSONObject(jsonString)
                        val keys = json.names()
                        val keyCount = keys.length()
                        val keyArray = arrayOfNulls<String>(keyCount)
                        var i = 0
                        while (i < keyCount) {
                            keyArray[i] = keys.getString(i)
                            ++i
                        }
                        // The data blocks follow sorted key order, so sorting here is what pairs
                        // each name with its bytes, independent of the JSON key order.
                        if (keyCount > 1) {
                            keyArray.sort()
                        }

                        val tensors = HashMap<String?, r9.a_2?>()

                        for (i in 0 until keyCount) {
                            keyArray[i]?.let { key ->
                                val shapeArray = json.getJSONArray(key)
                                val dims = IntArray(shapeArray.length())
                                var totalElements = 1

                                for (j in 0 until shapeArray.length()) {
                                    dims[j] = shapeArray.getInt(j)
                                    totalElements *= dims[j]
                                }

                                // This step converts the element count to bytes. Example: N = 20
                                // and the JSON {"b":[2,3],"a":[4]} start the data at 24. a takes 4
                                // floats, bytes 24 to 40, and b takes 6 floats, bytes 40 to 64. An
                                // empty shape leaves the product at 1, which means one float.
                                totalElements *= 4

                                val endOffset = offset + totalElements
                                if (endOffset > byteArray.size) {
                                    return null
                                }

                                val floatBuffer = ByteBuffer.wrap(byteArray, offset, totalElements)
                                floatBuffer.order(ByteOrder.LITTLE_ENDIAN)

                                val rawData = FloatArray(totalElements / 4)
                                floatBuffer.asFloatBuffer().get(rawData, 0, rawData.size)

                                val tensor: r9.a_2?
                                tensor = r9.a_2(dims)
                                // The floats are copied into field c of the object built from
                                // dims.
                                System.arraycopy(rawData, 0, tensor.c, 0, rawData.size)

                                tensors[key] = tensor

                                offset = endOffset
                            }
                        }

                        return tensors
                    }
                }
            } catch (ex: Exception) {
            } catch (e: Throwable) {
                aa.a_2.a(r9.g_2::class.java, e)
            }
        }
        return null
    }

    /**
     * Keys present in r9.b_2.m are replaced by their mapped value, and other keys are kept. A null
     * oldMap, or an alias whose value is null, makes the whole result null. If two keys end up the
     * same, the later one in HashMap iteration order wins.
     */
    private fun remapKeys(oldMap: Map<String?, r9.a_2?>?): HashMap<String?, r9.a_2?>? {
        val newMap = HashMap<String?, r9.a_2?>()

        // The alias table is read only when aa.a_2.b reports false for r9.b_2. A Throwable while
        // reading it is passed to aa.a_2.a.
        val localAliases: Map<*, *>? = if (!aa.a_2.b(r9.b_2::class.java)) {
            try {
                r9.b_2.m
            } catch (e: Throwable) {
                aa.a_2.a(r9.b_2::class.java, e)
                null
            }
        } else {
            null
        }

        if (oldMap == null) {
            return null
        }
        for ((key, value) in oldMap) {
            val newKey: String?
            if (localAliases!!.containsKey(key)) {
                newKey = localAliases[key] as String? ?: return null
            } else {
                newKey = key
            }
            newMap[newKey] = value
        }

        return newMap
    }

    /**
     * Slaves are only appended and never removed, so each later call to a processes every slave
     * added so far.
     */
    override fun accept(slave: e50.c_2) {
        slaves.add(slave)
    }
}
