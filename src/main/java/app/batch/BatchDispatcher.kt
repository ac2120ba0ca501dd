package app.batch

/**
 * Dispatches a batch once it is run (IdleScrollRunnable kind 4 clears isScheduled, then calls
 * dispatch()), so a request made during the dispatch schedules the next one.
 */
interface BatchDispatcher {
    var isScheduled: Boolean

    fun dispatch()
}
