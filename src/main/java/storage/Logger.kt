package storage

/**
 * The logger that app.di.ComponentFactory kind 1 takes from its module's provider and hands, with the
 * UI configuration, to a [components.CombinedComponent]. No caller reads a member of it.
 */
interface Logger
