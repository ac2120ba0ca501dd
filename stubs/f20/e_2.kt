// Stands in for the Stripe SDK's next-action handler base under its machine name (f20.e_2; Stripe's
// payments-core is not served): the handler app.factory2.DependencyProvider kind 7 picks (the WeChat Pay
// handler when that class loads, else the default handler it is given). Nothing here performs an action.
package f20

abstract class e_2<T>
