// Stands in for the Stripe Android SDK's 3-D Secure web view client (the SDK is not served), under a
// renamed name (package `authweb`, work.scheduling.BaseDialog kind 15 marks its page load completed).
package authweb

interface AuthWebViewClient {
    var loadCompleted: Boolean
}
