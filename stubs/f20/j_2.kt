// Stands in for the Stripe SDK's default next-action handler under its machine name (f20.j_2; payments-core
// is not served): built by app.factory2.DependencyProvider kind 4 over the SDK's class lookup (a class to the
// handler class registered for it, or null), and handed to kind 7 as the fallback handler.
package f20

class j_2(@JvmField val handlerClassFor: (Class<*>) -> Class<*>?) : e_2<Any?>()
