package drivermodule

import module.Module

/** The driver's own bindings, added last to the app component's modules. */
class DriverModule : Module
