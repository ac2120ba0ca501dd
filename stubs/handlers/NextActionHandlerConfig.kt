// Stands in for the Stripe SDK's next-action handler registry configuration under a renamed name
// (package `handlers`; app.dispatch3.DispatchFunction kind 2 reads it): whether the payment sheet's own
// handlers are looked up. Stripe's Android SDK is not served here.
package handlers

class NextActionHandlerConfig(@JvmField val includePaymentSheetHandlers: Boolean)
