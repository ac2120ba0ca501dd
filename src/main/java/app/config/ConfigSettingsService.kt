package app.config

import app.resources.ResourceProvider

/**
 * The settings service ServiceFactory kind 24 builds: the application's resources and the
 * configuration its settings map to (the callers name it SettingsService, which the
 * account-pages interface app.settings.SettingsService also is; no reader shows more).
 */
class ConfigSettingsService(@JvmField val resources: ResourceProvider, @JvmField val config: AppConfig)
