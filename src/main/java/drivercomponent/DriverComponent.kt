package drivercomponent

import android.app.Service
import appcomponent.AppComponent
import java.util.function.Consumer

/**
 * The driver's component, built on top of the app component.
 */
class DriverComponent(val appComponent: AppComponent) {
    /** The app's services that are running now, registered from their own start and stop. */
    val services: MutableSet<Service> = LinkedHashSet()

    /** Takes each new push token; with none set, a new token is not forwarded. */
    var tokenHandler: Consumer<String>? = null

    fun register(service: Service) {
        services.add(service)
    }

    fun unregister(service: Service) {
        services.remove(service)
    }

    fun updateFirebaseToken(token: String) {
        tokenHandler?.accept(token)
    }
}
