package app.screens

import com.lanviren.taxi.driver.DriverApp

/** ServiceFactory kind 5: the application and the screen tracker's current screen. */
class ScreenService(@JvmField val app: DriverApp, @JvmField val screen: Any?)
