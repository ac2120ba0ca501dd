package app.executors

/**
 * A serial executor's state: under [lock] it schedules its next task once the current one ends
 * (app.analytics2.TaskRunnable kind 8 wraps each task so).
 */
interface LockHolder {
    val lock: Any

    fun scheduleNext()
}
