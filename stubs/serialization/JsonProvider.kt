// kotlinx.serialization's JSON format under a renamed name (package `serialization`; work.scheduling.BaseDialog's
// debug-info kind encodes a string list with it): the library's default Json instance.
package serialization

import kotlinx.serialization.json.Json

object JsonProvider {
    @JvmField
    val json: Json = Json
}
