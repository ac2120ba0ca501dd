package drivercomponent

import appcomponent.AppComponent

/**
 * The driver's component, built on top of the app component.
 */
class DriverComponent(val appComponent: AppComponent)
