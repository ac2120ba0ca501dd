// Stands in for the Facebook SDK's GraphRequest.newPostRequest (not served) under a renamed name
// (package `requests`), as crashreport.GenericTaskHandler posts its instrument reports: a POST to a Graph
// path with a JSON body and a callback (see sdk.GraphRequest).
package requests

import org.json.JSONObject
import sdk.GraphCallback
import sdk.GraphRequest

object RequestFactory {
    @JvmStatic
    fun newPostRequest(accessToken: String?, graphPath: String, body: JSONObject?, callback: GraphCallback?): GraphRequest =
        GraphRequest(accessToken, graphPath, body, callback)
}
