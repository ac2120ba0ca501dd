// Stands in for the Stripe Android SDK's browser request headers factory under a renamed name
// (package `requests`): the default headers work.scheduling.BaseDialog kind 16 gives the 3DS web page
// load, before the args' Referer. The SDK is not served; the two headers here are the device's own
// (assumed: its agent and locale).
package requests

import java.util.Locale

class HeadersFactory {
    /** The default headers: the device's HTTP agent and its language. */
    fun create(): Map<String, String> = buildMap {
        val agent = System.getProperty("http.agent")
        if (agent != null) {
            put("User-Agent", agent)
        }
        put("Accept-Language", Locale.getDefault().toLanguageTag())
    }
}
