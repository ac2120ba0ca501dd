package app.toggle

/** A switchable part; IdleScrollRunnable kind 6 switches it off. */
interface ToggleController {
    fun setEnabled(enabled: Boolean)
}
