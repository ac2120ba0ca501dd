// Stands in for the Stripe SDK's ConfirmStripeIntentParams under its machine name (y10.b_2; payments-core is not
// served): the parameters a9.SuspendBlock kind 20 hands to the confirming repository (y10.h_2.e); no member is read.
package y10

open class b_2
