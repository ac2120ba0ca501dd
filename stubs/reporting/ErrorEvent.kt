// Stands in for the Stripe SDK's unexpected-error events under a renamed name (package `reporting`):
// the one DispatchFunction kind 2 reports when the payment sheet's handlers can't be found.
package reporting

enum class ErrorEvent {
    PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND,
}
