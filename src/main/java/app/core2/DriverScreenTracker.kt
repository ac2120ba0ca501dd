package app.core2

import app.driver.core.ScreenTracker

/** The driver app's screen tracker: the product of app.di.AppComponent.screenTrackerSupplier (ServiceFactory kinds 5/7/27). */
class DriverScreenTracker : ScreenTracker()
