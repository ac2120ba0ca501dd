// Stands in for kotlinx.serialization-json's Json under its machine name (la0.c_2), holding the served
// kotlinx.serialization.json.Json (sealed, so held): b(deserializer, body) = decodeFromString
// (app.lambdas.TaggedLambda kind 18 decodes a response body with it).
package la0

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class c_2(@JvmField val a: Json = Json) {
    fun b(deserializer: DeserializationStrategy<Any?>, body: String): Any? = a.decodeFromString(deserializer, body)
}
