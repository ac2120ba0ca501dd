// Stands in for two Stripe SDK statics merged under the machine name u00.c_2 (the SDK is not served), as
// app.coroutines.DispatchSuspendLambda kind 16 reads them: a = the repository's timestamp supplier (the wall clock
// in ms), b = FraudDetectionDataJsonParser: k(json) = parse: guid, muid and sid off the answer, stamped now; null
// when one is missing.
package u00

import org.json.JSONObject

object c_2 {
    @JvmField
    val a: Function0<Any> = { System.currentTimeMillis() }

    @JvmField
    val b: Parser = Parser()

    class Parser {
        fun k(json: JSONObject): fraud.StoredFraudData? {
            val guid = json.optString("guid").takeIf { it.isNotEmpty() } ?: return null
            val muid = json.optString("muid").takeIf { it.isNotEmpty() } ?: return null
            val sid = json.optString("sid").takeIf { it.isNotEmpty() } ?: return null
            return fraud.StoredFraudData((a.invoke() as Number).toLong(), guid, muid, sid)
        }
    }
}
