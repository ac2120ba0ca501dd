package repository

import app.model3.Identifier
import app.model3.Location
import io.reactivex.rxjava3.core.ObservableSource
import java.util.Optional

/**
 * The server side of drivers control (the main screen's radar switch); DriverMainPresenter hands
 * it to its drivers control holder beside the DriversControlRepository. app.driver.AcceptedOfferWatcher
 * reads it (as app.core3.OrderEventSource) for each shown driver's location: observe(id) gives the
 * driver's last known location, empty while none is known, which app.navigation.FilterFunction
 * kind 6 combines with the driver's status into its map waypoint.
 */
interface DriversControlApi {
    fun observe(id: Identifier): ObservableSource<Optional<Location>>
}
