package app.platform

import com.lanviren.taxi.driver.DriverApp

/** The platform facts of the running app, from the application (ServiceFactory kind 2). */
class PlatformInfo(@JvmField val app: DriverApp)
