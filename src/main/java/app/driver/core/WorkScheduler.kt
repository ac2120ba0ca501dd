package app.driver.core

import com.lanviren.taxi.driver.DriverApp

/** Built from the application by ServiceLocator's ServiceFactory; holds it. */
class WorkScheduler(@JvmField val app: DriverApp)
