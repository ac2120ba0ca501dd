package dns

import app.dns.DnsMessageCodec
import app.dns.DnsQuery
import app.dns.DnsResponse
import app.dns.SuccessState
import app.platform.CallbackAdapter
import app.rxsingle.SingleFromCallable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.util.concurrent.Callable

/**
 * The DNS-over-HTTPS client (RFC 8484 wire format): each query is encoded with
 * DnsMessageCodec.encodeQuery, POSTed as application/dns-message to [url] through OkHttp, and the
 * answer's bytes are parsed by the shared codec's response reader (app.platform.CallbackAdapter
 * kind 17). [hostName] is the server's host, so that answers from different servers are cached
 * apart. The message id is 0, as RFC 8484 recommends for cache-friendly DoH queries.
 */
class HttpsDnsClient(
    private val httpClient: OkHttpClient,
    private val url: String,
) : DnsClient {
    override fun hostName(): String = Request.Builder().url(url).build().url.host

    override fun execute(query: DnsQuery): d50.u_2<DnsResponse> {
        @Suppress("UNCHECKED_CAST")
        return SingleFromCallable(Callable { send(query) }, 2) as d50.u_2<DnsResponse>
    }

    private fun send(query: DnsQuery): DnsResponse {
        val body = DnsMessageCodec.encodeQuery(0.toShort(), query).toRequestBody(DNS_MESSAGE)
        val request = Request.Builder()
            .url(url)
            .header("Accept", DNS_MESSAGE.toString())
            .post(body)
            .build()
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("DNS-over-HTTPS answer " + response.code + " from " + url)
            }
            val bytes = response.body?.bytes() ?: throw IOException("Empty DNS-over-HTTPS answer from $url")
            return CallbackAdapter(SuccessState.CODEC, 17).apply(bytes) as DnsResponse
        }
    }

    companion object {
        private val DNS_MESSAGE = "application/dns-message".toMediaType()
    }
}
