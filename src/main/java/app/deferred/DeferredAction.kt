package app.deferred

/** An action held back until perform() is called (IdleScrollRunnable kind 1 runs it when posted). */
interface DeferredAction {
    fun perform()
}
