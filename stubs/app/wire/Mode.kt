// The 3-D Secure SDK's challenge UI type under a renamed name (package app.wire, app.analytics2.ParcelCreator):
// the served stripe-3ds2-android's own UiType.
package app.wire

typealias Mode = com.stripe.android.stripe3ds2.transactions.UiType
