// Stands in for the Stripe SDK's ConnectionFactory.Default request runner under a renamed name
// (network.ApiRequestExecutor; payments-core is not served): its connection factory and logger, which
// app.dispatch3.DispatchFunction's last kind reads (cast to api.ConnectionFactory / apilog.ApiLogger) while it
// opens, configures and reads one request's connection.
package network

class ApiRequestExecutor(@JvmField val connectionFactory: Any, @JvmField val logger: Any)
