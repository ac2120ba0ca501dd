package app.model

/** Waits for a configuration value; app.core3.TaggedDelegate.updateConfig calls it once, then drops it. */
fun interface ConfigListener {
    fun onReady()
}
