// Stands in for the Stripe SDK's PaymentBrowserAuthStarter.Legacy under its machine name (f00.m_2;
// Stripe's payments-core is not served): the web authentication starter that starts the screen from
// the host itself, returning to the SDK's default return URL (app.lambdas.TaggedLambda kind 15, when
// no launcher is registered).
package f00

class m_2(@JvmField val host: p30.a_2, @JvmField val defaultReturnUrl: y10.a_2)
