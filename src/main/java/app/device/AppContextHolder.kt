package app.device

import com.lanviren.taxi.driver.DriverApp

/** Holds the application (ServiceFactory kind 14). */
class AppContextHolder(@JvmField val app: DriverApp)
