package binding

import app.ride.processor.RideProcessor

/**
 * The application as ScreenConnector sees it: the processor that hosts the controllers, and the
 * registry of the screens connected to them.
 */
interface ScreenApp {
    fun connectorRegistry(): ConnectorRegistry

    fun rideProcessor(): RideProcessor?

    /** [connectorRegistry] under the launcher's name (app.screen2.LauncherActivityHelper). */
    fun callbackRegistry(): ConnectorRegistry = connectorRegistry()
}
