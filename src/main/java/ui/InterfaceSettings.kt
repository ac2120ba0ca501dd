package ui

/** The settings an app.factory2.InterfaceFeature is built from (DependencyProvider kind 1); no member is read. */
interface InterfaceSettings
