package app.success

import subjects.Dispatcher

/** A success map page's handler: app.map.ActionConsumer kind 18 pushes each disposed object's id on [updates]. */
class SuccessMapFragmentHandler {
    @JvmField val updates = Dispatcher<Any?>()
}
