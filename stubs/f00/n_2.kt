// Stands in for the Stripe SDK's PaymentBrowserAuthStarter.Modern under its machine name (f00.n_2;
// Stripe's payments-core is not served): the web authentication starter over a registered activity
// result launcher (app.lambdas.TaggedLambda kind 15, when the registry holds one).
package f00

class n_2(@JvmField val launcher: Any)
