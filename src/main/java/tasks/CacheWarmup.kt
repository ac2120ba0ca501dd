package tasks

import appcontext.AppContextHolder
import com.lanviren.taxi.driver.DriverApp

/**
 * Builds the app component ahead of the first screen, so the first screen that asks finds it
 * ready.
 */
object CacheWarmup {
    @JvmField
    val task = Runnable {
        val context = AppContextHolder.context ?: return@Runnable
        DriverApp.fromContext(context).appComponent
    }
}
