package app.driver.core

import com.lanviren.taxi.driver.DriverApp

/**
 * What app.core2.ServiceFactory kind 26 builds from the application (`PlatformFactory.create(app)`);
 * no reader of the locator's coreProvider26 shows more than the application it is built from.
 */
class PlatformFactory private constructor(@JvmField val app: DriverApp) {
    companion object {
        @JvmStatic
        fun create(app: DriverApp): PlatformFactory = PlatformFactory(app)
    }
}
