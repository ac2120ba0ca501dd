package app.model

/** A configuration value as app.core3.TaggedDelegate.updateConfig stores it; no caller reads its content. */
interface ConfigValue
