// Stands in for the Stripe SDK's APIConnectionException.create under a renamed name (package `apierrors`;
// payments-core is not served): an I/O failure of a request turned into a connection error naming the URL, with
// the SDK's message.
package apierrors

import java.io.IOException

class ApiConnectionException(message: String, cause: Throwable?) : Exception(message, cause)

object ConnectionErrors {
    @JvmStatic
    fun create(e: IOException, url: String?): Throwable {
        val displayUrl = listOfNotNull("Stripe", "($url)".takeUnless { url.isNullOrBlank() }).joinToString(" ")
        return ApiConnectionException(
            "IOException during API request to $displayUrl: ${e.message}. Please check your internet connection and " +
                "try again. If this problem persists, you should check Stripe's service status at " +
                "https://status.stripe.com/, or let us know at support@stripe.com.",
            e,
        )
    }
}
