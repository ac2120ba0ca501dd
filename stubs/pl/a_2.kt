// A machine-named HTTP request (pl.a_2), as app.shared.AppWrapper.apply_2 (the OkHttp fetch) reads it: a_3 the
// request's key that the result (pl.d_2) carries back; url, method, headers and body are what x7.b_2.b turns into
// OkHttp's Request (forms assumed from those calls).
package pl

class a_2(
    @JvmField val a_3: Any?,
    @JvmField val url: String,
    @JvmField val method: String,
    @JvmField val headers: List<wn.a_2>,
    @JvmField val body: ByteArray?,
)
