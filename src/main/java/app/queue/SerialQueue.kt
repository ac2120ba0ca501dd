package app.queue

/** Runs the tasks handed to it one after another, in order. */
interface SerialQueue {
    fun enqueue(task: Runnable)
}
