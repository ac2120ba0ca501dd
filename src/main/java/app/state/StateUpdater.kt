package app.state

/** Something whose state is brought up to date when posted (IdleScrollRunnable kind 5). */
interface StateUpdater {
    fun update()

    companion object {
        /** Brings [updater] up to date. */
        @JvmStatic
        fun update(updater: StateUpdater) {
            updater.update()
        }
    }
}
