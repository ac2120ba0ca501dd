package components

import storage.Logger
import ui.UiConfig

/** app.di.ComponentFactory kind 1's product: the logger and the UI configuration, kept together. */
class CombinedComponent(@JvmField val logger: Logger, @JvmField val uiConfig: UiConfig)
