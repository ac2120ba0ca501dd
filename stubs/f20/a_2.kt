// Stands in for the Stripe SDK's next-action handler registry under its machine name (f20.a_2; Stripe's
// payments-core is not served), as app.lambdas.TaggedLambda kind 15 reads it from its lazy provider:
// g = the web authentication launcher an activity registered (its ActivityResultLauncher), null until
// one is; without it the starter falls back to the host.
package f20

class a_2 {
    @JvmField
    var g: Any? = null
}
