package app.platformservices

import com.lanviren.taxi.driver.DriverApp

/** Built from the application by ServiceLocator's ServiceFactory; holds it. */
class DeviceSettings(@JvmField val app: DriverApp)
