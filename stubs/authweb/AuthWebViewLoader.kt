// Stands in for the Stripe Android SDK's 3-D Secure web view screen (the SDK is not served), under a
// renamed name (package `authweb`, work.scheduling.BaseDialog kind 16 builds its request headers from
// its arguments' referrer).
package authweb

interface AuthWebViewLoader {
    val args: Args

    /** The screen's arguments: the page that sent the user here, if any. */
    interface Args {
        val referrer: String?
    }
}
