package app.driver.core

import com.lanviren.taxi.driver.DriverApp

/** ServiceFactory kind 9: the cache the preference writer writes through, over the application. */
class CacheHolder(@JvmField val app: DriverApp)
