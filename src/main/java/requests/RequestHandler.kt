package requests

import kotlin.coroutines.Continuation

/**
 * Handles a request; the compiled form of a suspending `handleRequest(request)`, its continuation
 * passed last and its result returned (app.core3.TaggedDelegate implements it).
 */
interface RequestHandler {
    fun handleRequest(request: Request?, continuation: Continuation<*>?): Any?
}
