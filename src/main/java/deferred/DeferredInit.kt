package deferred

import appcontext.AppContextHolder
import com.lanviren.taxi.driver.DriverApp

/**
 * Start work that can wait until the application is created: builds the driver component (and
 * with it the app component).
 */
object DeferredInit {
    @JvmField
    val task = Runnable {
        val context = AppContextHolder.context ?: return@Runnable
        DriverApp.fromContext(context).driverComponent
    }
}
