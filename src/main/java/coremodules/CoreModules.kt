package coremodules

import module.Module
import platform.PlatformComponents
import state.SharedState

/**
 * A core module: built either for a numbered core binding set (kind) or around the shared state.
 */
class CoreModule private constructor(val kind: Int, val sharedState: SharedState?) : Module {
    constructor(kind: Int) : this(kind, null)
    constructor(sharedState: SharedState) : this(-1, sharedState)
}

class ConfigModule : Module

class PlatformModule(val platformComponents: PlatformComponents) : Module

class NetworkModule : Module

class LoggingModule : Module
