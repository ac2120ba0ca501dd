package app.factory2

import ui.InterfaceSettings

/** The interface feature DependencyProvider kind 1 provides, over its settings. */
class InterfaceFeature(val settings: InterfaceSettings)
