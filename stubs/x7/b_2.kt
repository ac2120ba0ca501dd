// A machine-named helper (x7.b_2), as app.shared.AppWrapper.apply_2 (the OkHttp fetch) calls it: b(request) turns the
// fetch's request (pl.a_2) into OkHttp's Request: its url, method, headers and body (a body only where one is set).
package x7

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object b_2 {
    @JvmStatic
    fun b(request: pl.a_2): Request {
        val builder = Request.Builder().url(request.url)
        for (header in request.headers) {
            builder.addHeader(header.a, header.b)
        }
        return builder.method(request.method, request.body?.toRequestBody()).build()
    }
}
