// Stands in for the Stripe SDK's ApiRequest.Factory under its machine name b0.b_2 (the Stripe Android SDK is
// not served), as app.core2.DriverBubble kind 9 (the financial connections lite repository) calls it:
// c(factory, url, options, params) = createGet, f(...) = createPost, each an ApiRequest (b_2.Request: the
// method, URL, options and parameters that vp.l sends).
package b0

class b_2 {
    /** An API request: method, URL, its options (keys) and its parameters (nested maps allowed). */
    class Request(
        @JvmField val method: String,
        @JvmField val url: String,
        @JvmField val options: z00.f_2,
        @JvmField val params: Map<String, *>?,
    )

    companion object {
        @JvmStatic
        fun c(factory: b_2, url: String, options: z00.f_2, params: Map<String, *>?): Request =
            Request("GET", url, options, params)

        @JvmStatic
        fun f(factory: b_2, url: String, options: z00.f_2, params: Map<String, *>?): Request =
            Request("POST", url, options, params)
    }
}
