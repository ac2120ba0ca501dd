// Stands in for the Stripe SDK's ModelJsonParser under a renamed name (package `parsing`): parses one
// model from a JSON object, null where the object holds none (app.analytics2.ValueFactory kinds 22-25).
package parsing

import model.ParsedModel
import org.json.JSONObject

interface JsonModelParser {
    fun parseJson(json: JSONObject): ParsedModel?
}
