// Stands in for Stripe's PaymentMethod under its machine name (u10.q1_2; the Stripe Android SDK is not served),
// as app.lambdas.TaggedLambda kind 5 parses it from the instant-debits result (app.analytics2.x_2.f): its id,
// type code, creation time (epoch seconds) and live mode.
package u10

class q1_2(
    @JvmField val id: String?,
    @JvmField val code: String?,
    @JvmField val created: Long?,
    @JvmField val liveMode: Boolean
)
