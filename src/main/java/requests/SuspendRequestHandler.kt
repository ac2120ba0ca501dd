package requests

import kotlin.coroutines.Continuation

/**
 * Handles a request; the compiled form of a suspending `handleRequest(request)`, its continuation
 * passed last and its result returned (app.core3.TaggedDelegate implements it). Its callers'
 * name is RequestHandler, which also names the one-argument class that RideProcessor and
 * AccountMenuScreen construct (requests.RequestHandler); this, with the fewer users, took its own.
 */
interface SuspendRequestHandler {
    fun handleRequest(request: Request?, continuation: Continuation<*>?): Any?
}
