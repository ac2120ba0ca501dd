// Stands in for the Facebook SDK's InstrumentData loading (not served) under renamed names (package
// `loaders`): a stored instrument report read from its file (valid when it held JSON), its text (that
// JSON) and clear (the file deleted once sent).
package loaders

import java.io.File
import org.json.JSONObject

class InstrumentData(@JvmField val file: File, @JvmField val json: JSONObject?) {
    fun isValid(): Boolean = json != null

    fun clear() {
        file.delete()
    }

    override fun toString(): String = json?.toString() ?: ""
}

object InstrumentLoader {
    @JvmStatic
    fun load(file: File): InstrumentData {
        val json = try {
            JSONObject(file.readText())
        } catch (e: Exception) {
            null
        }
        return InstrumentData(file, json)
    }
}
