// Stands in for the Stripe SDK's DefaultStripeNetworkClient under a renamed name (network.NetworkClient; payments-core
// is not served): the network client over a work context, as work.scheduling.BaseDialog kind 5 builds it (held).
package network

class NetworkClient(@JvmField val workContext: concurrency.WorkContext)
