package drivermodules

import android.app.Application
import module.Module

/** Modules bound to the application: device, storage, resources, system services and context. */
class DeviceModule(val application: Application) : Module

class StorageModule(val application: Application) : Module

/** kind selects which resource set the module binds. */
class ResourcesModule(val application: Application, val kind: Int) : Module

class ServicesModule(val application: Application) : Module

class ContextModule(val application: Application) : Module
