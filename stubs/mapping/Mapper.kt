// A JSON value converter under a renamed name (package `mapping`), as app.push.CacheController implements it:
// converts a parsed JSON value (an object to a config, an array to its converted elements).
package mapping

interface Mapper {
    fun convertList(value: Any?): Any?
}
