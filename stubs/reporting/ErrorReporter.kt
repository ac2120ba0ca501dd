// Stands in for a payment SDK's error reporter (package `reporting`): reports a failure. It is Stripe 3DS2's
// ErrorReporter (served: com.stripe.android.stripe3ds2.observability), under the renamer's name and its
// method under the name the code calls (report = reportError), so a reporter here serves where the served SDK
// takes one (app.platform.DispatchHolder kind 19's image supplier).
package reporting

interface ErrorReporter : com.stripe.android.stripe3ds2.observability.ErrorReporter {
    fun report(error: Throwable)

    override fun reportError(t: Throwable) = report(t)
}
