// Stands in for the data transport runtime's default scheduler parts (DefaultScheduler's event store and
// WorkScheduler) under renamed names (package `app.uploader`), as app.factory2.MultiDispatchLambda's
// store step uses them: the event store and the scheduler that plans the upload of a context's events
// (attempt number, force).
package app.uploader

import app.eventstore.EventStore
import app.transport.EventProperties

fun interface WorkScheduler {
    fun schedule(context: EventProperties, attemptNumber: Int, force: Boolean)
}

class EventWriter(@JvmField val eventStore: EventStore, @JvmField val workScheduler: WorkScheduler)
