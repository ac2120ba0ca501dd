package app.theme

import com.lanviren.taxi.driver.DriverApp

/** A theme manager over the application (ServiceFactory kind 4 builds one of mode 0). */
class ThemeManager(@JvmField val app: DriverApp, @JvmField val mode: Int)
