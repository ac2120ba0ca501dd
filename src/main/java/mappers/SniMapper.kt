package mappers

import json.JsonArray
import java.util.function.BiFunction

/**
 * Reads one entry of a JSON array, kind picking how (12, the only kind built:
 * app.driver.NotificationDispatcher's inline "sni_list", a server name string).
 */
class SniMapper(@JvmField val kind: Int) : BiFunction<JsonArray, Int, Any?> {
    override fun apply(array: JsonArray, index: Int): Any? = array.getString(index)
}
