// Stands in for Stripe financial connections lite's request executor under its machine name vp.l (the Stripe
// Android SDK is not served), as app.core2.DriverBubble kind 9 and app.lambdas.TaggedLambda kind 18 use it:
// c = the Json the response bodies are decoded with (la0.c_2); n(request, deserializer) = execute: the
// request (b0.b_2.Request) sent with the served OkHttp, its parameters form-encoded the way Stripe's API
// takes them (nested maps as name[key]; in the query for a GET, the body for a POST), authorised with the
// options' publishable key (Bearer) and, when set, made for the options' connected account (Stripe-Account);
// the body of a successful answer decoded, as a Result (a failure, a non-2xx answer or an undecodable body
// as the failure). The SDK's own network client (retries, telemetry headers) is not carried.
// (app.task.TaskDispatcher builds vp.l as Firebase In-App Messaging's image request creator, another role
// under the same machine name: not written.)
@file:Suppress("UNCHECKED_CAST")

package vp

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class l(
    @JvmField val client: OkHttpClient = OkHttpClient(),
    @JvmField val c: la0.c_2 = la0.c_2(),
) {
    suspend fun n(request: b0.b_2.Request, deserializer: DeserializationStrategy<*>): Result<Any?> =
        withContext(Dispatchers.IO) {
            runCatching {
                client.newCall(build(request)).execute().use { response ->
                    val body = response.body?.string() ?: ""
                    if (!response.isSuccessful) {
                        throw IOException("Stripe API request failed: HTTP ${response.code}")
                    }
                    c.b(deserializer as DeserializationStrategy<Any?>, body)
                }
            }
        }

    private fun build(request: b0.b_2.Request): Request {
        val fields = ArrayList<Pair<String, String>>()
        request.params?.forEach { (name, value) -> flatten(name, value, fields) }
        val builder = Request.Builder()
        val apiKey = request.options.apiKey
        if (apiKey != null) {
            builder.header("Authorization", "Bearer $apiKey")
        }
        val account = request.options.stripeAccount
        if (account != null) {
            builder.header("Stripe-Account", account)
        }
        if (request.method == "GET") {
            val url = request.url.toHttpUrl().newBuilder()
            for ((name, value) in fields) {
                url.addQueryParameter(name, value)
            }
            builder.url(url.build()).get()
        } else {
            val form = FormBody.Builder()
            for ((name, value) in fields) {
                form.add(name, value)
            }
            builder.url(request.url).post(form.build())
        }
        return builder.build()
    }

    private fun flatten(name: String, value: Any?, out: MutableList<Pair<String, String>>) {
        when (value) {
            null -> Unit
            is Map<*, *> -> value.forEach { (key, inner) -> flatten("$name[$key]", inner, out) }
            is Collection<*> -> value.forEachIndexed { index, inner -> flatten("$name[$index]", inner, out) }
            else -> out.add(name to value.toString())
        }
    }
}
