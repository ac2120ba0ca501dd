// Stands in for Stripe's response JSON helper under its machine name z00.l (the SDK is not served): d(response) =
// responseJson: the answer's body as a JSON object (an empty object for no body; a body that is not JSON throws,
// as the SDK's does).
package z00

import org.json.JSONObject

object l {
    @JvmStatic
    fun d(response: z_2): JSONObject = response.body?.let { JSONObject(it) } ?: JSONObject()
}
