package app.requests

/** A queued request; cancelling marks it and takes it off its app.requests.Queue (TaskRunnable kind 6). */
interface Item {
    var cancelled: Boolean
}
