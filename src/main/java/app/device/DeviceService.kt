package app.device

import app.system.SystemServices

/** The device service ServiceFactory kind 3 builds over the application's system services. */
class DeviceService(@JvmField val systemServices: SystemServices)
