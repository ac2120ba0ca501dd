package app.prefs

/**
 * Turns a stored text value back into the value it stands for (app.config.ImageCodec's accept(key,
 * value) parses each entry so before putting it under its name).
 */
interface ValueParser {
    fun parse(text: String): Any?
}
