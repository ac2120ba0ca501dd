// Stands in for the Stripe SDK's StripeIntent under its machine name (f00.f0_2; payments-core is not served): the
// intent a confirmation answers with (a9.SuspendBlock kind 20 posts it on the view model); no member is read.
package f00

interface f0_2
