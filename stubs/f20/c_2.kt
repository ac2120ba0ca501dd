// Stands in for a Stripe SDK registry under its machine name (f20.c_2; payments-core is not served):
// app.factory2.DependencyProvider kind 3 builds it over the SDK's lookup of a class's handler stack.
package f20

import java.util.Stack

class c_2(@JvmField val stackFor: (Class<*>) -> Stack<Class<*>>)
