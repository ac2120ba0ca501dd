package app.resources

import com.lanviren.taxi.driver.DriverApp

/** The application's resources, for the settings service (ServiceFactory kind 24). */
class ResourceProvider(@JvmField val app: DriverApp)
