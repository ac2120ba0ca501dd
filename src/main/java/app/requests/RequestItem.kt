package app.requests

/** A request with the target its result goes to (TaskRunnable kind 5). */
interface RequestItem {
    val target: Any?
}
