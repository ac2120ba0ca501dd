package binding

/**
 * The screens' connectors that are alive (registered on connect, unregistered when their activity
 * is destroyed), in the order they connected.
 */
class ConnectorRegistry {
    private val connectors = LinkedHashSet<ScreenConnector>()

    fun register(connector: ScreenConnector) {
        connectors.add(connector)
    }

    fun unregister(connector: ScreenConnector) {
        connectors.remove(connector)
    }

    fun connected(): List<ScreenConnector> = connectors.toList()
}
