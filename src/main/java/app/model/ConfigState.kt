package app.model

/**
 * A configuration slot: the current value, the listeners waiting for the next one and the pending
 * request for it (app.core3.TaggedDelegate.updateConfig stores the value, runs and clears the
 * listeners and clears the pending request).
 */
class ConfigState {
    @JvmField var current: ConfigValue? = null
    @JvmField val listeners: MutableList<ConfigListener> = ArrayList()
    @JvmField var pending: Any? = null
}
