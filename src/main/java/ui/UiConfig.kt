package ui

/**
 * The UI configuration that app.di.ComponentFactory kind 1 takes from its second provider and hands,
 * with the logger, to a [components.CombinedComponent]. No caller reads a member of it.
 */
interface UiConfig
