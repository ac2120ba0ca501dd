package app.ui

import com.lanviren.taxi.driver.DriverApp

/** Built from the application by ServiceLocator's ServiceFactory; holds it. */
class UiNotifier(@JvmField val app: DriverApp)
