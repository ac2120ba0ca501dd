// Stands in for the payment SDK's hashed payment-intent value under a renamed name (package `payments`):
// the Base64 "clientSecret:merchant" text app.dispatch.DispatchingThunk kind 21 splits into its pair.
package payments

class HashedIntentParser(@JvmField val hashedValue: String)
